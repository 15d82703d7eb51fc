/*
 * Holds one freight order as a mutable, serializable bean: identifying codes, parties, cargo,
 * settlement, audit, vehicle, driver and dispatch-batch details, plus string status-code
 * constants. Each field is read and written only through its plain getter and setter, and no
 * method checks, converts or derives a value. The list fields start as empty lists, while every
 * other reference field starts null and the two flags start false. Lists and nested objects are
 * shared by reference between this object and its callers, so a change made through one reference
 * is seen by both.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's members; adding,
 * removing or retyping a field changes it and can make earlier serialized copies unreadable. Java
 * serialization also needs every non-null nested object and list element to be serializable, or it
 * throws NotSerializableException.
 */
public class TrustOrderInfo implements Serializable {
	/**
	 * Order-kind codes. They are Strings, so compare them to a field with equals; == only tests
	 * whether two references are the same object.
	 */
	public static final String trustorder = "2201010";
	public static final String otherorder = "2201020";
	public static final String handmodeorder = "2201000";
	/**
	 * Audit-state codes. Nothing in this class ties them to a particular status field or checks
	 * that a stored status is one of them.
	 */
	public static final String unReviewed = "2522100";//未审核
	public static final String approved = "2522200";//审核通过
	public static final String approvalFailed = "2522201";//审核未通过

	/**
	 * Order-progress codes, to be matched exactly rather than by order. Their declaration order is
	 * not their numeric order: orderSettled (1121031) and settledNew (1121032) are declared after
	 * settled (1121040), so sorting or range tests on these values would not follow this list.
	 */
	public static final String unconfirmed = "1121010";//未支付
	public static final String executing = "1121020";//执行中
	public static final String loaded = "1121021";//已装货
	public static final String finished = "1121030";//已交货
	public static final String settled = "1121040";//已结算
	public static final String settledNew = "1121032";//已结束
	public static final String cancelled = "1121050";//已取消
	public static final String ended = "1121060";//已冻结
	public static final String manalEnded = "1121065";//手动结束
	public static final String orderSettled = "1121031";//单票结算

	private String outerCode;//外部编号
	private String entrustCode;//委托编号
	private String orderCode;//运单编号
	private String salesTime;
	private String valuationMode;
	private String creater;
	private String createrCompanyID;
	/**
	 * Starts as an empty list, so callers can iterate or add without a null check. That holds only
	 * until setArrPaymentModeInfo is given null.
	 */
	private ArrayList<PaymentModeInfo> arrPaymentModeInfo = new ArrayList<PaymentModeInfo>();//结算方式列表
	private ArrayList<PodType> arrPodType = new ArrayList<PodType>();//回单类型列表
	private LinkmanInfo consignorInfo;//发货人信息
	private LinkmanInfo consigneeInfo;//收货人信息
	private String deliveryDate;
	private ArrayList<ExpansionFieldColumn> arrExpansionFieldColumn =new ArrayList<ExpansionFieldColumn>();
	/**
	 * Two separate settlement lists of the same element type. They start as distinct empty lists
	 * and share contents only if a caller passes the same list to both setters.
	 */
	private ArrayList<OrderSettlementInfo> arrOrderSettlementInfo = new ArrayList<OrderSettlementInfo>();
	private ArrayList<OrderSettlementInfo> arrDispatchBatchSettlementInfo = new ArrayList<OrderSettlementInfo>();

	private ArrayList<CargoInfo> arrCargoInfo = new ArrayList<CargoInfo>();
	/**
	 * Amount and rule values such as goodsValue and calculateRuleValue are kept as Strings and
	 * never parsed here. Any arithmetic must convert them first and must handle null or
	 * non-numeric text.
	 */
	private String goodsValue;
	private String calculationRulesType;
	private String calculateRuleValue;
	/**
	 * Nested objects like this one start null and stay null until their setter runs, so readers
	 * must check for null before dereferencing them.
	 */
	private BusinessInfoFeeSetInfo businessInfoFeeSetInfo;
	private CompanyInfo senderCompanyInfo;
	private CompanyInfo consigneeCompanyInfo;
	private String recordPhotoFileUrl;
	private String settlementMeasuringType;
	private SettlemtTargetInfo settlemtTargetInfo;
	private UserInfo trustorInfo;
	private UserInfo carrierInfo;
	private FreightInfo settlementFreightInfo;
	private String signAuditStatus;//签收审核状态
	private String signAuditor;//签收审核人
	private String signAuditTime;//签收审核时间
	private String signAuditDesc;//签收审核描述
	/**
	 * Kept as BigDecimal, unlike the other numeric-looking fields. BigDecimal.equals also compares
	 * scale, so 1.0 and 1.00 are unequal by equals while compareTo returns 0. Use compareTo when
	 * testing for a value.
	 */
	private BigDecimal ticketRate;//票比
	private TrustOrderCarNumberInfo vehicleInfo;//车辆信息
	private String dispatchId;
	private String dispatchTime;
	private TrustOrderCarDriverInfo driverInfo;//司机信息
	/**
	 * A String like the other measures, so code that totals or compares distances must parse it
	 * first.
	 */
	private String distance;//里程
	/**
	 * Both flags default to false. Their accessors are isMyVehicle/setMyVehicle and
	 * isMyDriver/setMyDriver, so tools that follow bean naming see properties called myVehicle and
	 * myDriver.
	 */
	private boolean isMyVehicle;
	private boolean isMyDriver;
	private String isTicketTax;
	private String ladingBillPhotoUrl;//运单凭证文件url
	private String entrustID;//委托单ID
	private String entrustAuditor;//委托审核人
	private String entrustAuditTime;//委托审核时间
	private String entrustAuditDesc;//委托审核描述
	private String entrustAuditStatus;//委托审核状态
	private String departureDate;
	private String destinationDate;
	private ArrayList<OtherPhotoInfo> arrOtherPhotoInfo = new ArrayList<OtherPhotoInfo>();
	private String dispatchBatchId;
	private String dispatchBatchCode;
	private String dispatchBatchStatus;
	private String desc;

	/**
	 * Leaves every scalar and nested field at its default, null or false. Only the list fields
	 * hold values, from their initializers.
	 */
	public TrustOrderInfo() {
		super();
	}
	/**
	 * Returns the live list, not a copy, so items a caller adds or removes change this order's
	 * contents.
	 */
	public ArrayList<OrderSettlementInfo> getArrDispatchBatchSettlementInfo() {
		return arrDispatchBatchSettlementInfo;
	}
	/**
	 * Stores the given reference as it is. Passing null makes the getter return null afterwards,
	 * and later changes to the caller's list show up here.
	 */
	public void setArrDispatchBatchSettlementInfo(ArrayList<OrderSettlementInfo> arrDispatchBatchSettlementInfo) {
		this.arrDispatchBatchSettlementInfo = arrDispatchBatchSettlementInfo;
	}
	public ArrayList<OrderSettlementInfo> getArrOrderSettlementInfo() {
		return arrOrderSettlementInfo;
	}
	public void setArrOrderSettlementInfo(ArrayList<OrderSettlementInfo> arrOrderSettlementInfo) {
		this.arrOrderSettlementInfo = arrOrderSettlementInfo;
	}
	public String getDispatchBatchCode() {
		return dispatchBatchCode;
	}

	public void setDispatchBatchCode(String dispatchBatchCode) {
		this.dispatchBatchCode = dispatchBatchCode;
	}

	public String getDispatchBatchId() {
		return dispatchBatchId;
	}

	public void setDispatchBatchId(String dispatchBatchId) {
		this.dispatchBatchId = dispatchBatchId;
	}

	public String getDispatchBatchStatus() {
		return dispatchBatchStatus;
	}

	public void setDispatchBatchStatus(String dispatchBatchStatus) {
		this.dispatchBatchStatus = dispatchBatchStatus;
	}

	public String getDispatchId() {
		return dispatchId;
	}

	public void setDispatchId(String dispatchId) {
		this.dispatchId = dispatchId;
	}

	public String getDispatchTime() {
		return dispatchTime;
	}

	public void setDispatchTime(String dispatchTime) {
		this.dispatchTime = dispatchTime;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	/**
	 * Returns the live list, so edits through the result change this order directly.
	 */
	public ArrayList<ExpansionFieldColumn> getArrExpansionFieldColumn() {
		return arrExpansionFieldColumn;
	}

	public void setArrExpansionFieldColumn(ArrayList<ExpansionFieldColumn> arrExpansionFieldColumn) {
		this.arrExpansionFieldColumn = arrExpansionFieldColumn;
	}

	public String getCalculationRulesType() {
		return calculationRulesType;
	}

	public void setCalculationRulesType(String calculationRulesType) {
		this.calculationRulesType = calculationRulesType;
	}

	public BusinessInfoFeeSetInfo getBusinessInfoFeeSetInfo() {
		return businessInfoFeeSetInfo;
	}

	public void setBusinessInfoFeeSetInfo(
			BusinessInfoFeeSetInfo businessInfoFeeSetInfo) {
		this.businessInfoFeeSetInfo = businessInfoFeeSetInfo;
	}

	public String getGoodsValue() {
		return goodsValue;
	}

	public void setGoodsValue(String goodsValue) {
		this.goodsValue = goodsValue;
	}

	public String getCalculateRuleValue() {
		return calculateRuleValue;
	}

	public void setCalculateRuleValue(String calculateRuleValue) {
		this.calculateRuleValue = calculateRuleValue;
	}

	public ArrayList<CargoInfo> getArrCargoInfo() {
		return arrCargoInfo;
	}

	/**
	 * Replaces the whole cargo list reference. A caller that still holds the old list from
	 * getArrCargoInfo no longer affects this order.
	 */
	public void setArrCargoInfo(ArrayList<CargoInfo> arrCargoInfo) {
		this.arrCargoInfo = arrCargoInfo;
	}

	public CompanyInfo getConsigneeCompanyInfo() {
		return consigneeCompanyInfo;
	}

	public void setConsigneeCompanyInfo(CompanyInfo consigneeCompanyInfo) {
		this.consigneeCompanyInfo = consigneeCompanyInfo;
	}

	public String getRecordPhotoFileUrl() {
		return recordPhotoFileUrl;
	}

	public void setRecordPhotoFileUrl(String recordPhotoFileUrl) {
		this.recordPhotoFileUrl = recordPhotoFileUrl;
	}

	public CompanyInfo getSenderCompanyInfo() {
		return senderCompanyInfo;
	}

	public void setSenderCompanyInfo(CompanyInfo senderCompanyInfo) {
		this.senderCompanyInfo = senderCompanyInfo;
	}

	public String getSettlementMeasuringType() {
		return settlementMeasuringType;
	}

	public void setSettlementMeasuringType(String settlementMeasuringType) {
		this.settlementMeasuringType = settlementMeasuringType;
	}

	public SettlemtTargetInfo getSettlemtTargetInfo() {
		return settlemtTargetInfo;
	}

	public void setSettlemtTargetInfo(SettlemtTargetInfo settlemtTargetInfo) {
		this.settlemtTargetInfo = settlemtTargetInfo;
	}

	public String getSignAuditDesc() {
		return signAuditDesc;
	}

	public void setSignAuditDesc(String signAuditDesc) {
		this.signAuditDesc = signAuditDesc;
	}

	public String getSignAuditStatus() {
		return signAuditStatus;
	}

	public void setSignAuditStatus(String signAuditStatus) {
		this.signAuditStatus = signAuditStatus;
	}

	public String getSignAuditTime() {
		return signAuditTime;
	}

	public void setSignAuditTime(String signAuditTime) {
		this.signAuditTime = signAuditTime;
	}

	public String getSignAuditor() {
		return signAuditor;
	}

	public void setSignAuditor(String signAuditor) {
		this.signAuditor = signAuditor;
	}

	/**
	 * Can return null, because the field has no initializer and the constructor does not set it.
	 */
	public BigDecimal getTicketRate() {
		return ticketRate;
	}

	public void setTicketRate(BigDecimal ticketRate) {
		this.ticketRate = ticketRate;
	}

	public TrustOrderCarNumberInfo getVehicleInfo() {
		return vehicleInfo;
	}

	public void setVehicleInfo(TrustOrderCarNumberInfo vehicleInfo) {
		this.vehicleInfo = vehicleInfo;
	}

	/**
	 * Reads the primitive flag, so it never returns null; an unset value reads as false.
	 */
	public boolean isMyDriver() {
		return isMyDriver;
	}

	/**
	 * The parameter shadows the field of the same name, which is why the assignment needs this.
	 */
	public void setMyDriver(boolean isMyDriver) {
		this.isMyDriver = isMyDriver;
	}

	public boolean isMyVehicle() {
		return isMyVehicle;
	}

	public void setMyVehicle(boolean isMyVehicle) {
		this.isMyVehicle = isMyVehicle;
	}

	public String getIsTicketTax() {
		return isTicketTax;
	}

	public void setIsTicketTax(String isTicketTax) {
		this.isTicketTax = isTicketTax;
	}

	public String getLadingBillPhotoUrl() {
		return ladingBillPhotoUrl;
	}

	public void setLadingBillPhotoUrl(String ladingBillPhotoUrl) {
		this.ladingBillPhotoUrl = ladingBillPhotoUrl;
	}

	public String getEntrustID() {
		return entrustID;
	}

	public void setEntrustID(String entrustID) {
		this.entrustID = entrustID;
	}

	public String getEntrustAuditor() {
		return entrustAuditor;
	}

	public void setEntrustAuditor(String entrustAuditor) {
		this.entrustAuditor = entrustAuditor;
	}

	public String getEntrustAuditTime() {
		return entrustAuditTime;
	}

	public void setEntrustAuditTime(String entrustAuditTime) {
		this.entrustAuditTime = entrustAuditTime;
	}

	public String getEntrustAuditDesc() {
		return entrustAuditDesc;
	}

	public void setEntrustAuditDesc(String entrustAuditDesc) {
		this.entrustAuditDesc = entrustAuditDesc;
	}

	public TrustOrderCarDriverInfo getDriverInfo() {
		return driverInfo;
	}

	public void setDriverInfo(TrustOrderCarDriverInfo driverInfo) {
		this.driverInfo = driverInfo;
	}

	public String getDestinationDate() {
		return destinationDate;
	}

	public void setDestinationDate(String destinationDate) {
		this.destinationDate = destinationDate;
	}

	public String getDepartureDate() {
		return departureDate;
	}

	public void setDepartureDate(String departureDate) {
		this.departureDate = departureDate;
	}

	public String getCreaterCompanyID() {
		return createrCompanyID;
	}

	public void setCreaterCompanyID(String createrCompanyID) {
		this.createrCompanyID = createrCompanyID;
	}

	public String getCreater() {
		return creater;
	}

	public void setCreater(String creater) {
		this.creater = creater;
	}

	public ArrayList<OtherPhotoInfo> getArrOtherPhotoInfo() {
		return arrOtherPhotoInfo;
	}

	public void setArrOtherPhotoInfo(ArrayList<OtherPhotoInfo> arrOtherPhotoInfo) {
		this.arrOtherPhotoInfo = arrOtherPhotoInfo;
	}

	/**
	 * Holds whatever code the caller stored. Nothing here checks it against unReviewed, approved
	 * or approvalFailed.
	 */
	public String getEntrustAuditStatus() {
		return entrustAuditStatus;
	}

	public void setEntrustAuditStatus(String entrustAuditStatus) {
		this.entrustAuditStatus = entrustAuditStatus;
	}


	/**
	 * In this group the setters come before their getters. Each pair still reads and writes one
	 * field, with no copying or checks.
	 */
	public void setCarrierInfo(UserInfo carrierInfo) {
		this.carrierInfo = carrierInfo;
	}

	public void setSettlementFreightInfo(FreightInfo settlementFreightInfo) {
		this.settlementFreightInfo = settlementFreightInfo;
	}

	public void setTrustorInfo(UserInfo trustorInfo) {
		this.trustorInfo = trustorInfo;
	}

	/**
	 * Returns the stored reference, so changes made to the returned object are seen by this order.
	 */
	public FreightInfo getSettlementFreightInfo() {
		return this.settlementFreightInfo;
	}
	public UserInfo getCarrierInfo() {
		return this.carrierInfo;
	}
	public UserInfo getTrustorInfo() {
		return this.trustorInfo;
	}

	public String getEntrustCode() {
		return entrustCode;
	}

	public void setEntrustCode(String entrustCode) {
		this.entrustCode = entrustCode;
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

	public String getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(String deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	/**
	 * Returns the live list. Callers that only read it should not modify it, since the change
	 * would be kept in this order.
	 */
	public ArrayList<PodType> getArrPodType() {
		return arrPodType;
	}

	/**
	 * Stores the caller's list itself, not a copy. Passing null makes the list read back as null.
	 */
	public void setArrPodType(ArrayList<PodType> arrPodType) {
		this.arrPodType = arrPodType;
	}

	/**
	 * Returns the live list. Like the other list getters, it can be null only if the setter was
	 * given null.
	 */
	public ArrayList<PaymentModeInfo> getArrPaymentModeInfo() {
		return arrPaymentModeInfo;
	}

	/**
	 * Replaces the reference without copying, so the caller and this order then share one list.
	 */
	public void setArrPaymentModeInfo(ArrayList<PaymentModeInfo> arrPaymentModeInfo) {
		this.arrPaymentModeInfo = arrPaymentModeInfo;
	}
	
	public String getSalesTime() {
		return salesTime;
	}

	public void setSalesTime(String salesTime) {
		this.salesTime = salesTime;
	}

	public String getValuationMode() {
		return valuationMode;
	}

	public void setValuationMode(String valuationMode) {
		this.valuationMode = valuationMode;
	}

	public String getOuterCode() {
		return outerCode;
	}

	/**
	 * Replaces only the external number. entrustCode and orderCode are separate fields and are not
	 * updated with it.
	 */
	public void setOuterCode(String outerCode) {
		this.outerCode = outerCode;
	}
}
