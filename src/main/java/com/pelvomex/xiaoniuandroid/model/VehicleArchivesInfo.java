/*
 * Serializable bean for a vehicle's registration archive: four document photos plus registration
 * and purchase details. For each photo there is a URL that can be read and an uploaded-file ID
 * that can be set. The two are separate fields, so setting an ID leaves the matching URL
 * unchanged.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 车辆档案信息（…Url 为照片地址，…ID 为上传后的文件标识）
 */
public class VehicleArchivesInfo implements Serializable {
    /**
     * Each document has a URL here and a file ID in the ID fields below, and the two are kept
     * independently with no link between them.
     */
    private String registraterCertificateUrl; //登记证书
    private String purchaseTaxUrl; //购置税
    private String purchaseInvoiceUrl; //车辆发票
    private String inspectionCertificateUrl; //年检证
    /**
     * The file IDs start null and take whatever string their setter is given, with no check
     * against the URL fields.
     */
    private String registraterCertificateID;
    private String inspectionCertificateID; //年检证
    private String purchaseTaxID;
    private String purchaseInvoiceID;
    /**
     * Dates and the price are plain strings passed through unparsed, so their format is whatever
     * the setter received and no range or numeric check applies.
     */
    private String manufactureDate; //出厂日期
    private String salesUnit; //销售单位
    private String purchaseDate; //购买日期
    private String purchasePrice; //购买价格
    private String registraterDate; //登记日期
    private String registraterOrgans; //登记机关
    private String registraterCertificateNo; //登记证书编号

    public String getRegistraterCertificateUrl() {
        return registraterCertificateUrl;
    }

    public String getInspectionCertificateUrl() {
        return inspectionCertificateUrl;
    }

    public String getPurchaseTaxUrl() {
        return purchaseTaxUrl;
    }

    public String getPurchaseInvoiceUrl() {
        return purchaseInvoiceUrl;
    }

    public void setRegistraterCertificateID(String registraterCertificateID) {
        this.registraterCertificateID = registraterCertificateID;
    }

    public void setInspectionCertificateID(String inspectionCertificateID) {
        this.inspectionCertificateID = inspectionCertificateID;
    }

    public void setPurchaseTaxID(String purchaseTaxID) {
        this.purchaseTaxID = purchaseTaxID;
    }

    public void setPurchaseInvoiceID(String purchaseInvoiceID) {
        this.purchaseInvoiceID = purchaseInvoiceID;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public String getSalesUnit() {
        return salesUnit;
    }

    public void setSalesUnit(String salesUnit) {
        this.salesUnit = salesUnit;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getRegistraterDate() {
        return registraterDate;
    }

    public void setRegistraterDate(String registraterDate) {
        this.registraterDate = registraterDate;
    }

    public String getRegistraterOrgans() {
        return registraterOrgans;
    }

    public void setRegistraterOrgans(String registraterOrgans) {
        this.registraterOrgans = registraterOrgans;
    }

    public String getRegistraterCertificateNo() {
        return registraterCertificateNo;
    }

    public void setRegistraterCertificateNo(String registraterCertificateNo) {
        this.registraterCertificateNo = registraterCertificateNo;
    }
}
