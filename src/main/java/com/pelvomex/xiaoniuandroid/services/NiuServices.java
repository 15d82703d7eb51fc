/*
 * Started service that registers itself as a location listener with every enabled provider on the
 * first start command, and unregisters in onDestroy. Later start commands find locationManager
 * already set and only return sticky. Received fixes are only logged here. The service stops
 * itself when no provider could be registered, or when disabling a provider leaves none enabled.
 */
package com.pelvomex.xiaoniuandroid.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;

import com.pelvomex.xiaoniuandroid.utils.LogUtils;

import java.util.List;

/**
 * 后台定位服务：运行期间向系统定位（LocationManager）的各个可用来源请求位置更新，
 * 使应用取到的当前位置（NiuApplication.getLongitude / getLatitude）保持新近。
 * 没有可用的定位来源（或没有定位权限）时自行停止。
 */
public class NiuServices extends Service implements LocationListener {

	/* 两次位置更新的最短间隔（毫秒） */
	private static final long MIN_TIME = 60 * 1000L;

	private LocationManager locationManager;

	@Override
	public IBinder onBind(Intent intent) {
		// Returns null because the service is only started, never bound.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The null check makes registration happen only once, even when the service receives
		// repeated start commands.
		if (locationManager == null) {
			locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			if (!requestUpdates()) {
				stopSelf();
				// NOT_STICKY, so the system does not recreate a service that had nothing to listen
				// to.
				return START_NOT_STICKY;
			}
		}
		return START_STICKY;
	}

	/**
	 * 向每个可用的定位来源请求更新；一个也没有请求成功时返回 false。
	 */
	private boolean requestUpdates() {
		boolean requested = false;
		// getProviders(true) lists only enabled providers. Each one is tried separately, so a
		// failure on one (missing permission or unknown provider) is logged and the rest still
		// register.
		List<String> providers = locationManager == null ? null : locationManager.getProviders(true);
		if (providers != null) {
			for (String provider : providers) {
				try {
					// A minimum distance of 0 means only the 60 s interval throttles updates.
					locationManager.requestLocationUpdates(provider, MIN_TIME, 0f, this);
					requested = true;
				} catch (SecurityException | IllegalArgumentException e) {
					LogUtils.printError(NiuServices.class, provider + " " + e);
				}
			}
		}
		return requested;
	}

	@Override
	public void onLocationChanged(Location location) {
		LogUtils.printLog(NiuServices.class, location.getProvider() + " " + location.getLongitude() + "," + location.getLatitude());
	}

	@Override
	public void onProviderDisabled(String provider) {
		if (locationManager.getProviders(true).isEmpty()) {
			stopSelf();
		}
	}

	@Override
	public void onDestroy() {
		if (locationManager != null) {
			locationManager.removeUpdates(this);
		}
		super.onDestroy();
	}
}
