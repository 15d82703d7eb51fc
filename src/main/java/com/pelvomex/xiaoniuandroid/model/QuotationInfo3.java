/*
 * Holds one quote on an order: the quote and order IDs, the status, a note, the total price, the
 * quoted amount and the quoting user.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 报价信息
 */
public class QuotationInfo3 implements Serializable {
    private String quotationID; //报价标识
    private String orderID; //订单标识
    /**
     * Primitive int, so an absent status reads as 0, which is neither of the values in the note.
     */
    private int status; //状态，1 待定，2 已指派
    private String desc; //报价说明
    /**
     * There is no setter and the value may be null. Compare BigDecimal values with compareTo, not
     * equals, so that 10.0 and 10.00 match.
     */
    private BigDecimal totalPrice; //总价
    private AmountInfo amountInfo; //报价数量
    private UserInfo userInfo; //报价人

    public String getQuotationID() {
        return quotationID;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Changing the status here affects only this local object.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public AmountInfo getAmountInfo() {
        return amountInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
