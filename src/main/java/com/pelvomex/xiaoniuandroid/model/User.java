/*
 * Describes a chat contact keyed by username, with a nickname and an unread message count.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 环信联系人（含"申请与通知"等内置项）。
 */
public class User implements Serializable {
    private String username; //联系人标识
    private String nick; //昵称
    /**
     * There is no setter and the constructor takes only the username, so the count stays 0 unless
     * it is filled from outside.
     */
    private int unreadMsgCount; //未读消息数

    /**
     * The nickname starts as null until setNick is called.
     */
    public User(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }
}
