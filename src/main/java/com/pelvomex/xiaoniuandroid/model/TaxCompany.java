/*
 * Mutable entity for a company offered for selection, carrying its id, its name, two integer
 * status flags and a selection mark.
 */
package com.pelvomex.xiaoniuandroid.model;

/** 代开票公司实体
 */

public class TaxCompany {

    private String companyId; //  公司ID
    private String companyName; // 公司名称
    private int enableStatus; // 是否有效
    private int validStatus; // 是否可用
    /**
     * Starts false and is read and written only through getChoose and setChoose.
     */
    private boolean isChoose;//是否被选中
    public boolean getChoose() {
        return isChoose;
    }

    public void setChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    /**
     * The accessors are named getCompanyID and setCompanyID, whose capitalisation differs from the
     * field companyId.
     */
    public String getCompanyID() {
        return companyId;
    }

    public void setCompanyID(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(int enableStatus) {
        this.enableStatus = enableStatus;
    }

    public int getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(int validStatus) {
        this.validStatus = validStatus;
    }
}
