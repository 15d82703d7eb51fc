/*
 * The value of one extension field, keyed by columnID and named for display, with every field
 * settable.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 扩展字段的值（arrExpansionFieldColumn 元素）
 */
public class ExpansionFieldColumn implements Serializable {
    private String columnID; //扩展字段标识
    private String columnName; //扩展字段名称
    /**
     * Always a string, whatever the type, so interpreting it depends on the type code.
     */
    private String columnValue; //值
    /**
     * Type codes are strings here but an int in ExpansionFieldInfo.fieldType, so matching the two
     * needs a conversion.
     */
    private String type; //字段类型，如 2521006 图片，2521007 多选

    public String getColumnID() {
        return columnID;
    }

    public void setColumnID(String columnID) {
        this.columnID = columnID;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnValue() {
        return columnValue;
    }

    public void setColumnValue(String columnValue) {
        this.columnValue = columnValue;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
