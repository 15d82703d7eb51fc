/*
 * One row of a container list: goods name, container owner, weights, size, number, seal and
 * chassis. Every field is a settable string, so rows can be filled from input or from loaded data
 * and edited in place. No field is validated or derived from another.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 甩挂货物清单的一行（集装箱信息）
 */
public class DropGoodsAccount implements Serializable {
    private String goodsAccountName; //货物名称
    private String containerOwner; //箱主
    /**
     * Total weight and container weight are independent strings. No net weight is computed from
     * them here, and both need parsing before any subtraction.
     */
    private String totalWeight; //总重
    private String containerWeight; //箱重
    private String containerSize; //箱型
    /**
     * Stored as given, with no format check on the container number.
     */
    private String containerNo; //箱号
    private String sealNumber; //封号
    private String frame; //车架

    public String getGoodsAccountName() {
        return goodsAccountName;
    }

    public void setGoodsAccountName(String goodsAccountName) {
        this.goodsAccountName = goodsAccountName;
    }

    public String getContainerOwner() {
        return containerOwner;
    }

    public void setContainerOwner(String containerOwner) {
        this.containerOwner = containerOwner;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getContainerWeight() {
        return containerWeight;
    }

    public void setContainerWeight(String containerWeight) {
        this.containerWeight = containerWeight;
    }

    public String getContainerSize() {
        return containerSize;
    }

    public void setContainerSize(String containerSize) {
        this.containerSize = containerSize;
    }

    public String getContainerNo() {
        return containerNo;
    }

    public void setContainerNo(String containerNo) {
        this.containerNo = containerNo;
    }

    public String getSealNumber() {
        return sealNumber;
    }

    public void setSealNumber(String sealNumber) {
        this.sealNumber = sealNumber;
    }

    public String getFrame() {
        return frame;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }
}
