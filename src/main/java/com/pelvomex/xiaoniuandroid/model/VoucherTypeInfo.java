/*
 * Defines the voucher type codes, maps each to its Chinese label, and builds lists of code/label
 * maps for three entrust cases. An instance also carries one voucher type and its description as a
 * serializable bean. Each list builder walks a fixed array of codes and calls VoucherTypeDesc for
 * the label.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class VoucherTypeInfo implements Serializable {

    //凭证类型：2413000 = 现金，2413010 = 银行，2413020 = 加油卡，2413091 = 天然气，2413090 = 其他，2413060 = 保险
    public final static String CASH = "2413000";
    public final static String BANK = "2413010";
    public final static String FUEL = "2413020";

    public final static String INSURANCE = "2413060";
    public final static String GAS = "2413091";
    public final static String OTHER = "2413090";

    //凭证类型描述
    public static String VoucherTypeDesc(String voucherType) {
        // Checks the argument against each constant in turn and returns the label from the comment
        // above; a code outside the six gives null, and a null argument throws
        // NullPointerException because equalsIgnoreCase is called on it.
        if (voucherType.equalsIgnoreCase(CASH))
            return "现金";
        else if (voucherType.equalsIgnoreCase(BANK))
            return "银行";
        else if (voucherType.equalsIgnoreCase(FUEL))
            return "加油卡";
        else if (voucherType.equalsIgnoreCase(INSURANCE))
            return "保险";
        else if (voucherType.equalsIgnoreCase(GAS))
            return "天然气";
        else if (voucherType.equalsIgnoreCase(OTHER))
            return "其他";
        else
            return null;
    }

    /**
     * Builds a new list on each call with one map per code, in the order BANK, FUEL, GAS, each
     * holding keys dict_code and dict_name; all three codes have labels, so no dict_name is null.
     */
    public static ArrayList<HashMap> EntrustCashHashMap() {
        ArrayList<HashMap> arrDictInfo = new ArrayList<HashMap>();
        String[] voucherTypes = {BANK, FUEL, GAS};
        for (String voucherType : voucherTypes) {

            HashMap dict = new HashMap();
            dict.put("dict_code", voucherType);
            dict.put("dict_name", VoucherTypeInfo.VoucherTypeDesc(voucherType));
            arrDictInfo.add(dict);
        }
        return arrDictInfo;
    }

    /**
     * Same shape with all six codes in the listed order, giving six entries.
     */
    public static ArrayList<HashMap> EntrustCollectHashMap() {
        ArrayList<HashMap> arrDictInfo = new ArrayList<HashMap>();
        String[] voucherTypes = {CASH, BANK, FUEL, INSURANCE, GAS, OTHER};
        for (String voucherType : voucherTypes) {

            HashMap dict = new HashMap();
            dict.put("dict_code", voucherType);
            dict.put("dict_name", VoucherTypeInfo.VoucherTypeDesc(voucherType));

            arrDictInfo.add(dict);
        }
        return arrDictInfo;
    }

    /**
     * Returns a one-entry list holding only BANK and its label.
     */
    public static ArrayList<HashMap> EntrustReceiptHashMap() {
        ArrayList<HashMap> arrDictInfo = new ArrayList<HashMap>();
        String[] voucherTypes = {BANK};
        for (String voucherType : voucherTypes) {
            HashMap dict = new HashMap();
            dict.put("dict_code", voucherType);
            dict.put("dict_name", VoucherTypeInfo.VoucherTypeDesc(voucherType));
            arrDictInfo.add(dict);

        }
        return arrDictInfo;
    }

    /**
     * These instance fields are separate from the static helpers: setting voucherType does not
     * fill voucherTypeDesc, so callers must set both.
     */
    private String voucherType;
    private String voucherTypeDesc;

    public String getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    public String getVoucherTypeDesc() {
        return voucherTypeDesc;
    }

    public void setVoucherTypeDesc(String voucherTypeDesc) {
        this.voucherTypeDesc = voucherTypeDesc;
    }
}
