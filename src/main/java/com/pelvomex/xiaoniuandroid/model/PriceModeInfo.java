package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 定价方式
 */
public class PriceModeInfo implements Serializable {
    //货主定价
    public static final String owner_price = "2161000";
    //物流商定价
    public static final String logistics_provider_price = "2161010";

}
