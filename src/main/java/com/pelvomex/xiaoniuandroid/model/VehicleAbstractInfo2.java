/*
 * Serializable bean for one vehicle in a waybill: identity and mode, weights, road or ship
 * details, availability and certification flags, certificate-expiry data, and location and
 * frequent cities. It holds data only. Which of carInfo, carInfo2 and shipInfo is meaningful
 * depends on vehicleMode, and nothing here checks that they agree.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 车辆摘要信息（2020/403 的 arrVehicleAbstractInfo 元素，运单里的车辆）。
 * vehicleMode 1071000 is a road vehicle (carInfo / carInfo2), anything else a ship (shipInfo).
 */
public class VehicleAbstractInfo2 implements Serializable {
    private String vehicleID; //车辆标识
    private String vehicleMode; //车辆类型，1071000 汽车，1071010 船舶
    private String vehicleCode; //车牌号
    /**
     * Primitive doubles, so an unset weight reads as 0 rather than null, and a missing value can't
     * be told apart from a real zero.
     */
    private double grossWeight; //总质量
    private double tare; //皮重
    /**
     * Any of the two car slots and shipInfo may be null. Read the one that matches vehicleMode;
     * for example, "1071010" means shipInfo.
     */
    private CarInfo carInfo; //汽车信息
    private CarInfo carInfo2; //汽车信息
    private ShipInfo shipInfo; //船舶信息
    /**
     * Primitive booleans default to false, so a new instance reads as not free, not certified and
     * not needing certification until set.
     */
    private boolean isFree; //是否空闲
    private boolean isCertification; //是否已认证
    private boolean needCertification; //是否需要认证
    private String frontPhotoUrl; //车头照片
    /**
     * The codes are held as text here, while arrCertificateOverdueRemindInfo holds the same codes
     * as Integer. Compare with equals against the string form, for example "4590030".
     */
    private String certificateOverdueStatus; //证件到期状态，4590020 即将到期，4590030 已到期
    /**
     * The element type is the class arrCertificateOverdueRemindInfo, which shares this field's
     * name. The getter and setter pass the list by reference, so changes made through either are
     * seen by both.
     */
    private ArrayList<arrCertificateOverdueRemindInfo> arrCertificateOverdueRemindInfo; //到期证件列表
    private CityInfo locationCityInfo; //所在城市
    private ArrayList<CityInfo> arrCityInfo; //常跑城市

    public String getVehicleID() {
        return vehicleID;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public String getVehicleMode() {
        return vehicleMode;
    }

    public void setVehicleMode(String vehicleMode) {
        this.vehicleMode = vehicleMode;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public double getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(double grossWeight) {
        this.grossWeight = grossWeight;
    }

    public double getTare() {
        return tare;
    }

    public void setTare(double tare) {
        this.tare = tare;
    }

    public CarInfo getCarInfo() {
        return carInfo;
    }

    public CarInfo getCarInfo2() {
        return carInfo2;
    }

    public void setCarInfo2(CarInfo carInfo2) {
        this.carInfo2 = carInfo2;
    }

    public ShipInfo getShipInfo() {
        return shipInfo;
    }

    public void setShipInfo(ShipInfo shipInfo) {
        this.shipInfo = shipInfo;
    }

    public boolean getIsCertification() {
        return isCertification;
    }

    public boolean getNeedCertification() {
        return needCertification;
    }

    public String getFrontPhotoUrl() {
        return frontPhotoUrl;
    }

    public void setFrontPhotoUrl(String frontPhotoUrl) {
        this.frontPhotoUrl = frontPhotoUrl;
    }

    public String getCertificateOverdueStatus() {
        return certificateOverdueStatus;
    }

    public void setCertificateOverdueStatus(String certificateOverdueStatus) {
        this.certificateOverdueStatus = certificateOverdueStatus;
    }

    public ArrayList<arrCertificateOverdueRemindInfo> getArrCertificateOverdueRemindInfo() {
        return arrCertificateOverdueRemindInfo;
    }

    public void setArrCertificateOverdueRemindInfo(ArrayList<arrCertificateOverdueRemindInfo> arrCertificateOverdueRemindInfo) {
        this.arrCertificateOverdueRemindInfo = arrCertificateOverdueRemindInfo;
    }

    public CityInfo getLocationCityInfo() {
        return locationCityInfo;
    }

    public ArrayList<CityInfo> getArrCityInfo() {
        return arrCityInfo;
    }

    public void setArrCityInfo(ArrayList<CityInfo> arrCityInfo) {
        this.arrCityInfo = arrCityInfo;
    }

    /**
     * The accessor pair for isFree is isFree/setFree, while isCertification uses
     * getIsCertification/setCertification; callers must use these exact names.
     */
    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean isFree) {
        this.isFree = isFree;
    }

    public void setCertification(boolean isCertification) {
        this.isCertification = isCertification;
    }
}
