/*
 * Holds one vehicle's record as a serializable bean: identity, car-or-ship mode, owner and
 * settlement company details, certificate numbers and dates, photo URLs, team and trailer data,
 * mostly as plain strings. Most members read or write a single field. getVehicleCode picks
 * carInfo2 or shipInfo according to vehicleMode, so the mode and the matching detail object must
 * be set before it is called. Several getters substitute a default for a null field (a newly built
 * object, -1 or 0.0), while the rest pass null through unchanged.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Serializable means Java serialization writes every non-static field below,
 * including the nested model objects and lists, so serializing an instance succeeds only if each
 * referenced object is itself serializable.
 */
public class VehicleInfo2 implements Serializable {
    /**
     * getVehicleCode compares vehicleMode against this code, ignoring case; a match sends the
     * vehicle code lookup to carInfo2.
     */
    public static final String CAR = "1071000";
    /**
     * Mode code for the ship branch; getVehicleCode sends every mode other than CAR, this one
     * included, to shipInfo, so an unrecognised mode is also read from shipInfo.
     */
    public static final String SHIP = "1071010";

    private String vehicleID;
    /**
     * Chooses which of carInfo2 or shipInfo describes this vehicle; it is null until
     * setVehicleMode runs, and getVehicleCode dereferences it without a check.
     */
    private String vehicleMode;
    /**
     * getVehicleCode reads this car detail object only when vehicleMode equals CAR.
     */
    private CarInfo carInfo2;
    private ShipInfo shipInfo;
    private LinkmanInfo linkmanInfo;
    /**
     * Exposed through getIsFree and setFree rather than a matching pair of names, so code that
     * finds accessors by name must use these exact names.
     */
    private boolean isFree;
    /**
     * Starts as an empty list so getArrCityInfo returns a list on a fresh object; setArrCityInfo
     * replaces the reference and can put null back.
     */
    private ArrayList<CityInfo> arrCityInfo = new ArrayList<CityInfo>();
    /**
     * Written by setDeliveryCityInfo and read by getLocationCityInfo; no setter is named after the
     * field.
     */
    private CityInfo locationCityInfo;
    /**
     * Boxed so that null means never set; setCertification takes a primitive, so it can store true
     * or false but never clear the field back to null.
     */
    private Boolean isCertification;
    private String deviceCode;
    private String locationMode;
    private String drivingLicensePhotoUrl;//行驶证图片
    private String frontPhotoUrl;//头部照片
    /**
     * Boxed so a missing value stays null; getCertificationStatus reports that case as -1 instead.
     */
    private Integer certificationStatus;
    /**
     * Null when unset; getTare turns that into 0.0.
     */
    private Double tare;
    /**
     * When this is null, getUserAbstractInfo hands out a newly constructed UserAbstractInfo rather
     * than null.
     */
    private UserAbstractInfo userAbstractInfo;
    /**
     * When this is null, getDefaultDriverInfo hands out a newly constructed DriverAbstractInfo
     * rather than null.
     */
    private DriverAbstractInfo defaultDriverInfo;
    /**
     * Read through isMyVehicle; no method of this class assigns it, so it stays false unless
     * written by other means such as deserialization.
     */
    private boolean isMyVehicle;
    /**
     * Primitive, so it reads 0 rather than null before setDispatchCount is called.
     */
    private int dispatchCount;
    private String owner;
    private String ownerID;
    private String ownerMobile;
    private String ownerName;
    private String ownerStatementPhotoUrl;
    private String ownerIdNo;
    private String ownerRoadTransportOperationPermitCode;
    /**
     * The permit's start and expiry dates are kept as raw strings; nothing here parses or compares
     * them, so format checks belong to the caller.
     */
    private String ownerRoadTransportOperationPermitStartDate;
    private String ownerRoadTransportOperationPermitExpiryDate;
    private String ownerRoadTransportOperationPermitPhotoUrl;

    /**
     * Unlike arrCityInfo, this list has no initializer, so getArrOtherPhotoInfo returns null until
     * a list is set.
     */
    private ArrayList<OtherPhotoInfo> arrOtherPhotoInfo;//证件照片

    private String roadTranCertCode;
    private String roadTranCertWord;
    private String roadTranCertAvailableDate;
    private String roadTransportCertificatePhotoUrl;


    private String trailerDrivingLicensePhotoID;
    private DrivingLicenseInfo drivingLicenseInfo;

    private String settleCompanyID;
    private String settleCompanyName;
    private String settleCompanyOpeningBank;
    private String settleCompanyBankAccountName;
    private String settleCompanyBankAccount;
    private String settleCompanyReserveMobile;

    private String roadTransportCertificateNumber;
    private String roadTransportCertificateAvailableDate;

    private String vehicleOwnerType;
    private String relationType;

    private VehicleArchivesInfo vehicleArchivesInfo;

    private String isAttach;
    private String attachStatementPhotoUrl;

    /**
     * Declared as List rather than ArrayList, so any List implementation can be stored; it is null
     * until set.
     */
    private List<VehicleAbstractTeamInfo> arrVehicleAbstractTeamInfo;
    private String manVehiclePhotoUrl;
    private String teamID;
    private String teamName;

    private String alignmentProtocolPhotoID;
    private String alignmentProtocolPhotoUrl;
    private String trailerDrivingLicensePhotoUrl;

    private String roadTransportBusinessLicensePhotoUrl;
    private String serviceStar;

    private String trailerCode;
    private String trailerTonnage;
    private String trailerGrossMass;

    private String roadTransportCertificateCheckDate;

    public String getRoadTranCertWord() {
        return roadTranCertWord;
    }

    public void setRoadTranCertWord(String roadTranCertWord) {
        this.roadTranCertWord = roadTranCertWord;
    }

    public String getTrailerCode() {
        return trailerCode;
    }

    public void setTrailerCode(String trailerCode) {
        this.trailerCode = trailerCode;
    }

    public String getTrailerTonnage() {
        return trailerTonnage;
    }

    public void setTrailerTonnage(String trailerTonnage) {
        this.trailerTonnage = trailerTonnage;
    }

    public String getTrailerGrossMass() {
        return trailerGrossMass;
    }

    public void setTrailerGrossMass(String trailerGrossMass) {
        this.trailerGrossMass = trailerGrossMass;
    }

    public String getRoadTransportCertificateCheckDate() {
        return roadTransportCertificateCheckDate;
    }

    public void setRoadTransportCertificateCheckDate(String roadTransportCertificateCheckDate) {
        this.roadTransportCertificateCheckDate = roadTransportCertificateCheckDate;
    }

    public String getOwnerIdNo() {
        return ownerIdNo;
    }

    public void setOwnerIdNo(String ownerIdNo) {
        this.ownerIdNo = ownerIdNo;
    }

    public String getOwnerRoadTransportOperationPermitCode() {
        return ownerRoadTransportOperationPermitCode;
    }

    public void setOwnerRoadTransportOperationPermitCode(String ownerRoadTransportOperationPermitCode) {
        this.ownerRoadTransportOperationPermitCode = ownerRoadTransportOperationPermitCode;
    }

    public String getOwnerRoadTransportOperationPermitStartDate() {
        return ownerRoadTransportOperationPermitStartDate;
    }

    public void setOwnerRoadTransportOperationPermitStartDate(String ownerRoadTransportOperationPermitStartDate) {
        this.ownerRoadTransportOperationPermitStartDate = ownerRoadTransportOperationPermitStartDate;
    }

    public String getOwnerRoadTransportOperationPermitExpiryDate() {
        return ownerRoadTransportOperationPermitExpiryDate;
    }

    public void setOwnerRoadTransportOperationPermitExpiryDate(String ownerRoadTransportOperationPermitExpiryDate) {
        this.ownerRoadTransportOperationPermitExpiryDate = ownerRoadTransportOperationPermitExpiryDate;
    }

    public String getOwnerRoadTransportOperationPermitPhotoUrl() {
        return ownerRoadTransportOperationPermitPhotoUrl;
    }

    public void setOwnerRoadTransportOperationPermitPhotoUrl(String ownerRoadTransportOperationPermitPhotoUrl) {
        this.ownerRoadTransportOperationPermitPhotoUrl = ownerRoadTransportOperationPermitPhotoUrl;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * object's photo list.
     */
    public ArrayList<OtherPhotoInfo> getArrOtherPhotoInfo() {
        return arrOtherPhotoInfo;
    }

    public void setArrOtherPhotoInfo(ArrayList<OtherPhotoInfo> arrOtherPhotoInfo) {
        this.arrOtherPhotoInfo = arrOtherPhotoInfo;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public String getIsAttach() {
        return isAttach;
    }

    public void setIsAttach(String isAttach) {
        this.isAttach = isAttach;
    }

    public String getOwnerStatementPhotoUrl() {
        return ownerStatementPhotoUrl;
    }

    public void setOwnerStatementPhotoUrl(String ownerStatementPhotoUrl) {
        this.ownerStatementPhotoUrl = ownerStatementPhotoUrl;
    }

    public String getAttachStatementPhotoUrl() {
        return attachStatementPhotoUrl;
    }

    public void setAttachStatementPhotoUrl(String attachStatementPhotoUrl) {
        this.attachStatementPhotoUrl = attachStatementPhotoUrl;
    }

    public List<VehicleAbstractTeamInfo> getArrVehicleAbstractTeamInfo() {
        return arrVehicleAbstractTeamInfo;
    }

    public void setArrVehicleAbstractTeamInfo(List<VehicleAbstractTeamInfo> arrVehicleAbstractTeamInfo) {
        this.arrVehicleAbstractTeamInfo = arrVehicleAbstractTeamInfo;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getManVehiclePhotoUrl() {
        return manVehiclePhotoUrl;
    }

    public void setManVehiclePhotoUrl(String manVehiclePhotoUrl) {
        this.manVehiclePhotoUrl = manVehiclePhotoUrl;
    }

    public String getSettleCompanyReserveMobile() {
        return settleCompanyReserveMobile;
    }

    public void setSettleCompanyReserveMobile(String settleCompanyReserveMobile) {
        this.settleCompanyReserveMobile = settleCompanyReserveMobile;
    }

    public String getRoadTransportCertificateNumber() {
        return roadTransportCertificateNumber;
    }

    public void setRoadTransportCertificateNumber(String roadTransportCertificateNumber) {
        this.roadTransportCertificateNumber = roadTransportCertificateNumber;
    }

    public String getRoadTransportCertificateAvailableDate() {
        return roadTransportCertificateAvailableDate;
    }

    public void setRoadTransportCertificateAvailableDate(String roadTransportCertificateAvailableDate) {
        this.roadTransportCertificateAvailableDate = roadTransportCertificateAvailableDate;
    }

    public String getRoadTransportCertificatePhotoUrl() {
        return roadTransportCertificatePhotoUrl;
    }

    public void setRoadTransportCertificatePhotoUrl(String roadTransportCertificatePhotoUrl) {
        this.roadTransportCertificatePhotoUrl = roadTransportCertificatePhotoUrl;
    }

    public String getSettleCompanyID() {
        return settleCompanyID;
    }

    public void setSettleCompanyID(String settleCompanyID) {
        this.settleCompanyID = settleCompanyID;
    }

    public String getSettleCompanyName() {
        return settleCompanyName;
    }

    public void setSettleCompanyName(String settleCompanyName) {
        this.settleCompanyName = settleCompanyName;
    }

    public String getSettleCompanyOpeningBank() {
        return settleCompanyOpeningBank;
    }

    public void setSettleCompanyOpeningBank(String settleCompanyOpeningBank) {
        this.settleCompanyOpeningBank = settleCompanyOpeningBank;
    }

    public String getSettleCompanyBankAccountName() {
        return settleCompanyBankAccountName;
    }

    public void setSettleCompanyBankAccountName(String settleCompanyBankAccountName) {
        this.settleCompanyBankAccountName = settleCompanyBankAccountName;
    }

    public String getSettleCompanyBankAccount() {
        return settleCompanyBankAccount;
    }

    public void setSettleCompanyBankAccount(String settleCompanyBankAccount) {
        this.settleCompanyBankAccount = settleCompanyBankAccount;
    }

    public VehicleArchivesInfo getVehicleArchivesInfo() {
        return vehicleArchivesInfo;
    }

    public void setVehicleArchivesInfo(VehicleArchivesInfo vehicleArchivesInfo) {
        this.vehicleArchivesInfo = vehicleArchivesInfo;
    }

    public String getVehicleOwnerType() {
        return vehicleOwnerType;
    }

    public void setVehicleOwnerType(String vehicleOwnerType) {
        this.vehicleOwnerType = vehicleOwnerType;
    }

    public String getRoadTranCertAvailableDate() {
        return roadTranCertAvailableDate;
    }

    public void setRoadTranCertAvailableDate(String roadTranCertAvailableDate) {
        this.roadTranCertAvailableDate = roadTranCertAvailableDate;
    }

    public String getAlignmentProtocolPhotoUrl() {
        return alignmentProtocolPhotoUrl;
    }

    public void setAlignmentProtocolPhotoUrl(String alignmentProtocolPhotoUrl) {
        this.alignmentProtocolPhotoUrl = alignmentProtocolPhotoUrl;
    }

    public String getTrailerDrivingLicensePhotoUrl() {
        return trailerDrivingLicensePhotoUrl;
    }

    public void setTrailerDrivingLicensePhotoUrl(String trailerDrivingLicensePhotoUrl) {
        this.trailerDrivingLicensePhotoUrl = trailerDrivingLicensePhotoUrl;
    }

    public String getAlignmentProtocolPhotoID() {
        return alignmentProtocolPhotoID;
    }

    public void setAlignmentProtocolPhotoID(String alignmentProtocolPhotoID) {
        this.alignmentProtocolPhotoID = alignmentProtocolPhotoID;
    }

    public String getTrailerDrivingLicensePhotoID() {
        return trailerDrivingLicensePhotoID;
    }

    public void setTrailerDrivingLicensePhotoID(String trailerDrivingLicensePhotoID) {
        this.trailerDrivingLicensePhotoID = trailerDrivingLicensePhotoID;
    }

    public DrivingLicenseInfo getDrivingLicenseInfo() {
        return drivingLicenseInfo;
    }

    public void setDrivingLicenseInfo(DrivingLicenseInfo drivingLicenseInfo) {
        this.drivingLicenseInfo = drivingLicenseInfo;
    }

    public String getRoadTransportBusinessLicensePhotoUrl() {
        return roadTransportBusinessLicensePhotoUrl;
    }

    public void setRoadTransportBusinessLicensePhotoUrl(String roadTransportBusinessLicensePhotoUrl) {
        this.roadTransportBusinessLicensePhotoUrl = roadTransportBusinessLicensePhotoUrl;
    }

    public String getRoadTranCertCode() {
        return roadTranCertCode;
    }

    public void setRoadTranCertCode(String roadTranCertCode) {
        this.roadTranCertCode = roadTranCertCode;
    }

    public void setServiceStar(String serviceStar) {
        this.serviceStar = serviceStar;
    }

    public String getServiceStar() {
        return serviceStar;
    }

    public void setDispatchCount(int dispatchCount) {
        this.dispatchCount = dispatchCount;
    }

    public int getDispatchCount() {
        return dispatchCount;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwnerID(String ownerID) {
        this.ownerID = ownerID;
    }

    public String getOwnerID() {
        return ownerID;
    }

    /**
     * Returns false before setFree is called, since the field is a primitive.
     */
    public boolean getIsFree() {
        return isFree;
    }

    public void setFree(boolean isFree) {
        this.isFree = isFree;
    }

    public boolean isMyVehicle() {
        return isMyVehicle;
    }

    public void setArrCityInfo(ArrayList<CityInfo> arrCityInfo) {
        this.arrCityInfo = arrCityInfo;
    }

    /**
     * Returns the same list instance the field holds, so a caller's edits are visible through this
     * object.
     */
    public ArrayList<CityInfo> getArrCityInfo() {
        return arrCityInfo;
    }

    /**
     * Returns carInfo2's code when vehicleMode equals CAR, ignoring case, and shipInfo's code
     * otherwise: a CAR mode reads carInfo2, while SHIP or any other string reads shipInfo. A null
     * vehicleMode, or a null detail object on the chosen branch, makes this throw
     * NullPointerException, so set the mode and the matching info first.
     */
    public String getVehicleCode() {
        if (vehicleMode.equalsIgnoreCase(VehicleInfo2.CAR))
            return carInfo2.getVehicleCode();
        else
            return shipInfo.getVehicleCode();
    }

    /**
     * Stores into locationCityInfo despite its name; the value is read back through
     * getLocationCityInfo.
     */
    public void setDeliveryCityInfo(CityInfo locationCityInfo) {
        this.locationCityInfo = locationCityInfo;
    }

    public CityInfo getLocationCityInfo() {
        return locationCityInfo;
    }

    /**
     * Autoboxes the primitive argument into the Boolean field, so after any call
     * getIsCertification is non-null.
     */
    public void setCertification(boolean isCertification) {
        this.isCertification = isCertification;
    }

    /**
     * May return null when setCertification was never called; unboxing the result straight into a
     * boolean would then throw NullPointerException.
     */
    public Boolean getIsCertification() {
        return isCertification;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setLocationMode(String locationMode) {
        this.locationMode = locationMode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getLocationMode() {
        return locationMode;
    }

    /**
     * Passing null here makes getDefaultDriverInfo fall back to building a new object on each
     * call.
     */
    public void setDefaultDriverInfo(DriverAbstractInfo defaultDriverInfo) {
        this.defaultDriverInfo = defaultDriverInfo;
    }

    public void setLinkmanInfo(LinkmanInfo linkmanInfo) {
        this.linkmanInfo = linkmanInfo;
    }

    public void setShipInfo(ShipInfo shipInfo) {
        this.shipInfo = shipInfo;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    /**
     * Must be given before getVehicleCode is used, since that method calls equalsIgnoreCase on
     * this value.
     */
    public void setVehicleMode(String vehicleMode) {
        this.vehicleMode = vehicleMode;
    }

    public LinkmanInfo getLinkmanInfo() {
        return linkmanInfo;
    }

    public CarInfo getCarInfo2() {
        return carInfo2;
    }

    /**
     * Setting carInfo2 alone does not switch the mode; getVehicleCode reads it only once
     * vehicleMode is CAR.
     */
    public void setCarInfo2(CarInfo carInfo2) {
        this.carInfo2 = carInfo2;
    }

    public ShipInfo getShipInfo() {
        return shipInfo;
    }

    public String getVehicleID() {
        return vehicleID;
    }

    public String getVehicleMode() {
        return vehicleMode;
    }

    public String getDrivingLicensePhotoUrl() {
        return drivingLicensePhotoUrl;
    }

    public void setDrivingLicensePhotoUrl(String drivingLicensePhotoUrl) {
        this.drivingLicensePhotoUrl = drivingLicensePhotoUrl;
    }

    public String getFrontPhotoUrl() {
        return frontPhotoUrl;
    }

    public void setFrontPhotoUrl(String frontPhotoUrl) {
        this.frontPhotoUrl = frontPhotoUrl;
    }

    /**
     * Never returns null: with no driver stored, it builds a new DriverAbstractInfo on every call
     * without saving it, so changes to the returned object are lost and two calls give different
     * instances.
     */
    public DriverAbstractInfo getDefaultDriverInfo() {
        return this.defaultDriverInfo == null ? new DriverAbstractInfo() : this.defaultDriverInfo;
    }

    /**
     * Handles null the same way as getDefaultDriverInfo: a missing value yields a fresh, unsaved
     * UserAbstractInfo each time, so call setUserAbstractInfo to keep one.
     */
    public UserAbstractInfo getUserAbstractInfo() {
        return this.userAbstractInfo == null ? new UserAbstractInfo() : this.userAbstractInfo;
    }

    public void setUserAbstractInfo(UserAbstractInfo userAbstractInfo) {
        this.userAbstractInfo = userAbstractInfo;
    }

    /**
     * Returns -1 when no status was set; the ternary unboxes the stored Integer to int and boxes
     * the result again, so callers always get a non-null value.
     */
    public Integer getCertificationStatus() {
        return this.certificationStatus == null ? -1 : this.certificationStatus;
    }

    public void setCertificationStatus(Integer certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    /**
     * The ternary mixes int 0 with Double, so both sides are promoted to double: a null tare gives
     * 0.0, and a set value such as 12.5 comes back as 12.5.
     */
    public Double getTare() {
        return this.tare == null ? 0 : this.tare;
    }

    public void setTare(Double tare) {
        this.tare = tare;
    }

    public String getTeamID() {
        return teamID;
    }

    public void setTeamID(String teamID) {
        this.teamID = teamID;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
