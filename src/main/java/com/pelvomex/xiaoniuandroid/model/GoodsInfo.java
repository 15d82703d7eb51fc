/*
 * Holds the detail of one goods listing: its group, status, audit and bidding settings, closing
 * times, the settling dispatch, the trustor, the invoice requirement and the cargo. The bid_type_*
 * constants hold the code strings for the three bidding modes. Every code and time travels as a
 * string, so comparisons must use equals and not ==.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 货源信息
 */
public class GoodsInfo implements Serializable {
    //竞价方式：竞价
    public static final String bid_type_jing = "2151010";
    //竞价方式：包月
    public static final String bid_type_month = "2151020";
    //竞价方式：限时
    public static final String bid_type_time = "2151030";

    private String goodsGroupID; //货源组标识
    private String goodsStatus; //货源状态
    /**
     * Compare with equals; a null status does not match the approved code.
     */
    private String auditStatus; //审核状态，2141010 审核通过
    /**
     * Expected to hold one of the bid_type_* codes. Write
     * GoodsInfo.bid_type_time.equals(getBidType()) so that a null bidType gives false instead of
     * throwing.
     */
    private String bidType; //竞价方式
    private String createrCompanyID; //发布公司标识
    private String valuationMode; //计价方式
    /**
     * This deadline and the group deadline below are independent strings, and nothing here checks
     * which one comes first.
     */
    private String quotationClosingTime; //报价截止时间
    private String groupQuotationClosingTime; //货源组报价截止时间
    private String bidSettlementDispatchID; //中标结算运单标识
    private UserInfo trustorInfo; //托运方
    private InvoiceInfo invoiceInfo; //发票要求
    /**
     * The setter swaps in a whole new list reference, and the getter hands back that same list.
     */
    private ArrayList<CargoInfo> arrCargoInfo; //货物列表

    public String getGoodsGroupID() {
        return goodsGroupID;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBidType() {
        return bidType;
    }

    public String getCreaterCompanyID() {
        return createrCompanyID;
    }

    public void setCreaterCompanyID(String createrCompanyID) {
        this.createrCompanyID = createrCompanyID;
    }

    public String getValuationMode() {
        return valuationMode;
    }

    public void setValuationMode(String valuationMode) {
        this.valuationMode = valuationMode;
    }

    public String getQuotationClosingTime() {
        return quotationClosingTime;
    }

    public String getGroupQuotationClosingTime() {
        return groupQuotationClosingTime;
    }

    public String getBidSettlementDispatchID() {
        return bidSettlementDispatchID;
    }

    public UserInfo getTrustorInfo() {
        return trustorInfo;
    }

    public void setTrustorInfo(UserInfo trustorInfo) {
        this.trustorInfo = trustorInfo;
    }

    /**
     * There is no setter and the value may be null, so check it before calling getInvoiceType.
     */
    public InvoiceInfo getInvoiceInfo() {
        return invoiceInfo;
    }

    public ArrayList<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }

    public void setArrCargoInfo(ArrayList<CargoInfo> arrCargoInfo) {
        this.arrCargoInfo = arrCargoInfo;
    }
}
