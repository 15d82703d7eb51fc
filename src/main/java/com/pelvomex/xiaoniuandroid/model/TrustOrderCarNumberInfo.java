/*
 * Holds one vehicle's record as a serializable bean, together with its driver's identity, contact
 * and bank details, vehicle type and size labels, and a selection flag. Each accessor reads or
 * overwrites its field directly, with no validation or derived values.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

public class TrustOrderCarNumberInfo implements Serializable{
	private String vehicleID;//车辆标识
	/**
	 * code and vehicleCode are separate fields with their own accessors. Setting one leaves the
	 * other unchanged, so a reader must use whichever field the source filled.
	 */
	private String code;//车牌号
	private String vehicleCode;//车牌号
	private String driverID;//司机标识
	/**
	 * The boxed Boolean has three states: true, false and null when unset. getRealname returns it
	 * unchanged, so testing it in a condition throws NullPointerException on null;
	 * Boolean.TRUE.equals handles that case.
	 */
	private Boolean isRealname;//是否实名验证
	private String driverName;//司机姓名
	private String driverCompanyName;// 司机公司名称
	private String mobilePhone;//手机号码
	private String openingBankName;//开户行名称
	private String accountName;//开户名称
	private String bankAccount;//银行账户号
	private String typeName;//车辆类型
	private String vehicleLengthName;//车辆长度
	private String widthName;//车宽
	/**
	 * Tonnage is held as text, so arithmetic needs parsing first.
	 */
	private String tonnage;//配载吨位
	/**
	 * This is a primitive boolean, so it is never null and starts false; it is read through
	 * getChoose.
	 */
	private boolean isChoose = false;
	/**
	 * vehicleCompanyId has only plain accessors; nothing links it to driverCompanyName.
	 */
	private String vehicleCompanyId;
	
    public String getVehicleCompanyId() {
        return vehicleCompanyId;
    }

    public void setVehicleCompanyId(String vehicleCompanyId) {
        this.vehicleCompanyId = vehicleCompanyId;
    }

    public String getCode()
	{
		return code;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public boolean getChoose() {
		return isChoose;
	}

	public void setChoose(boolean isChoose) {
		this.isChoose = isChoose;
	}

	public String getVehicleID()
	{
		return vehicleID;
	}

	public void setVehicleID(String vehicleID)
	{
		this.vehicleID = vehicleID;
	}

	public String getVehicleCode()
	{
		return vehicleCode;
	}

	public void setVehicleCode(String vehicleCode)
	{
		this.vehicleCode = vehicleCode;
	}

	public String getDriverID()
	{
		return driverID;
	}

	public void setDriverID(String driverID)
	{
		this.driverID = driverID;
	}

	public Boolean getRealname()
	{
		return isRealname;
	}

	public void setRealname(Boolean isRealname)
	{
		this.isRealname = isRealname;
	}

	public String getDriverName()
	{
		return driverName;
	}

	public void setDriverName(String driverName)
	{
		this.driverName = driverName;
	}

	public String getDriverCompanyName()
	{
		return driverCompanyName;
	}

	public void setDriverCompanyName(String driverCompanyName)
	{
		this.driverCompanyName = driverCompanyName;
	}

	public String getMobilePhone()
	{
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone)
	{
		this.mobilePhone = mobilePhone;
	}

	public String getOpeningBankName()
	{
		return openingBankName;
	}

	public void setOpeningBankName(String openingBankName)
	{
		this.openingBankName = openingBankName;
	}

	public String getAccountName()
	{
		return accountName;
	}

	public void setAccountName(String accountName)
	{
		this.accountName = accountName;
	}

	public String getBankAccount()
	{
		return bankAccount;
	}

	public void setBankAccount(String bankAccount)
	{
		this.bankAccount = bankAccount;
	}

	public String getTypeName()
	{
		return typeName;
	}

	public void setTypeName(String typeName)
	{
		this.typeName = typeName;
	}

	public String getVehicleLengthName()
	{
		return vehicleLengthName;
	}

	public void setVehicleLengthName(String vehicleLengthName)
	{
		this.vehicleLengthName = vehicleLengthName;
	}

	public String getWidthName()
	{
		return widthName;
	}

	public void setWidthName(String widthName)
	{
		this.widthName = widthName;
	}

	public String getTonnage()
	{
		return tonnage;
	}

	public void setTonnage(String tonnage)
	{
		this.tonnage = tonnage;
	}
}
