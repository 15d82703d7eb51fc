/*
 * Holds a vessel's number, type, navigation zone and tonnage, all as strings.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 船舶信息
 */
public class ShipInfo implements Serializable {
    private String vehicleCode; //船号
    private String type; //船型
    private String zone; //航区
    /**
     * Tonnage is text, so parse it before comparing. The zone is the only field without a setter.
     */
    private String tonnage; //吨位

    public String getVehicleCode() {
        return vehicleCode;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getZone() {
        return zone;
    }

    public String getTonnage() {
        return tonnage;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }
}
