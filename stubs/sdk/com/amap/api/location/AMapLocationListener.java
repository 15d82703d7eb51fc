// Stand-in for AMap location's AMapLocationListener: receives each fix (or error) of an
// AMapLocationClient on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
