// Stand-in for AMap location's AMapLocation: an android.location.Location with an error code
// (0 = a good fix), its message, and the street address the Geocoder gave (empty if none).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    /** A good fix. */
    static final int LOCATION_SUCCESS = 0;
    /** Neither the GPS nor the network provider is enabled. */
    static final int ERROR_CODE_NO_PROVIDER = 1;
    /** The app holds no location permission. */
    static final int ERROR_CODE_NO_PERMISSION = 2;
    /** The location service could not be reached. */
    static final int ERROR_CODE_SERVICE = 3;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String address = "";

    /** A fix copied from the framework. */
    public AMapLocation(Location fix) {
        // Coordinates are the framework's WGS-84 fix as is, unlike AMap, which reports GCJ-02
        // coordinates inside mainland China.
        super(fix);
    }

    /** A failed attempt. */
    AMapLocation(String provider, int errorCode, String errorInfo) {
        super(provider);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return address;
    }

    void setAddress(String address) {
        this.address = address != null ? address : "";
    }
}
