/*
 * One photo requirement. Only fileId has a setter, so it is the one value that is updated after
 * loading.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 图凭设置的一项（7109 的 arrPhotoInfo 元素）；fileId 是上传后得到的文件标识。
 */
public class DispatchPhotoInfo implements Serializable {
    private String seq; //序号
    private String field; //照片名称
    /**
     * Boxed Boolean, so it can be null. Unboxing it in an if without a null check throws
     * NullPointerException.
     */
    private Boolean required; //是否必传
    private String fileId; //已上传的文件标识

    public String getSeq() {
        return seq;
    }

    public String getField() {
        return field;
    }

    public Boolean getRequired() {
        return required;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
