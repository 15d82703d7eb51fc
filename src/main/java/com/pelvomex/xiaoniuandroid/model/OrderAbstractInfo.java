/*
 * Serializable summary record for one order, carrying its identifiers, consignor and consignee
 * contacts, cargo and payment lists, status and audit codes, and money amounts. It has no logic
 * beyond get and set pairs: callers fill it field by field and read it back. getSalesmanInfo and
 * getIsValid are the only getters that replace a null field with a default. Status and audit
 * values are plain code strings, and the three AUDIT_ constants name the codes listed for
 * orderAuditorStatus.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class OrderAbstractInfo implements Serializable{
	/**
	 * These three codes hold the same strings as OrderStatusInfo.unReviewed, approved and
	 * approvalFailed, so either set of constants matches the values stored in orderAuditorStatus.
	 */
	public static final String AUDIT_WAIT="2522100"; // 未审核
	public static final String AUDIT_PASS="2522200"; // 审核通过
	public static final String AUDIT_NO_PASS="2522201"; // 审核未通过


	private String orderID;
	private String orderCode;
	
	private LinkmanInfo consignorInfo; //托运方
	private LinkmanInfo consigneeInfo; //收货方
	/**
	 * Starts as an empty list, so a freshly built summary reports zero cargo lines instead of
	 * null. setArrCargoInfo can still replace it with any list, including null.
	 */
	private ArrayList<CargoInfo> arrCargoInfo = new ArrayList<CargoInfo>();
	/**
	 * Held as a raw code string with no null default, unlike OrderInfo, which wraps the status in
	 * an OrderStatusInfo.
	 */
	private String orderStatus; // 订单当前的状态(已完成、执行中)
	private String updateTime;
	private String createTime;

	//托运方
	private UserInfo trustorInfo;

	private UserInfo carrierInfo;

	private String orderStatusDesc;

	private String transportMode;

	private String transportModeDesc;
	
	//销售员信息
	private UserSimpleInfo salesmanInfo;
	
	//销售时间
	private String salesTime;
	
	//一个承运人的调度，结算单总额
	private AmountInfo dispatchAmountInfo;

	private String parentOrderID;

	//是否有效的数据
	private Boolean isValid;
	
	//是否审核通过
	private String orderAuditorStatus; // 对应的值有： 审核通过、审核未通过、未审核

	/**
	 * Plain text, not a list, and no code in this class builds it from arrCargoInfo.
	 */
	private String goodsNameLst; //货物信息
	
	//订单金额
	private BigDecimal settleMoney; //结算金额
    
	private String outerCode; //外部订单号
	
	/**
	 * Kept separately from settleMoney. Both getters return null when unset, so arithmetic on
	 * either needs a null check first.
	 */
	private BigDecimal money;  //运费丶支付金额
	
	public BigDecimal getSettleMoney() {
		return settleMoney;
	}

	public void setSettleMoney(BigDecimal settleMoney) {
		this.settleMoney = settleMoney;
	}
	
	public String getOuterCode() {
		return outerCode;
	}

	public void setOuterCode(String outerCode) {
		this.outerCode = outerCode;
	}
	public String getOrderAuditorStatus() {
        return orderAuditorStatus;
    }

    public void setOrderAuditorStatus(String orderAuditorStatus) {
        this.orderAuditorStatus = orderAuditorStatus;
    }
    
	/**
	 * Declared among the accessors but it works like the other list field: it starts empty, and
	 * getArrPaymentModeInfo returns the same live list.
	 */
	private ArrayList<PaymentModeInfo> arrPaymentModeInfo = new ArrayList<PaymentModeInfo>();
	
	public AmountInfo getDispatchAmountInfo() {
		return dispatchAmountInfo;
	}

	public void setDispatchAmountInfo(AmountInfo dispatchAmountInfo) {
		this.dispatchAmountInfo = dispatchAmountInfo;
	}

    public String getGoodsNameLst() {
        return goodsNameLst;
    }

    public void setGoodsNameLst(String goodsNameLst) {
        this.goodsNameLst = goodsNameLst;
    }

    public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public LinkmanInfo getConsignorInfo() {
		return consignorInfo;
	}

	public void setConsignorInfo(LinkmanInfo consignorInfo) {
		this.consignorInfo = consignorInfo;
	}

	public LinkmanInfo getConsigneeInfo() {
		return consigneeInfo;
	}

	public void setConsigneeInfo(LinkmanInfo consigneeInfo) {
		this.consigneeInfo = consigneeInfo;
	}

	/**
	 * Returns the stored list itself, so adding to it changes this order's cargo directly.
	 */
	public ArrayList<CargoInfo> getArrCargoInfo() {
		return arrCargoInfo;
	}

	public void setArrCargoInfo(ArrayList<CargoInfo> arrCargoInfo) {
		this.arrCargoInfo = arrCargoInfo;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public UserInfo getTrustorInfo() {
		return trustorInfo;
	}

	public void setTrustorInfo(UserInfo trustorInfo) {
		this.trustorInfo = trustorInfo;
	}

	public UserInfo getCarrierInfo() {
		return carrierInfo;
	}

	public void setCarrierInfo(UserInfo carrierInfo) {
		this.carrierInfo = carrierInfo;
	}

	/**
	 * When no salesman is set, each call returns a new empty UserSimpleInfo that is never stored.
	 * Changes made to it are lost, and the next call returns another empty instance.
	 */
	public UserSimpleInfo getSalesmanInfo() {
		if(salesmanInfo == null){
			return new UserSimpleInfo();
		}
		return salesmanInfo;
	}

	public void setSalesmanInfo(UserSimpleInfo salesmanInfo) {
		this.salesmanInfo = salesmanInfo;
	}

	public String getSalesTime() {
		return salesTime;
	}

	public void setSalesTime(String salesTime) {
		this.salesTime = salesTime;
	}

	public ArrayList<PaymentModeInfo> getArrPaymentModeInfo() {
		return arrPaymentModeInfo;
	}

	public void setArrPaymentModeInfo(ArrayList<PaymentModeInfo> arrPaymentModeInfo) {
		this.arrPaymentModeInfo = arrPaymentModeInfo;
	}

	public String getOrderStatusDesc() {
		return orderStatusDesc;
	}

	public void setOrderStatusDesc(String orderStatusDesc) {
		this.orderStatusDesc = orderStatusDesc;
	}

	public String getTransportMode() {
		return transportMode;
	}

	public void setTransportMode(String transportMode) {
		this.transportMode = transportMode;
	}

	public String getTransportModeDesc() {
		return transportModeDesc;
	}

	public void setTransportModeDesc(String transportModeDesc) {
		this.transportModeDesc = transportModeDesc;
	}

	public String getParentOrderID() {
		return parentOrderID;
	}

	public void setParentOrderID(String parentOrderID) {
		this.parentOrderID = parentOrderID;
	}

	/**
	 * Null is reported as false, so an order whose validity was never set reads as not valid
	 * instead of failing when a caller unboxes it.
	 */
	public Boolean getIsValid() {
		if(isValid == null){
			return false;
		}
		return isValid;
	}

	public void setIsValid(Boolean valid) {
		isValid = valid;
	}

	public BigDecimal getMoney() {
		return money;
	}

	public void setMoney(BigDecimal money) {
		this.money = money;
	}
	
}
