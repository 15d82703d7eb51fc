/*
 * Serializable pair of an order status code and its display text, plus named constants for the
 * status and audit code strings. The getters return the fields as set, with no defaults.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

public class OrderStatusInfo implements Serializable{
	/**
	 * These equal OrderInfo's status constants, except for loaded, orderSettled and settledNew,
	 * which exist only here.
	 */
	public static final String unconfirmed = "1121010"; //待执行
	public static final String executing = "1121020"; //执行中
	public static final String loaded = "1121021"; //已装货
	public static final String finished = "1121030"; //已完成
	public static final String orderSettled = "1121031"; //新增订单的状态，已回执
	public static final String settledNew  = "1121032"; //新增订单状态，已上传回单
	public static final String settled  = "1121040"; //已结算
	public static final String cancelled  = "1121050"; //已取消
	public static final String ended = "1121060"; //已终止
	public static final String manalEnded = "1121065"; //手动终止

	/**
	 * Same strings as OrderAbstractInfo.AUDIT_PASS, AUDIT_NO_PASS and AUDIT_WAIT.
	 */
	public static final String approved = "2522200"; //审核通过
	public static final String approvalFailed = "2522201"; //审核未通过
	public static final String unReviewed = "2522100"; //未审批
	
	/**
	 * 订单状态
	 */
	private String orderStatus;
	/**
	 * 订单状态描述
	 */
	private String orderStatusDesc;

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getOrderStatusDesc() {
		return orderStatusDesc;
	}

	public void setOrderStatusDesc(String orderStatusDesc) {
		this.orderStatusDesc = orderStatusDesc;
	}
	
}
