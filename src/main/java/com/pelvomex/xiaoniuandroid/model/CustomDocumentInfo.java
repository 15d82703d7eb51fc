/*
 * A per-field form rule. The required flag can be changed after loading, but objAttr and show are
 * read-only.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 单据自定义设置（6010 的 arrCustomDocumentInfo 元素）：
 * 一个表单项（objAttr）是否显示、是否必填。
 */
public class CustomDocumentInfo implements Serializable {
    private String objAttr; //表单项属性名
    /**
     * Primitive boolean, so a missing value reads as false rather than null.
     */
    private boolean required; //是否必填
    private boolean show; //是否显示

    public String getObjAttr() {
        return objAttr;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isShow() {
        return show;
    }

}
