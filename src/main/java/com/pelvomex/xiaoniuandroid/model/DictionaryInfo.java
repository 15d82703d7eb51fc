/*
 * Wraps one dictionary id string, which is null until setId sets it or deserialization fills it.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 字典项（7091 的 arrDicts 元素）
 */
public class DictionaryInfo implements Serializable {
    private String id; //字典编号

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
