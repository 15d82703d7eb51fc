/*
 * Holds one read-only description string, which stays null until deserialization or reflection
 * fills it.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 提货方式信息。
 */
public class DeliveryModeInfo implements Serializable {
    private String deliveryModeDesc; //提货方式描述

    public String getDeliveryModeDesc() {
        return deliveryModeDesc;
    }

}
