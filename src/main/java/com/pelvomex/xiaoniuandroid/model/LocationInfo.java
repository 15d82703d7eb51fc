/*
 * Holds one tracked position: its coordinates, address text, time, and whether it is the first
 * point. All fields are read-only.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 定位点信息
 */
public class LocationInfo implements Serializable {
    /**
     * This is a boxed Boolean and can be null, so unboxing getFirst() in an if throws; use
     * Boolean.TRUE.equals(getFirst()).
     */
    private Boolean first; //是否第一个点
    /**
     * The coordinates are strings and must be parsed before any maths.
     */
    private String longitude; //经度
    private String latitude; //纬度
    private String addressDetail; //地址
    private String locationTime; //定位时间

    public Boolean getFirst() {
        return first;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getLocationTime() {
        return locationTime;
    }

}
