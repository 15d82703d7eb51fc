// Stand-in for AMap search's GeocodeSearch: turns a point into an address with the framework
// Geocoder on a background thread and gives the result to the listener on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;
import java.util.Locale;

public class GeocodeSearch {

    /** Told of each search's result with its code (AMapException.CODE_AMAP_SUCCESS when found). */
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Starts looking up the address of the query's point; the listener hears the result.
     *
     * @throws AMapException at once when the query has no point or the device has no geocoder
     */
    public void getFromLocation(final RegeocodeQuery query) throws AMapException {
        if (query == null || query.getPoint() == null) {
            throw new AMapException("缺少查询坐标", AMapException.CODE_AMAP_INVALID_PARAMS);
        }
        if (!Geocoder.isPresent()) {
            throw new AMapException("地址解析服务不可用", AMapException.CODE_AMAP_SERVICE_UNAVAILABLE);
        }
        // The AMap SDK's getFromLocation searches synchronously and returns the RegeocodeAddress;
        // this stub returns nothing and answers through the listener on the main thread, as the
        // SDK's getFromLocationAsyn does.
        new Thread(new Runnable() {
            @Override
            public void run() {
                LatLonPoint point = query.getPoint();
                String text = "";
                int code = AMapException.CODE_AMAP_SUCCESS;
                try {
                    // The framework Geocoder does the search instead of the AMap service, so the
                    // answer depends on the device's geocoder backend.
                    List<Address> addresses = new Geocoder(context, Locale.CHINA)
                            .getFromLocation(point.getLatitude(), point.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        text = format(addresses.get(0));
                    }
                } catch (Exception e) {
                    code = AMapException.CODE_AMAP_SERVICE_UNAVAILABLE;
                }
                final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(text));
                final int rCode = code;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onRegeocodeSearched(result, rCode);
                        }
                    }
                });
            }
        }, "GeocodeSearch").start();
    }

    private static String format(Address address) {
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
    }
}
