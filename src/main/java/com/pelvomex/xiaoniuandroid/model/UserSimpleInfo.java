/*
 * Serializable pair of a user's identifier and name, both null until set, with equality left at
 * object identity.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 用户简要信息（如业务员）
 */
public class UserSimpleInfo implements Serializable {
    private String userID; //用户标识
    private String userName; //姓名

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
}
