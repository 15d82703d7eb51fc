package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 代收人设置的层级
 */
public class DriverChargeCollectionInfo implements Serializable {
    //运单层级代收人设置
    public static final String order_charge_collectioninfo = "4510010";

}
