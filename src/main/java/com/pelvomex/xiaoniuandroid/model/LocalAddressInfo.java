/*
 * Holds a saved local address as a city code, a city name and the street detail, all writable
 * strings.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 本地常用地址
 */
public class LocalAddressInfo implements Serializable {
    /**
     * The code and the name are stored separately and nothing keeps them consistent; setting one
     * does not update the other.
     */
    private String cityCode; //城市编号
    private String cityName; //城市名称
    private String address; //详细地址

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
