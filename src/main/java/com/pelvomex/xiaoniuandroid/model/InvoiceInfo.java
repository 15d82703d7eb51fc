/*
 * Holds an invoice requirement that carries only the invoice type code, which is read-only.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 发票信息
 */
public class InvoiceInfo implements Serializable {
    private String invoiceType; //发票类型，1031000 普票，1031010 专票（含税）

    public String getInvoiceType() {
        return invoiceType;
    }

}
