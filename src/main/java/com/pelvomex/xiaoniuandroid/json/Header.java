/*
 * Lets a caller tell replies apart by the privateField it sent with each request.
 */
package com.pelvomex.xiaoniuandroid.json;

import java.io.Serializable;

/**
 * 应答头（header）
 */
public class Header implements Serializable {
    private String privateField; //请求时带的私有字段（如上传图片的键），原样返回

    public String getPrivateField() {
        return privateField;
    }

    public void setPrivateField(String privateField) {
        this.privateField = privateField;
    }
}
