/*
 * One dispatch batch: its status, audit, verification and settlement values, plus the drivers,
 * vehicle, carrier, payment modes, waybills and collection settings nested under it. Every field
 * is read-only here. The waybill list holds DispatchAbstractInfo2 items, whose check flag is the
 * only part that can change. Serializing a batch also serializes every nested object and list, so
 * all of them must stay Serializable.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 调度批次信息（612 的 arrDispatchBatchInfo 元素）
 */
public class DispatchBatchInfo implements Serializable {
    private String dispatchBatchID; //批次标识
    private String dispatchBatchCode; //批次编号
    private String dispatchBatchStatus; //批次状态
    private String createTime; //创建时间
    /**
     * Compared as strings, so the audit codes must be matched with equals.
     */
    private String businessAudit; //业务审核，2522200 通过，2522201 不通过
    private String financeAudit; //财务审核
    private String verificationStatus; //核销状态
    /**
     * Unlike cargoDamagePrice, this amount is kept as a string, so arithmetic needs parsing first.
     */
    private String verificationAmount; //核销金额
    private String settlementObject; //结算对象（司机标识）
    /**
     * A missing value reads as 0, which is not the settled value.
     */
    private int isSettled; //是否已结算，1 已结算
    /**
     * Primitive double, so an absent value and a zero damage amount both read as 0.0.
     */
    private double cargoDamagePrice; //货损金额
    private DriverAbstractInfo chiefDriver; //主驾司机
    /**
     * Null when not filled in, so check it before use.
     */
    private DriverAbstractInfo deputyDriver; //副驾司机
    private VehicleAbstractInfo2 vehicleAbstractInfo; //车辆
    private UserInfo carrierInfo; //承运方
    private ArrayList<PaymentModeInfo> arrPaymentModeInfo; //结算方式列表
    private ArrayList<DispatchAbstractInfo2> arrDispatchAbstractInfo; //运单列表
    private OrderChargeCollectionInfo dispatchBatchChargeCollectionInfo; //代收人设置

    public String getDispatchBatchID() {
        return dispatchBatchID;
    }

    public String getDispatchBatchCode() {
        return dispatchBatchCode;
    }

    public String getDispatchBatchStatus() {
        return dispatchBatchStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getBusinessAudit() {
        return businessAudit;
    }

    public String getFinanceAudit() {
        return financeAudit;
    }

    public String getVerificationStatus() {
        return verificationStatus;
    }

    public String getVerificationAmount() {
        return verificationAmount;
    }

    public String getSettlementObject() {
        return settlementObject;
    }

    public int getIsSettled() {
        return isSettled;
    }

    public double getCargoDamagePrice() {
        return cargoDamagePrice;
    }

    public DriverAbstractInfo getChiefDriver() {
        return chiefDriver;
    }

    public DriverAbstractInfo getDeputyDriver() {
        return deputyDriver;
    }

    public VehicleAbstractInfo2 getVehicleAbstractInfo() {
        return vehicleAbstractInfo;
    }

    public UserInfo getCarrierInfo() {
        return carrierInfo;
    }

    public ArrayList<PaymentModeInfo> getArrPaymentModeInfo() {
        return arrPaymentModeInfo;
    }

    public ArrayList<DispatchAbstractInfo2> getArrDispatchAbstractInfo() {
        return arrDispatchAbstractInfo;
    }

    public OrderChargeCollectionInfo getDispatchBatchChargeCollectionInfo() {
        return dispatchBatchChargeCollectionInfo;
    }
}
