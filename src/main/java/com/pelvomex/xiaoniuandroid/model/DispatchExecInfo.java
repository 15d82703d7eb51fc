/*
 * Execution record for one waybill: its id, its business type and the cargo list with quantities
 * for this run. All fields are settable, so the record can be assembled in code.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 运单执行信息（607/5000 的 arrDispatchExecInfo 元素）
 */
public class DispatchExecInfo implements Serializable {
    private String dispatchID; //运单标识
    private ArrayList<CargoInfo> arrCargoInfo; //货物及本次数量
    private String businessType; //业务类型，4680030 甩挂

    public String getDispatchID() {
        return dispatchID;
    }

    public void setDispatchID(String dispatchID) {
        this.dispatchID = dispatchID;
    }

    public ArrayList<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }

    /**
     * Keeps the caller's list by reference, so changing that list afterwards changes this record.
     */
    public void setArrCargoInfo(ArrayList<CargoInfo> arrCargoInfo) {
        this.arrCargoInfo = arrCargoInfo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
