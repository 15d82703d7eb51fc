/*
 * Read-only holder of company settings. There are no setters, so the three values arrive only
 * through deserialization or reflection. Each one is null when absent.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 公司设置（215 的 companySettingInfo）
 */
public class CompanySettingInfo implements Serializable {
    private String optCompanyID; //运营（平台）公司标识
    private Integer shippingSign; //发货拍照方式，1 水印相机
    private String loadReceiptSetting; //装货/签收设置，"0"/"1"

    public String getOptCompanyID() {
        return optCompanyID;
    }

    public Integer getShippingSign() {
        return shippingSign;
    }

    public String getLoadReceiptSetting() {
        return loadReceiptSetting;
    }

}
