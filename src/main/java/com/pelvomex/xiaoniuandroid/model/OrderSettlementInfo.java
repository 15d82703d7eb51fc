/*
 * Serializable holder pairing a payment mode with its receipt or payment detail and the ID of the
 * voucher it was recorded under. Each getter returns its field as set, or null when unset.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

public class OrderSettlementInfo implements Serializable{
	private PaymentModeInfo paymentModeInfo;
	
	private ReceivePayDetailInfo receivePayDetailInfo;
	
	//收付款单ID
	private String recordVoucherId;
	

	public PaymentModeInfo getPaymentModeInfo() {
		return paymentModeInfo;
	}

	public void setPaymentModeInfo(PaymentModeInfo paymentModeInfo) {
		this.paymentModeInfo = paymentModeInfo;
	}

	public ReceivePayDetailInfo getReceivePayDetailInfo() {
		return receivePayDetailInfo;
	}

	public void setReceivePayDetailInfo(ReceivePayDetailInfo receivePayDetailInfo) {
		this.receivePayDetailInfo = receivePayDetailInfo;
	}

	public String getRecordVoucherId() {
		return recordVoucherId;
	}

	public void setRecordVoucherId(String recordVoucherId) {
		this.recordVoucherId = recordVoucherId;
	}

}
