/*
 * Records who collects payment on an order: the account type code, the person's name and the
 * company's name, all read-only.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 代收人信息
 */
public class OrderChargeCollectionInfo implements Serializable {
    /**
     * Both name fields exist whatever the type is; nothing here clears one of them when the other
     * applies.
     */
    private String collectionAccountType; //代收账户类型，4500010 个人
    private String collectionUserName; //代收人姓名
    private String collectionCompanyName; //代收单位名称

    public String getCollectionAccountType() {
        return collectionAccountType;
    }

    public String getCollectionUserName() {
        return collectionUserName;
    }

    public String getCollectionCompanyName() {
        return collectionCompanyName;
    }

}
