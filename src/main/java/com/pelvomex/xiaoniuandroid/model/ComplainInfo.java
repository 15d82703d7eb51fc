/*
 * One complaint. Its time is read-only, while the content can be overwritten through setComment.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 投诉信息
 */
public class ComplainInfo implements Serializable {
    private String complainTime; //投诉时间
    private String comment; //投诉内容

    public String getComplainTime() {
        return complainTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
