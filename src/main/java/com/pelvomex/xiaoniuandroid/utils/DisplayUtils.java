/*
 * Formats logistics data as display text: it joins delivery modes, shortens comma-separated region
 * names, masks ID and mobile numbers, and turns money, vehicle and cargo data into text. Cargo
 * text goes from CargoInfo lists through getAmountNewDesc (or the older getAmountDesc), which sums
 * weight, volume and piece counts and then picks an output by one of the CARGOINFO_* display
 * codes; getCargoDesc and BuilderGoodsAccountData build on these. Numbers are rendered by
 * formatDouble (up to six decimals, no grouping) or by the getDecimalFormatStr overloads, which
 * cut, pad or round to a fixed number of decimals. Vehicle text picks car or ship fields by
 * comparing the vehicle mode with "1071000". Every member is static and no mutable state is kept
 * between calls.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.text.TextUtils;

import com.pelvomex.xiaoniuandroid.model.AmountInfo;
import com.pelvomex.xiaoniuandroid.model.CarAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.DeliveryModeInfo;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.DropGoodsAccount;
import com.pelvomex.xiaoniuandroid.model.GoodsAccount;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.model.VehicleNeedsInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Static helpers only; every method builds a new string or list from its arguments and the getters
 * of the model objects.
 */
public class DisplayUtils {
    //货单名称
    public final static int CARGOINFO_NAME = 1;
    //货单数量 含包装
    public final static int CARGOINFO_AMOUNT_INCLUDE_UNIT = 2;
    //货单数量 不含包装
    public final static int CARGOINFO_AMOUNT = 3;
    //货单数量 不含单位
    public final static int CARGOINFO_QUANTITY = 4;
    //货单单位
    public final static int CARGOINFO_UNIT = 5;
    //货单件数
    public final static int CARGOINFO_COUNT = 6;
    //货单件数 包装/重量/体积描述
    public final static int CARGOINFO_COUNT_GOODS_DETAIL = 7;
    /**
     * Joins each mode's description with " | ", e.g. two modes give "A | B"; an empty list gives
     * "". The separator is added only once text exists, so an empty first description adds no
     * leading separator. The list must be non-null.
     */
    public static String getDeliveryModesDesc(ArrayList<DeliveryModeInfo> deliveryModeInfos){
        String deliveryModesDesc = "";
        for ( int i=0;i<deliveryModeInfos.size();i++)
        {
            if ( deliveryModesDesc.length()>0)
            {
                deliveryModesDesc += " | ";
            }
            deliveryModesDesc += deliveryModeInfos.get(i).getDeliveryModeDesc();
        }
        return deliveryModesDesc;
    }



    /**
     * Builds a short region name from a comma-separated province,city,district string; null or
     * empty input returns "".
     */
    public static String getCityShortName(String inParam){
        if (TextUtils.isEmpty(inParam)){
            return "";
        }
        String outParam = "";
        // String.split drops trailing empty strings, so "a,b," counts as two parts, not three.
        String[] arrParam  = inParam.split(",");
        // Four or more parts match no case, so the method returns "".
        switch (arrParam.length){
            // E.g. "北京市,市辖区,朝阳区" takes the first branch and gives "北京市朝阳区"; "广东省,广州市,天河区" matches
            // neither test and keeps all three parts.
            case 3:
                //当特别行政市时
                if(arrParam[2].endsWith("市") || arrParam[1].equalsIgnoreCase("市辖区") || arrParam[1].equalsIgnoreCase("县") ){
                    outParam = arrParam[0] + arrParam[2];
                }
                else if (arrParam[2].equalsIgnoreCase("市辖区")){
                    outParam = arrParam[0] + arrParam[1];
                }
                else{
                    outParam = arrParam[0]+arrParam[1]+arrParam[2];
                }
                break;
            // E.g. "北京市,市辖区" gives "北京市", while "广东省,广州市" gives "广东省广州市".
            case 2:
                if(arrParam[1].equalsIgnoreCase("市辖区") || arrParam[1].equalsIgnoreCase("县")){
                    outParam = arrParam[0];
                }
                else{
                    outParam = arrParam[0] + arrParam[1];
                }
                break;
            case 1:
                outParam = inParam;
                break;
        }
        return outParam;
    }



    /**
     * UI 层使用
     * 对double型的金额显示用户友好型数据
     */
    public static String getDecimalFormatStrDisplay(Object amount){
        // Null gives "", not "0.00".
        if (amount == null){
            return "";
        }
        // The integer part has four characters after the comma, so this pattern groups digits in
        // fours: 1234567.891 formats as "123,4567.89", rounded half-even by DecimalFormat's
        // default.
        DecimalFormat format = new DecimalFormat("#,###0.00");
        // This default is what a Double equal to zero returns, because that branch skips
        // formatting for zero.
        String ret = "0.00";
        if (amount instanceof String) {
            // A non-numeric string makes Double.valueOf throw NumberFormatException; no fallback
            // catches it.
            double temp = Double.valueOf((String) amount);
            ret = format.format(temp);
        }else if (amount instanceof Double){
            double temp = Double.valueOf(((Double)amount));
            if (Double.valueOf(temp) != 0)
                ret = format.format(amount);
        }else {
            // Other Number types such as Integer, Long or BigDecimal are formatted directly; a
            // non-Number object makes DecimalFormat throw IllegalArgumentException.
            ret = format.format(amount);
            if(ret.equals(".00")){
                ret = "0.00";
            }else {
                if (ret.contains(".0")){
                }
            }
        }
        return ret;
    }

    /**
     * Appends weight, volume and quantity in that order, each only when its unit is non-empty and
     * its value is non-zero, with no separator: weight 2.5 "吨", volume 0 and quantity 10 "件" give
     * "2.5吨10件". Null input gives "".
     */
    public static  String getSingleCountShow(AmountInfo amountInfo) {
        if (amountInfo == null) {
            return "";
        }
        StringBuffer amountDesc = new StringBuffer();
        if (!TextUtils.isEmpty(amountInfo.getWeightUnit()) && BigDecimal.valueOf(amountInfo.getWeight().doubleValue()).compareTo(BigDecimal.ZERO) != 0) {
            amountDesc.append(formatDouble(amountInfo.getWeight().doubleValue()));
            amountDesc.append(amountInfo.getWeightUnit());
        }
        if (!TextUtils.isEmpty(amountInfo.getVolumeUnit()) && BigDecimal.valueOf(amountInfo.getVolume().doubleValue()).compareTo(BigDecimal.ZERO) != 0) {
            amountDesc.append(formatDouble(amountInfo.getVolume().doubleValue()));
            amountDesc.append(amountInfo.getVolumeUnit());
        }
        // The quantity is taken as a long, so any fraction is dropped before it is widened back to
        // double for formatDouble.
        if (!TextUtils.isEmpty(amountInfo.getQuantityUnit()) && BigDecimal.valueOf(amountInfo.getQuantity().longValue()).compareTo(BigDecimal.ZERO) != 0) {
            amountDesc.append(formatDouble(amountInfo.getQuantity().longValue()));
            amountDesc.append(amountInfo.getQuantityUnit());
        }
        return  amountDesc.toString();
    }
    /**
     * UI 层使用
     */
    public static String getDecimalFormatStr(Object amount,int decimalLength){
        // Cuts or pads a number to decimalLength decimals without rounding; null gives "".
        if (amount == null){
            return "";
        }
        String value = "";
        if (amount instanceof String) {
            // A String is parsed and printed back through Double, so "1" becomes "1.0" and very
            // large or small values take exponent form, which the next check catches.
            value = value + Double.valueOf((String)amount);
        }else {
            value = value + amount;
        }
        // Double.toString uses exponent form for values of 1e7 and above or below 1e-3; those go
        // through formatDouble and return at once with up to six decimals and no padding:
        // 12345678.9 returns "12345678.9", 0.0005 returns "0.0005".
        if (value.contains("E")){
            try{
                double valueDouble = new BigDecimal(value).doubleValue();
                value = formatDouble(valueDouble);

            }catch (Exception ex)
            {
                // Text that BigDecimal cannot parse ends as "" rather than an exception.
                value = "";
            }
            return value;
        }
        BigDecimal bValue= null;
        try {
            // Same rule for the plain path: an unparsable value returns "".
            bValue = new BigDecimal(value);
        }
        catch (Exception ex)
        {
            value = "";
            return value;
        }
        value = bValue.toEngineeringString();
        if (value.toString().contains(".")) {
            //超过指定位数的小数
            if (value.length() - 1 - value.toString().indexOf(".") > decimalLength) {
                value = value.toString().subSequence(0, value.toString().indexOf(".") + (decimalLength + 1)).toString();
            }
            //不到指定位数的小数
            if (value.length() - 1 - value.toString().indexOf(".") < decimalLength){
                value = value.toString().trim() + "0"   ;
            }
        } else if (value.toString().contains("E")) {
            String firstPart = value.toString().subSequence(0, value.toString().indexOf("E")).toString();
            value = firstPart.toString().trim() + ".00";
        } else {
            // A value with no decimal point, such as Long 12, becomes "12.00" whatever
            // decimalLength is.
            value = value.toString().trim() + ".00";
        }
        return value;
    }

    /**
     * The compiler picks this overload whenever the argument's static type is String; it rounds
     * instead of cutting.
     */
    public static String getDecimalFormatStr(String value, int decimalLength) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }

        // Empty input and input rejected by Utils.isNumeric both return "", so the BigDecimal
        // constructor below only sees values that passed that check.
        if (!Utils.isNumeric(value)) {
            return "";
        }

        BigDecimal bigDecimal = new BigDecimal(value);

        // Rounds half-up to exactly decimalLength places and never uses exponent form: "2.345"
        // with 2 gives "2.35", "7" with 2 gives "7.00".
        return bigDecimal.setScale(decimalLength, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 获取司机描述
     */
    public static String getDriverDesc( DriverAbstractInfo driverAbstractInfo )
    {
        // Produces "name（mobile）" with full-width parentheses; null input returns null, not "".
        if ( driverAbstractInfo != null )
        {
            String driverDesc = driverAbstractInfo.getName() + "（" + driverAbstractInfo.getMobile() + "）";
            return driverDesc;
        }
        return null;
    }

    /**
     * 获取车辆描述
     */
    public static String getVehicleDesc( VehicleAbstractInfo2 vehicleInfo)
    {
        // Null returns null. For mode "1071000" the car info is used and only length and tonnage
        // are optional; otherwise the ship info is used.
        if ( vehicleInfo == null ) return null;

        if ( vehicleInfo.getVehicleMode().equalsIgnoreCase( "1071000" ))
        {
            return vehicleInfo.getCarInfo().getVehicleCode() + " | " +
                    vehicleInfo.getCarInfo().getType() +
                    (TextUtils.isEmpty( vehicleInfo.getCarInfo().getLength() ) ? "" :  " | " + vehicleInfo.getCarInfo().getLength() ) +
                    (TextUtils.isEmpty( vehicleInfo.getCarInfo().getTonnage() ) ? "" :  " | " + vehicleInfo.getCarInfo().getTonnage()+"吨");
        }
        else
        {
            // In the ship form every field is printed, so an empty zone still leaves its " | "
            // separator.
            return vehicleInfo.getShipInfo().getVehicleCode() + " | " +
                    vehicleInfo.getShipInfo().getType() +" | " + vehicleInfo.getShipInfo().getZone() +
                    " | " + vehicleInfo.getShipInfo().getTonnage() + "吨";

        }
    }
    /**
     * Like getVehicleDesc, but it reads getCarInfo2 and also skips empty type, zone and tonnage,
     * so only the vehicle code is always printed.
     */
    public static String getVehicleDesc2( VehicleAbstractInfo2 vehicleInfo)
    {
        if ( vehicleInfo == null ) return null;

        if ( vehicleInfo.getVehicleMode().equalsIgnoreCase( "1071000" ))
        {
            return vehicleInfo.getCarInfo2().getVehicleCode() +
                    (TextUtils.isEmpty( vehicleInfo.getCarInfo2().getType() ) ? "" :  " | " + vehicleInfo.getCarInfo2().getType()) +
                    (TextUtils.isEmpty( vehicleInfo.getCarInfo2().getLength() ) ? "" :  " | " + vehicleInfo.getCarInfo2().getLength() ) +
                    (TextUtils.isEmpty( vehicleInfo.getCarInfo2().getTonnage() ) ? "" :  " | " + vehicleInfo.getCarInfo2().getTonnage()+"吨");
        }
        else
        {
            return vehicleInfo.getShipInfo().getVehicleCode() +
                    (TextUtils.isEmpty( vehicleInfo.getShipInfo().getType() ) ? "" :  " | " + vehicleInfo.getShipInfo().getType() ) +
                    (TextUtils.isEmpty( vehicleInfo.getShipInfo().getZone() ) ? "" :  " | " + vehicleInfo.getShipInfo().getZone() ) +
                    (TextUtils.isEmpty( vehicleInfo.getShipInfo().getTonnage() ) ? "" :  " | " + vehicleInfo.getShipInfo().getTonnage()+"吨");

        }
    }
    /**
     * Returns just the car or ship vehicle code, picked by the same mode test; null input returns
     * null.
     */
    public static String getVehicleCode( VehicleAbstractInfo2 vehicleInfo )
    {
        if ( vehicleInfo == null ) return null;

        if ( vehicleInfo.getVehicleMode().equalsIgnoreCase( "1071000" ))
        {
            return  vehicleInfo.getCarInfo().getVehicleCode();
        }
        else
        {
            return vehicleInfo.getShipInfo().getVehicleCode();
        }
    }

    /**
     * 获取车辆描述
     */
    public static String getVehicleSampleDesc( VehicleAbstractInfo2 vehicleInfo)
    {
        // The argument must be non-null, because its mode is read before any check. The output is
        // the vehicle description without the code.
        if ( vehicleInfo.getVehicleMode().equalsIgnoreCase( "1071000" ))
        {
            return  vehicleInfo.getCarInfo().getType() +
                (TextUtils.isEmpty( vehicleInfo.getCarInfo().getLength() ) ? "" :  " | " + vehicleInfo.getCarInfo().getLength() ) +
                (TextUtils.isEmpty( vehicleInfo.getCarInfo().getTonnage() ) ? "" :  " | " + vehicleInfo.getCarInfo().getTonnage()+"吨");
        }
        else
        {
            return vehicleInfo.getShipInfo().getType() +" | " + vehicleInfo.getShipInfo().getZone() +" | " + vehicleInfo.getShipInfo().getTonnage() + "吨";
        }
    }


    /**
     * 获取货物描述。
     * @param amountBizType 货物的数量的业务类型
     * @param isTotal 是否显示总重量。为true时，显示多项货物的总重量，即：显示本次运输共有多少种货物，总量xx（xx）字样
     */
    public static String getCargoDesc(ArrayList<CargoInfo> cargoList, int amountBizType, boolean isTotal)
    {
        return getCargoDesc( cargoList, amountBizType,  isTotal, null);
    }

    /**
     * 获取货物描述
     * @param valuationMode 计价方式
     */
    public static String getCargoDesc(ArrayList<CargoInfo> cargoList, int amountBizType, boolean isTotal, String valuationMode)
    {
        // Null list returns "". Two texts are built from the same list: the name summary and the
        // amount summary with units.
        if ( cargoList == null ) return "";
        // In name mode the business type is not read, so -1 is passed.
        String cargoDesc = getAmountNewDesc( cargoList, -1, CARGOINFO_NAME, false, valuationMode);
        String cargoAmountDesc = getAmountNewDesc( cargoList, amountBizType, CARGOINFO_AMOUNT_INCLUDE_UNIT, false, valuationMode);
        // With isTotal the count is the list size, not the number of distinct names. Two cargos 钢材
        // and 水泥 with 1吨 each and no other amounts give "本次运输共有2种货物，总量2吨。", or "钢材、水泥等（2吨）"
        // without isTotal.
        return isTotal ? "本次运输共有" + cargoList.size() + "种货物，总量" + cargoAmountDesc + "。" :
                cargoDesc + "（" + cargoAmountDesc + "）";
    }


    /**
     * The codes 1 to 8 are exactly the cases getAmountTypeDesc can name.
     */
    public static int[] getArrAmountType()
    {
        int[] arrAmountType = new int[]{1,2,3,4,5,6,7,8};
        return arrAmountType;


    }
    public static String getAmountTypeDesc( int amountType )
    {
        // Maps an amount type code to its label; any code outside 1 to 8 returns null.
        switch( amountType )
        {
            case 1:
                return "货源总量";
            case 2:
                return "已委托量";
            case 3:
                return "待委托量";
            case 4:
                return "拟承运量";
            case 5:
                return "可配载量";
            case 6:
                return "配载量";
            case 7:
                return "实际运载量";
            case 8:
                return "签收量";
        }
        return null;
    }

    /**
     * 过滤末尾的0
     */
    public static String subZeroAndDot(String strVal) {
        if (TextUtils.isEmpty(strVal)) {
            return "";
        }

        // Only strings with a point after the first character are trimmed: "1.500" becomes "1.5",
        // "2.000" becomes "2", and "100" or ".5" stay as they are. The reluctant match is anchored
        // at the end, so it still removes the whole run of trailing zeros.
        if (strVal.indexOf(".") > 0) {
            strVal = strVal.replaceAll("0+?$", "");//去掉后面无用的零
            strVal = strVal.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
        }

        return strVal;
    }

    /**
     * Accepts only 18-character input: it keeps characters 0-9 and 13-17 and puts four asterisks
     * in place of the three characters between them, so "123456789012345678" becomes
     * "1234567890****45678". Any other length or null gives "".
     */
    public static String getIDNumber(String mobile) {
        if (mobile != null && mobile.length() == 18) {
            StringBuilder sb = new StringBuilder();

            sb.append(mobile.substring(0, 10)).append("****").append(mobile.substring(13));

            return sb.toString();
        }

        return "";
    }

    /**
     * Accepts only 11-character input and replaces characters 3-6 with asterisks: "12345678901"
     * becomes "123****8901". Any other length or null gives "".
     */
    public static String getMobile(String mobile) {
        if (mobile != null && mobile.length() == 11) {
            StringBuilder sb = new StringBuilder();

            sb.append(mobile.substring(0, 3)).append("****").append(mobile.substring(7));

            return sb.toString();
        }

        return "";
    }

    /**
     * 获取货物显示的简短名称
     * 前两种货物名称
     */
    public static  String getDisplayCargoInfoShortName(String cargoInfo){
        String cargoInfoName = null;
        if (TextUtils.isEmpty(cargoInfo)){
            return cargoInfoName;
        }

        // Splits on "、"; three or more names keep only the first two ("a、b、c" gives "a、b"), fewer
        // return the input unchanged. Null or empty input returns null.
        String [] cargoInfoArr = cargoInfo.split("、");

        // 只取两个
        if (cargoInfoArr.length > 2) {
            cargoInfoName =  cargoInfoArr[0] + "、" + cargoInfoArr[1] ;
        } else {
            cargoInfoName = cargoInfo;
        }
        return cargoInfoName;
    }

    /**
     * 获取车辆需求的
     */
    public static String getVehicleNeedsDesc(VehicleNeedsInfo vehicleNeedsInfo){
        // Only the road mode "1071000" builds text; any other mode, or null input, returns null.
        String retString = null;
        if (vehicleNeedsInfo == null){
            return retString;
        }

        if (vehicleNeedsInfo.getVehicleMode().equalsIgnoreCase("1071000")){
            // 公路
            CarAbstractInfo carAbstractInfo =  vehicleNeedsInfo.getCarAbstractInfo();
            StringBuffer vehicleNeedDesc = new StringBuffer();
            if (!TextUtils.isEmpty(carAbstractInfo.getType())){
                vehicleNeedDesc.append(carAbstractInfo.getType());
            }
            if (!TextUtils.isEmpty(carAbstractInfo.getLength())){
                // Parts are joined with the full-width "｜"; if the type is empty but a length
                // exists, the result starts with the bar. E.g. type "厢式" and length "9.6米" with no
                // width give "厢式｜9.6米长".
                vehicleNeedDesc.append("｜");
                vehicleNeedDesc.append(carAbstractInfo.getLength() + "长");
            }
            if (!TextUtils.isEmpty(carAbstractInfo.getWidth())){
                vehicleNeedDesc.append("｜");
                vehicleNeedDesc.append(carAbstractInfo.getWidth()+ "宽");
            }
            retString = vehicleNeedDesc.toString();
        }
        return retString;

    }

    /**
     * 获取数量的描述的特殊处理
     */
    public static String getCountDesc(CargoInfo cargoInfo, final int amountBizType, final int displayAmountTypeInfo, boolean isTotal){
        // Passes a null valuation mode, so the cargo's own mode decides.
        return getCountDesc(cargoInfo, amountBizType, displayAmountTypeInfo, isTotal, null);
    }

    public static String getCountDescc(CargoInfo cargoInfo, final int amountBizType, final int displayAmountTypeInfo, boolean isTotal, String localValuationMode) {
        // Same call as the five-argument getCountDesc with an explicit valuation mode.
        return getCountDesc(cargoInfo, amountBizType, displayAmountTypeInfo, isTotal, localValuationMode);
    }

    /**
     * An explicit valuation mode wins; if it is empty, the cargo's own mode is used, and if that
     * is empty too the result is null. Null cargo returns null.
     */
    public static String getValuationMode(CargoInfo cargoInfo, String valuationMode) {
        if (cargoInfo == null) {
            return null;
        }
        String destValuationMode = valuationMode;
        if (TextUtils.isEmpty(destValuationMode)) {

            if (!TextUtils.isEmpty(cargoInfo.getValuationMode())) {
                destValuationMode = cargoInfo.getValuationMode();
            } else {
                destValuationMode = null;
            }
        }

        return destValuationMode;
    }

    public static String getCountDesc(CargoInfo cargoInfo, final int amountBizType, final int displayAmountTypeInfo, boolean isTotal, String valuationMode)
    {
        if ( cargoInfo == null ) return null;
        // Same resolution as getValuationMode; when neither mode is set the method returns null
        // before reading any amount.
        String valuationModeStr = valuationMode;
        if(TextUtils.isEmpty(valuationModeStr)){

            if(TextUtils.isEmpty(cargoInfo.getValuationMode())){
                valuationModeStr = null;
            }else{
                valuationModeStr = cargoInfo.getValuationMode();
            }
        }

        if (TextUtils.isEmpty(valuationModeStr)){
            return null;
        }
        String amountDesc = null;
        // The amount is read once under the resolved mode and reused by the branches below.
        double amountDouble = cargoInfo.getCargoDoubleInfoWorV(amountBizType, valuationModeStr); // 获取货物数量。
        switch ( displayAmountTypeInfo)
        {
            case CARGOINFO_NAME:
                amountDesc = cargoInfo.getCargoName().toString();
                break;
            case CARGOINFO_AMOUNT:
                amountDesc = formatDouble(amountDouble) + "";
                break;
            case CARGOINFO_AMOUNT_INCLUDE_UNIT:
                // isTotal picks 2 or 6 decimals. A zero amount prints only the value and unit;
                // otherwise two spaces and the piece count with its unit follow, e.g. 2.5 吨 and 10
                // 件 with isTotal give "2.50吨  10件".
                amountDesc = amountDouble == 0 ? (getDecimalFormatStr(Double.valueOf(cargoInfo.getCargoDoubleInfoWorV(amountBizType, valuationModeStr)),isTotal ? 2 : 6) + cargoInfo.getAmoutDescUnit(amountBizType, valuationModeStr)) :
                        (getDecimalFormatStr(new BigDecimal(String.valueOf(amountDouble)),isTotal ? 2 : 6) + "" + cargoInfo.getAmoutDescUnit(amountBizType, valuationModeStr) + "  " + cargoInfo.getDisplayLongQuantity(amountBizType) + cargoInfo.getDisplayQuantityUnit(amountBizType) + "");
                break;
            case CARGOINFO_QUANTITY:
                amountDesc = cargoInfo.getDisplayLongQuantity(amountBizType) + "";
                break;

            case CARGOINFO_UNIT:
                amountDesc = cargoInfo.getAmountWorVUnit(amountBizType, valuationModeStr);
                break;
            // Other codes, including CARGOINFO_COUNT and CARGOINFO_COUNT_GOODS_DETAIL, leave the
            // result null.
            default:

        }
        return amountDesc;
    }

    /**
     * @param displayAmountType 获取数量类型的显示类型的描述
     * @param isTotal 为true时保留2位小数，否则保留6位
     */
    public static String getAmountDesc(ArrayList<CargoInfo> cargoList, int amountBizType, int displayAmountType, boolean isTotal)
    {
        // This overload goes to getAmountNewDesc, not to the five-argument getAmountDesc, so
        // weights are converted to 吨 and units reconciled there.
        return getAmountNewDesc( cargoList,  amountBizType,  displayAmountType,  isTotal, null);
    }

    /**
     * 浮点数运算
     */
    public static double add(double v1,double v2) {
        try {
            // Adding through decimal strings avoids binary rounding: 0.1 + 0.2 returns 0.3 instead
            // of 0.30000000000000004.
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
           return b1.add(b2).doubleValue();
        } catch (Exception e) {
        }
        // NaN or infinite input makes the BigDecimal constructor throw, and the sum falls back to
        // 0.0.
        return 0.0;
    }
    /**
     * @param amountBizType 货物的数量的业务类型
     * @param displayAmountType 获取数量类型的显示类型的描述，传入1为获取货物名称（货物名称（规格））
     * @param isTotal 为true时保留2位小数，否则保留6位
     * @return 货物数量的字符串的描述
     */
    public static String getAmountDesc(ArrayList<CargoInfo> cargoList, int amountBizType, int displayAmountType, boolean isTotal, String valuationMode)
    {
        // Sums or lists every cargo, then formats by displayAmountType; cargoList must be
        // non-null. Unlike getAmountNewDesc, it adds raw values without unit conversion.
        StringBuffer  amountDesc = new StringBuffer();
        int cargoCount = cargoList.size();
        double amountDouble = 0.0;
        double amountDoubleVolume = 0.0;
        long amountLong = 0;
        CargoInfo cargoInfo = null;
        // Name mode only builds the joined name list, and every other mode only sums, so one pass
        // serves both.
        for ( int i=0;i<cargoList.size();i++)   //遍历所有的货物清单
        {
            cargoInfo = cargoList.get(i);
            if ( displayAmountType == CARGOINFO_NAME )    // 获取显示货物的名称、名称（规格）的描述
            {
                if (TextUtils.isEmpty(cargoInfo.getModel()) ) {
                    amountDesc.append(cargoInfo.getCargoName());
                }
                else {
                    amountDesc.append(cargoInfo.getCargoName()+"（" + cargoInfo.getModel() + "）");
                }

                if ( i != cargoCount -1 )
                {
                    amountDesc.append("、");
                }
            }else {
                // The weight total is always read under the weight valuation code "1131000",
                // whatever valuationMode is; valuationMode only steers the CARGOINFO_COUNT branch.
                amountDouble = add(amountDouble , cargoInfo.getCargoDoubleInfoWorV(amountBizType, "1131000"));
                amountLong += cargoInfo.getDisplayLongQuantity(amountBizType);
                amountDoubleVolume = add(amountDoubleVolume , cargoInfo.getDisplayDoubleVolume(amountBizType));
            }
        }

        // An empty list leaves cargoInfo null and returns "".
        if ( cargoInfo == null ) return "";
        String valuationModeStr = valuationMode;
        switch( displayAmountType )
        {


            case CARGOINFO_NAME: //获取显示货物的名称、名称（规格）的描述
                return amountDesc.toString();
            case CARGOINFO_AMOUNT_INCLUDE_UNIT: // 重量 体积 数量
                // Unit text is read from the last cargo in the list; weight, volume and count are
                // joined with no separator, and a part is left out when its total is zero or its
                // unit is "".
                return  (amountDouble != 0 && cargoInfo.getAmoutDescUnit(amountBizType,"1131000")!="" ? formatDouble(amountDouble) + cargoInfo.getAmoutDescUnit(amountBizType,"1131000") : "" ) +
                        (amountDoubleVolume != 0 && cargoInfo.getDisplayVolumeUnit(amountBizType )!="" ? formatDouble( amountDoubleVolume) + cargoInfo.getDisplayVolumeUnit(amountBizType) : "") +
                        ( amountLong != 0 && cargoInfo.getDisplayQuantityUnit(amountBizType)!="" ? formatDouble( amountLong) + cargoInfo.getDisplayQuantityUnit(amountBizType) : "");

            case CARGOINFO_COUNT: // 根据业务类型选择显示。
                // An empty mode defaults to the weight code; a mode other than the three codes
                // matches none of the tests below and yields null.
                if (!TextUtils.isEmpty(valuationModeStr) ) {
                    if ( valuationModeStr.equals( "1131000" ) )
                        valuationModeStr  = "1131000";
                    else if (valuationModeStr.equals( "1131010") )
                        valuationModeStr = "1131010";
                    else if (valuationModeStr.equals( "1131020"))
                        valuationModeStr = "1131020";
                }else {
                    valuationModeStr = "1131000";
                }

                if ( valuationModeStr.equals( "1131020" ) )//按数量计价
                {
                    // A Long has no decimal point, so the Object overload of getDecimalFormatStr
                    // prints it as e.g. "12.00".
                    return getDecimalFormatStr(Long.valueOf(amountLong),isTotal ? 2:6);
                }
                if ( valuationModeStr.equals( "1131010" ) ) //按体积计价
                {
                    return getDecimalFormatStr(Double.valueOf(amountDoubleVolume),isTotal ? 2:6);
                }
                if ( valuationModeStr.equals( "1131000" ) ) //按重量计价
                {
                    return getDecimalFormatStr(Double.valueOf(amountDouble), isTotal ? 2:6);
                }
                break;
            case CARGOINFO_AMOUNT: // 重量
                return getDecimalFormatStr(Double.valueOf(amountDouble), isTotal ? 2:6);
            case CARGOINFO_QUANTITY:
                return amountLong + "";
            case CARGOINFO_UNIT:

                return cargoInfo.getAmountWorVUnit( amountBizType);
           case CARGOINFO_COUNT_GOODS_DETAIL:{
               // Same parts as the amount-with-unit form, but volume and count are each prefixed
               // with "/".
               return  ( amountDouble != 0 && cargoInfo.getAmoutDescUnit(amountBizType,"1131000") !="" ? formatDouble( amountDouble) + cargoInfo.getAmoutDescUnit(amountBizType,"1131000") : "") +
                       ( amountDoubleVolume != 0 && cargoInfo.getDisplayVolumeUnit(amountBizType)!="" ? "/"+formatDouble( amountDoubleVolume) + cargoInfo.getDisplayVolumeUnit(amountBizType)  : "") +
                       (amountLong != 0 && cargoInfo.getDisplayQuantityUnit(amountBizType)!="" ? "/" + formatDouble( amountLong ) + cargoInfo.getDisplayQuantityUnit(amountBizType) : "");
           }
        }


        return null;
    }

    /**
     * 汇总货物清单的数量描述：重量统一换算为吨，数量单位不一致时显示为“单位”
     */
    public static String getAmountNewDesc(ArrayList<CargoInfo> cargoList, int amountBizType, int displayAmountType, boolean isTotal, String valuationMode)
    {
        // Empty or null lists return "", because cargoInfo stays null. Weights are summed in 吨,
        // and the volume and quantity labels are worked out from the units seen.
        StringBuffer  amountDesc = new StringBuffer();
        double amountDouble = 0.0;
        double amountDoubleVolume = 0.0;
        long amountLong = 0;
        CargoInfo cargoInfo = null;
        String weigTon = "吨";
        String  volumeUit = "m³";
        String quantity = "";
        if(cargoList != null && cargoList.size()>0){

            for ( int i=0;i<cargoList.size();i++)   //遍历所有的货物清单
            {
                cargoInfo = cargoList.get(i);
                if ( displayAmountType == CARGOINFO_NAME )    // 获取显示货物的名称、名称（规格）的描述
                {
                    if (TextUtils.isEmpty(cargoInfo.getModel()) ) {
                        // The first label is written, later cargos with the same label are
                        // skipped, and the first different label is added as "、label等" before the
                        // loop stops: [钢材, 钢材, 水泥, 木材] gives "钢材、水泥等".
                        if(!amountDesc.toString().equals(cargoInfo.getCargoName())){
                            if(!amountDesc.toString().equals("")){
                                amountDesc.append("、");
                                amountDesc.append(cargoInfo.getCargoName()+"等");
                                break;
                            }else{
                                amountDesc.append(cargoInfo.getCargoName());
                            }
                        }
                    }
                    else {
                        if(!amountDesc.toString().equals(cargoInfo.getCargoName()+"（" + cargoInfo.getModel() + "）")){
                            if(!amountDesc.toString().equals(""))
                            {
                                amountDesc.append("、");
                                amountDesc.append(cargoInfo.getCargoName()+"（" + cargoInfo.getModel() + "）"+"等");
                                break;
                            }else{
                                amountDesc.append(cargoInfo.getCargoName()+"（" + cargoInfo.getModel() + "）");
                            }
                        }
                    }
                }else {
                    // Cargos without amount info add nothing to any total.
                    if(cargoInfo.getArrAmountInfo() != null && cargoInfo.getArrAmountInfo().size() > 0){
                        String cargoInfoWeightUnit = cargoInfo.getAmoutDescUnit(amountBizType, "1131000");
                        if(!cargoInfoWeightUnit.equals("")){

                            if(weigTon.equals(cargoInfo.getAmoutDescUnit(amountBizType,"1131000"))){
                                amountDouble = add(amountDouble ,  cargoInfo.getCargoDoubleInfoWorV(amountBizType, "1131000"));
                            }else{
                                // Any non-empty weight unit other than 吨 is divided by 1000 before
                                // it is added: 2吨 plus 500 in another unit totals 2.5.
                                amountDouble = add(amountDouble ,cargoInfo.getCargoDoubleInfoWorV(amountBizType, "1131000")/1000);
                            }
                        }
                        if(!cargoInfo.getDisplayVolumeUnit(amountBizType).equals("")){
                            if(volumeUit.equals(cargoInfo.getDisplayVolumeUnit(amountBizType))){
                                amountDoubleVolume = add(amountDoubleVolume ,cargoInfo.getDisplayDoubleVolume(amountBizType));
                            }else{
                                // Volumes are added without conversion; once any unit other than
                                // m³ is seen, the label becomes 升 and stays so for the rest of the
                                // list.
                                amountDoubleVolume = add(amountDoubleVolume , cargoInfo.getDisplayDoubleVolume(amountBizType));
                                volumeUit = "升";
                            }
                        }
                        if(!cargoInfo.getDisplayQuantityUnit(amountBizType).equals("")){
                            if(!quantity .equals(cargoInfo.getDisplayQuantityUnit(amountBizType))){
                                // Only the cargo at index 0 sets the quantity label; any later
                                // cargo whose unit differs from the current label changes it to
                                // 单位. So 件 and 件 keep 件, while 件 and 箱 give 单位.
                                if(i==0){
                                    quantity = cargoInfo.getDisplayQuantityUnit(amountBizType);
                                }else{
                                    quantity = "单位";
                                }

                            }
                            amountLong += cargoInfo.getDisplayLongQuantity(amountBizType);

                        }

                    }
                }
            }
        }


        if ( cargoInfo == null ) return "";
        String valuationModeStr = valuationMode;
        switch( displayAmountType )
        {
            case CARGOINFO_NAME: //获取显示货物的名称、名称（规格）的描述
                return amountDesc.toString();
            case CARGOINFO_UNIT:

                // Reads the unit from the last cargo the loop processed.
                return cargoInfo.getAmountWorVUnit( amountBizType);
            case CARGOINFO_AMOUNT_INCLUDE_UNIT: // 重量 体积 数量
                // The parts are joined without separators using the labels worked out above, e.g.
                // 2.5 吨 and 10 件 give "2.5吨10件"; a zero total leaves its part out.
                return  ( amountDouble == 0 ? "" : formatDouble( amountDouble ) +weigTon) +
                        ( amountDoubleVolume == 0 ? "" : formatDouble( amountDoubleVolume)+volumeUit) +
                        ( amountLong == 0 ? "" : formatDouble( amountLong)+quantity);

            // Same mode defaulting as in getAmountDesc, but the weight total here is already in 吨.
            case CARGOINFO_COUNT: // 根据业务类型选择显示。
                if (!TextUtils.isEmpty(valuationModeStr) ) {
                    if ( valuationModeStr.equals( "1131000" ) )
                        valuationModeStr = "1131000";
                    else if (valuationModeStr.equals( "1131010") )
                        valuationModeStr = "1131010";
                    else if (valuationModeStr.equals( "1131020"))
                        valuationModeStr = "1131020";
                }else {
                    valuationModeStr = "1131000";
                }

                if ( valuationModeStr.equals( "1131020" ) )//按数量计价
                {
                    return getDecimalFormatStr(Long.valueOf(amountLong),isTotal ? 2:6);
                }
                if ( valuationModeStr.equals( "1131010" ) ) //按体积计价
                {
                    return getDecimalFormatStr(Double.valueOf(amountDoubleVolume),isTotal ? 2:6);
                }
                if ( valuationModeStr.equals( "1131000" ) ) //按重量计价
                    return getDecimalFormatStr(Double.valueOf(amountDouble),isTotal ? 2:6);
                break;
            case CARGOINFO_AMOUNT: // 重量
                // Both arms give the same call: the 吨 total with 2 decimals when isTotal,
                // otherwise 6.
                return amountDouble==0 ? getDecimalFormatStr(Double.valueOf(amountDouble),isTotal ? 2:6)
                 : getDecimalFormatStr(Double.valueOf(amountDouble),isTotal ? 2:6);
            case CARGOINFO_QUANTITY:

                return amountLong + "";
            case CARGOINFO_COUNT_GOODS_DETAIL:{
                // The weight total above is in 吨; volume and quantity still use the last cargo's
                // own units.
                return  ( amountDouble != 0 ? formatDouble( amountDouble) + weigTon : "") +
                       ( amountDoubleVolume != 0 && cargoInfo.getDisplayVolumeUnit(amountBizType)!="" ? "/"+formatDouble( amountDoubleVolume) + cargoInfo.getDisplayVolumeUnit(amountBizType)  : "") +
                      (amountLong != 0 && cargoInfo.getDisplayQuantityUnit(amountBizType)!="" ? "/" + formatDouble( amountLong ) + cargoInfo.getDisplayQuantityUnit(amountBizType) : "");
            }
        }


        return null;
    }
    /**
     * Uses the default locale's number format, so the decimal mark follows the device locale;
     * extra digits are rounded half-even, e.g. (3.14159, 2) gives "3.14".
     */
    public static String formatDoubleNumber(double ret,int index) {
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMaximumFractionDigits(index);//最多保留index位小数
        formatter.setGroupingUsed(false); //不使用分组分隔符
        return formatter.format(ret);
    }

    /**
     * Drops trailing zeros and grouping: 2.50 gives "2.5", 2.0 gives "2", 1234567.0 gives
     * "1234567"; more than six decimals are rounded away.
     */
    public static String formatDouble(double d){
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMaximumFractionDigits(6);//最多保留6位小数
        formatter.setGroupingUsed( false ); //不使用分组分隔符
        return formatter.format(d);
    }

    /**
     * 通过AmountInfo显示数量
     */
    public static String getCountDesc( AmountInfo amountInfo, String unitType ){

        // The volume code returns volume with its unit and the weight code returns weight with its
        // unit; any other code, including the quantity code, gets the joined non-zero parts. Null
        // gives "".
        if (amountInfo != null) {

            if ("1131010".equals(unitType)){
                return getDecimalFormatStr(amountInfo.getVolume(),6) +amountInfo.getVolumeUnit();
            }else if ("1131000".equals(unitType)){
                return getDecimalFormatStr(amountInfo.getWeight(),6) + amountInfo.getWeightUnit();
            }

            // Each value and its unit appear only when the value is non-zero, and each unit also
            // needs to be non-empty; values use 6 decimals.
            return  (amountInfo.getWeight().doubleValue() == 0.0 ? "" : getDecimalFormatStr(amountInfo.getWeight(),6)) +  ((amountInfo.getWeight().doubleValue() == 0.0) || (TextUtils.isEmpty(amountInfo.getWeightUnit())) ? "" : amountInfo.getWeightUnit()) +
                    (amountInfo.getVolume().doubleValue() == 0.0 ? "" : getDecimalFormatStr(amountInfo.getVolume(),6)) + ((amountInfo.getVolume().doubleValue() == 0.0) || (TextUtils.isEmpty(amountInfo.getVolumeUnit())) ? "" : amountInfo.getVolumeUnit()) +
                    (amountInfo.getQuantity().longValue() == 0L ? "" : getDecimalFormatStr(amountInfo.getQuantity(),6) ) + ((amountInfo.getQuantity().longValue() == 0L) || (TextUtils.isEmpty(amountInfo.getQuantityUnit())) ? "" : amountInfo.getQuantityUnit());
        }

        return "";

    }

    /**
     * Returns the value alone for one of the three codes; any other code or null input gives "".
     */
    public static String getCount( AmountInfo amountInfo, String unitType ){

        if (amountInfo != null) {

            if ("1131010".equals(unitType)){
                return getDecimalFormatStr(amountInfo.getVolume(),6);
            }else if ("1131000".equals(unitType)){
                return getDecimalFormatStr(amountInfo.getWeight(),6);
            }else if ("1131020".equals(unitType)) {
                return getDecimalFormatStr(amountInfo.getQuantity(),6);
            }
        }

        return "";

    }


    /**
     * Builds one row per cargo plus a final "合计" row. The list must contain at least one cargo,
     * because the total row reads its units from the last cargo.
     */
    public static ArrayList<GoodsAccount> BuilderGoodsAccountData( ArrayList<CargoInfo> cargoList, int amountBizType){

        ArrayList<GoodsAccount> goodsAccountList = new ArrayList<GoodsAccount>();

        //合计重量/体积
        double amountDouble = 0.0;
        //合计件数
        long amountLong = 0;
        CargoInfo cargoInfo = null;
        for (int i = 0; i < cargoList.size(); i++) {
            cargoInfo = cargoList.get(i);

            GoodsAccount goodsAccount = new GoodsAccount();

            goodsAccount.setGoodsAccountName( TextUtils.isEmpty(cargoInfo.getModel()) ? cargoInfo.getCargoName() : cargoInfo.getCargoName()+"（" + cargoInfo.getModel() + "）" );

            goodsAccount.setGoodsAccountAmountDesc( cargoInfo.getAmountDesc( amountBizType ));

            // The totals add raw per-cargo values without unit conversion.
            amountDouble = amountDouble + cargoInfo.getCargoDoubleInfoWorV(amountBizType);

            amountLong = amountLong + cargoInfo.getDisplayLongQuantity(amountBizType);

            goodsAccountList.add(goodsAccount);
        }
        // A zero total prints only the value and unit; otherwise the piece count follows in
        // parentheses, moved onto a new line when the count is above 10,000,000 or the formatted
        // total is longer than eight characters.
        String cargoSumAmountDesc = amountDouble == 0 ? getDecimalFormatStr(Double.valueOf(amountDouble),6) + cargoInfo.getAmoutDescUnit( amountBizType ) :
                (amountLong <= 10000000 && (getDecimalFormatStr(new BigDecimal(String.valueOf(amountDouble)),6)).length() <= 8) ?
                        getDecimalFormatStr(new BigDecimal(String.valueOf(amountDouble)),6)  + "" + cargoInfo.getAmoutDescUnit( amountBizType ) + "（" + amountLong + cargoInfo.getDisplayQuantityUnit( amountBizType ) + "）" :
                        getDecimalFormatStr(new BigDecimal(String.valueOf(amountDouble)),6)  + "" + cargoInfo.getAmoutDescUnit( amountBizType ) + "\n（" + amountLong + cargoInfo.getDisplayQuantityUnit( amountBizType ) + "）";
        GoodsAccount goodsSumAmount = new GoodsAccount();

        goodsSumAmount.setGoodsAccountName( "合计" );

        goodsSumAmount.setGoodsAccountAmountDesc( cargoSumAmountDesc );

        goodsAccountList.add( goodsSumAmount );

        return goodsAccountList;
    }

    /**
     * Copies each cargo's container fields into a row, naming it with the goods size in full-width
     * parentheses when one is set.
     */
    public static ArrayList<DropGoodsAccount> BuilderDropGoodsData( ArrayList<CargoInfo> cargoList, int amountBizType){

        ArrayList<DropGoodsAccount> dropgoodsAccountList = new ArrayList<DropGoodsAccount>();
        for (int i = 0; i < cargoList.size(); i++) {
            CargoInfo cargoInfo = cargoList.get(i);

            DropGoodsAccount dropgoodsAccount = new DropGoodsAccount();

            dropgoodsAccount.setGoodsAccountName( TextUtils.isEmpty(cargoInfo.getGoodsSize()) ? cargoInfo.getCargoName() : cargoInfo.getCargoName()+"（" + cargoInfo.getGoodsSize() + "）" );

            dropgoodsAccount.setContainerOwner(cargoInfo.getContainerOwner());

            dropgoodsAccount.setTotalWeight(cargoInfo.getTotalWeight());

            dropgoodsAccount.setContainerWeight(cargoInfo.getContainerWeight());

            dropgoodsAccount.setContainerSize(cargoInfo.getContainerSize());

            dropgoodsAccount.setContainerNo(cargoInfo.getContainerNo());

            dropgoodsAccount.setSealNumber(cargoInfo.getSealNumber());

            dropgoodsAccount.setFrame(cargoInfo.getFrame());

            dropgoodsAccountList.add(dropgoodsAccount);
        }
        return dropgoodsAccountList;
    }


    /**
     * Rows use the given valuation mode; the total row's text comes from getAmountDesc, so it is
     * built by getAmountNewDesc with weights in 吨.
     */
    public static ArrayList<GoodsAccount> BuilderGoodsAccountData( ArrayList<CargoInfo> cargoList, int amountBizType, String valuationMode){

        ArrayList<GoodsAccount> goodsAccountList = new ArrayList<GoodsAccount>();

        //合计重量/体积
        double amountDouble = 0.0;
        //合计件数
        long amountLong = 0;
        for (int i = 0; i < cargoList.size(); i++) {
            CargoInfo cargoInfo = cargoList.get(i);

            GoodsAccount goodsAccount = new GoodsAccount();

            goodsAccount.setGoodsAccountName( TextUtils.isEmpty(cargoInfo.getModel()) ? cargoInfo.getCargoName() : cargoInfo.getCargoName()+"（" + cargoInfo.getModel() + "）" );

            goodsAccount.setGoodsAccountAmountDesc(cargoInfo.getAmountDesc(amountBizType, valuationMode));

            amountDouble = amountDouble + cargoInfo.getCargoDoubleInfoWorV(amountBizType, valuationMode);

            amountLong = amountLong + cargoInfo.getDisplayLongQuantity(amountBizType);

            goodsAccountList.add(goodsAccount);
        }

        String amountDesc = getAmountDesc(cargoList, amountBizType, CARGOINFO_AMOUNT_INCLUDE_UNIT, false);

        GoodsAccount goodsSumAmount = new GoodsAccount();

        goodsSumAmount.setGoodsAccountName( "合计" );

        goodsSumAmount.setGoodsAccountAmountDesc(amountDesc);

        goodsAccountList.add( goodsSumAmount );

        return goodsAccountList;
    }

    /**
     * Only entries with business type 6 (配载量 in getAmountTypeDesc) count, and the last such entry
     * wins. Its volume, weight and quantity are joined in that order, each only when its unit ID
     * is non-null, using the values' default string form. No match gives "".
     */
    public static String goodDetail(ArrayList<AmountInfo> arrAmountInfo){
        String goodDetail = "";
           for (int j = 0;j<arrAmountInfo.size();j++) {
               if (arrAmountInfo.get(j).getAmountBizType() == 6) {
                   goodDetail = (arrAmountInfo.get(j).getVolumeUnitID() != null ? (arrAmountInfo.get(j).getVolume() + arrAmountInfo.get(j).getVolumeUnit()) : "") + (arrAmountInfo.get(j).getWeightUnitID() != null ? (arrAmountInfo.get(j).getWeight() + arrAmountInfo.get(j).getWeightUnit()) : "") + (arrAmountInfo.get(j).getQuantityUnitID() != null ? (arrAmountInfo.get(j).getQuantity() + arrAmountInfo.get(j).getQuantityUnit()) : "");
               }
           }
          return goodDetail;
    }


    /**
     * 判断是否为:  "^\\d+\\.?\\d{0,1}$"
     */
    public static boolean isOnlyPointNumber(String targetVariable)
    {
        // Accepts digits with an optional point and at most one decimal digit: "12", "12." and
        // "12.5" match, "12.55" and ".5" do not. The argument must be non-null.
        String str="^\\d+\\.?\\d{0,1}$";
        return Pattern.compile(str).matcher(targetVariable).matches();
    }
}
