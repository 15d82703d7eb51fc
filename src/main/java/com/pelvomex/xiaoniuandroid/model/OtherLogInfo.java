/*
 * Holds one log entry: its ID, text, time, creator and attached photos. Only the text can be
 * changed here.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 日志信息
 */
public class OtherLogInfo implements Serializable {
    private String otherLogID; //日志标识
    private String content; //内容
    private String createDate; //时间
    private UserInfo createrInfo; //创建人
    /**
     * The list may be null or empty, so handle both cases. OtherPhotoInfo must be Serializable for
     * this object to serialize.
     */
    private ArrayList<OtherPhotoInfo> arrOtherPhoto; //照片

    public String getOtherLogID() {
        return otherLogID;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public UserInfo getCreaterInfo() {
        return createrInfo;
    }

    public ArrayList<OtherPhotoInfo> getArrOtherPhoto() {
        return arrOtherPhoto;
    }

}
