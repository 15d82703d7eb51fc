/*
 * Holds one selectable value of an extension field, pairing its ID with its display name; both are
 * read-only here.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 扩展字段的可选值
 */
public class FieldEnumInfo implements Serializable {
    private String fieldEnumID; //可选值编号
    private String fieldEnumValue; //可选值名称

    public String getFieldEnumID() {
        return fieldEnumID;
    }

    public String getFieldEnumValue() {
        return fieldEnumValue;
    }

}
