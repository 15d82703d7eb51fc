/*
 * Summary of a freight station: its name plus nested address and contact objects, either of which
 * is null until set.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 货站（中心）摘要信息
 */
public class CentreAbstractInfo implements Serializable {
    private String centreName; //货站名称
    /**
     * Both nested objects are returned by reference, so changing a returned AddressInfo or
     * LinkmanInfo also changes this summary.
     */
    private AddressInfo addressInfo; //货站地址
    private LinkmanInfo linkmanInfo; //货站联系人

    public String getCentreName() {
        return centreName;
    }

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public LinkmanInfo getLinkmanInfo() {
        return linkmanInfo;
    }

    public void setLinkmanInfo(LinkmanInfo linkmanInfo) {
        this.linkmanInfo = linkmanInfo;
    }
}
