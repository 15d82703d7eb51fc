/*
 * Static helper that copies one amount entry's weight, volume and quantity figures, with their
 * units and unit IDs, into a fresh AmountInfo tagged with another business type.
 */
package com.pelvomex.xiaoniuandroid.utils;

import com.pelvomex.xiaoniuandroid.model.AmountInfo;

import java.util.ArrayList;

/**
 * Business helpers on cargo amounts.
 */
public class BizUtils {

    /**
     * A copy of the amount of type fromType (weight, volume, quantity and their units) under the
     * type toType; an empty amount of type toType when the list has no fromType.
     */
    public static AmountInfo cloneAmountInfo(ArrayList<AmountInfo> arrAmountInfo, int fromType, int toType) {
        // The result is always a new object rather than an entry of the list; fields that aren't
        // copied keep AmountInfo's defaults.
        AmountInfo clone = new AmountInfo();
        clone.setAmountBizType(toType);
        if (arrAmountInfo == null) {
            return clone;
        }
        // Only the first entry of fromType is copied. For example, with entries of types A, B, B
        // and fromType B, the first B is copied and the second ignored. With no match, the result
        // carries only toType.
        for (AmountInfo amountInfo : arrAmountInfo) {
            if (amountInfo.getAmountBizType() == fromType) {
                clone.setWeight(amountInfo.getWeight());
                clone.setWeightUnit(amountInfo.getWeightUnit());
                clone.setWeightUnitID(amountInfo.getWeightUnitID());
                clone.setVolume(amountInfo.getVolume());
                clone.setVolumeUnit(amountInfo.getVolumeUnit());
                clone.setVolumeUnitID(amountInfo.getVolumeUnitID());
                clone.setQuantity(amountInfo.getQuantity());
                clone.setQuantityUnit(amountInfo.getQuantityUnit());
                clone.setQuantityUnitID(amountInfo.getQuantityUnitID());
                break;
            }
        }
        return clone;
    }
}
