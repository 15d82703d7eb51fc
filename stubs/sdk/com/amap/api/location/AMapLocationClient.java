// Stand-in for AMap location's AMapLocationClient: locates with the framework LocationManager
// (GPS and network providers, last known fix first), looks the address up with the Geocoder when
// asked, and tells the AMapLocationListener on the main thread.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AMapLocationClient {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    /** A last known fix younger than this answers a once-only request by itself. */
    private static final long FRESH_FIX_MS = 2 * 60 * 1000;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService geocodeExecutor;
    private AMapLocationListener locationListener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener frameworkListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliverFix(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.locationListener = listener;
    }

    /** Takes effect at the next startLocation(). */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option : new AMapLocationClientOption();
    }

    /** Starts locating; a running client restarts with the current option. */
    public void startLocation() {
        if (started) {
            stopLocation();
        }
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) && !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            deliverError(AMapLocation.ERROR_CODE_NO_PERMISSION, "缺少定位权限");
            return;
        }
        if (locationManager == null) {
            deliverError(AMapLocation.ERROR_CODE_SERVICE, "定位服务不可用");
            return;
        }
        List<String> providers = new ArrayList<>();
        for (String provider : PROVIDERS) {
            try {
                if (locationManager.isProviderEnabled(provider)) {
                    providers.add(provider);
                }
            } catch (IllegalArgumentException ignored) {
                // The device has no such provider.
            }
        }
        if (providers.isEmpty()) {
            deliverError(AMapLocation.ERROR_CODE_NO_PROVIDER, "GPS和网络定位均未开启");
            return;
        }
        try {
            started = true;
            Location last = null;
            for (String provider : providers) {
                Location fix = locationManager.getLastKnownLocation(provider);
                if (fix != null && (last == null || fix.getTime() > last.getTime())) {
                    last = fix;
                }
            }
            if (last != null) {
                boolean fresh = System.currentTimeMillis() - last.getTime() < FRESH_FIX_MS;
                if (!option.isOnceLocation() || fresh) {
                    final Location first = last;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (started) {
                                deliverFix(first);
                            }
                        }
                    });
                    if (option.isOnceLocation()) {
                        return;
                    }
                }
            }
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, frameworkListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            stopLocation();
            deliverError(AMapLocation.ERROR_CODE_NO_PERMISSION, "缺少定位权限");
        }
    }

    public void stopLocation() {
        started = false;
        if (locationManager != null) {
            locationManager.removeUpdates(frameworkListener);
        }
    }

    public boolean isStarted() {
        return started;
    }

    /** Stops locating and lets go of the listener; the client is not used afterwards. */
    public void onDestroy() {
        stopLocation();
        locationListener = null;
        if (geocodeExecutor != null) {
            geocodeExecutor.shutdownNow();
            geocodeExecutor = null;
        }
    }

    private boolean hasPermission(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    private void deliverFix(Location fix) {
        if (!started) {
            return;
        }
        // A mock fix is dropped silently in this stub, with no callback at all, whereas AMap
        // reports a location error for a simulated position.
        if (!option.isMockEnable() && fix.isFromMockProvider()) {
            return;
        }
        final AMapLocation location = new AMapLocation(fix);
        if (option.isOnceLocation()) {
            stopLocation();
        }
        if (!option.isNeedAddress() || !Geocoder.isPresent()) {
            notifyListener(location);
            return;
        }
        if (geocodeExecutor == null) {
            geocodeExecutor = Executors.newSingleThreadExecutor();
        }
        geocodeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                location.setAddress(lookUpAddress(location.getLatitude(), location.getLongitude()));
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyListener(location);
                    }
                });
            }
        });
    }

    private void deliverError(int code, String info) {
        final AMapLocation error = new AMapLocation("amap", code, info);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyListener(error);
            }
        });
    }

    private void notifyListener(AMapLocation location) {
        if (locationListener != null) {
            locationListener.onLocationChanged(location);
        }
    }

    /** The Geocoder's address for the point, or "" when it has none. */
    private String lookUpAddress(double latitude, double longitude) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return "";
            }
            Address address = addresses.get(0);
            StringBuilder text = new StringBuilder();
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                text.append(address.getAddressLine(i));
            }
            if (text.length() == 0) {
                for (String part : new String[]{address.getAdminArea(), address.getLocality(), address.getSubLocality(),
                        address.getThoroughfare(), address.getSubThoroughfare(), address.getFeatureName()}) {
                    if (!TextUtils.isEmpty(part)) {
                        text.append(part);
                    }
                }
            }
            return text.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
