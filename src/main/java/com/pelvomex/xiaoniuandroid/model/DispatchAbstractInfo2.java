package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 运单摘要信息（调度批次里的一张运单）
 */
public class DispatchAbstractInfo2 implements Serializable {
    private String dispatchID; //运单标识
    private String dispatchCode; //运单编号
    private String dispatchStatus; //运单状态，1141000 待提货，1141010 待签收
    private String businessType; //业务类型，4680030 甩挂
    private String outerCode; //外部单号
    private LinkmanInfo consignorInfo; //发货方
    private LinkmanInfo consigneeInfo; //收货方
    private UserInfo carrierInfo; //承运方
    private DriverAbstractInfo chiefDriverAbstractInfo; //主驾司机
    private PaymentModeInfo paymentModeInfo; //运费
    private ArrayList<CargoInfo> arrCargoInfo; //货物列表
    private boolean check; //列表中是否选中（界面状态）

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

    public String getDispatchStatus() {
        return dispatchStatus;
    }

    public void setDispatchStatus(String dispatchStatus) {
        this.dispatchStatus = dispatchStatus;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getOuterCode() {
        return outerCode;
    }

    public void setOuterCode(String outerCode) {
        this.outerCode = outerCode;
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

    public UserInfo getCarrierInfo() {
        return carrierInfo;
    }

    public void setCarrierInfo(UserInfo carrierInfo) {
        this.carrierInfo = carrierInfo;
    }

    public DriverAbstractInfo getChiefDriverAbstractInfo() {
        return chiefDriverAbstractInfo;
    }

    public void setChiefDriverAbstractInfo(DriverAbstractInfo chiefDriverAbstractInfo) {
        this.chiefDriverAbstractInfo = chiefDriverAbstractInfo;
    }

    public PaymentModeInfo getPaymentModeInfo() {
        return paymentModeInfo;
    }

    public void setPaymentModeInfo(PaymentModeInfo paymentModeInfo) {
        this.paymentModeInfo = paymentModeInfo;
    }

    public ArrayList<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }

    public void setArrCargoInfo(ArrayList<CargoInfo> arrCargoInfo) {
        this.arrCargoInfo = arrCargoInfo;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
