/*
 * Describes a settlement counterparty: its ID, name and type code, plus bank account details made
 * of the holder name, the bank and the account number.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 交易（结算）对象（5020 的 arrSettlemtTargetInfo 元素）
 */
public class SettlemtTargetInfo implements Serializable {
    private String settlementTargetID; //交易对象标识
    private String settlementTargetName; //交易对象名称
    /**
     * The type is a raw string code and must be compared with equals.
     */
    private String settlementTargetType; //交易对象类型
    private String accountName; //开户名
    private String openingBankName; //开户银行名称
    /**
     * The account number is kept as a string, which preserves leading zeros and digits beyond the
     * range of a long.
     */
    private String bankAccount; //银行账号

    public String getSettlementTargetID() {
        return settlementTargetID;
    }

    public String getSettlementTargetName() {
        return settlementTargetName;
    }

    public String getSettlementTargetType() {
        return settlementTargetType;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getOpeningBankName() {
        return openingBankName;
    }

    public void setOpeningBankName(String openingBankName) {
        this.openingBankName = openingBankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    /**
     * The bank fields are writable while the identity fields are not. A caller can therefore fill
     * in or correct an existing target's account details without changing which target it is.
     */
    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}
