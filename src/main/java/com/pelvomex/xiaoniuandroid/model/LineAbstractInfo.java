/*
 * Summarises one published transport line: its start and end cities, its heavy-cargo and
 * light-cargo prices, and the user who published it.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 线路摘要信息（303 的 arrLineAbstractInfo 元素）
 */
public class LineAbstractInfo implements Serializable {
    private String lineID; //线路标识
    private String deliveryCity; //始发城市
    private String destinationCity; //到达城市
    /**
     * Both prices are BigDecimal and may be null. Compare them with compareTo, because equals also
     * checks scale, so 5.0 and 5.00 count as unequal.
     */
    private BigDecimal heavyPrice; //重货价
    private BigDecimal lightPrice; //轻货价
    private UserAbstractInfo userAbstractInfo; //发布人

    public String getLineID() {
        return lineID;
    }

    public String getDeliveryCity() {
        return deliveryCity;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public BigDecimal getHeavyPrice() {
        return heavyPrice;
    }

    public BigDecimal getLightPrice() {
        return lightPrice;
    }

    public UserAbstractInfo getUserAbstractInfo() {
        return userAbstractInfo;
    }

    /**
     * Only the publisher can be replaced after the object is filled; every other field stays
     * read-only.
     */
    public void setUserAbstractInfo(UserAbstractInfo userAbstractInfo) {
        this.userAbstractInfo = userAbstractInfo;
    }
}
