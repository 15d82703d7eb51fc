/*
 * Summary of one waybill as received, with parties, driver, freight and cargo nested as further
 * objects. Only check has a setter, so it is the one field this class lets callers change. All the
 * others are read-only once filled.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 运单摘要信息（调度批次里的一张运单）
 */
public class DispatchAbstractInfo2 implements Serializable {
    private String dispatchID; //运单标识
    private String dispatchCode; //运单编号
    /**
     * Status codes are strings, so comparisons with the listed values must use equals, not ==.
     */
    private String dispatchStatus; //运单状态，1141000 待提货，1141010 待签收
    private String businessType; //业务类型，4680030 甩挂
    private String outerCode; //外部单号
    private LinkmanInfo consignorInfo; //发货方
    private LinkmanInfo consigneeInfo; //收货方
    private UserInfo carrierInfo; //承运方
    private DriverAbstractInfo chiefDriverAbstractInfo; //主驾司机
    private PaymentModeInfo paymentModeInfo; //运费
    /**
     * The getter returns the stored list, not a copy, so changes made through it affect this
     * object. The list may be null.
     */
    private ArrayList<CargoInfo> arrCargoInfo; //货物列表
    /**
     * Primitive, so a freshly loaded item starts unselected (false) until setCheck is called.
     */
    private boolean check; //列表中是否选中（界面状态）

    public String getDispatchID() {
        return dispatchID;
    }

    public String getDispatchCode() {
        return dispatchCode;
    }

    public String getDispatchStatus() {
        return dispatchStatus;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getOuterCode() {
        return outerCode;
    }

    public LinkmanInfo getConsignorInfo() {
        return consignorInfo;
    }

    public LinkmanInfo getConsigneeInfo() {
        return consigneeInfo;
    }

    public UserInfo getCarrierInfo() {
        return carrierInfo;
    }

    public DriverAbstractInfo getChiefDriverAbstractInfo() {
        return chiefDriverAbstractInfo;
    }

    public PaymentModeInfo getPaymentModeInfo() {
        return paymentModeInfo;
    }

    public ArrayList<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
