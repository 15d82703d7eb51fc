/*
 * Serializable summary of one consignment order. It holds platform and external codes, shipper and
 * carrier parties with their company ids, driver, vehicle and contact details, dates, cargo and
 * payment lists, invoicing fields, and status strings for audit, verification and settlement.
 * Every accessor passes values straight through, with no validation, conversion or default, so
 * each reference field reads as null until set. Nested objects and lists are held by reference, so
 * callers that change them after getting or setting them also change this order's state.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** 订单摘要信息
 */

public class TrustOrderAbstractInfo implements Serializable {
    //审核状态
    public final static String AUDIT_WAIT = "2522100";//  等待审核

    /**
     * Like AUDIT_WAIT, this constant and AUDIT_NO_PASS are audit codes held as strings. No method
     * here compares any field against them, so callers must do that themselves with equals.
     */
    public final static String AUDIT_PASS = "2522200";// 审核通过

    public final static String AUDIT_NO_PASS = "2522201";// 审核未通过


    // 自己平台上的ID号
    private String entrustID;
    //	自己平台上的code展示
    private String code;
    //	商户、自营项目号或预约单号
    private String outerCode;
    //	托运人
    private String trustorUser;
    //	托运人单位ID
    private String prinCompanyId;
    //	承运人
    private String carrierUser;
    //	承运人单位ID
    private String carryCompanyId;
    //	司机
    private TrustOrderCarDriverInfo driverInfo;
    //	车牌号
    private TrustOrderCarNumberInfo vehicleInfo;
    //	托运人信息
    private LinkmanInfo consignorInfo;
    //	承运时间
    private String deliveryDate;
    //	收货人 消费者信息
    private LinkmanInfo consigneeInfo;
    //	送达时间 预计到货时间
    private String destinationDate;
    /**
     * Cargo lines are declared as ArrayList while payments use List, so the cargo setter accepts
     * only an ArrayList.
     */
    private ArrayList<CargoInfo> arrCargoInfo;
    //	支付方式 结算方式
    private List<PaymentModeInfo> arrPaymentModeInfo;


    //	是否代开票
    private String isTicketTax;
    //	代开票税率
    private BigDecimal taxRate;
    //	代开票金额
    private BigDecimal ticketPrice;
    //	代开票时间
    private String salesTime;
    // 签收审核状态
    //已审=HaveVerifyed,待审=ToVerify,未过=ThroughAuditNot,PointCanAudit=拒绝后可以提交
    private String signAuditStatus;

    // 核销结果 ToVerification = 待核销; BeVerification = 待核销;
//Doing = 核销中; Through = 核销完成; NotThrough = 核销失败;
//NotVisualAudit = 商户或自营商未绑定审核
    private String verificationStatus;

    //运费结算状态
    private String settlementStatus; // 运费结算

    /**
     * Settlement state is split three ways: an overall status, an upstream flag and a downstream
     * flag. They are independent fields, and nothing here keeps them consistent.
     */
    private String upSettlementStatus;//上游结算状态  0 未结  1.结算
    private String downSettlementStatus;//下游结算状态 0 未结 1.结算
    private String settlementObjId;//结算方企业ID

    /**
     * The flag is stored as text, so it must be compared as a string, for example
     * "0".equals(trackCheck), not as a number.
     */
    private String trackCheck; // 系统是否跟踪:是0,否1

    /**
     * 	创建时间
     */
    private String createTime;


    /**
     * 	委托单审核状态  审核通过=0,审核不通过=1,可提交审核=2,待审核=3
     */
    private String entrustAuditStatus;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEntrustID() {
        return entrustID;
    }

    public void setEntrustID(String entrustID) {
        this.entrustID = entrustID;
    }

    public String getTrustorUser() {
        return trustorUser;
    }

    public void setTrustorUser(String trustorUser) {
        this.trustorUser = trustorUser;
    }

    public String getPrinCompanyId() {
        return prinCompanyId;
    }

    public void setPrinCompanyId(String prinCompanyId) {
        this.prinCompanyId = prinCompanyId;
    }

    public String getCarrierUser() {
        return carrierUser;
    }

    public void setCarrierUser(String carrierUser) {
        this.carrierUser = carrierUser;
    }

    public String getCarryCompanyId() {
        return carryCompanyId;
    }

    public void setCarryCompanyId(String carryCompanyId) {
        this.carryCompanyId = carryCompanyId;
    }

    public TrustOrderCarDriverInfo getDriverInfo() {
        return driverInfo;
    }

    public void setDriverInfo(TrustOrderCarDriverInfo driverInfo) {
        this.driverInfo = driverInfo;
    }

    public TrustOrderCarNumberInfo getVehicleInfo() {
        return vehicleInfo;
    }

    public void setVehicleInfo(TrustOrderCarNumberInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    public LinkmanInfo getConsignorInfo() {
        return consignorInfo;
    }

    public void setConsignorInfo(LinkmanInfo consignorInfo) {
        this.consignorInfo = consignorInfo;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public LinkmanInfo getConsigneeInfo() {
        return consigneeInfo;
    }

    public void setConsigneeInfo(LinkmanInfo consigneeInfo) {
        this.consigneeInfo = consigneeInfo;
    }

    public String getDestinationDate() {
        return destinationDate;
    }

    public void setDestinationDate(String destinationDate) {
        this.destinationDate = destinationDate;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this order. It is null
     * until setArrCargoInfo is called.
     */
    public ArrayList<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }

    public void setArrCargoInfo(ArrayList<CargoInfo> arrCargoInfo) {
        this.arrCargoInfo = arrCargoInfo;
    }

    public List<PaymentModeInfo> getArrPaymentModeInfo() {
        return arrPaymentModeInfo;
    }

    /**
     * Keeps the caller's list reference, so later changes made by the caller show through
     * getArrPaymentModeInfo.
     */
    public void setArrPaymentModeInfo(List<PaymentModeInfo> arrPaymentModeInfo) {
        this.arrPaymentModeInfo = arrPaymentModeInfo;
    }

    /**
     * Unlike PaymentModeInfo.getMoney, this returns null when unset, so arithmetic on the rate
     * needs a null check first.
     */
    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public String getIsTicketTax() {
        return isTicketTax;
    }

    public void setIsTicketTax(String isTicketTax) {
        this.isTicketTax = isTicketTax;
    }

    /**
     * Also null when unset. Nothing here relates ticketPrice to taxRate, so each must be set on
     * its own.
     */
    public BigDecimal getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(BigDecimal ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public String getSalesTime() {
        return salesTime;
    }

    public void setSalesTime(String salesTime) {
        this.salesTime = salesTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the raw status string. The meaning of each value comes from the field's comment, not
     * from any mapping in this class.
     */
    public String getEntrustAuditStatus() {
        return entrustAuditStatus;
    }

    public void setEntrustAuditStatus(String entrustAuditStatus) {
        this.entrustAuditStatus = entrustAuditStatus;
    }

    public String getTrackCheck() {
        return trackCheck;
    }

    public void setTrackCheck(String trackCheck) {
        this.trackCheck = trackCheck;
    }

    /**
     * Like the other status getters, returns whatever string was last set, with no check against
     * known values.
     */
    public String getSignAuditStatus() {
        return signAuditStatus;
    }

    public void setSignAuditStatus(String signAuditStatus) {
        this.signAuditStatus = signAuditStatus;
    }

    public String getVerificationStatus() {
        return verificationStatus;
    }

    public void setVerificationStatus(String verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    public String getSettlementStatus() {
        return settlementStatus;
    }

    public void setSettlementStatus(String settlementStatus) {
        this.settlementStatus = settlementStatus;
    }

    public String getUpSettlementStatus() {
        return upSettlementStatus;
    }

    public void setUpSettlementStatus(String upSettlementStatus) {
        this.upSettlementStatus = upSettlementStatus;
    }

    /**
     * Independent of getUpSettlementStatus. Each side's flag is its own string and may be null
     * until set.
     */
    public String getDownSettlementStatus() {
        return downSettlementStatus;
    }

    public void setDownSettlementStatus(String downSettlementStatus) {
        this.downSettlementStatus = downSettlementStatus;
    }

    public String getSettlementObjId() {
        return settlementObjId;
    }

    public void setSettlementObjId(String settlementObjId) {
        this.settlementObjId = settlementObjId;
    }

    /**
     * outerCode and code are independent strings, and setting one never fills the other.
     */
    public String getOuterCode() {
        return outerCode;
    }

    public void setOuterCode(String outerCode) {
        this.outerCode = outerCode;
    }
}
