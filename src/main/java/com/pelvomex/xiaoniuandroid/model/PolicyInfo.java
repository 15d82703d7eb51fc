/*
 * Holds an insurance policy entry that carries only its dispatch batch ID, which is both readable
 * and writable.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 保单信息（4000 的 arrPolicyInfo 元素）
 */
public class PolicyInfo implements Serializable {
    private String dispatchBatchID; //批次标识

    public String getDispatchBatchID() {
        return dispatchBatchID;
    }

    public void setDispatchBatchID(String dispatchBatchID) {
        this.dispatchBatchID = dispatchBatchID;
    }
}
