/*
 * Holds capital account balances: a page URL plus the list of CapitalAccountInfo accounts, both
 * read-only.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 资金账户余额（7117 的 content）
 */
public class MultiCapitalAccountBalanceInfo implements Serializable {
    private String url; //开户页面地址
    private ArrayList<CapitalAccountInfo> accountInfoList; //账户列表

    public String getUrl() {
        return url;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public ArrayList<CapitalAccountInfo> getAccountInfoList() {
        return accountInfoList;
    }

}
