/*
 * Describes an attachment, built once through the constructor. The path stays fixed afterwards,
 * while the key and the type can be changed.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 随请求上传的附件：key 是请求里引用它的键（如扩展字段标识，上传时作为 fileID），path 是本地文件，type 是文件类型（8 图片）。
 */
public class NiuFileInfo implements Serializable {
    private String key; //附件键
    private String path; //本地文件路径
    private int type; //文件类型

    /**
     * Nothing checks that the path exists or that the type is a known code; an empty key is
     * accepted too.
     */
    public NiuFileInfo(String key, String path, int type) {
        this.key = key;
        this.path = path;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
