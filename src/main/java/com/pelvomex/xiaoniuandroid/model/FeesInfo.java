/*
 * Holds one named fee line and its BigDecimal subtotal; both are read-only here because neither
 * field has a setter.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 费用明细项
 */
public class FeesInfo implements Serializable {
    /**
     * Neither field has a setter, so each keeps its default null unless something outside this
     * class fills it.
     */
    private String feesDesc; //费用名称
    private BigDecimal subtotal; //小计

    public String getFeesDesc() {
        return feesDesc;
    }

    public BigDecimal getSubtotal() {
        return subtotal;
    }

}
