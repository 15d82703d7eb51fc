// Stand-in for AMap search's GeocodeResult: the answer to an address-to-point search. The app only
// names it in OnGeocodeSearchListener and never starts such a search, so it carries nothing.
package com.amap.api.services.geocoder;

public class GeocodeResult {

    GeocodeResult() {
    }
}
