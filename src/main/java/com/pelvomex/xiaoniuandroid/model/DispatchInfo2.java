package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 运单详情（613 的 content）
 */
public class DispatchInfo2 implements Serializable {
    private String orderID; //订单标识
    private String dispatchID; //运单标识
    private String dispatchCode; //运单编号
    private String dispatchBatchID; //批次标识
    private String valuationMode; //计价方式
    private String signedIDCardNo; //签收人身份证号
    private String unifiedSocialCreditIdentifier; //统一社会信用代码
    private String consigneeCompanyUnifiedSocialCreditIdentifier; //收货单位统一社会信用代码
    private LinkmanInfo consignorInfo; //发货方
    private LinkmanInfo consigneeInfo; //收货方
    private VehicleAbstractInfo2 vehicleAbstractInfo; //车辆
    private DriverAbstractInfo chiefDriverAbstractInfo; //主驾司机
    private ArrayList<CargoInfo> arrCargoInfo; //货物列表

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getDispatchID() {
        return dispatchID;
    }

    public void setDispatchID(String dispatchID) {
        this.dispatchID = dispatchID;
    }

    public String getDispatchCode() {
        return dispatchCode;
    }

    public void setDispatchCode(String dispatchCode) {
        this.dispatchCode = dispatchCode;
    }

    public String getDispatchBatchID() {
        return dispatchBatchID;
    }

    public void setDispatchBatchID(String dispatchBatchID) {
        this.dispatchBatchID = dispatchBatchID;
    }

    public String getValuationMode() {
        return valuationMode;
    }

    public void setValuationMode(String valuationMode) {
        this.valuationMode = valuationMode;
    }

    public String getSignedIDCardNo() {
        return signedIDCardNo;
    }

    public void setSignedIDCardNo(String signedIDCardNo) {
        this.signedIDCardNo = signedIDCardNo;
    }

    public String getUnifiedSocialCreditIdentifier() {
        return unifiedSocialCreditIdentifier;
    }

    public void setUnifiedSocialCreditIdentifier(String unifiedSocialCreditIdentifier) {
        this.unifiedSocialCreditIdentifier = unifiedSocialCreditIdentifier;
    }

    public String getConsigneeCompanyUnifiedSocialCreditIdentifier() {
        return consigneeCompanyUnifiedSocialCreditIdentifier;
    }

    public void setConsigneeCompanyUnifiedSocialCreditIdentifier(String consigneeCompanyUnifiedSocialCreditIdentifier) {
        this.consigneeCompanyUnifiedSocialCreditIdentifier = consigneeCompanyUnifiedSocialCreditIdentifier;
    }

    public LinkmanInfo getConsignorInfo() {
        return consignorInfo;
    }

    public void setConsignorInfo(LinkmanInfo consignorInfo) {
        this.consignorInfo = consignorInfo;
    }

    public LinkmanInfo getConsigneeInfo() {
        return consigneeInfo;
    }

    public void setConsigneeInfo(LinkmanInfo consigneeInfo) {
        this.consigneeInfo = consigneeInfo;
    }

    public VehicleAbstractInfo2 getVehicleAbstractInfo() {
        return vehicleAbstractInfo;
    }

    public void setVehicleAbstractInfo(VehicleAbstractInfo2 vehicleAbstractInfo) {
        this.vehicleAbstractInfo = vehicleAbstractInfo;
    }

    public DriverAbstractInfo getChiefDriverAbstractInfo() {
        return chiefDriverAbstractInfo;
    }

    public void setChiefDriverAbstractInfo(DriverAbstractInfo chiefDriverAbstractInfo) {
        this.chiefDriverAbstractInfo = chiefDriverAbstractInfo;
    }

    public ArrayList<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }

    public void setArrCargoInfo(ArrayList<CargoInfo> arrCargoInfo) {
        this.arrCargoInfo = arrCargoInfo;
    }
}
