/*
 * Describes a frequently used party by pairing a company summary with a contact person; either
 * part can be replaced.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 会员（常用托运人/承运人/收发货单位）信息
 */
public class MemberInfo implements Serializable {
    /**
     * The two parts are independent references and either may be null, so check each one before
     * reading its fields.
     */
    private CompanyAbstractInfo companyAbstractInfo; //单位
    private LinkmanInfo linkmanInfo; //联系人

    public CompanyAbstractInfo getCompanyAbstractInfo() {
        return companyAbstractInfo;
    }

    public void setCompanyAbstractInfo(CompanyAbstractInfo companyAbstractInfo) {
        this.companyAbstractInfo = companyAbstractInfo;
    }

    public LinkmanInfo getLinkmanInfo() {
        return linkmanInfo;
    }

    public void setLinkmanInfo(LinkmanInfo linkmanInfo) {
        this.linkmanInfo = linkmanInfo;
    }
}
