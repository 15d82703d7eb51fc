/*
 * One class serves two layouts. The name/desc/icon/id constructors build function tiles, and the
 * seven-argument constructor builds a photo slot. Fields that the chosen constructor does not set
 * keep their defaults: null strings, 0 ints and false booleans. The photo slot's data, filedId,
 * showDel and must fields have setters, so they can change after construction.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 一个宫格项：主界面的功能项（名称、说明、图标、功能编号），或车辆证照的一个照片格
 * （sign 照片键、must 必填、name 显示名、showDel 是否显示、data 图片地址、filedId 上传后的文件标识、privateField 上传时的键）。
 */
public class DeskItem implements Serializable {
    private String name; //名称
    private String desc; //说明
    /**
     * Has no setter, so the icon is fixed at construction and stays 0 for photo slots.
     */
    private int icon; //图标
    private int id; //功能编号
    private String sign; //照片键
    private boolean must; //是否必填
    private boolean showDel; //是否显示
    private String data; //图片地址
    private String filedId; //上传后的文件标识
    private String privateField; //上传时的键

    /**
     * Builds a tile without a description. desc stays null, so any code that shows it must handle
     * null.
     */
    public DeskItem(String name, int icon, int id) {
        this.name = name;
        this.icon = icon;
        this.id = id;
    }

    public DeskItem(String name, String desc, int icon, int id) {
        this.name = name;
        this.desc = desc;
        this.icon = icon;
        this.id = id;
    }

    /**
     * Photo-slot constructor, where name is the display name. icon and id stay 0, so id cannot
     * tell photo slots apart unless setId is called.
     */
    public DeskItem(String sign, boolean must, String name, boolean showDel, String data, String filedId,
                    String privateField) {
        this.sign = sign;
        this.must = must;
        this.name = name;
        this.showDel = showDel;
        this.data = data;
        this.filedId = filedId;
        this.privateField = privateField;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSign() {
        return sign;
    }

    public boolean isMust() {
        return must;
    }

    public void setMust(boolean must) {
        this.must = must;
    }

    public boolean isShowDel() {
        return showDel;
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getFiledId() {
        return filedId;
    }

    public void setFiledId(String filedId) {
        this.filedId = filedId;
    }

    public String getPrivateField() {
        return privateField;
    }

    public void setPrivateField(String privateField) {
        this.privateField = privateField;
    }
}
