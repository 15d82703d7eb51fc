/*
 * Links a platform company to a funds account id and its balance, with a boolean flag for marking
 * one entry as chosen. It is a plain bean whose flag starts as false.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

public class CapitalPlatCompanyInfo implements Serializable{
    //银行卡绑定的平台公司
    private String platId;
    private String platName;
    private String capitalAccountId;
    private String subAccountMoney;
    /**
     * The flag is exposed through getChoose and setChoose rather than isChoose, so bean-style
     * tools see a property named choose.
     */
    private boolean isChoose;

    public String getSubAccountMoney() {
        return subAccountMoney;
    }

    public void setSubAccountMoney(String subAccountMoney) {
        this.subAccountMoney = subAccountMoney;
    }

    public String getPlatId() {
        return platId;
    }

    public void setPlatId(String platId) {
        this.platId = platId;
    }

    public String getPlatName() {
        return platName;
    }

    public void setPlatName(String platName) {
        this.platName = platName;
    }

    public boolean getChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getCapitalAccountId() {
        return capitalAccountId;
    }

    public void setCapitalAccountId(String capitalAccountId) {
        this.capitalAccountId = capitalAccountId;
    }

    /**
     * Builds a readable list of the fields for logging. subAccountMoney is left out, so the
     * printed text never shows the balance.
     */
    @Override
    public String toString() {
        return "CapitalPlatCompanyInfo{" +
                "platId='" + platId + '\'' +
                ", platName='" + platName + '\'' +
                ", capitalAccountId='" + capitalAccountId + '\'' +
                ", isChoose=" + isChoose +
                '}';
    }
}
