/*
 * Holds the information-fee settings for one business document as a serializable bean, with a
 * getter and setter per field and no logic between them. Numeric codes are boxed Long values with
 * a String display name beside each. Money is held as BigDecimal, and linked parties are held both
 * as an id and as a full object. Nothing here keeps the paired fields in step or derives one from
 * another, so whoever fills the bean must set each pair together.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class BusinessInfoFeeSetInfo implements Serializable {

    /**
     * documentType and documentId together name the owning document; both start as null, since
     * only the default constructor exists.
     */
    private Long documentType;
    private String documentId;

    /**
     * The charge team is stored twice, as an id and as an object, and the same holds for the
     * charge user. Setting one leaves the other untouched, so a new id next to an old object would
     * disagree.
     */
    private String chargeTransportTeamId;
    /**
     * Serializing this bean also serializes this object and chargeUser, so when they are non-null
     * their classes must be Serializable, or writeObject throws NotSerializableException.
     */
    private TransportTeamInfo chargeTransportTeam;
    private String chargeUserId;
    private UserInfo chargeUser;
    /**
     * Boxed Long codes like this one can be null. Unboxing a null, for example in infoFeePayMethod
     * == 1L, throws NullPointerException, so check for null first.
     */
    private Long infoFeePayMethod;
    private String infoFeePayMethodName;

    private Long paymentMoneyType;
    private String paymentMoneyTypeName;
    /**
     * BigDecimal keeps decimal fees exact: 0.1 plus 0.2 gives exactly 0.3, where double gives
     * 0.30000000000000004. This class never computes infoFee from this value; each is set on its
     * own.
     */
    private BigDecimal infoFeePercentOrAmount;
    /**
     * Compare fee values with compareTo, not equals, because BigDecimal equals also checks scale:
     * 1.0 and 1.00 are not equal, but compareTo returns 0.
     */
    private BigDecimal infoFee;

    private Long payStatus;
    private String payStatusName;

    /**
     * The file id and the URL are independent strings, and setting one does not fill in the other.
     */
    private String paymentAgreementFileId;
    private String paymentAgreementFileUrl;

    public Long getDocumentType() {
        return documentType;
    }

    public void setDocumentType(Long documentType) {
        this.documentType = documentType;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getChargeTransportTeamId() {
        return chargeTransportTeamId;
    }

    public void setChargeTransportTeamId(String chargeTransportTeamId) {
        this.chargeTransportTeamId = chargeTransportTeamId;
    }

    public TransportTeamInfo getChargeTransportTeam() {
        return chargeTransportTeam;
    }

    public void setChargeTransportTeam(TransportTeamInfo chargeTransportTeam) {
        this.chargeTransportTeam = chargeTransportTeam;
    }

    public String getChargeUserId() {
        return chargeUserId;
    }

    public void setChargeUserId(String chargeUserId) {
        this.chargeUserId = chargeUserId;
    }

    public UserInfo getChargeUser() {
        return chargeUser;
    }

    public void setChargeUser(UserInfo chargeUser) {
        this.chargeUser = chargeUser;
    }

    public Long getInfoFeePayMethod() {
        return infoFeePayMethod;
    }

    public void setInfoFeePayMethod(Long infoFeePayMethod) {
        this.infoFeePayMethod = infoFeePayMethod;
    }

    public String getInfoFeePayMethodName() {
        return infoFeePayMethodName;
    }

    public void setInfoFeePayMethodName(String infoFeePayMethodName) {
        this.infoFeePayMethodName = infoFeePayMethodName;
    }

    public Long getPaymentMoneyType() {
        return paymentMoneyType;
    }

    public void setPaymentMoneyType(Long paymentMoneyType) {
        this.paymentMoneyType = paymentMoneyType;
    }

    public String getPaymentMoneyTypeName() {
        return paymentMoneyTypeName;
    }

    public void setPaymentMoneyTypeName(String paymentMoneyTypeName) {
        this.paymentMoneyTypeName = paymentMoneyTypeName;
    }

    public BigDecimal getInfoFeePercentOrAmount() {
        return infoFeePercentOrAmount;
    }

    public void setInfoFeePercentOrAmount(BigDecimal infoFeePercentOrAmount) {
        this.infoFeePercentOrAmount = infoFeePercentOrAmount;
    }

    public BigDecimal getInfoFee() {
        return infoFee;
    }

    public void setInfoFee(BigDecimal infoFee) {
        this.infoFee = infoFee;
    }

    public Long getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Long payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayStatusName() {
        return payStatusName;
    }

    public void setPayStatusName(String payStatusName) {
        this.payStatusName = payStatusName;
    }

    public String getPaymentAgreementFileId() {
        return paymentAgreementFileId;
    }

    public void setPaymentAgreementFileId(String paymentAgreementFileId) {
        this.paymentAgreementFileId = paymentAgreementFileId;
    }

    public String getPaymentAgreementFileUrl() {
        return paymentAgreementFileUrl;
    }

    public void setPaymentAgreementFileUrl(String paymentAgreementFileUrl) {
        this.paymentAgreementFileUrl = paymentAgreementFileUrl;
    }

}
