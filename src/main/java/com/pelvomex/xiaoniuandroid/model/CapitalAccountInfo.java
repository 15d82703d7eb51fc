/*
 * Describes one funds account as a flat serializable bean covering owner identity, bank card,
 * sub-account and balance, administrator certificate and deposit figures. Every field is a String,
 * including amounts and the yes/no style flags, and each has a plain getter and setter. Nothing is
 * parsed, validated or defaulted here, so each field starts as null. Callers that compute with the
 * amounts or test the flags must parse the text themselves and handle null or non-numeric values.
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing a field changes it.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

public class CapitalAccountInfo implements Serializable {
    private String accountName; //账户名称
    private String capitalAccountID;    //对接方主键
    /**
     * Card numbers are kept as text, which keeps leading zeros and avoids the range limit of long.
     * Compare them with equals, not ==.
     */
    private String bankCardNum; //银行卡号
    private String orgType; //车队/货站/货主
    private String companyType; //是否是运输/校验
    private String papersCode; //营运证
    private String phone;   //电话
    private String userId;  //用户ID(团队ID)
    /**
     * This flag is text, so a test must compare strings, written as expected.equals(isOpenPay).
     * That form stays false rather than throwing when the field is null.
     */
    private String isOpenPay;   //是否支付密码
    private String openAccountType; //开户类型
    /**
     * fundAcc, customerNo and memberNo are separate identifiers held side by side, and nothing
     * here links or checks them against each other.
     */
    private String fundAcc; //资金账号 -- 通联支付账号
    private String customerNo;  //对账户号
    private String memberNo;    //主体账户（会员号）
    private String verify;  //验证使用的
    private String subAccountName;  //子账号名称
    private String subAccountNo;    //子账号
    private String subAccountBankName;  //子账号开户银行名称
    private String subAccountBankNum;   //子账号开户银联联行号
    private String subAccountBank;  //子账号开户银行
    /**
     * The available balance is text. Parsing it with new BigDecimal(subAccountMoney) keeps cents
     * exact, but it throws NumberFormatException on empty or non-numeric text and
     * NullPointerException when the field is unset.
     */
    private String subAccountMoney; //子账号可用余额
    /**
     * The certificate type and number are set on their own, and the number's format is not checked
     * against the type.
     */
    private String adminCertNo; //管理员证件号码
    private String adminCertType;   //管理员证件类型
    private String registAddress;   //注册地址
    /**
     * userCode and phone are separate fields, and setting one does not fill the other.
     */
    private String userCode;    //用户编号（手机号码）
    /**
     * earnestPrice and earnestLimitPrice are separate strings that are never compared here. Any
     * check of one against the other must parse both first.
     */
    private String earnestPrice;    //保证金
    private String earnestLimitPrice;   //保证金额度
    private String platId;  //平台Id
    private String bankType;    //银行卡类型
    /**
     * These accessors are named after the fields as spelled, which gives setSetPasswd and
     * getOpenAcount. Renaming a field therefore changes the property name that any name-based
     * mapping sees.
     */
    private String setPasswd;
    private String bindCard;
    private String openAcount;
    /**
     * sortNo is text, so ordering with String.compareTo is lexical and "10" sorts before "9".
     * Parse it to an integer first when numeric order is needed.
     */
    private String sortNo;

    public String getSortNo() {
        return sortNo;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public String getSubAccountNo() {
        return subAccountNo;
    }

    public void setSubAccountNo(String subAccountNo) {
        this.subAccountNo = subAccountNo;
    }

    public String getSubAccountName() {
        return subAccountName;
    }

    public void setSubAccountName(String subAccountName) {
        this.subAccountName = subAccountName;
    }

    public String getSubAccountMoney() {
        return subAccountMoney;
    }

    public void setSubAccountMoney(String subAccountMoney) {
        this.subAccountMoney = subAccountMoney;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getCapitalAccountID() {
        return capitalAccountID;
    }

    public void setCapitalAccountID(String capitalAccountID) {
        this.capitalAccountID = capitalAccountID;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getPapersCode() {
        return papersCode;
    }

    public void setPapersCode(String papersCode) {
        this.papersCode = papersCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIsOpenPay() {
        return isOpenPay;
    }

    public void setIsOpenPay(String isOpenPay) {
        this.isOpenPay = isOpenPay;
    }

    public String getOpenAccountType() {
        return openAccountType;
    }

    public void setOpenAccountType(String openAccountType) {
        this.openAccountType = openAccountType;
    }

    public String getFundAcc() {
        return fundAcc;
    }

    public void setFundAcc(String fundAcc) {
        this.fundAcc = fundAcc;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public String getSubAccountBankName() {
        return subAccountBankName;
    }

    public void setSubAccountBankName(String subAccountBankName) {
        this.subAccountBankName = subAccountBankName;
    }

    public String getSubAccountBankNum() {
        return subAccountBankNum;
    }

    public void setSubAccountBankNum(String subAccountBankNum) {
        this.subAccountBankNum = subAccountBankNum;
    }

    public String getSubAccountBank() {
        return subAccountBank;
    }

    public void setSubAccountBank(String subAccountBank) {
        this.subAccountBank = subAccountBank;
    }

    public String getAdminCertNo() {
        return adminCertNo;
    }

    public void setAdminCertNo(String adminCertNo) {
        this.adminCertNo = adminCertNo;
    }

    public String getAdminCertType() {
        return adminCertType;
    }

    public void setAdminCertType(String adminCertType) {
        this.adminCertType = adminCertType;
    }

    public String getRegistAddress() {
        return registAddress;
    }

    public void setRegistAddress(String registAddress) {
        this.registAddress = registAddress;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getEarnestPrice() {
        return earnestPrice;
    }

    public void setEarnestPrice(String earnestPrice) {
        this.earnestPrice = earnestPrice;
    }

    public String getEarnestLimitPrice() {
        return earnestLimitPrice;
    }

    public void setEarnestLimitPrice(String earnestLimitPrice) {
        this.earnestLimitPrice = earnestLimitPrice;
    }

    public String getPlatId() {
        return platId;
    }

    public void setPlatId(String platId) {
        this.platId = platId;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getSetPasswd() {
        return setPasswd;
    }

    public void setSetPasswd(String setPasswd) {
        this.setPasswd = setPasswd;
    }

    public String getBindCard() {
        return bindCard;
    }

    public void setBindCard(String bindCard) {
        this.bindCard = bindCard;
    }

    public String getOpenAcount() {
        return openAcount;
    }

    public void setOpenAcount(String openAcount) {
        this.openAcount = openAcount;
    }
}
