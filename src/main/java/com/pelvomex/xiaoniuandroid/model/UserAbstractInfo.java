/*
 * Serializable bean holding a user's identifier, name, mobile number, portrait URL and owning
 * company. Every field starts null and is filled only through the setters.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 用户摘要信息
 */
public class UserAbstractInfo implements Serializable {
    private String userID; //用户标识
    private String userName; //姓名
    private String mobile; //手机号
    private String portraitPhotoUrl; //头像
    /**
     * Held by reference, so the getter returns the same CompanyAbstractInfo object that was set.
     * Serializing a non-null value needs CompanyAbstractInfo to be Serializable too, or Java
     * serialization throws NotSerializableException.
     */
    private CompanyAbstractInfo companyAbstractInfo; //所属公司

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPortraitPhotoUrl() {
        return portraitPhotoUrl;
    }

    public void setPortraitPhotoUrl(String portraitPhotoUrl) {
        this.portraitPhotoUrl = portraitPhotoUrl;
    }

    public CompanyAbstractInfo getCompanyAbstractInfo() {
        return companyAbstractInfo;
    }

    public void setCompanyAbstractInfo(CompanyAbstractInfo companyAbstractInfo) {
        this.companyAbstractInfo = companyAbstractInfo;
    }
}
