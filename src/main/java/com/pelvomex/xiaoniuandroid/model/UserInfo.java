/*
 * Serializable bean for a full user record: identifiers, ID-card number, portrait, registration
 * time and the owning CompanyInfo. Identity rests on userID alone; equals and hashCode ignore
 * every other field, so instances act as hash keys per user.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 用户信息。
 * Two UserInfo are equal when their userID is (it is used as a HashMap key).
 */
public class UserInfo implements Serializable {
    private String userID; //用户标识
    private String userName; //姓名
    private String mobile; //手机号
    private String driverID; //司机标识
    private String idNumber; //身份证号
    private String portraitPhotoUrl; //头像
    private String createTime; //注册时间
    private CompanyInfo companyInfo; //所属公司

    public String getUserID() {
        return userID;
    }

    /**
     * This changes equality and the hash code, so don't call it on an instance that is already
     * stored in a HashMap or HashSet; the entry could then no longer be found.
     */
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

    public String getDriverID() {
        return driverID;
    }

    public void setDriverID(String driverID) {
        this.driverID = driverID;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getPortraitPhotoUrl() {
        return portraitPhotoUrl;
    }

    public void setPortraitPhotoUrl(String portraitPhotoUrl) {
        this.portraitPhotoUrl = portraitPhotoUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public CompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(CompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
    }

    /**
     * For example, two records with userID "U1" are equal even when their names or mobiles differ.
     * Two null IDs also count as equal, and an object that is not a UserInfo is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserInfo)) {
            return false;
        }
        UserInfo other = (UserInfo) o;
        return userID == null ? other.userID == null : userID.equals(other.userID);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null ID hashes to 0, and equal IDs give equal hashes because
        // String.hashCode depends only on the characters.
        return userID == null ? 0 : userID.hashCode();
    }
}
