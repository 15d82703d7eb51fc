/*
 * Describes one vehicle as a serializable bean: dimensions, tonnage, volume, type, plate code and
 * colour, energy type, axle and tyre counts, and engine, body and chassis numbers. Many attributes
 * come as a value with an id, or as a code with a description. All of them are Strings with
 * independent getters and setters and no logic, so the bean never keeps a pair in step.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

public class CarInfo implements Serializable {

	private String carID;
	
	/**
	 * Each dimension value sits beside its id, as length with lengthID and width with widthID.
	 * Setting one does not update the other, so changing a length also needs the matching id set.
	 */
	private String length;
	private String lengthID;
	private String width;
	private String widthID;
	/**
	 * Tonnage and volume are text, so arithmetic needs explicit parsing. Double.parseDouble throws
	 * NumberFormatException on non-numeric text and NullPointerException when the field is unset.
	 */
	private String tonnage;
	private String type;
	private String typeID;
	private String vehicleCode;
	//车辆行驶证背后颜色
	private String vehicleCodeColor;
	private String volume;//体积
	/**
	 * Each code field has a matching Desc field holding its description. Both are set separately,
	 * and the description is not looked up from the code.
	 */
	private String vehicleEnergyType;//车辆能源类型
	private String vehicleCodeColorDesc;//车辆行驶证背后颜色描述
	private String vehicleEnergyTypeDesc;//车辆能源类型描述

	/**
	 * Axle and tyre counts are each held as a number and a description in text, and nothing checks
	 * either count against the other.
	 */
	private String axisNumberDesc;//轴数描述
	private String axisNumber;//轴数
	private String tyreNumber;//车胎数
	private String tyreNumberDesc;//车胎数描述



	/**
	 * These three fields use snake_case, and their accessors, such as getEngine_code, keep the
	 * underscores in the bean property names. Renaming them changes what any name-based mapping
	 * matches.
	 */
	private String engine_code; //发动机号
	private String carriage_code; //车身识别号
	private String chassis_code; //车架号
	/**
	 * Accessors are grouped out of field order, and each one only assigns or returns its own
	 * field.
	 */
	public void setCarID(String carID) {
		this.carID = carID;
	}
	public void setLength(String length) {
		this.length = length;
	}
	public void setLengthID(String lengthID) {
		this.lengthID = lengthID;
	}
	public void setTonnage(String tonnage) {
		this.tonnage = tonnage;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setTypeID(String typeID) {
		this.typeID = typeID;
	}
	public void setVehicleCode(String vehicleCode) {
		this.vehicleCode = vehicleCode;
	}
	public String getCarID() {
		return carID;
	}
	public String getLength() {
		return length;
	}
	public String getLengthID() {
		return lengthID;
	}
	public String getTonnage() {
		return tonnage;
	}
	public String getType() {
		return type;
	}
	public String getTypeID() {
		return typeID;
	}
	public String getVehicleCode() {
		return vehicleCode;
	}


	public String getWidth() {
		return width;
	}
	public void setWidth(String width) {
		this.width = width;
	}
	public String getWidthID() {
		return widthID;
	}

	public void setWidthID(String widthID) {
		this.widthID = widthID;
	}

	public String getEngine_code() {
		return engine_code;
	}

	public void setEngine_code(String engine_code) {
		this.engine_code = engine_code;
	}

	public String getCarriage_code() {
		return carriage_code;
	}

	public void setCarriage_code(String carriage_code) {
		this.carriage_code = carriage_code;
	}

	public String getChassis_code() {
		return chassis_code;
	}

	public void setChassis_code(String chassis_code) {
		this.chassis_code = chassis_code;
	}
	public String getVolume() {
		return volume;
	}
	public void setVolume(String volume) {
		this.volume = volume;
	}
	public String getVehicleCodeColor() {
		return vehicleCodeColor;
	}
	public void setVehicleCodeColor(String vehicleCodeColor) {
		this.vehicleCodeColor = vehicleCodeColor;
	}
	public String getVehicleEnergyType() {
		return vehicleEnergyType;
	}
	public void setVehicleEnergyType(String vehicleEnergyType) {
		this.vehicleEnergyType = vehicleEnergyType;
	}
	public String getVehicleCodeColorDesc() {
		return vehicleCodeColorDesc;
	}
	public void setVehicleCodeColorDesc(String vehicleCodeColorDesc) {
		this.vehicleCodeColorDesc = vehicleCodeColorDesc;
	}
	public String getVehicleEnergyTypeDesc() {
		return vehicleEnergyTypeDesc;
	}
	public void setVehicleEnergyTypeDesc(String vehicleEnergyTypeDesc) {
		this.vehicleEnergyTypeDesc = vehicleEnergyTypeDesc;
	}

	public String getAxisNumber() {
		return axisNumber;
	}

	public void setAxisNumber(String axisNumber) {
		this.axisNumber = axisNumber;
	}

	public String getTyreNumber() {
		return tyreNumber;
	}

	public void setTyreNumber(String tyreNumber) {
		this.tyreNumber = tyreNumber;
	}

	public String getAxisNumberDesc() {
		return axisNumberDesc;
	}

	public void setAxisNumberDesc(String axisNumberDesc) {
		this.axisNumberDesc = axisNumberDesc;
	}

	public String getTyreNumberDesc() {
		return tyreNumberDesc;
	}

	public void setTyreNumberDesc(String tyreNumberDesc) {
		this.tyreNumberDesc = tyreNumberDesc;
	}
}
