/*
 * Holds only the service phone number, which can be read through getCompanyTel.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 平台（代理）公司首页信息（7119）
 */
public class CompanyIndexInfo implements Serializable {
    private String companyTel; //客服电话

    public String getCompanyTel() {
        return companyTel;
    }

}
