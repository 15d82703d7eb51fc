/*
 * Order-level view of cargo and its progress, with the shipper, receiver and cargo list nested.
 * Unlike the waybill summaries, every field here has a setter, so an instance can be built or
 * changed in code as well as loaded.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 订单货物执行信息（订单的货物及其执行进度）
 */
public class DispatchCargoInfo implements Serializable {
    private String orderCode; //订单编号
    private String valuationMode; //计价方式
    /**
     * Boxed Double, so it can be null when absent. Unboxing it directly into a double would then
     * throw NullPointerException.
     */
    private Double executePercent; //执行完成百分比
    private LinkmanInfo consignorInfo; //发货方
    private LinkmanInfo consigneeInfo; //收货方
    private ArrayList<CargoInfo> arrCargoInfo; //货物列表

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getValuationMode() {
        return valuationMode;
    }

    public void setValuationMode(String valuationMode) {
        this.valuationMode = valuationMode;
    }

    public Double getExecutePercent() {
        return executePercent;
    }

    public void setExecutePercent(Double executePercent) {
        this.executePercent = executePercent;
    }

    public LinkmanInfo getConsignorInfo() {
        return consignorInfo;
    }

    public void setConsignorInfo(LinkmanInfo consignorInfo) {
        this.consignorInfo = consignorInfo;
    }

    public LinkmanInfo getConsigneeInfo() {
        return consigneeInfo;
    }

    public void setConsigneeInfo(LinkmanInfo consigneeInfo) {
        this.consigneeInfo = consigneeInfo;
    }

    public ArrayList<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }

    /**
     * Stores the given list itself without copying, so later changes to that list show up here.
     */
    public void setArrCargoInfo(ArrayList<CargoInfo> arrCargoInfo) {
        this.arrCargoInfo = arrCargoInfo;
    }
}
