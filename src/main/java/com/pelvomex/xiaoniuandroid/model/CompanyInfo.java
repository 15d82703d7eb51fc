/*
 * Full record of a company or individual in one of three roles. NiuApplication returns it as the
 * current company, and the home, work and profile screens read it. companyType decides which grid
 * items and which role label appear, and orgType compared with natural_person separates a person
 * from an organisation. Most fields are strings with accessors; anyCompanyName, linkmanName,
 * linkmanMobile and companySettingInfo have getters only.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 公司信息。
 * companyType: 2541010 货主, 2541020 物流公司, 2541030 司机. orgType tells a company from a natural person.
 */
public class CompanyInfo implements Serializable {
    //组织类型：自然人（orgType）
    public static final String natural_person = "2542010";

    private String companyID; //公司标识
    private String companyName; //公司名称
    private String anyCompanyName; //公司名称（任意一种：全称或个人名称）
    /**
     * Compared as an exact string. NewHomeFragment turns null into "" before choosing grid items,
     * and NewMine2Fragment shows an empty role for any value other than its three codes.
     */
    private String companyType; //公司类型
    /**
     * Compare this with natural_person to tell a natural person from an organisation.
     */
    private String orgType; //组织类型
    private String companyAdmin; //公司管理员（用户标识）
    private String companyAgentCode; //代理编码
    private String unifiedSocialCreditIdentifier; //统一社会信用代码
    private String fullAddress; //公司地址
    private String linkmanName; //联系人
    private String linkmanMobile; //联系人手机
    /**
     * This object is separate from linkmanName and linkmanMobile. That flat pair has only getters,
     * so setLinkmanInfo does not refresh it.
     */
    private LinkmanInfo linkmanInfo; //联系人信息
    private CompanySettingInfo companySettingInfo; //公司设置
    /**
     * A primitive int, so an unset status reads as 0, the uncertified value.
     */
    private int certificationStatus; //认证状态，0 未认证，1 已认证
    /**
     * The counts are boxed Integers and can be null when not provided, unlike serviceStar, which
     * reads 0; unboxing a null count throws, so check it first.
     */
    private Integer tradedCount; //成交次数
    private Integer complainCount; //投诉次数
    private int serviceStar; //服务星级
    /**
     * The bank fields and resMobile are plain strings with no format checks in this class.
     */
    private String openingBank; //开户银行
    private String bankAccountName; //开户名
    private String bankAccount; //银行账号
    private String resMobile; //预留手机号
    /**
     * A primitive boolean with a getter only, so it reads false by default.
     */
    private boolean noCarCarrierPlatform; //是否无车承运平台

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

    public String getAnyCompanyName() {
        return anyCompanyName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getCompanyAdmin() {
        return companyAdmin;
    }

    public void setCompanyAdmin(String companyAdmin) {
        this.companyAdmin = companyAdmin;
    }

    public String getCompanyAgentCode() {
        return companyAgentCode;
    }

    public String getUnifiedSocialCreditIdentifier() {
        return unifiedSocialCreditIdentifier;
    }

    public void setUnifiedSocialCreditIdentifier(String unifiedSocialCreditIdentifier) {
        this.unifiedSocialCreditIdentifier = unifiedSocialCreditIdentifier;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public String getLinkmanMobile() {
        return linkmanMobile;
    }

    public LinkmanInfo getLinkmanInfo() {
        return linkmanInfo;
    }

    public void setLinkmanInfo(LinkmanInfo linkmanInfo) {
        this.linkmanInfo = linkmanInfo;
    }

    public CompanySettingInfo getCompanySettingInfo() {
        return companySettingInfo;
    }

    public int getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(int certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public Integer getTradedCount() {
        return tradedCount;
    }

    public Integer getComplainCount() {
        return complainCount;
    }

    public void setComplainCount(Integer complainCount) {
        this.complainCount = complainCount;
    }

    public int getServiceStar() {
        return serviceStar;
    }

    public void setServiceStar(int serviceStar) {
        this.serviceStar = serviceStar;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getResMobile() {
        return resMobile;
    }

    public boolean isNoCarCarrierPlatform() {
        return noCarCarrierPlatform;
    }

}
