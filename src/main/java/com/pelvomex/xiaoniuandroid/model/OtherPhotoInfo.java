/*
 * Serializable holder for the metadata of one attached image file: its type, name, category, id,
 * URL, sequence number and business type. The accessors only store and return values, with no
 * checks.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

public class OtherPhotoInfo implements Serializable {
    private String fileType;//文件类型
    private String fileName; // 文件名称
    private String photoCategory;  //文件类别
    /**
     * The text fields start as null, and their getters return null when nothing was set.
     */
    private String fileID;
    private String otherPhotoUrl;//图片URL
    /**
     * The numeric fields default to 0 until set, so a zero sequence number or business type cannot
     * be told apart from an unset one.
     */
    private int fileSeqNo;
    private int bizType;

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPhotoCategory() {
        return photoCategory;
    }

    public void setPhotoCategory(String photoCategory) {
        this.photoCategory = photoCategory;
    }

    public String getFileID() {
        return fileID;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public String getOtherPhotoUrl() {
        return otherPhotoUrl;
    }

    public void setOtherPhotoUrl(String otherPhotoUrl) {
        this.otherPhotoUrl = otherPhotoUrl;
    }

    public int getFileSeqNo() {
        return fileSeqNo;
    }

    public void setFileSeqNo(int fileSeqNo) {
        this.fileSeqNo = fileSeqNo;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }
    public int getBizType() {
        return bizType;
    }
}
