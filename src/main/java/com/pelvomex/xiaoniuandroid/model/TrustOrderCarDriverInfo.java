/*
 * Holds one driver's record as a serializable bean: identity and company links, contact and bank
 * details, photo paths, delivery and rating statistics, verification results, team membership and
 * a selection flag. Each getter returns its field as stored, and each setter overwrites it without
 * checks, conversion or derived values. Nothing in the class ties related fields together, so any
 * pairing, such as a code and its description, holds only if the caller sets both. Implementing
 * Serializable lets a whole instance be passed between components in one piece.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.List;

public class TrustOrderCarDriverInfo implements Serializable
{
	private String driverID;//司机标识
	private String userID;//登录用户标识
	private String userCompanyID;//登录用户所在公司标识
	private String userCompanyName;//登录用户所在公司名称
	private String name;//司机姓名
	private String mobile;//联系电话
	private String bankcardNumber;//银行卡号
	private String openingBank;//开户银行
	private String accountName;//开户名称
	/**
	 * Driving years are kept as text, not a number, and are separate from drivingYearsDesc, so
	 * updating one leaves the other unchanged.
	 */
	private String drivingYears;//驾龄（年）
	/**
	 * The counts are boxed Long values, so null means the value was never set; unboxing a null
	 * count into a primitive throws NullPointerException.
	 */
	private Long execCount;//送货总次数
	private Long ratingCount;//评价次数
	private String desc;//备注
	private String portraitPhotoUrl;//司机头像照片
	private String idPhotoUrl;//证件头像照片
	private String licensePhotoUrl;//营业执照照片
	private String createUserID;//创建用户标识
	private Long complainCount;//投诉次数
	/**
	 * serviceStar is a number and serviceStarForExport is a separate string; neither is computed
	 * from the other here.
	 */
	private Double serviceStar;//星级
	/**
	 * The five rating scores below are independent of serviceStar; no method in this class
	 * averages or rounds them into it.
	 */
	private Double transportEfficiencyRatingScore;//运输效率评星
	private Double transportSecurityRatingScore;//运输安全评星
	private Double serviceQualityRatingScore;//服务质量评星
	private Double consumerSatisfactionRatingScore;//客戶满意度评星
	private Double goodsCompleteScore;//货物完好评星
	private String idFrontPhotoUrl;//身份证正面照片路径
	private String idBackPhotoUrl;//身份证背面照片路径
	/**
	 * The gender code is a string, and genderDesc is a separate field that is not filled from it,
	 * so both must be set to stay consistent.
	 */
	private String gender;//性别(0：男；1：女；)
	private String qualificationCerrificateNumber;//从业资格证号
	private String serviceStarForExport;//星级(显示)
    private String relationTypeDesc;//关联方式 
    private String genderDesc;//性别描述
    private String drivingYearsDesc;//驾龄描述
    private String driverLicenceExpiryDateDesc;//驾驶证截止日期
    private String teamID;//车队标识
    private String teamName;//车队名称
    /**
     * These two lists and defaultVehicleCodes have no access modifier, so code in the same package
     * can read or replace them directly without the setters. Nothing here checks that the two
     * lists have equal length or that they agree with teamID and teamName.
     */
    List<String> arrTeamID;//车队标识列表
    List<String> arrTeamName;//车队名称列表
    /**
     * The relation type is a boxed Long that may be null, and relationTypeDesc below is not
     * derived from it.
     */
    private Long teamRelationType;//车队关联方式:0:全职加盟；1 双边加盟
    String defaultVehicleCodes;//默认配车列表
    
    private String driverCompanyId;//司机公司标识
    private String driverCompanyName;//司机公司名称
    /**
     * Comparing these boxed results with Long.valueOf(1).equals(value) handles the null,
     * unverified case without unboxing, which would otherwise throw NullPointerException.
     */
    private Long faceRecognitionResult;//人脸识别认证结果。1：一致。0：不一致。空是未认证
    private Long realnameVerificationResult;//实名制认证结果。1：一致。0：不一致。空是未认证
    private String displayName;
	/**
	 * This is a primitive boolean, so it can never be null and starts false on every new instance.
	 */
	private boolean isChoose = false;
	
	private Double ext1;//金额扩展字段1
	private Double ext2;//金额扩展字段2
	
	/**
	 * The accessor pair is named getChoose and setChoose rather than isIsChoose, so accessor-based
	 * tools see a property called choose. Field-based mapping sees the field name isChoose
	 * instead.
	 */
	public boolean getChoose() {
		return isChoose;
	}

	public void setChoose(boolean isChoose) {
		this.isChoose = isChoose;
	}

	public String getDriverID()
	{
		return driverID;
	}

	public void setDriverID(String driverID)
	{
		this.driverID = driverID;
	}

	public String getUserID()
	{
		return userID;
	}

	public void setUserID(String userID)
	{
		this.userID = userID;
	}

	public String getUserCompanyID()
	{
		return userCompanyID;
	}

	public void setUserCompanyID(String userCompanyID)
	{
		this.userCompanyID = userCompanyID;
	}

	public String getUserCompanyName()
	{
		return userCompanyName;
	}

	public void setUserCompanyName(String userCompanyName)
	{
		this.userCompanyName = userCompanyName;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getMobile()
	{
		return mobile;
	}

	public void setMobile(String mobile)
	{
		this.mobile = mobile;
	}

	public String getBankcardNumber()
	{
		return bankcardNumber;
	}

	public void setBankcardNumber(String bankcardNumber)
	{
		this.bankcardNumber = bankcardNumber;
	}

	public String getOpeningBank()
	{
		return openingBank;
	}

	public void setOpeningBank(String openingBank)
	{
		this.openingBank = openingBank;
	}

	public String getAccountName()
	{
		return accountName;
	}

	public void setAccountName(String accountName)
	{
		this.accountName = accountName;
	}

	public String getDrivingYears()
	{
		return drivingYears;
	}

	public void setDrivingYears(String drivingYears)
	{
		this.drivingYears = drivingYears;
	}

	public Long getExecCount()
	{
		return execCount;
	}

	public void setExecCount(Long execCount)
	{
		this.execCount = execCount;
	}

	public Long getRatingCount()
	{
		return ratingCount;
	}

	public void setRatingCount(Long ratingCount)
	{
		this.ratingCount = ratingCount;
	}

	public String getDesc()
	{
		return desc;
	}

	public void setDesc(String desc)
	{
		this.desc = desc;
	}

	public String getPortraitPhotoUrl()
	{
		return portraitPhotoUrl;
	}

	public void setPortraitPhotoUrl(String portraitPhotoUrl)
	{
		this.portraitPhotoUrl = portraitPhotoUrl;
	}

	public String getIdPhotoUrl()
	{
		return idPhotoUrl;
	}

	public void setIdPhotoUrl(String idPhotoUrl)
	{
		this.idPhotoUrl = idPhotoUrl;
	}

	public String getLicensePhotoUrl()
	{
		return licensePhotoUrl;
	}

	public void setLicensePhotoUrl(String licensePhotoUrl)
	{
		this.licensePhotoUrl = licensePhotoUrl;
	}

	public String getCreateUserID()
	{
		return createUserID;
	}

	public void setCreateUserID(String createUserID)
	{
		this.createUserID = createUserID;
	}

	public Long getComplainCount()
	{
		return complainCount;
	}

	public void setComplainCount(Long complainCount)
	{
		this.complainCount = complainCount;
	}

	public Double getServiceStar()
	{
		return serviceStar;
	}

	public void setServiceStar(Double serviceStar)
	{
		this.serviceStar = serviceStar;
	}

	public Double getTransportEfficiencyRatingScore()
	{
		return transportEfficiencyRatingScore;
	}

	public void setTransportEfficiencyRatingScore(
			Double transportEfficiencyRatingScore)
	{
		this.transportEfficiencyRatingScore = transportEfficiencyRatingScore;
	}

	public Double getTransportSecurityRatingScore()
	{
		return transportSecurityRatingScore;
	}

	public void setTransportSecurityRatingScore(
			Double transportSecurityRatingScore)
	{
		this.transportSecurityRatingScore = transportSecurityRatingScore;
	}

	public Double getServiceQualityRatingScore()
	{
		return serviceQualityRatingScore;
	}

	public void setServiceQualityRatingScore(Double serviceQualityRatingScore)
	{
		this.serviceQualityRatingScore = serviceQualityRatingScore;
	}

	public Double getConsumerSatisfactionRatingScore()
	{
		return consumerSatisfactionRatingScore;
	}

	public void setConsumerSatisfactionRatingScore(
			Double consumerSatisfactionRatingScore)
	{
		this.consumerSatisfactionRatingScore = consumerSatisfactionRatingScore;
	}

	public Double getGoodsCompleteScore()
	{
		return goodsCompleteScore;
	}

	public void setGoodsCompleteScore(Double goodsCompleteScore)
	{
		this.goodsCompleteScore = goodsCompleteScore;
	}

	public String getIdFrontPhotoUrl()
	{
		return idFrontPhotoUrl;
	}

	public void setIdFrontPhotoUrl(String idFrontPhotoUrl)
	{
		this.idFrontPhotoUrl = idFrontPhotoUrl;
	}

	public String getIdBackPhotoUrl()
	{
		return idBackPhotoUrl;
	}

	public void setIdBackPhotoUrl(String idBackPhotoUrl)
	{
		this.idBackPhotoUrl = idBackPhotoUrl;
	}

	public String getGender()
	{
		return gender;
	}

	public void setGender(String gender)
	{
		this.gender = gender;
	}

	public String getQualificationCerrificateNumber()
	{
		return qualificationCerrificateNumber;
	}

	public void setQualificationCerrificateNumber(
			String qualificationCerrificateNumber)
	{
		this.qualificationCerrificateNumber = qualificationCerrificateNumber;
	}

	public String getServiceStarForExport()
	{
		return serviceStarForExport;
	}

	public void setServiceStarForExport(String serviceStarForExport)
	{
		this.serviceStarForExport = serviceStarForExport;
	}

	public String getRelationTypeDesc()
	{
		return relationTypeDesc;
	}

	public void setRelationTypeDesc(String relationTypeDesc)
	{
		this.relationTypeDesc = relationTypeDesc;
	}

	public String getGenderDesc()
	{
		return genderDesc;
	}

	public void setGenderDesc(String genderDesc)
	{
		this.genderDesc = genderDesc;
	}

	public String getDrivingYearsDesc()
	{
		return drivingYearsDesc;
	}

	public void setDrivingYearsDesc(String drivingYearsDesc)
	{
		this.drivingYearsDesc = drivingYearsDesc;
	}

	public String getDriverLicenceExpiryDateDesc()
	{
		return driverLicenceExpiryDateDesc;
	}

	public void setDriverLicenceExpiryDateDesc(String driverLicenceExpiryDateDesc)
	{
		this.driverLicenceExpiryDateDesc = driverLicenceExpiryDateDesc;
	}

	public String getTeamID()
	{
		return teamID;
	}

	public void setTeamID(String teamID)
	{
		this.teamID = teamID;
	}

	public String getTeamName()
	{
		return teamName;
	}

	public void setTeamName(String teamName)
	{
		this.teamName = teamName;
	}
	
	/**
	 * Returns the stored list itself, so a caller that adds or removes entries changes this
	 * object's list too.
	 */
	public List<String> getArrTeamID()
	{
		return arrTeamID;
	}

	/**
	 * Stores the given reference as is, with no copy and no null check; later changes to the
	 * caller's list show up here.
	 */
	public void setArrTeamID(List<String> arrTeamID)
	{
		this.arrTeamID = arrTeamID;
	}

	public List<String> getArrTeamName()
	{
		return arrTeamName;
	}

	public void setArrTeamName(List<String> arrTeamName)
	{
		this.arrTeamName = arrTeamName;
	}

	public Long getTeamRelationType()
	{
		return teamRelationType;
	}

	public void setTeamRelationType(Long teamRelationType)
	{
		this.teamRelationType = teamRelationType;
	}

	/**
	 * Default vehicle codes are held as a single string, not a list; nothing here splits or parses
	 * it.
	 */
	public String getDefaultVehicleCodes()
	{
		return defaultVehicleCodes;
	}

	public void setDefaultVehicleCodes(String defaultVehicleCodes)
	{
		this.defaultVehicleCodes = defaultVehicleCodes;
	}

	/**
	 * displayName is independent of name; nothing in this class builds it from other fields.
	 */
	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	public String getDriverCompanyId()
	{
		return driverCompanyId;
	}

	public void setDriverCompanyId(String driverCompanyId)
	{
		this.driverCompanyId = driverCompanyId;
	}

	public String getDriverCompanyName()
	{
		return driverCompanyName;
	}

	public void setDriverCompanyName(String driverCompanyName)
	{
		this.driverCompanyName = driverCompanyName;
	}

	public Long getFaceRecognitionResult()
	{
		return faceRecognitionResult;
	}

	public void setFaceRecognitionResult(Long faceRecognitionResult)
	{
		this.faceRecognitionResult = faceRecognitionResult;
	}

	public Long getRealnameVerificationResult()
	{
		return realnameVerificationResult;
	}

	public void setRealnameVerificationResult(Long realnameVerificationResult)
	{
		this.realnameVerificationResult = realnameVerificationResult;
	}

	/**
	 * ext1 and ext2 are boxed Double values that stay null until set; the class does not interpret
	 * them.
	 */
	public Double getExt1()
	{
		return ext1;
	}

	public void setExt1(Double ext1)
	{
		this.ext1 = ext1;
	}

	public Double getExt2()
	{
		return ext2;
	}

	public void setExt2(Double ext2)
	{
		this.ext2 = ext2;
	}
}
