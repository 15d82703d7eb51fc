// Stand-in for AMap search's RegeocodeQuery: the point to turn into an address, the search radius
// in metres and the coordinate type of the point.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    private final LatLonPoint point;
    // Radius and coordinate type are kept with the query; the framework Geocoder takes neither.
    private final float radius;
    private final String latLonType;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    LatLonPoint getPoint() {
        return point;
    }
}
