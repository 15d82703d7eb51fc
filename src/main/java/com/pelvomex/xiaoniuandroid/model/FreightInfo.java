/*
 * Holds freight charges as a total plus the list of FeesInfo lines behind it.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 运费信息
 */
public class FreightInfo implements Serializable {
    private BigDecimal total; //合计
    private ArrayList<FeesInfo> arrFeesInfo; //费用明细

    public BigDecimal getTotal() {
        return total;
    }

    /**
     * The total can be replaced on its own; nothing here keeps it in step with the fee lines.
     */
    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this object; it may
     * be null.
     */
    public ArrayList<FeesInfo> getArrFeesInfo() {
        return arrFeesInfo;
    }

}
