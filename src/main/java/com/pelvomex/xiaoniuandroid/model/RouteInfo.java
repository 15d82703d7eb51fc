/*
 * Describes one route: its number, status, valuation mode, sender and receiver, cargo lines and
 * the remaining planned amount. It uses the same LinkmanInfo parties and CargoInfo list as
 * GoodsAbstractInfo4, so code written for those members works on both.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 路线信息（7105 的 routeInfoList 元素）
 */
public class RouteInfo implements Serializable {
    private String routeNo; //路线编号
    private String routeStatus; //路线状态
    private String valuationMode; //计价方式
    private LinkmanInfo consignorInfo; //发货方
    private LinkmanInfo consigneeInfo; //收货方
    private ArrayList<CargoInfo> arrCargoInfo; //货物列表
    /**
     * Read-only and possibly null. This class stores the remaining amount as given and does not
     * derive it from the cargo lines.
     */
    private AmountInfo planAmountInfo; //剩余计划数量

    public String getRouteNo() {
        return routeNo;
    }

    public String getRouteStatus() {
        return routeStatus;
    }

    public String getValuationMode() {
        return valuationMode;
    }

    public void setValuationMode(String valuationMode) {
        this.valuationMode = valuationMode;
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
     * Replaces the whole list reference; anyone still holding the old list keeps seeing the old
     * contents.
     */
    public void setArrCargoInfo(ArrayList<CargoInfo> arrCargoInfo) {
        this.arrCargoInfo = arrCargoInfo;
    }

    public AmountInfo getPlanAmountInfo() {
        return planAmountInfo;
    }

}
