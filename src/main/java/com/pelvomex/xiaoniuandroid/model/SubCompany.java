/*
 * Describes the current company's platform flags plus its ID, name and admin user. The two
 * booleans are independent primitive fields, so both can be true or both false. Each one defaults
 * to false when absent.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 当前公司的平台信息（7203 的 content）
 */
public class SubCompany implements Serializable {
    private boolean platformCompany; //是否平台公司
    private boolean platformSubCompany; //是否平台子公司
    private String companyID; //公司标识
    private String companyName; //公司名称
    /**
     * Holds a user ID and not a name. Comparing it with another user's ID tells whether that user
     * is the admin.
     */
    private String companyAdmin; //公司管理员（用户标识）

    public boolean isPlatformCompany() {
        return platformCompany;
    }

    public boolean isPlatformSubCompany() {
        return platformSubCompany;
    }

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
}
