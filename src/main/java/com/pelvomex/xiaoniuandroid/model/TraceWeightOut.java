/*
 * Wraps a weighing result in one nested WeightInfo that holds the gross weight.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 过磅信息（1227 的 content）
 */
public class TraceWeightOut implements Serializable {
    private WeightInfo weightInfo; //过磅数据

    public WeightInfo getWeightInfo() {
        return weightInfo;
    }

    /**
     * 过磅数据
     */
    public static class WeightInfo implements Serializable {
        /**
         * Primitive double, so an absent value reads as 0.0 and looks the same as a real zero
         * reading. getWeightInfo() itself may still be null.
         */
        private double grossWeight; //毛重

        public double getGrossWeight() {
            return grossWeight;
        }

        public void setGrossWeight(double grossWeight) {
            this.grossWeight = grossWeight;
        }
    }
}
