// Stand-in for AMap search's AMapException: a failed search, with its code; also holds the result
// codes a GeocodeSearch listener receives.
package com.amap.api.services.core;

public class AMapException extends Exception {

    /** The search succeeded. */
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The query was missing or incomplete. */
    public static final int CODE_AMAP_INVALID_PARAMS = 1001;
    /** No geocoding service on this device, or it failed. */
    public static final int CODE_AMAP_SERVICE_UNAVAILABLE = 1002;

    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
