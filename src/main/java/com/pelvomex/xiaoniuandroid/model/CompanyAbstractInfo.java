/*
 * Short company record: id, name, unified social credit code and certification status. CompanyInfo
 * also carries these same four fields.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 公司摘要信息
 */
public class CompanyAbstractInfo implements Serializable {
    private String companyID; //公司标识
    private String companyName; //公司名称
    /**
     * Kept as text because the code contains letters as well as digits.
     */
    private String unifiedSocialCreditIdentifier; //统一社会信用代码
    /**
     * A primitive int, so a missing status reads as 0, which is not the certified value 1.
     */
    private int certificationStatus; //认证状态，1 已认证

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getUnifiedSocialCreditIdentifier() {
        return unifiedSocialCreditIdentifier;
    }

    public void setUnifiedSocialCreditIdentifier(String unifiedSocialCreditIdentifier) {
        this.unifiedSocialCreditIdentifier = unifiedSocialCreditIdentifier;
    }

    public int getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(int certificationStatus) {
        this.certificationStatus = certificationStatus;
    }
}
