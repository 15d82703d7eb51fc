/*
 * Holds the id and address of an uploaded file; fileID has a setter, while fileUrl can only be
 * read through this class.
 */
package com.pelvomex.xiaoniuandroid.json;

import java.io.Serializable;

/**
 * 上传文件（910）应答的 content
 */
public class Content implements Serializable {
    private String fileID; //文件标识
    private String fileUrl; //文件地址

    public String getFileID() {
        return fileID;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public String getFileUrl() {
        return fileUrl;
    }

}
