/*
 * One adjustment of a cargo's carried or signed amount, identified by order, dispatch and cargo
 * ids. Its three measures are strings, and a null measure stays unchanged.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 运载量/签收量调整信息（arrCargoAmountAdjustInfo 的元素）
 */
public class CargoAmountAdjustInfo implements Serializable {
    private String orderID; //订单标识
    private String dispatchID; //运单标识
    private String cargoID; //货物标识
    /**
     * A primitive boolean, so it stays false unless setAdjustSettlePrice(true) is called.
     */
    private boolean adjustSettlePrice; //是否同时调整结算价
    /**
     * Held as strings, so an entered value is kept exactly as typed, e.g. "12.50" stays "12.50";
     * null marks a measure as not adjusted.
     */
    private String weight; //重量，null 表示不调整
    private String volume; //体积，null 表示不调整
    private String quantity; //件数，null 表示不调整

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getDispatchID() {
        return dispatchID;
    }

    public void setDispatchID(String dispatchID) {
        this.dispatchID = dispatchID;
    }

    public String getCargoID() {
        return cargoID;
    }

    public void setCargoID(String cargoID) {
        this.cargoID = cargoID;
    }

    public void setAdjustSettlePrice(boolean adjustSettlePrice) {
        this.adjustSettlePrice = adjustSettlePrice;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
