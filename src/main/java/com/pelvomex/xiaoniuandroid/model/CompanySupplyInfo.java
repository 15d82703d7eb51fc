package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 服务商（加油加气站）信息
 */
public class CompanySupplyInfo implements Serializable {
    private String companySupplyName; //服务商名称
    /**
     * Kept as text, so callers must parse it before comparing or doing arithmetic.
     */
    private String oilGasPrice; //油气价格
    /**
     * Also a string, so sorting by distance needs numeric parsing first; plain string order would
     * put "10" before "9".
     */
    private String distance; //距离（km）
    private LinkmanInfo linkmanInfo; //联系人及地址

    public String getCompanySupplyName() {
        return companySupplyName;
    }

    public String getOilGasPrice() {
        return oilGasPrice;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Distance can be overwritten after loading, while name and price stay read-only.
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }

    public LinkmanInfo getLinkmanInfo() {
        return linkmanInfo;
    }

    public void setLinkmanInfo(LinkmanInfo linkmanInfo) {
        this.linkmanInfo = linkmanInfo;
    }
}
