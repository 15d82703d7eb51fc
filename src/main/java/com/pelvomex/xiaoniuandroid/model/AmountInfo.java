/*
 * One measured amount of a cargo: weight, volume and piece count, each with a unit name and a unit
 * id. amountBizType tags the amount, so a cargo can carry several amounts side by side.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 货物数量信息：重量、体积、件数及其单位。
 * amountBizType tells which amount of the cargo this is (CargoInfo matches entries by it, e.g. 3 ordered,
 * 5/6 planned, 7 loaded, 8 signed, 9 damaged, 10 lost).
 */
public class AmountInfo implements Serializable {
    /**
     * A primitive int, so an unset type reads as 0, which is none of the types listed above.
     */
    private int amountBizType; //数量业务类型
    /**
     * Weight, volume and quantity are boxed, so null means the amount was not given, as distinct
     * from a real 0.
     */
    private Double weight; //重量
    private String weightUnit; //重量单位
    /**
     * Each unit name and its id have their own setters and change independently, so setting one
     * leaves the other as it was.
     */
    private String weightUnitID; //重量单位编号
    private Double volume; //体积
    private String volumeUnit; //体积单位
    private String volumeUnitID; //体积单位编号
    /**
     * A Long for whole pieces, unlike the Double weight and volume.
     */
    private Long quantity; //件数
    private String quantityUnit; //件数单位
    private String quantityUnitID; //件数单位编号

    public int getAmountBizType() {
        return amountBizType;
    }

    public void setAmountBizType(int amountBizType) {
        this.amountBizType = amountBizType;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getWeightUnitID() {
        return weightUnitID;
    }

    public void setWeightUnitID(String weightUnitID) {
        this.weightUnitID = weightUnitID;
    }

    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public String getVolumeUnit() {
        return volumeUnit;
    }

    public void setVolumeUnit(String volumeUnit) {
        this.volumeUnit = volumeUnit;
    }

    public String getVolumeUnitID() {
        return volumeUnitID;
    }

    public void setVolumeUnitID(String volumeUnitID) {
        this.volumeUnitID = volumeUnitID;
    }

    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public String getQuantityUnit() {
        return quantityUnit;
    }

    public void setQuantityUnit(String quantityUnit) {
        this.quantityUnit = quantityUnit;
    }

    public String getQuantityUnitID() {
        return quantityUnitID;
    }

    public void setQuantityUnitID(String quantityUnitID) {
        this.quantityUnitID = quantityUnitID;
    }
}
