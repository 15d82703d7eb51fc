/*
 * Describes a contact party for a shipment, such as the sender or receiver, with user ID, name,
 * phone, company, ID card number, credit code and address, all writable. GoodsAbstractInfo4,
 * RouteInfo and MemberInfo all use this same type, so any change here reaches all of them.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 联系人信息（发货人、收货人等）
 */
public class LinkmanInfo implements Serializable {
    private String userID; //用户标识
    private String name; //姓名
    private String mobile; //手机号
    private String companyName; //单位名称
    /**
     * The person and company identifiers are separate nullable strings. Nothing here requires
     * either one or checks its format.
     */
    private String idcardNo; //身份证号
    private String unifiedSocialCreditIdentifier; //统一社会信用代码
    /**
     * AddressInfo must also be Serializable, or serializing a LinkmanInfo fails with
     * NotSerializableException.
     */
    private AddressInfo addressInfo; //地址

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getIdcardNo() {
        return idcardNo;
    }

    public void setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
    }

    public String getUnifiedSocialCreditIdentifier() {
        return unifiedSocialCreditIdentifier;
    }

    public void setUnifiedSocialCreditIdentifier(String unifiedSocialCreditIdentifier) {
        this.unifiedSocialCreditIdentifier = unifiedSocialCreditIdentifier;
    }

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }
}
