// Stand-in for the ALCT MDP SDK's Location: where and when a shipment step happened.
package com.alct.mdp.model;

public class Location {

    private double baiduLatitude;
    private double baiduLongitude;
    private String location;
    private String time;

    public double getBaiduLatitude() {
        return baiduLatitude;
    }

    public void setBaiduLatitude(double baiduLatitude) {
        this.baiduLatitude = baiduLatitude;
    }

    public double getBaiduLongitude() {
        return baiduLongitude;
    }

    public void setBaiduLongitude(double baiduLongitude) {
        this.baiduLongitude = baiduLongitude;
    }

    /** The address text. */
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /** Time as yyyy-MM-dd'T'HH:mm:ss. */
    public void setTime(String time) {
        this.time = time;
    }
}
