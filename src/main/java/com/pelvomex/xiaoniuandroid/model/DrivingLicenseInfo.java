/*
 * Driving licence record in two halves. One half is photo slots for the vehicle and trailer
 * licence pages and the trailer transport certificate. The other half is the text fields printed
 * on the licence. Each photo slot has a Url field that can be read and an ID field that can only
 * be written. Only the main page's Url has a setter, and the ID setters have no getters. All
 * values, including dates and masses, are strings, so no format or unit is enforced here.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 行驶证信息（…Url 为照片地址，…ID 为上传后的文件标识）
 */
public class DrivingLicenseInfo implements Serializable {
    /**
     * The only Url field with a setter, so it is the one photo address that can be replaced in
     * code.
     */
    private String drivingLicensePhotoUrl; //行驶证主页
    private String driveringLicenseFrontUrl; //行驶证副页正面
    private String driveringLicenseBackUrl; //行驶证副页背面
    private String trailerDriveringLicensePhotoUrl; //挂车行驶证主页
    private String trailerDriveringLicenseFrontUrl; //挂车行驶证副页正面
    private String trailerDriveringLicenseBackUrl; //挂车行驶证副页背面
    private String trailerRoadTranCertPhotoUrl; //挂车道路运输证
    /**
     * Set through its setter but read by no getter in this class, so its value leaves the object
     * only through serialization or reflection.
     */
    private String driveringLicensePhotoID;
    private String driveringLicenseFrontID;
    private String driveringLicenseBackID;
    /**
     * The trailer ID fields follow the same write-only pattern as the main-page ones, each paired
     * with the matching trailer Url field.
     */
    private String trailerDriveringLicensePhotoID;
    private String trailerDriveringLicenseFrontID;
    private String trailerDriveringLicenseBackID;
    private String trailerRoadTranCertPhotoID;
    private String driveringLicenseFileNo; //档案编号
    /**
     * The date is kept as a string in whatever format it arrives in. Comparing dates needs parsing
     * first, since string order matches date order only for fixed-width, year-first formats.
     */
    private String registerDate; //注册日期
    private String issueDate; //发证日期
    /**
     * Mass is kept as a string with no unit attached. Parse it before arithmetic, and expect null
     * when it is absent.
     */
    private String grossMass; //总质量
    /**
     * Identifier text stored as given; no length or character check is made here.
     */
    private String vin; //车辆识别代号
    private String useCharacter; //使用性质
    private String owner; //所有人
    private String brandModel; //品牌型号
    private String engineNo; //发动机号
    /**
     * A date string like the others, null until set.
     */
    private String expiryDate; //有效期至
    private String driveringLicenseAuthority; //发证机关
    /**
     * Capacity is stored as text, so getting a count needs Integer parsing, which throws
     * NumberFormatException on non-numeric input.
     */
    private String approvedPassengersCapacity; //核定载客数
    private String unladenMass; //整备质量
    /**
     * All dimensions sit in one string, so any split into length, width and height is left to the
     * caller.
     */
    private String overallDimension; //外廓尺寸
    private String clearance; //栏板内围尺寸
    /**
     * A date string like registerDate and issueDate, with the same parsing needs.
     */
    private String scrapDate; //强制报废期
    /**
     * Independent of grossMass; neither value is derived from the other.
     */
    private String tractionGrossMass; //牵引总质量

    public String getDrivingLicensePhotoUrl() {
        return drivingLicensePhotoUrl;
    }

    public void setDrivingLicensePhotoUrl(String drivingLicensePhotoUrl) {
        this.drivingLicensePhotoUrl = drivingLicensePhotoUrl;
    }

    public String getDriveringLicenseFrontUrl() {
        return driveringLicenseFrontUrl;
    }

    public String getDriveringLicenseBackUrl() {
        return driveringLicenseBackUrl;
    }

    public String getTrailerDriveringLicensePhotoUrl() {
        return trailerDriveringLicensePhotoUrl;
    }

    public String getTrailerDriveringLicenseFrontUrl() {
        return trailerDriveringLicenseFrontUrl;
    }

    public String getTrailerDriveringLicenseBackUrl() {
        return trailerDriveringLicenseBackUrl;
    }

    public String getTrailerRoadTranCertPhotoUrl() {
        return trailerRoadTranCertPhotoUrl;
    }

    /**
     * Takes the file id for the main page. There is no getter, so callers must keep their own copy
     * if they need to read it back.
     */
    public void setDriveringLicensePhotoID(String driveringLicensePhotoID) {
        this.driveringLicensePhotoID = driveringLicensePhotoID;
    }

    public void setDriveringLicenseFrontID(String driveringLicenseFrontID) {
        this.driveringLicenseFrontID = driveringLicenseFrontID;
    }

    public void setDriveringLicenseBackID(String driveringLicenseBackID) {
        this.driveringLicenseBackID = driveringLicenseBackID;
    }

    public void setTrailerDriveringLicensePhotoID(String trailerDriveringLicensePhotoID) {
        this.trailerDriveringLicensePhotoID = trailerDriveringLicensePhotoID;
    }

    public void setTrailerDriveringLicenseFrontID(String trailerDriveringLicenseFrontID) {
        this.trailerDriveringLicenseFrontID = trailerDriveringLicenseFrontID;
    }

    public void setTrailerDriveringLicenseBackID(String trailerDriveringLicenseBackID) {
        this.trailerDriveringLicenseBackID = trailerDriveringLicenseBackID;
    }

    public void setTrailerRoadTranCertPhotoID(String trailerRoadTranCertPhotoID) {
        this.trailerRoadTranCertPhotoID = trailerRoadTranCertPhotoID;
    }

    public String getDriveringLicenseFileNo() {
        return driveringLicenseFileNo;
    }

    public void setDriveringLicenseFileNo(String driveringLicenseFileNo) {
        this.driveringLicenseFileNo = driveringLicenseFileNo;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getGrossMass() {
        return grossMass;
    }

    public void setGrossMass(String grossMass) {
        this.grossMass = grossMass;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public void setUseCharacter(String useCharacter) {
        this.useCharacter = useCharacter;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getBrandModel() {
        return brandModel;
    }

    public void setBrandModel(String brandModel) {
        this.brandModel = brandModel;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getDriveringLicenseAuthority() {
        return driveringLicenseAuthority;
    }

    public void setDriveringLicenseAuthority(String driveringLicenseAuthority) {
        this.driveringLicenseAuthority = driveringLicenseAuthority;
    }

    public String getApprovedPassengersCapacity() {
        return approvedPassengersCapacity;
    }

    public void setApprovedPassengersCapacity(String approvedPassengersCapacity) {
        this.approvedPassengersCapacity = approvedPassengersCapacity;
    }

    public String getUnladenMass() {
        return unladenMass;
    }

    public void setUnladenMass(String unladenMass) {
        this.unladenMass = unladenMass;
    }

    public String getOverallDimension() {
        return overallDimension;
    }

    public void setOverallDimension(String overallDimension) {
        this.overallDimension = overallDimension;
    }

    public String getClearance() {
        return clearance;
    }

    public void setClearance(String clearance) {
        this.clearance = clearance;
    }

    public String getScrapDate() {
        return scrapDate;
    }

    public void setScrapDate(String scrapDate) {
        this.scrapDate = scrapDate;
    }

    public String getTractionGrossMass() {
        return tractionGrossMass;
    }

    public void setTractionGrossMass(String tractionGrossMass) {
        this.tractionGrossMass = tractionGrossMass;
    }
}
