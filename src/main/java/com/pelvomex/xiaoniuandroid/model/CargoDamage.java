/*
 * Holds one cargo-damage entry: goods price and its unit, damage price, damaged quantity and a
 * total. The numeric fields are primitives, so they start at 0 and can never be null.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

public class CargoDamage  implements Serializable {
    //货损使用
    private String id;   //货物货损id
    /**
     * Prices are doubles, so sums can carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     * Round before display or an equality check.
     */
    private double cargoPrice;  //货物价格
    private double damagePrice; //货损价格
    private String goodsUnit;   //货物价格单位
    private int unit;   //货损量
    /**
     * damageTotal is stored, not derived. setDamagePrice and setUnit leave it unchanged, so a
     * caller that changes either and wants a matching total must set the total too.
     */
    private double damageTotal; //总货损价格

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getCargoPrice() {
        return cargoPrice;
    }

    public void setCargoPrice(double cargoPrice) {
        this.cargoPrice = cargoPrice;
    }

    public double getDamageTotal() {
        return damageTotal;
    }

    public void setDamageTotal(double damageTotal) {
        this.damageTotal = damageTotal;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public double getDamagePrice() {
        return damagePrice;
    }

    public void setDamagePrice(double damagePrice) {
        this.damagePrice = damagePrice;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }
}
