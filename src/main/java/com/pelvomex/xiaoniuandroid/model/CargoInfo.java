/*
 * Holds cargo and container details as strings, plus a list of AmountInfo entries that are each
 * tagged by an int amountBizType, and reads or writes the weight, volume and quantity of the entry
 * for a given type. The valuation mode decides which value the paired weight-or-volume methods
 * use: the light mode selects volume and any other mode selects weight. Setters go through
 * getAmountInfo(type, true), which creates the list and any missing entry. Getters use the
 * one-argument lookup, which needs the list to exist already, and return empty text, zero or null
 * when nothing matches. Unit text and its ID are written together, taken from the mode, from
 * keywords found in an input string, or from a template AmountInfo. Description methods join these
 * values, such as a weight and its unit followed by the quantity and its unit.
 */
package com.pelvomex.xiaoniuandroid.model;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.pelvomex.xiaoniuandroid.utils.BizUtils;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Overloads that take a mode argument use it when it is non-empty and otherwise fall back to the
 * valuationMode field. Where that resolved mode is then compared with equalsIgnoreCase, it must be
 * non-null.
 */
public class CargoInfo implements Serializable {
    private String cargoID;
    private String cargoCode;
    private String cargoName;
    private String cargoType;
    private String cargoTypeDesc;
    /**
     * Entries are matched on amountBizType, and nothing prevents two entries from sharing a type.
     * The one-argument getAmountInfo returns the first match, while the creating overload returns
     * the last. The list stays null until it is set or until getAmountInfo(type, true) creates it,
     * and lookups that don't create it index it directly.
     */
    private ArrayList<AmountInfo> arrAmountInfo;
    private String containerOwner;
    private String model;
    private String totalWeight;
    private String containerWeight;
    private String containerSize;
    private String containerQuantity;    //集装箱数量
    private String containerNo;
    private String sealNumber;
    private String frame;
    private String sizeDesc;

    /**
     * This is treated as a weight mode. The weight-or-volume methods route it to weight, setWeight
     * gives it the unit 公斤, and getGoodTypeVal reports it as 件数.
     */
    public static final String VALUATION_MODE_DEADWEIGHT = "1131020";
    public static final String VALUATION_MODE_HEAVY = "1131000";   //货物计价模式-按重量计价
    public static final String VALUATION_MODE_LIGHT = "1131010"; //货物计价模式-按体积计价
    /**
     * This is the default for every overload whose mode argument is empty. setWeight(int, Double)
     * reads it directly with no fallback, so it must be set before that call.
     */
    private String valuationMode;
    private String valuationModeDesc;

    public String getCargoTypeDesc() {
        return cargoTypeDesc;
    }

    public void setCargoTypeDesc(String cargoTypeDesc) {
        this.cargoTypeDesc = cargoTypeDesc;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public String getContainerOwner() {
        return containerOwner;
    }

    public void setContainerOwner(String containerOwner) {
        this.containerOwner = containerOwner;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getContainerWeight() {
        return containerWeight;
    }

    public void setContainerWeight(String containerWeight) {
        this.containerWeight = containerWeight;
    }

    public String getContainerSize() {
        return containerSize;
    }

    public void setContainerSize(String containerSize) {
        this.containerSize = containerSize;
    }

    public String getContainerNo() {
        return containerNo;
    }

    public void setContainerNo(String containerNo) {
        this.containerNo = containerNo;
    }

    public String getSealNumber() {
        return sealNumber;
    }

    public void setSealNumber(String sealNumber) {
        this.sealNumber = sealNumber;
    }

    public String getFrame() {
        return frame;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    public String getContainerQuantity() {
        return containerQuantity;
    }

    public void setContainerQuantity(String containerQuantity) {
        this.containerQuantity = containerQuantity;
    }

    public String getSizeDesc() {
        return sizeDesc;
    }

    public void setSizeDesc(String sizeDesc) {
        this.sizeDesc = sizeDesc;
    }


    /**
     * Joins sizeDesc and the second ';'-separated part of containerSize with '*', and uses either
     * part alone when the other is missing. For example, sizeDesc 1x2 with containerSize A;40
     * gives 1x2*40, while containerSize A;箱规 gives just 1x2.
     */
    public String getGoodsSize() {
        String size = "";
        if (!TextUtils.isEmpty(sizeDesc)) {
            size = sizeDesc;
        }
        // split drops trailing empty parts, so A; has length 1 and is skipped, while ;B has length
        // 2 and yields B. A second part equal to 箱规 is left out as well.
        if (!TextUtils.isEmpty(containerSize) && containerSize.split(";").length > 1 && !TextUtils.isEmpty(containerSize.split(";")[1]) && !containerSize.split(";")[1].equals("箱规")) {
            if (!TextUtils.isEmpty(size)) {
                size = size + "*" + containerSize.split(";")[1];
            } else {
                size = containerSize.split(";")[1];
            }
        }
        return size;
    }

    public String getGoodTypeVal() {
        return getGoodTypeVal(valuationMode);
    }

    /**
     * The light mode maps to 体积, the heavy mode to 重量, and every other mode, the deadweight one
     * included, to 件数. When mode is empty the field is used instead and must be non-null.
     */
    public String getGoodTypeVal(String mode) {
        String goodType = "";
        String wv_mode = TextUtils.isEmpty(mode) ? valuationMode : mode;
        if (wv_mode.equalsIgnoreCase(VALUATION_MODE_LIGHT)) {
            goodType = "体积";
        } else if (wv_mode.equalsIgnoreCase(VALUATION_MODE_HEAVY)) {
            goodType = "重量";
        } else {
            goodType = "件数";
        }
        return goodType;
    }

    /**
     * Scans for an entry of the type without creating anything, so the list must already be
     * non-null.
     */
    public boolean haveAmountBizType(int amountBizType) {
        for (int i = 0; i < arrAmountInfo.size(); i++) {
            int tempAmountBizType = arrAmountInfo.get(i).getAmountBizType();
            if (amountBizType == tempAmountBizType) {
                return true;
            }
        }
        return false;
    }

    public void copyAmount(int amountBizTypeFrom, int amountBizTypeTo) {
        // The new entry is built by BizUtils.cloneAmountInfo from the current list with the fixed
        // arguments 5 and 6, and whatever it returns is appended unchecked.
        AmountInfo amtInfo_s = BizUtils.cloneAmountInfo(arrAmountInfo, 5, 6);
        arrAmountInfo.add(amtInfo_s);
    }

    public void setAmountWorV(int amountBizType, Double menmberMoney) {
        setAmountWorV(amountBizType, menmberMoney, valuationMode);
    }

    /**
     * The light mode goes to setVolume, whose light branch then stamps m³ and its ID. Any other
     * mode goes to setWeight, which sets 公斤 for deadweight, 吨 for heavy, and otherwise leaves the
     * unit alone. String.valueOf logs a null field as the text null.
     */
    public void setAmountWorV(int amountBizType, Double menmberMoney, String valuationMode) {
        Log.e("Cargoinfo-valuationMode", String.valueOf(this.valuationMode));
        String wv_mode = TextUtils.isEmpty(valuationMode) ? this.valuationMode : valuationMode;
        if (wv_mode.equalsIgnoreCase(VALUATION_MODE_LIGHT)) {
            setVolume(amountBizType, menmberMoney, wv_mode);
        } else {
            setWeight(amountBizType, menmberMoney, wv_mode);
        }
    }

    public void setAmountWorV(int amountBizType, AmountInfo amountInfo, Double menmberMoney, String valuationMode) {
        // Any exception thrown while logging the field is caught and ignored, so the update below
        // still runs.
        try {
            Log.e("Cargoinfo-valuationMode", this.valuationMode);
        } catch (Exception e) {

        }
        String wv_mode = TextUtils.isEmpty(valuationMode) ? this.valuationMode : valuationMode;
        // The template amountInfo must be non-null and supplies the volume unit. setVolume copies
        // it only when the unit text is non-empty, so a template without a unit leaves the entry's
        // unit as it was.
        if (wv_mode.equalsIgnoreCase(VALUATION_MODE_LIGHT)) {
            setVolume(amountBizType, menmberMoney, wv_mode, amountInfo.getVolumeUnit(), amountInfo.getVolumeUnitID());
        } else {
            // Both calls write the same weight to the same entry. For the deadweight and heavy
            // modes the second call runs last, so the entry ends with the template's unit text and
            // ID even if these are null.
            setWeight(amountBizType, menmberMoney, wv_mode);
            setWeight(amountBizType, amountInfo, menmberMoney, wv_mode);
        }
    }

    /**
     * Writes the volume to the entry for the type, creating the entry if needed. The unit text and
     * ID are replaced together only when volumeUnit is non-empty, so an empty volumeUnit keeps the
     * old pair even if volumeUnitID has a value.
     */
    public void setVolume(int amountBizType, Double menmberVolume, String valuationMode, String volumeUnit, String volumeUnitID) {
        AmountInfo amountInfo = getAmountInfo(amountBizType, true);
        amountInfo.setVolume(menmberVolume);
        String wv_mode = TextUtils.isEmpty(valuationMode) ? this.valuationMode : valuationMode;
        if (!TextUtils.isEmpty(volumeUnit)) {
            amountInfo.setVolumeUnitID(volumeUnitID);
            amountInfo.setVolumeUnit(volumeUnit);
        }
    }

    public String getAmountWorVUnit(int amountBizType) {
        return getAmountWorVUnit(amountBizType, valuationMode);
    }

    /**
     * Returns the stored volume unit in the light mode and the weight unit otherwise, or empty
     * text when no entry matches.
     */
    public String getAmountWorVUnit(int amountBizType, String valuationMode) {
        String wv_mode = TextUtils.isEmpty(valuationMode) ? this.valuationMode : valuationMode;
        if (wv_mode.equalsIgnoreCase(VALUATION_MODE_LIGHT)) {
            return getDisplayVolumeUnit(amountBizType);
        } else {
            return getDisplayWeightUnit(amountBizType);
        }
    }

    public String getWorV(int amountBizType) {
        return getWorV(amountBizType, valuationMode);
    }

    /**
     * Unlike getAmountWorV, this returns unformatted volume text through Double.toString, so
     * 10000000.0 comes back as 1.0E7. Weight goes through DisplayUtils.formatDouble.
     */
    public String getWorV(int amountBizType, String valuationMode) {
        String wv_mode = TextUtils.isEmpty(valuationMode) ? this.valuationMode : valuationMode;
        if (wv_mode.equalsIgnoreCase(VALUATION_MODE_LIGHT)) {
            return getVolume(amountBizType);
        } else {
            return getWeight(amountBizType);
        }
    }

    public String getAmountWorV(int amountBizType) {
        return getAmountWorV(amountBizType, valuationMode);
    }

    /**
     * Both branches format through DisplayUtils.getDecimalFormatStr with 6 as its second argument,
     * and return empty text when there is no entry or no value.
     */
    public String getAmountWorV(int amountBizType, String valuationMode) {
        String wv_mode = TextUtils.isEmpty(valuationMode) ? this.valuationMode : valuationMode;
        if (wv_mode.equalsIgnoreCase(VALUATION_MODE_LIGHT)) {
            return getDisplayVolume(amountBizType);
        } else {
            return getDisplayWeight(amountBizType);
        }
    }

    public String getAmoutDescWorV(int amountBizType) {
        return getAmoutDescWorV(amountBizType, valuationMode);
    }

    /**
     * Starts from the full-width dash and keeps it only when the formatted value is exactly 0.0.
     * Otherwise the value and its unit are joined, so a formatted weight of 2.5 with unit 吨 gives
     * 2.5吨. A missing entry yields empty text, which is not 0.0, so the result is then empty
     * rather than the dash.
     */
    public String getAmoutDescWorV(int amountBizType, String valuationMode) {
        String wv_mode = TextUtils.isEmpty(valuationMode) ? this.valuationMode : valuationMode;
        String amoutDesc = "－";
        if (wv_mode.equalsIgnoreCase(VALUATION_MODE_LIGHT)) {
            String volume = getDisplayVolume(amountBizType);
            if (!volume.equalsIgnoreCase("0.0")) {
                amoutDesc = volume + getDisplayVolumeUnit(amountBizType);
            }
        } else {
            String weight = getDisplayWeight(amountBizType);
            if (!weight.equalsIgnoreCase("0.0")) {
                amoutDesc = weight + getDisplayWeightUnit(amountBizType);
            }
        }
        return amoutDesc;
    }

    public String getAmountDesc(int amountBizType) {
        return getAmountDesc(amountBizType, valuationMode);
    }

    public String getAmountDesc(int amountBizType, String valuationMode) {
        String amoutDesc = "";
        String wv_mode = TextUtils.isEmpty(valuationMode) ? this.valuationMode : valuationMode;
        // Only a quantity of exactly 0 drops the quantity part. Any other text, including the
        // empty text of a missing entry, appends a space, the quantity and its unit. So 2.5吨 with
        // 3 件 gives 2.5吨 3件, while a missing quantity leaves a trailing space.
        String quantity = getDisplayQuantity(amountBizType);
        if (quantity.equalsIgnoreCase("0")) {
            amoutDesc = getAmoutDescWorV(amountBizType, wv_mode);
        } else {
            amoutDesc = getAmoutDescWorV(amountBizType, wv_mode) + " " + quantity + getDisplayQuantityUnit(amountBizType);
        }
        return amoutDesc;
    }

    public double getCargoDoubleInfoWorV(int amountBizType) {
        return getCargoDoubleInfoWorV(amountBizType, valuationMode);
    }

    /**
     * Numeric counterpart of getAmountWorV: it returns the volume in the light mode, the weight
     * otherwise, and 0 when no entry matches.
     */
    public double getCargoDoubleInfoWorV(int amountBizType, String valuationMode) {
        String wv_mode = TextUtils.isEmpty(valuationMode) ? this.valuationMode : valuationMode;
        if (wv_mode.equalsIgnoreCase(VALUATION_MODE_LIGHT)) {
            //立方计价
            return getDisplayDoubleVolume(amountBizType);
        } else {
            return getDisplayDoubleWeight(amountBizType);
        }
    }

    /**
     * A matching entry's weight is unboxed to double, so it must be non-null there. With no
     * matching entry the result is 0.
     */
    public double getDisplayDoubleWeight(int amountBizType) {
        double getDisplayWeight = 0;
        AmountInfo amountInfo = getAmountInfo(amountBizType);
        if (amountInfo != null) {
            getDisplayWeight = amountInfo.getWeight();
        }
        return getDisplayWeight;
    }

    /**
     * Same rule as getDisplayDoubleWeight: a matching entry's volume is unboxed and must be
     * non-null, and no entry gives 0.
     */
    public double getDisplayDoubleVolume(int amountBizType) {
        double getDisplayVolume = 0;
        AmountInfo amountInfo = getAmountInfo(amountBizType);
        if (amountInfo != null) {
            getDisplayVolume = amountInfo.getVolume();
        }
        return getDisplayVolume;
    }

    public String getAmoutDescUnit(int amountBizType) {
        return getAmoutDescUnit(amountBizType, valuationMode);
    }

    /**
     * Gives the same result as getAmountWorVUnit for the same arguments.
     */
    public String getAmoutDescUnit(int amountBizType, String valuationMode) {
        String wv_mode = TextUtils.isEmpty(valuationMode) ? this.valuationMode : valuationMode;
        if (wv_mode.equalsIgnoreCase(VALUATION_MODE_LIGHT)) {
            return getDisplayVolumeUnit(amountBizType);
        } else {
            return getDisplayWeightUnit(amountBizType);
        }
    }
    /**
     * The quantity of a matching entry is unboxed to long, so it must be non-null. With no
     * matching entry the result is 0.
     */
    public long getDisplayLongQuantity(int amountBizType) {
        long longQuantity = 0;
        AmountInfo amountInfo = getAmountInfo(amountBizType);
        if(amountInfo != null){
            longQuantity = amountInfo.getQuantity();
        }
        return longQuantity;
    }


    public void setValuationMode(String valuationMode) {
        this.valuationMode = valuationMode;
    }

    public String getValuationMode() {
        return valuationMode;
    }

    public String getValuationModeDesc() {
        return valuationModeDesc;
    }

    public void setValuationModeDesc(String valuationModeDesc) {
        this.valuationModeDesc = valuationModeDesc;
    }

    /**
     * Returns a copy of every entry with amountBizType set on it. The stored entries keep their
     * own types.
     */
    public ArrayList<AmountInfo> getArrAmountInfo(int amountBizType) {
        ArrayList<AmountInfo> tempArrAmountInfo = new ArrayList<>();
        // Reads the stored list directly, so it must be non-null here.
        for (int i = 0; i < arrAmountInfo.size(); i++) {
            // Serialising each stored entry to JSON and parsing it back yields a separate
            // AmountInfo, so setting its type below leaves the stored entry untouched. Only fields
            // that Gson writes survive the copy.
            AmountInfo amountInfo = new Gson().fromJson(new Gson().toJson(arrAmountInfo.get(i)), AmountInfo.class);
            amountInfo.setAmountBizType(amountBizType);
            tempArrAmountInfo.add(amountInfo);
        }
        return tempArrAmountInfo;
    }

    /**
     * The loop has no break, so with duplicate types the last match is returned. A null list is
     * first replaced with an empty one. When getFirstIfNull is true and nothing matched, a new
     * entry of the type is appended and returned, so callers passing true always get a stored,
     * non-null entry. With false, nothing is added and the result may be null.
     */
    public AmountInfo getAmountInfo(int amountBizType, boolean getFirstIfNull) {
        AmountInfo getAmountInfo = null;
        if (arrAmountInfo != null) {
            for (int i = 0; i < arrAmountInfo.size(); i++) {
                int tempAmountBizType = arrAmountInfo.get(i).getAmountBizType();
                if (amountBizType == tempAmountBizType) {
                    getAmountInfo = arrAmountInfo.get(i);
                }
            }
        } else {
            arrAmountInfo = new ArrayList<>();
        }
        if (getFirstIfNull && getAmountInfo == null) {
            getAmountInfo = new AmountInfo();
            getAmountInfo.setAmountBizType(amountBizType);
            arrAmountInfo.add(getAmountInfo);
        }
        return getAmountInfo;
    }

    /**
     * Returns the first match or null, and never creates the list or an entry, so the list must be
     * non-null.
     */
    public AmountInfo getAmountInfo(int amountBizType) {
        for (int i = 0; i < arrAmountInfo.size(); i++) {
            int tempAmountBizType = arrAmountInfo.get(i).getAmountBizType();
            if (amountBizType == tempAmountBizType) {
                return arrAmountInfo.get(i);
            }
        }
        return null;
    }

    /**
     * Returns empty text when there is no entry or no quantity. getAmountDesc treats only 0, not
     * empty text, as having no quantity.
     */
    public String getDisplayQuantity(int amountBizType) {
        AmountInfo amountInfo = getAmountInfo(amountBizType);
        String displayQuantity = "";
        if (amountInfo != null && amountInfo.getQuantity() != null) {
            displayQuantity = amountInfo.getQuantity().toString();
        }
        return displayQuantity;
    }

    public String getDisplayQuantityUnit(int amountBizType) {
        AmountInfo amountInfo = getAmountInfo(amountBizType);
        String displayQuantityUnit = "";
        if (amountInfo != null && amountInfo.getQuantityUnit() != null) {
            displayQuantityUnit = amountInfo.getQuantityUnit().toString();
        }
        return displayQuantityUnit;
    }

    /**
     * Always resets the unit to 件 with its ID, whatever unit the entry had before.
     */
    public void setQuantity(int amountBizType, Long menmberMoney) {
        AmountInfo amountInfo = getAmountInfo(amountBizType, true);
        amountInfo.setQuantity(menmberMoney);
        amountInfo.setQuantityUnitID("1003000");
        amountInfo.setQuantityUnit("件");
    }

    /**
     * Copies the unit text and ID from the template amountInfo, which must be non-null. Null unit
     * values are passed through to the entry as they are.
     */
    public void setQuantity(int amountBizType, AmountInfo amountInfo, Long menmberMoney) {
        AmountInfo amountInfo_s = getAmountInfo(amountBizType, true);
        amountInfo_s.setQuantity(menmberMoney);
        amountInfo_s.setQuantityUnitID(amountInfo.getQuantityUnitID());
        amountInfo_s.setQuantityUnit(amountInfo.getQuantityUnit());
    }

    public void setQuantity(int amountBizType, AmountInfo amountInfo, String menmberMoney) {
        AmountInfo amountInfo_s = getAmountInfo(amountBizType, true);
        // Long.valueOf accepts only plain integer text, so values such as 2.5 or 3件 throw
        // NumberFormatException before any unit is copied. The entry for the type has already been
        // created by then.
        amountInfo_s.setQuantity(Long.valueOf(menmberMoney));
        amountInfo_s.setQuantityUnitID(amountInfo.getQuantityUnitID());
        amountInfo_s.setQuantityUnit(amountInfo.getQuantityUnit());
    }

    public void setQuantity(int amountBizType, String menmberMoney) {
        AmountInfo amountInfo = getAmountInfo(amountBizType, true);
        // The number comes from StringUtils.getDecimal and is parsed as a double, then truncated
        // to long, so a result of 3.7 stores 3. A null or empty result stores 0 instead.
        if (StringUtils.getDecimal(menmberMoney) != null && !StringUtils.getDecimal(menmberMoney).isEmpty()) {
            amountInfo.setQuantity(Double.valueOf(StringUtils.getDecimal(menmberMoney)).longValue());
        } else {
            amountInfo.setQuantity(Long.valueOf(0));
        }
        // Unit keywords are tested in this fixed order and the first one found in the text wins,
        // so text holding both 件 and 箱 gets 件. Text containing none of them keeps the entry's
        // previous unit. The text must be non-null.
        if (menmberMoney.contains("件")) {
            amountInfo.setQuantityUnitID("1003000");
            amountInfo.setQuantityUnit("件");
        } else if (menmberMoney.contains("桶")) {
            amountInfo.setQuantityUnitID("1003010");
            amountInfo.setQuantityUnit("桶");
        } else if (menmberMoney.contains("箱")) {
            amountInfo.setQuantityUnitID("1003020");
            amountInfo.setQuantityUnit("箱");
        } else if (menmberMoney.contains("捆")) {
            amountInfo.setQuantityUnitID("1003030");
            amountInfo.setQuantityUnit("捆");
        } else if (menmberMoney.contains("扎")) {
            amountInfo.setQuantityUnitID("1003040");
            amountInfo.setQuantityUnit("扎");
        } else if (menmberMoney.contains("托")) {
            amountInfo.setQuantityUnitID("1003050");
            amountInfo.setQuantityUnit("托");
        } else if (menmberMoney.contains("头")) {
            amountInfo.setQuantityUnitID("1003060");
            amountInfo.setQuantityUnit("头");
        } else if (menmberMoney.contains("台")) {
            amountInfo.setQuantityUnitID("1003070");
            amountInfo.setQuantityUnit("台");
        } else if (menmberMoney.contains("辆")) {
            amountInfo.setQuantityUnitID("1003080");
            amountInfo.setQuantityUnit("辆");
        } else if (menmberMoney.contains("袋")) {
            amountInfo.setQuantityUnitID("1003090");
            amountInfo.setQuantityUnit("袋");
        } else if (menmberMoney.contains("棵")) {
            amountInfo.setQuantityUnitID("1003100");
            amountInfo.setQuantityUnit("棵");
        } else if (menmberMoney.contains("个")) {
            amountInfo.setQuantityUnitID("1003110");
            amountInfo.setQuantityUnit("个");
        } else if (menmberMoney.contains("把")) {
            amountInfo.setQuantityUnitID("1003120");
            amountInfo.setQuantityUnit("把");
        } else if (menmberMoney.contains("瓶")) {
            amountInfo.setQuantityUnitID("1003130");
            amountInfo.setQuantityUnit("瓶");
        } else if (menmberMoney.contains("支")) {
            amountInfo.setQuantityUnitID("1003140");
            amountInfo.setQuantityUnit("支");
        } else if (menmberMoney.contains("盒")) {
            amountInfo.setQuantityUnitID("1003150");
            amountInfo.setQuantityUnit("盒");
        } else if (menmberMoney.contains("包")) {
            amountInfo.setQuantityUnitID("1003160");
            amountInfo.setQuantityUnit("包");
        } else if (menmberMoney.contains("卷")) {
            amountInfo.setQuantityUnitID("1003170");
            amountInfo.setQuantityUnit("卷");
        } else if (menmberMoney.contains("套")) {
            amountInfo.setQuantityUnitID("1003180");
            amountInfo.setQuantityUnit("套");
        } else if (menmberMoney.contains("副")) {
            amountInfo.setQuantityUnitID("1003190");
            amountInfo.setQuantityUnit("副");
        } else if (menmberMoney.contains("根")) {
            amountInfo.setQuantityUnitID("1003200");
            amountInfo.setQuantityUnit("根");
        } else if (menmberMoney.contains("份")) {
            amountInfo.setQuantityUnitID("1003210");
            amountInfo.setQuantityUnit("份");
        } else if (menmberMoney.contains("片")) {
            amountInfo.setQuantityUnitID("1003220");
            amountInfo.setQuantityUnit("片");
        } else if (menmberMoney.contains("柜")) {
            amountInfo.setQuantityUnitID("1003230");
            amountInfo.setQuantityUnit("柜");
        } else if (menmberMoney.contains("散水")) {
            amountInfo.setQuantityUnitID("1003240");
            amountInfo.setQuantityUnit("散水");
        }
    }

    public void setWeight(int amountBizType, Double menmberMoney) {
        AmountInfo amountInfo = getAmountInfo(amountBizType, true);
        amountInfo.setWeight(menmberMoney);
        // Deadweight stores 公斤, heavy stores 吨, and the light mode or any other mode leaves the
        // old unit in place while still updating the weight.
        if (valuationMode.equalsIgnoreCase(VALUATION_MODE_DEADWEIGHT)) {
            //吨位
            amountInfo.setWeightUnitID("1002010");
            amountInfo.setWeightUnit("公斤");
        } else if (valuationMode.equalsIgnoreCase(VALUATION_MODE_HEAVY)) {
            //重量计价
            amountInfo.setWeightUnitID("1002000");
            amountInfo.setWeightUnit("吨");
        }
    }

    /**
     * A string with 吨 stores the 吨 unit and one with kg stores kg. Neither leaves the old unit in
     * place. A null or empty result from getDecimal leaves the old number in place.
     */
    public void setWeight(int amountBizType, String menmberMoney) {
        Log.e(">>>>>>>>>>>>>>>>>>>>>", "``````");
        // Checks 吨 before kg, so text containing both gets 吨, while text with neither keeps the
        // entry's unit. The text must be non-null.
        AmountInfo amountInfo = getAmountInfo(amountBizType, true);
        if (StringUtils.getDecimal(menmberMoney) != null && !StringUtils.getDecimal(menmberMoney).isEmpty()) {
            amountInfo.setWeight(Double.valueOf(StringUtils.getDecimal(menmberMoney)));
        }
        if (menmberMoney.contains("吨")) {
            amountInfo.setWeightUnitID("1002000");
            amountInfo.setWeightUnit("吨");
        } else if (menmberMoney.contains("kg")) {
            amountInfo.setWeightUnitID("1002010");
            amountInfo.setWeightUnit("kg");
        }
    }

    /**
     * Same unit rule as setWeight(int, Double), but it uses the argument's mode when that is
     * non-empty. The weight is written first, whatever the mode.
     */
    public void setWeight(int amountBizType, Double menmberMoney, String valuationMode) {
        AmountInfo amountInfo = getAmountInfo(amountBizType, true);
        amountInfo.setWeight(menmberMoney);
        String wv_mode = TextUtils.isEmpty(valuationMode) ? this.valuationMode : valuationMode;
        if (wv_mode.equalsIgnoreCase(VALUATION_MODE_DEADWEIGHT)) {
            //吨位
            amountInfo.setWeightUnitID("1002010");
            amountInfo.setWeightUnit("公斤");
        } else if (wv_mode.equalsIgnoreCase(VALUATION_MODE_HEAVY)) {
            //重量计价
            amountInfo.setWeightUnitID("1002000");
            amountInfo.setWeightUnit("吨");
        }
    }

    /**
     * The template amountInfo is read only in the deadweight and heavy modes, and then supplies
     * both the unit text and its ID. In other modes the entry's unit is left as it was.
     */
    public void setWeight(int amountBizType, AmountInfo amountInfo, Double menmberMoney, String valuationMode) {
        AmountInfo amountInfo_s = getAmountInfo(amountBizType, true);
        amountInfo_s.setWeight(menmberMoney);
        String wv_mode = TextUtils.isEmpty(valuationMode) ? this.valuationMode : valuationMode;
        if (wv_mode.equalsIgnoreCase(VALUATION_MODE_DEADWEIGHT)) {
            //吨位
            amountInfo_s.setWeightUnitID(amountInfo.getWeightUnitID());
            amountInfo_s.setWeightUnit(amountInfo.getWeightUnit());
        } else if (wv_mode.equalsIgnoreCase(VALUATION_MODE_HEAVY)) {
            //重量计价
            amountInfo_s.setWeightUnitID(amountInfo.getWeightUnitID());
            amountInfo_s.setWeightUnit(amountInfo.getWeightUnit());
        }
    }

    /**
     * getWorV uses this DisplayUtils.formatDouble form, while getAmountWorV and the descriptions
     * use getDisplayWeight.
     */
    public String getWeight(int amountBizType) {
        AmountInfo amountInfo = getAmountInfo(amountBizType);
        String displayWeight = "";
        if (amountInfo != null && amountInfo.getWeight() != null) {
            displayWeight = DisplayUtils.formatDouble(amountInfo.getWeight().doubleValue());
        }
        return displayWeight;
    }

    public String getDisplayWeight(int amountBizType) {
        AmountInfo amountInfo = getAmountInfo(amountBizType);
        String displayWeight = "";
        if (amountInfo != null && amountInfo.getWeight() != null) {
            // Building the BigDecimal from String.valueOf keeps the short decimal text of the
            // double, so 0.1 stays 0.1. new BigDecimal(0.1) would instead carry the full binary
            // expansion.
            displayWeight = DisplayUtils.getDecimalFormatStr(new BigDecimal(String.valueOf(amountInfo.getWeight())), 6);
        }
        return displayWeight;
    }

    public String getDisplayWeightUnit(int amountBizType) {
        AmountInfo amountInfo = getAmountInfo(amountBizType);
        String displayWeightUnit = "";
        if (amountInfo != null && amountInfo.getWeightUnit() != null) {
            displayWeightUnit = amountInfo.getWeightUnit().toString();
        }
        return displayWeightUnit;
    }

    public String getDisplayVolume(int amountBizType) {
        AmountInfo amountInfo = getAmountInfo(amountBizType);
        String displayVolume = "";
        if (amountInfo != null && amountInfo.getVolume() != null) {
            // Uses the same string-based BigDecimal conversion as getDisplayWeight, and feeds
            // getAmountWorV and getAmoutDescWorV in the light mode.
            displayVolume = DisplayUtils.getDecimalFormatStr(new BigDecimal(String.valueOf(amountInfo.getVolume())), 6);
        }
        return displayVolume;
    }

    public String getVolume(int amountBizType) {
        AmountInfo amountInfo = getAmountInfo(amountBizType);
        String displayVolume = "";
        if (amountInfo != null && amountInfo.getVolume() != null) {
            // Double.toString is used here, so large or tiny values may appear in exponent form.
            displayVolume = amountInfo.getVolume().toString();
        }
        return displayVolume;
    }

    public void setVolume(int amountBizType, Double menmberMoney) {
        setVolume(amountBizType, menmberMoney, valuationMode);
    }

    /**
     * Only the light mode stamps m³ and its ID. Other modes store the volume and leave the unit
     * unchanged, so a volume set under the heavy mode may carry no unit.
     */
    public void setVolume(int amountBizType, Double menmberMoney, String valuationMode) {
        AmountInfo amountInfo = getAmountInfo(amountBizType, true);
        amountInfo.setVolume(menmberMoney);
        String wv_mode = TextUtils.isEmpty(valuationMode) ? this.valuationMode : valuationMode;
        if (wv_mode.equalsIgnoreCase(VALUATION_MODE_LIGHT)) {
            //立方米
            amountInfo.setVolumeUnitID("1001000");
            amountInfo.setVolumeUnit("m³");
        }
    }

    public void setVolume(int amountBizType, String menmberMoney) {
        setVolume(amountBizType, menmberMoney, valuationMode);
    }

    public void setVolume(int amountBizType, String menmberMoney, String valuationMode) {
        AmountInfo amountInfo = getAmountInfo(amountBizType, true);
        if (StringUtils.getDecimal(menmberMoney) != null && !StringUtils.getDecimal(menmberMoney).isEmpty()) {
            amountInfo.setVolume(Double.valueOf(StringUtils.getDecimal(menmberMoney)));
        }
        String wv_mode = TextUtils.isEmpty(valuationMode) ? this.valuationMode : valuationMode;
        // m³ is checked before 升, and text with neither keeps the old unit. A null or empty result
        // from getDecimal keeps the old volume. The text must be non-null.
        if (menmberMoney.contains("m³")) {
            amountInfo.setVolumeUnitID("1001000");
            amountInfo.setVolumeUnit("m³");
        } else if (menmberMoney.contains("升")) {
            amountInfo.setVolumeUnitID("1001010");
            amountInfo.setVolumeUnit("升");
        }
    }


    /**
     * Returns empty text when there is no entry or no unit. It serves both the unit getters and
     * the light-mode descriptions.
     */
    public String getDisplayVolumeUnit(int amountBizType) {
        AmountInfo amountInfo = getAmountInfo(amountBizType);
        String displayVolumeUnit = "";
        if (amountInfo != null && amountInfo.getVolumeUnit() != null) {
            displayVolumeUnit = amountInfo.getVolumeUnit().toString();
        }
        return displayVolumeUnit;
    }


    public String getCargoID() {
        return cargoID;
    }

    public void setCargoID(String cargoID) {
        this.cargoID = cargoID;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    /**
     * Returns the stored list itself, unlike the int overload, so edits to its entries change this
     * object.
     */
    public ArrayList<AmountInfo> getArrAmountInfo() {
        return arrAmountInfo;
    }

    /**
     * Stores the given list itself, so later changes through either reference are shared. A null
     * list makes the non-creating lookups unusable until getAmountInfo(type, true) runs.
     */
    public void setArrAmountInfo(ArrayList<AmountInfo> arrAmountInfo) {
        this.arrAmountInfo = arrAmountInfo;
    }


    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

}
