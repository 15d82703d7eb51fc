/*
 * Serializable record of one settlement entry on an order: a payment-mode code, its display text,
 * an amount, a voucher type and a settle date. The static lookup turns a mode code into its
 * Chinese label. The instance description field is separate and is set by callers, so it is never
 * derived from paymentMode.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.math.BigDecimal;

/** 支付方式信息
 */

public class PaymentModeInfo implements Serializable {

    //现付
    public static final String principal_cash_payment = "1021000";
    //回单付
    public static final String consignee_cash_panyment = "1021020";
    //月结
    public static final String monthly_statement_payment = "1021030";
    //到付
    public static final String arrived_payment = "1021040";

    //备付金
    public static final String payment_type_readymoney = "2413000";


    private String paymentMode;//结算方式
    private String paymentModeDesc;//结算方式描述
    private BigDecimal money;//结算金额

    //交易信息补充
    private String voucherType;//交易凭据类型ID
    private String settleDate; // 结算日期

    /**
     * Compares the id case-insensitively against four mode constants in turn, so "1021030" yields
     * "月结". The reserve-fund code and any other value fall through to null, and a null id throws
     * NullPointerException.
     */
    public static String getPaymentModeDesc(String paymentModeId) {
        if (paymentModeId.equalsIgnoreCase(principal_cash_payment))
            return "现付";
        else if (paymentModeId.equalsIgnoreCase(consignee_cash_panyment))
            return "回单付";
        else if (paymentModeId.equalsIgnoreCase(monthly_statement_payment))
            return "月结";
        else if (paymentModeId.equalsIgnoreCase(arrived_payment))
            return "到付";
        return null;
    }

    public String getSettleDate() {
        return settleDate;
    }

    public void setSettleDate(String settleDate) {
        this.settleDate = settleDate;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getPaymentModeDesc() {
        return paymentModeDesc;
    }

    public void setPaymentModeDesc(String paymentModeDesc) {
        this.paymentModeDesc = paymentModeDesc;
    }

    public BigDecimal getMoney() {
        // Never returns null. An unset or null amount reads as a fresh zero, so sums over several
        // entries need no null check.
        if (money == null)
            return new BigDecimal(0);
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }
}
