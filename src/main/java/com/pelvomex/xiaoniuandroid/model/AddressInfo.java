/*
 * Serializable address made of a street part plus city fields; fullAddress is a separate stored
 * field, not built from the others.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 地址信息（联系人地址）
 */
public class AddressInfo implements Serializable {
    private String address; //详细地址（街道）
    /**
     * Uses the same comma-separated format as CityInfo.cityName, e.g. "广东省,广州市,天河区".
     */
    private String cityShortName; //城市名称，逗号分隔的省,市,区
    private String cityName; //城市名称
    private String cityCode; //城市编号
    /**
     * Kept as given; setting the street or city fields does not update it.
     */
    private String fullAddress; //完整地址

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityShortName() {
        return cityShortName;
    }

    public void setCityShortName(String cityShortName) {
        this.cityShortName = cityShortName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }
}
