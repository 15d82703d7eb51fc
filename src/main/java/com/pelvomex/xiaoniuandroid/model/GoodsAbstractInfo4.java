/*
 * Summarises one goods listing for a list screen: its identity, status, pricing, quotation counts,
 * the three parties and its cargo lines. Prices and times are kept as strings, so any arithmetic
 * or date handling is left to the caller. The status, the time, the parties and the cargo can be
 * replaced on this instance, while the IDs, the price fields and the counts are read-only.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 货源摘要信息（203 的 arrGoodsAbstractInfo 元素）
 */
public class GoodsAbstractInfo4 implements Serializable {
    private String goodsID; //货源标识
    private String goodsCode; //货源编号
    private String goodsStatus; //货源状态
    private String priceMode; //定价方式
    private String consignorTotalPrice; //货主总价
    private String createTime; //发布时间
    /**
     * Primitive int, so an absent count reads as 0 rather than as unknown.
     */
    private int quotationCount; //报价数
    private int curUserQuoted; //当前用户报价情况，0 未报价，大于 0 已报价，2 已中标
    /**
     * UserInfo, LinkmanInfo and CargoInfo must be Serializable too, or Java serialization of this
     * object fails with NotSerializableException.
     */
    private UserInfo trustorInfo; //托运方
    private LinkmanInfo consignorInfo; //发货方
    private LinkmanInfo consigneeInfo; //收货方
    private ArrayList<CargoInfo> arrCargoInfo; //货物列表

    public String getGoodsID() {
        return goodsID;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    /**
     * Changes the status on this instance only.
     */
    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getPriceMode() {
        return priceMode;
    }

    public String getConsignorTotalPrice() {
        return consignorTotalPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getQuotationCount() {
        return quotationCount;
    }

    public UserInfo getTrustorInfo() {
        return trustorInfo;
    }

    public void setTrustorInfo(UserInfo trustorInfo) {
        this.trustorInfo = trustorInfo;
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

    public ArrayList<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }

    public void setArrCargoInfo(ArrayList<CargoInfo> arrCargoInfo) {
        this.arrCargoInfo = arrCargoInfo;
    }

    /**
     * It has no get prefix, so bean-style tools that look for getCurUserQuoted miss this property,
     * and callers must call curUserQuoted() by name. Following the field note, an awarded value of
     * 2 also passes a greater-than-0 test. Check for 2 before testing for greater than 0, or an
     * awarded quote is shown as merely quoted.
     */
    public int curUserQuoted() {
        return curUserQuoted;
    }
}
