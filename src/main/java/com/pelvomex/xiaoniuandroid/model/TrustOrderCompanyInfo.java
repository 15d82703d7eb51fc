/*
 * Describes a company that orders can be entrusted to, with its ID, name and admin user ID. It
 * also carries a selection flag for a list screen.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 委运单位（7200 的 content 元素），带列表选中状态
 */
public class TrustOrderCompanyInfo implements Serializable {
    private String companyID; //公司标识
    private String companyName; //公司名称
    private String companyAdmin; //公司管理员（用户标识）
    /**
     * The flag defaults to false and changes only through setChoose. The accessors are named
     * getChoose and setChoose, so bean tools see a property called choose and not isChoose.
     */
    private boolean isChoose; //是否被选中（界面状态）

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAdmin() {
        return companyAdmin;
    }

    public void setCompanyAdmin(String companyAdmin) {
        this.companyAdmin = companyAdmin;
    }

    public boolean getChoose() {
        return isChoose;
    }

    public void setChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }
}
