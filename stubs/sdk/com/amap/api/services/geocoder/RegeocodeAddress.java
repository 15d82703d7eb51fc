// Stand-in for AMap search's RegeocodeAddress: the address found for a point.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {

    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress != null ? formatAddress : "";
    }

    /** The whole address as one line ("" when none was found). */
    public String getFormatAddress() {
        return formatAddress;
    }
}
