/*
 * Definition of one extension field: its id, name, type, required flag and allowed values, all
 * read-only here.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 扩展字段定义（4080 的 arrExpansionFieldInfo 元素）
 */
public class ExpansionFieldInfo implements Serializable {
    private String expansionFieldID; //扩展字段标识
    private String fieldName; //字段名称
    /**
     * An int here, but a string code in ExpansionFieldColumn.type.
     */
    private int fieldType; //字段类型 2521000-2521007
    /**
     * Primitive int, so an absent value reads as 0, which counts as optional under the non-zero
     * rule.
     */
    private int isEmpty; //是否必填，非 0 必填
    private ArrayList<FieldEnumInfo> arrFieldEnumInfo; //可选值列表

    public String getExpansionFieldID() {
        return expansionFieldID;
    }

    public String getFieldName() {
        return fieldName;
    }

    public int getFieldType() {
        return fieldType;
    }

    public int getIsEmpty() {
        return isEmpty;
    }

    public ArrayList<FieldEnumInfo> getArrFieldEnumInfo() {
        return arrFieldEnumInfo;
    }

}
