/*
 * Full detail of one waybill, linked to its order and batch by id and carrying the parties,
 * vehicle, chief driver and cargo. It also holds the signer's identity number and the companies'
 * credit codes. All fields are read-only and stay null until deserialization or reflection fills
 * them.
 */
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
    /**
     * A free string rather than an enum, so any matching against expected values must use equals.
     */
    private String valuationMode; //计价方式
    private String signedIDCardNo; //签收人身份证号
    private String unifiedSocialCreditIdentifier; //统一社会信用代码
    private String consigneeCompanyUnifiedSocialCreditIdentifier; //收货单位统一社会信用代码
    private LinkmanInfo consignorInfo; //发货方
    private LinkmanInfo consigneeInfo; //收货方
    /**
     * Uses VehicleAbstractInfo2, the same type that DispatchBatchInfo holds.
     */
    private VehicleAbstractInfo2 vehicleAbstractInfo; //车辆
    private DriverAbstractInfo chiefDriverAbstractInfo; //主驾司机
    /**
     * The getter returns the stored list, so changes made through it alter this detail object. The
     * list may be null.
     */
    private ArrayList<CargoInfo> arrCargoInfo; //货物列表

    public String getOrderID() {
        return orderID;
    }

    public String getDispatchID() {
        return dispatchID;
    }

    public String getDispatchCode() {
        return dispatchCode;
    }

    public String getDispatchBatchID() {
        return dispatchBatchID;
    }

    public String getValuationMode() {
        return valuationMode;
    }

    public String getSignedIDCardNo() {
        return signedIDCardNo;
    }

    public String getUnifiedSocialCreditIdentifier() {
        return unifiedSocialCreditIdentifier;
    }

    public String getConsigneeCompanyUnifiedSocialCreditIdentifier() {
        return consigneeCompanyUnifiedSocialCreditIdentifier;
    }

    public LinkmanInfo getConsignorInfo() {
        return consignorInfo;
    }

    public LinkmanInfo getConsigneeInfo() {
        return consigneeInfo;
    }

    public VehicleAbstractInfo2 getVehicleAbstractInfo() {
        return vehicleAbstractInfo;
    }

    public DriverAbstractInfo getChiefDriverAbstractInfo() {
        return chiefDriverAbstractInfo;
    }

    public ArrayList<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }
}
