/*
 * Plain mutable bean for one charge-setting line: customer, agent and tax-source identifiers plus
 * integer flags and rates. It does not implement Serializable, unlike the neighbouring model
 * classes, so it cannot be part of a serialized object graph as written. The accessors only store
 * and return fields.
 */
package com.pelvomex.xiaoniuandroid.model;

/**收费单明细
 */
public class TaxChargeSettingDetail {
    /**
     * The integer flags default to 0 when unset, so callers reading them cannot tell an absent
     * value from an explicit zero.
     */
    private int automaticPayment;
    private String customerID;
    private String customerName;
    /**
     * isPlatPrice is a String while isTaxAdvance and isTicketTax are ints. Their values must be
     * compared differently: string equality here, numeric comparison for the other two.
     */
    private String isPlatPrice;
    private int isTaxAdvance;
    private int isTicketTax;
    private String mercantileAgentId;
    private int intsettleDocumentType;
    private int intsettleRule;
    private String taxBizID;
    private String taxSourceId;
    /**
     * The two rates use different types: ticketCollectionRate is kept as text and ticketRate as a
     * float. The class never converts between them, and the float cannot hold every decimal rate
     * exactly; for example, 0.1 is stored approximately.
     */
    private String ticketCollectionRate;
    private float ticketRate;

    public int getAutomaticPayment() {
        return automaticPayment;
    }

    public void setAutomaticPayment(int automaticPayment) {
        this.automaticPayment = automaticPayment;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getIsPlatPrice() {
        return isPlatPrice;
    }

    public void setIsPlatPrice(String isPlatPrice) {
        this.isPlatPrice = isPlatPrice;
    }

    public int getIsTaxAdvance() {
        return isTaxAdvance;
    }

    public void setIsTaxAdvance(int isTaxAdvance) {
        this.isTaxAdvance = isTaxAdvance;
    }

    public int getIsTicketTax() {
        return isTicketTax;
    }

    public void setIsTicketTax(int isTicketTax) {
        this.isTicketTax = isTicketTax;
    }

    public String getMercantileAgentId() {
        return mercantileAgentId;
    }

    public void setMercantileAgentId(String mercantileAgentId) {
        this.mercantileAgentId = mercantileAgentId;
    }

    public int getIntsettleDocumentType() {
        return intsettleDocumentType;
    }

    public void setIntsettleDocumentType(int intsettleDocumentType) {
        this.intsettleDocumentType = intsettleDocumentType;
    }

    public int getIntsettleRule() {
        return intsettleRule;
    }

    public void setIntsettleRule(int intsettleRule) {
        this.intsettleRule = intsettleRule;
    }

    public String getTaxBizID() {
        return taxBizID;
    }

    public void setTaxBizID(String taxBizID) {
        this.taxBizID = taxBizID;
    }

    public String getTaxSourceId() {
        return taxSourceId;
    }

    public void setTaxSourceId(String taxSourceId) {
        this.taxSourceId = taxSourceId;
    }

    public String getTicketCollectionRate() {
        return ticketCollectionRate;
    }

    public void setTicketCollectionRate(String ticketCollectionRate) {
        this.ticketCollectionRate = ticketCollectionRate;
    }

    public float getTicketRate() {
        return ticketRate;
    }

    public void setTicketRate(float ticketRate) {
        this.ticketRate = ticketRate;
    }
}
