/*
 * Summary of the vehicle a job requires: type, length and width, each held as display text and a
 * dictionary id. All six fields are independent strings with plain accessors, so setting a name
 * does not change its id.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 车辆要求摘要：车型、车长、车宽（名称及字典编号）
 */
public class CarAbstractInfo implements Serializable {
    private String type; //车型
    private String typeID; //车型编号
    /**
     * Length and width are text rather than numbers, so they keep the display value as given and
     * are not compared numerically here.
     */
    private String length; //车长
    private String lengthID; //车长编号
    private String width; //车宽
    private String widthID; //车宽编号

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeID() {
        return typeID;
    }

    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getLengthID() {
        return lengthID;
    }

    public void setLengthID(String lengthID) {
        this.lengthID = lengthID;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getWidthID() {
        return widthID;
    }

    public void setWidthID(String widthID) {
        this.widthID = widthID;
    }
}
