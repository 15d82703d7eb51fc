/*
 * Holds one row of a goods list: a name and a free-text quantity description, both readable and
 * writable.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 货物清单的一行
 */
public class GoodsAccount implements Serializable {
    private String goodsAccountName; //货物名称
    /**
     * The amount is a description string rather than a number, so it carries its own unit and
     * cannot be summed directly.
     */
    private String goodsAccountAmountDesc; //数量描述

    public String getGoodsAccountName() {
        return goodsAccountName;
    }

    public void setGoodsAccountName(String goodsAccountName) {
        this.goodsAccountName = goodsAccountName;
    }

    public String getGoodsAccountAmountDesc() {
        return goodsAccountAmountDesc;
    }

    public void setGoodsAccountAmountDesc(String goodsAccountAmountDesc) {
        this.goodsAccountAmountDesc = goodsAccountAmountDesc;
    }
}
