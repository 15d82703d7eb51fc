/*
 * Serializable full record of one order: parties, cargo, freight prices, audit states, centre
 * information, dispatch counts, payment and extension lists, and status. Like OrderAbstractInfo it
 * consists only of get and set pairs, but here many getters guard against nulls. Boolean flags
 * read as false, signedDispatchCount as 0 and brokerageMoney as BigDecimal.ZERO. Several nested
 * objects come back as a freshly built empty instance that is not stored back. The status codes at
 * the top share their strings with OrderStatusInfo, whose instance holds the current status
 * through orderStatusInfo.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 订单信息
 *
 */
public class OrderInfo implements Serializable{
	/**
	 * These match OrderStatusInfo codes one for one: perform is unconfirmed, breaked is settled,
	 * manualEnded is manalEnded, and executing, finished, cancelled and ended keep their names.
	 * OrderStatusInfo also has loaded, orderSettled and settledNew, which have no counterpart
	 * here.
	 */
	public static final String perform = "1121010";    //待执行             
	public static final String executing = "1121020";  //执行中    
	public static final String finished = "1121030";   //已完成
	public static final String breaked = "1121040";    //已结算
	public static final String cancelled = "1121050";  //已取消  
	public static final String ended = "1121060";      //已终止 
	public static final String manualEnded = "1121065";
	
	/**
	 * A separate code family from the status codes above; nothing in this class compares a field
	 * against them.
	 */
	public static final String trustorder="2201010";// 指定订单(托运订单)
	public static final String handmodeorder="2201000";// 手动订单
	public static final String otherorder="2201020";	// 其他订单

	/**
	 * Primitive, so it is false until set and can never be null; the accessor pair uses the is/set
	 * naming for primitive boolean properties.
	 */
	private boolean isRepeatCre;
	
	public boolean isRepeatCre() {
		return isRepeatCre;
	}

	public void setRepeatCre(boolean isRepeatCre) {
		this.isRepeatCre = isRepeatCre;
	}

	private String orderID;
	private String orderCode;
	private String updateTime;
	private LinkmanInfo consignorInfo; //托运方  
	private LinkmanInfo consigneeInfo; //收货方 
	private ArrayList<CargoInfo> arrCargoInfo = new ArrayList<CargoInfo>(); 
	
    /**
     * May stay null in the field, but getBrokerageMoney turns null into BigDecimal.ZERO.
     */
    private BigDecimal brokerageMoney;  //中介佣金
	//运费审核状态
	private String busiAuditStatus;
	//运费审核描述
	private String busiAuditDesc;
	//金额审核状态
    private String verificationStatus;
	//托运方单据审核状态
	private String receivePayAuditStatus;
	//承运方单据审核状态
    private String carryReceivePayAuditStatus;
	//托运方对审核结果
    private String carryBusiAuditStatus;
	//单据审核金额
    private String verificationAmount;
    //业务审核
    private String businessAudit; //  0  否  1 是
	
	//执行完成百分比
	private Double executePercent;

	//订单状态信息
	private OrderStatusInfo orderStatusInfo;

	/**
	 * Unlike most nested objects here it has no default, so getCargoDamage returns null when
	 * unset.
	 */
	private CargoDamage cargoDamage;

	//调度数, 反映订单是否可以重新调度(指订单编辑后,重新调度)
	private int dispatchCount;

	//托运方
	private UserInfo trustorInfo;

	//承运方
	private UserInfo carrierInfo;

	//业务类型
	private String businessType;
	
	public String getUrgentLevelDesc() {
		return urgentLevelDesc;
	}

	public void setUrgentLevelDesc(String urgentLevelDesc) {
		this.urgentLevelDesc = urgentLevelDesc;
	}

	private String urgentLevelDesc;
	
	public String getBusiAuditDesc() {
		return busiAuditDesc;
	}

	public void setBusiAuditDesc(String busiAuditDesc) {
		this.busiAuditDesc = busiAuditDesc;
	}

	
	public String getBusiAuditStatus() {
		return busiAuditStatus;
	}

	public void setBusiAuditStatus(String busiAuditStatus) {
		this.busiAuditStatus = busiAuditStatus;
	}

	public String getCarryBusiAuditStatus() {
		return carryBusiAuditStatus;
	}

	public void setCarryBusiAuditStatus(String carryBusiAuditStatus) {
		this.carryBusiAuditStatus = carryBusiAuditStatus;
	}

	public String getVerificationStatus() {
		return verificationStatus;
	}

	public void setVerificationStatus(String verificationStatus) {
		this.verificationStatus = verificationStatus;
	}

	public String getReceivePayAuditStatus() {
		return receivePayAuditStatus;
	}

	public void setReceivePayAuditStatus(String receivePayAuditStatus) {
		this.receivePayAuditStatus = receivePayAuditStatus;
	}

	public String getCarryReceivePayAuditStatus() {
		return carryReceivePayAuditStatus;
	}

	public void setCarryReceivePayAuditStatus(String carryReceivePayAuditStatus) {
		this.carryReceivePayAuditStatus = carryReceivePayAuditStatus;
	}

	/**
	 * Kept as text, unlike the BigDecimal amounts, so callers must parse it before doing any
	 * arithmetic.
	 */
	public String getVerificationAmount() {
		return verificationAmount;
	}

	public void setVerificationAmount(String verificationAmount) {
		this.verificationAmount = verificationAmount;
	}


	/**
	 * Returns the raw string, expected to be 0 or 1 per the field's note, or null if never set. No
	 * conversion to a boolean happens here.
	 */
	public String getBusinessAudit() {
		return businessAudit;
	}

	public void setBusinessAudit(String businessAudit) {
		this.businessAudit = businessAudit;
	}

	//订单调度数
	private Integer signedDispatchCount;
	
	//合同运价
	private FreightInfo contractFreightInfo;
	//结算运价
	private FreightInfo settlementFreightInfo;
	//是否有效的数据
	private Boolean isValid;
	
	/**
	 * Both centre fields are read through getters that substitute a new empty CentreInfo when
	 * null. The flags isDeliveryCentre and isDestinationCentreInfo are stored separately and are
	 * not derived from these objects.
	 */
	private CentreInfo deliveryCentreInfo;
	private CentreInfo destinationCentreInfo;
	
	//下单方式(指派订单、调度订单)
	private DeliveryModeInfo deliveryModeInfo;
	
	private ExcuResultInfo excuResultInfo;  //执行结果
	
	/**
	 * A null field yields a new ExcuResultInfo on each call that is not saved. A caller that fills
	 * the returned object must pass it to setExcuResultInfo to keep it.
	 */
	public ExcuResultInfo getExcuResultInfo() {
		if(excuResultInfo == null){
			return new ExcuResultInfo();
		}
		return excuResultInfo;
	}

	public void setExcuResultInfo(ExcuResultInfo excuResultInfo) {
		this.excuResultInfo = excuResultInfo;
	}

	/**
	 * Null reads as false, so an order with no value set behaves as if no receipts remain
	 * outstanding.
	 */
	public Boolean getIsExistRemain() {
		if(isExistRemain == null){
			return false;
		}
		return isExistRemain;
	}

	public void setIsExistRemain(Boolean isExistRemain) {
		this.isExistRemain = isExistRemain;
	}

	private Boolean isExistRemain; //是否存在回单待回收
	
	//订单的来源，WEB、APP、WEIXIN
	private String orderOrigin;
	
	//计价方式
	private String valuationMode;
	
	private String originId;
	
	public String getOriginId() {
		return originId;
	}

	public void setOriginId(String originId) {
		this.originId = originId;
	}

	private String parentOrderID;
	/**
	 * 运输方式(零担/整车等)
	 */
	private String transportMode;
	/**
	 * 运输方式(零担/整车等)描述
	 */
	private String transportModeDesc;
	/**
	 * 订单类型
	 */
	private String orderType;
	
	
	/**
	 * 是否调度量订单
	 */
	private Boolean isDeliveryCentre;
	/**
	 * Despite the name this is a Boolean flag, not a CentreInfo, and getIsDestinationCentreInfo
	 * reads null as false.
	 */
	private Boolean isDestinationCentreInfo;
	
	/**
	 * 订单描述
	 */
	private String desc;
	//销售员信息
	private UserSimpleInfo salesmanInfo;  //邀请人
	
	/**
	 * 到达时间
	 */
	private String arrivalDate;
	
	/**
	 * 预计交货日期
	 */
	private String deliveryDate;
	
	/**
	 * 装货要求
	 */
	private String loadingNeeds;
	//发票要求
	private String invoiceRequest;
	//发票要求描述
	private String invoiceRequestDesc;
	private String createTime;
		
	/**
	 * 销售时间
	 */
	private String salesTime;
	private String outerCode;
	
	/**
	 * Has no null default: getOrderExtInfo returns null until setOrderExtInfo is called.
	 */
	private OrderExtInfo orderExtInfo;

	/**
	 * 收款信息
	 */
	private ArrayList<PaymentModeInfo> arrPaymentModeInfo = new ArrayList<PaymentModeInfo>();
	
	
	/**
	 * Returns the live list, which starts empty, so additions made through it go straight into
	 * this order.
	 */
	public ArrayList<ExpansionFieldColumn> getArrExpansionFieldColumn() {
		return arrExpansionFieldColumn;
	}

	public void setArrExpansionFieldColumn(
			ArrayList<ExpansionFieldColumn> arrExpansionFieldColumn) {
		this.arrExpansionFieldColumn = arrExpansionFieldColumn;
	}

	/**
	 * 扩展字段
	 */
	private ArrayList<ExpansionFieldColumn> arrExpansionFieldColumn = new ArrayList<ExpansionFieldColumn>();
	
	
	

	/**
	 * 节点(进口提柜/出口交柜)信息
	 */
	private ArrayList<PodType> arrPodType = new ArrayList<PodType>();

	/**
	 * dispatchCount is a primitive int and reads 0 until set. signedDispatchCount is an Integer
	 * whose getter maps null to 0, so both report 0 for an unfilled order.
	 */
	public void setDispatchCount(int dispatchCount) {
		this.dispatchCount = dispatchCount;
	}

	public int getDispatchCount() {
		return dispatchCount;
	}

	public void setCarrierInfo(UserInfo carrierInfo) {
		this.carrierInfo = carrierInfo;
	}

	public void setContractFreightInfo(FreightInfo contractFreightInfo) {
		this.contractFreightInfo = contractFreightInfo;
	}

	/**
	 * The accessor pair is named deliveryMode while the field is deliveryModeInfo. Tools that map
	 * properties by accessor name and tools that map by field name therefore use different keys
	 * for this value.
	 */
	public void setDeliveryMode(DeliveryModeInfo deliveryModeInfo) {
		this.deliveryModeInfo = deliveryModeInfo;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setSettlementFreightInfo(FreightInfo settlementFreightInfo) {
		this.settlementFreightInfo = settlementFreightInfo;
	}

	public void setTrustorInfo(UserInfo trustorInfo) {
		this.trustorInfo = trustorInfo;
	}

	public FreightInfo getSettlementFreightInfo() {
		return settlementFreightInfo;
	}

	/**
	 * A null field gives a fresh DeliveryModeInfo that is not stored, so edits to it are lost
	 * unless they are passed back through setDeliveryMode.
	 */
	public DeliveryModeInfo getDeliveryMode() {
		if(deliveryModeInfo==null)
		{
			return new DeliveryModeInfo();
		}
		return deliveryModeInfo;
	}

	public FreightInfo getContractFreightInfo() {
		return contractFreightInfo;
	}

	public String getDesc() {
		return desc;
	}

	public UserInfo getCarrierInfo() {
		return carrierInfo;
	}

	public UserInfo getTrustorInfo() {
		return trustorInfo;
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

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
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
	 * Returns the stored list object rather than a copy, so callers share it with this order.
	 */
	public ArrayList<CargoInfo> getArrCargoInfo() {
		return arrCargoInfo;
	}

	public void setArrCargoInfo(ArrayList<CargoInfo> arrCargoInfo) {
		this.arrCargoInfo = arrCargoInfo;
	}

	/**
	 * No default: returns null when never set, so unboxing it to a double without a check throws a
	 * NullPointerException.
	 */
	public Double getExecutePercent() {
		return executePercent;
	}

	public void setExecutePercent(Double executePercent) {
		this.executePercent = executePercent;
	}

	/**
	 * When unset, returns a new empty OrderStatusInfo, so getOrderStatusInfo().getOrderStatus()
	 * gives null instead of throwing. The placeholder is not kept.
	 */
	public OrderStatusInfo getOrderStatusInfo() {
		if(orderStatusInfo == null)
		{
			return new OrderStatusInfo();
		}
		return orderStatusInfo;
	}

	public void setOrderStatusInfo(OrderStatusInfo orderStatusInfo) {
		this.orderStatusInfo = orderStatusInfo;
	}

	/**
	 * Example: an unset value returns 0, setSignedDispatchCount(3) then makes it return 3, and
	 * setSignedDispatchCount(null) makes it return 0 again.
	 */
	public Integer getSignedDispatchCount() {
		if(signedDispatchCount == null)
		{
			return 0;
		}
		return signedDispatchCount;
	}

	public void setSignedDispatchCount(Integer signedDispatchCount) {
		this.signedDispatchCount = signedDispatchCount;
	}

	public String getLoadingNeeds() {
		return loadingNeeds;
	}

	public void setLoadingNeeds(String loadingNeeds) {
		this.loadingNeeds = loadingNeeds;
	}

	public String getArrivalDate() {
		return arrivalDate;
	}

	public void setArrivalDate(String arrivalDate) {
		this.arrivalDate = arrivalDate;
	}

	public String getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(String deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public ArrayList<PodType> getArrPodType() {
		return arrPodType;
	}

	public void setArrPodType(ArrayList<PodType> arrPodType) {
		this.arrPodType = arrPodType;
	}

	/**
	 * Behaves like OrderAbstractInfo.getSalesmanInfo: null gives a new empty UserSimpleInfo on
	 * each call, and that instance is never stored.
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

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	/**
	 * Null reads as false, so this flag is true only when it was explicitly set to true.
	 */
	public Boolean getIsDeliveryCentre() {
		if(isDeliveryCentre==null)
		{
			return false;
		}
		return isDeliveryCentre;
	}

	public void setIsDeliveryCentre(Boolean isDeliveryCentre) {
		this.isDeliveryCentre = isDeliveryCentre;
	}

	/**
	 * Returns a new empty CentreInfo when unset, rebuilt on each call, so two calls on an unset
	 * order return different objects.
	 */
	public CentreInfo getDeliveryCentreInfo() {
		if(deliveryCentreInfo==null)
		{
			return new CentreInfo();
		}
		return deliveryCentreInfo;
	}

	public void setDeliveryCentreInfo(CentreInfo deliveryCentreInfo) {
		this.deliveryCentreInfo = deliveryCentreInfo;
	}

	public Boolean getIsDestinationCentreInfo() {
		if(isDestinationCentreInfo==null)
		{
			return false;
		}
		return isDestinationCentreInfo;
	}

	public void setIsDestinationCentreInfo(Boolean isDestinationCentreInfo) {
		this.isDestinationCentreInfo = isDestinationCentreInfo;
	}

	public CentreInfo getDestinationCentreInfo() {
		if(destinationCentreInfo==null)
		{
			return new CentreInfo();
		}
		return destinationCentreInfo;
	}

	public void setDestinationCentreInfo(CentreInfo destinationCentreInfo) {
		this.destinationCentreInfo = destinationCentreInfo;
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

	public ArrayList<PaymentModeInfo> getArrPaymentModeInfo() {
		return arrPaymentModeInfo;
	}

	public void setArrPaymentModeInfo(ArrayList<PaymentModeInfo> arrPaymentModeInfo) {
		this.arrPaymentModeInfo = arrPaymentModeInfo;
	}

	public String getInvoiceRequest() {
		return invoiceRequest;
	}

	public void setInvoiceRequest(String invoiceRequest) {
		this.invoiceRequest = invoiceRequest;
	}

	public String getInvoiceRequestDesc() {
		return invoiceRequestDesc;
	}

	public void setInvoiceRequestDesc(String invoiceRequestDesc) {
		this.invoiceRequestDesc = invoiceRequestDesc;
	}

	public String getParentOrderID() {
		return parentOrderID;
	}

	public void setParentOrderID(String parentOrderID) {
		this.parentOrderID = parentOrderID;
	}

	/**
	 * Null reads as false, matching OrderAbstractInfo.getIsValid.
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

	public String getOrderOrigin() {
		return orderOrigin;
	}

	public void setOrderOrigin(String orderOrigin) {
		this.orderOrigin = orderOrigin;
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

	/**
	 * Null becomes BigDecimal.ZERO. For an unset commission, getBrokerageMoney().add(new
	 * BigDecimal("50")) yields 50 instead of throwing.
	 */
	public BigDecimal getBrokerageMoney() {
		if(brokerageMoney == null){
			return BigDecimal.ZERO;
		}
		return brokerageMoney;
	}

	public void setBrokerageMoney(BigDecimal brokerageMoney) {
		this.brokerageMoney = brokerageMoney;
	}

	public String getOuterCode() {
		return outerCode;
	}

	public void setOuterCode(String outerCode) {
		this.outerCode = outerCode;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}      
	
	public OrderExtInfo getOrderExtInfo() {
		return orderExtInfo;
	}

	public void setOrderExtInfo(OrderExtInfo orderExtInfo) {
		this.orderExtInfo = orderExtInfo;
	}
	
	public CargoDamage getCargoDamage() {
		return cargoDamage;
	}

	public void setCargoDamage(CargoDamage cargoDamage) {
		this.cargoDamage = cargoDamage;
	}
}
