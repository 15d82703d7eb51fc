// Stand-in for the ALCT MDP SDK's Invoice: a driver's invoice as listed (filled from JSON by Gson).
package com.alct.mdp.model;

public class Invoice {

    private String driverInvoiceCode;
    private String invoiceReceiverName;
    private String taxRate;
    private String taxAmount;
    private String totalAmount;
    private String totalAmountIncludeTax;

    /** The invoice serial number. */
    public String getDriverInvoiceCode() {
        return driverInvoiceCode;
    }

    public String getInvoiceReceiverName() {
        return invoiceReceiverName;
    }

    public String getTaxRate() {
        return taxRate;
    }

    /** Tax in yuan. */
    public String getTaxAmount() {
        return taxAmount;
    }

    /** Amount before tax in yuan. */
    public String getTotalAmount() {
        return totalAmount;
    }

    /** Amount with tax in yuan. */
    public String getTotalAmountIncludeTax() {
        return totalAmountIncludeTax;
    }
}
