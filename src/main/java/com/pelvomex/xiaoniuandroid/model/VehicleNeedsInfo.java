/*
 * Serializable bean for a cargo's vehicle requirement: a vehicle mode plus car type and size
 * details.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 车辆要求
 */
public class VehicleNeedsInfo implements Serializable {
    private String vehicleMode; //车辆类型
    /**
     * Null until set; the size details are stored separately from vehicleMode, and nothing ties
     * the two together.
     */
    private CarAbstractInfo carAbstractInfo; //车型车长车宽

    public String getVehicleMode() {
        return vehicleMode;
    }

    public void setVehicleMode(String vehicleMode) {
        this.vehicleMode = vehicleMode;
    }

    public CarAbstractInfo getCarAbstractInfo() {
        return carAbstractInfo;
    }

    public void setCarAbstractInfo(CarAbstractInfo carAbstractInfo) {
        this.carAbstractInfo = carAbstractInfo;
    }
}
