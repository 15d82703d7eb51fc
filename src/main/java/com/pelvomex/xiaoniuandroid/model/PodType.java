/*
 * Describes a receipt-type option as a key code and a display name, both writable.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 回单类型
 */
public class PodType implements Serializable {
    /**
     * equals is not overridden, so two objects with the same key are still unequal; compare keys
     * to match types.
     */
    private String key; //回单类型编号
    private String name; //回单类型名称

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
