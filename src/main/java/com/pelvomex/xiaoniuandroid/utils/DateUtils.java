/*
 * Converts between date strings, Date objects and display text, including relative labels such as
 * 今天 and 刚刚. Most formatters first call getDateByString, which parses a "yy-MM-dd HH:mm:ss"
 * timestamp and returns null on failure, then format the result; formatting that null throws
 * unless the caller catches it, as getStringByDateYYMMDDHHMM does. Day labels come from
 * dateDiff(Date, Date), which compares calendar days through yyyyMMdd integers, while the String
 * overloads of dateDiff return millisecond gaps. Each method builds its own SimpleDateFormat, so
 * no formatter state is shared between calls or threads.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateUtils {

    /**
     * Removes every non-digit character, e.g. "2017/02/01" becomes "20170201", which lets
     * getCorrectDate accept any separators.
     */
    public static String getDigit(String str) {
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(str);
        String result = matcher.replaceAll("").trim();
        return result;
    }

    //returns the date as yyyy-MM-dd if its digits form a valid YYYYMMDD date, otherwise ""
    public static String getCorrectDate(String date) {
        if (date == null || date == "") return "";
        String newDate = getDigit(date);
        if (newDate == null || newDate == "") return "";
        // Example: "2016-02-30" yields "20160230", year 2016 and month 2, whose maximum is 29, so
        // day 30 is rejected and "" returned; "2016-2-3" yields only six digits and fails here.
        // Years of 1950 or less are refused next.
        if (newDate.length() != 8) return "";
        int year = Integer.parseInt(newDate.substring(0, 4));
        if (year <= 1950) return "";
        int month = Integer.parseInt(newDate.substring(4, 6));
        int day = Integer.parseInt(newDate.substring(6, 8));
        if (month <= 0 || month > 12) return "";
        int maxDay = getCorrectYearMonthDay(year, month);
        if (day <= 0 || day > maxDay) return "";
        String subS = newDate.substring(0, 4) + "-" + newDate.substring(4, 6) + "-" + newDate.substring(6, 8);
        return subS;
    }

    //returns either 28,29,30,31 for the Year,Month
    public static int getCorrectYearMonthDay(int year, int monthOfYear) {
        // DAY_OF_MONTH is set to 1 before the month so the lenient Calendar cannot roll over: if
        // today were the 31st, asking for February would otherwise resolve into March and return
        // March's length. monthOfYear is 1-based and shifted to Calendar's 0-based month. Example:
        // (2016, 2) gives 29 and (2100, 2) gives 28.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, monthOfYear - 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);

    }

    /**
     * 根据日期得到时间
     *
     * @param mTimestamp
     * @return
     */
    public static String getHourAndMinute(String mTimestamp) {

        // mTimestamp must match getDateByString's pattern; otherwise date is null and format
        // throws.
        Date date = getDateByString(mTimestamp);
        String hourandMinute = new SimpleDateFormat("HH:mm").format(date);
        return hourandMinute;

    }

    /**
     * 根据日期得到月-日 时:分
     *
     * @param mTimestamp
     * @return
     */
    public static String getMMDDHHMMtime(String mTimestamp) {

        Date date = getDateByString(mTimestamp);
        String hourandMinute = new SimpleDateFormat("MM-dd HH:mm").format(date);
        return hourandMinute;

    }

    /**
     * 根据日期得到时间
     *
     * @param mTimestamp
     * @return
     */
    public static String getHourAndMinuteAndSecond(String mTimestamp) {

        Date date = getDateByString(mTimestamp);
        String hourandMinute = new SimpleDateFormat("HH:mm:ss").format(date);
        return hourandMinute;

    }

    /**
     * 根据日期得到月和日
     *
     * @param mTimestamp
     * @return
     */
    public static String getMonthAndDay(String mTimestamp) {

        Date date = getDateByString(mTimestamp);
        // dateDiff returns today's yyyyMMdd value minus the date's, so 0 is today, 1 the day
        // before today and -1 the day after; any other value falls back to MM-dd.
        long time = dateDiff(date, new Date());
        String monthandday = "";
        if (time == 0) {
            monthandday = "今天";
        } else if (time == 1) {
            monthandday = "昨天";
        } else if (time == -1) {
            monthandday = "明天";
        } else {
            monthandday = new SimpleDateFormat("MM-dd").format(date);
        }
        return monthandday;

    }

    /**
     * 根据日期得到字符串
     *
     * @param mTimestamp
     * @return
     */
    public static String getStringByDateYYMMDDHHMMSS(String mTimestamp) {

        Date date = getDateByString(mTimestamp);
        String string = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        return string;

    }

    /**
     * 根据日期得到字符串
     *
     * @param mTimestamp
     * @return
     */
    public static String getStringByDateYYMMDDHHMM(String mTimestamp) {
        // Catches the failure that the other formatters let through: an unparseable timestamp
        // gives null, format throws, and "" is returned instead.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = getDateByString(mTimestamp);
        try {
            return format.format(date);

        } catch (Exception e) {

            return "";
        }


    }

    /**
     * 根据日期得到字符串
     *
     * @param mTimestamp
     * @return
     */
    public static String getStringByDateYYMMDDHH(String mTimestamp) {

        Date date = getDateByString(mTimestamp);
        String string = new SimpleDateFormat("yyyy-MM-dd HH").format(date);
        return string;

    }

    /**
     * 根据日期得到时间
     *
     * @param mTimestamp
     * @return
     */
    public static String getStringByDateMMDD(String mTimestamp) {

        Date date = getDateByString(mTimestamp);
        // Only the same-day case gets a label; yesterday and tomorrow show as MM-dd here, unlike
        // getMonthAndDay.
        long time = dateDiff(date, new Date());
        String monthandday = "";
        if (time == 0) {
            monthandday = "今天";
        } else {
            monthandday = new SimpleDateFormat("MM-dd").format(date);
        }
        return monthandday;

    }


    /**
     * 根据日期得到时间
     *
     * @param mTimestamp
     * @return
     */
    public static String getStringByDateMMDDHHMM(String mTimestamp) {

        if (TextUtils.isEmpty(mTimestamp))
            return "";
        //如果年份不是当年
        if (compareYear(mTimestamp, getCurrentDateTime())!=0){
            return getDateYYMMDDHHMM(mTimestamp);
        }

        Date date = getDateByString(mTimestamp);
        long time = dateDiff(date, new Date());
        String monthandday = "";
        if (time == 0) {
            monthandday = "今天" + " " + getHourAndMinute(mTimestamp);
        } else {
            monthandday = new SimpleDateFormat("MM-dd HH:mm").format(date);
        }
        return monthandday;

    }

    /**
     * Formats both dates as yyyy-MM-dd HH:mm:ss, keeps the first ten characters, drops the dashes
     * and subtracts the integers, e.g. 20170215 - 20170214 = 1. Times of day are ignored, so 0
     * means the same calendar day, and the result is positive when endDate's day is later. A null
     * date throws from format.
     */
    public static int dateDiff(Date startDate, Date endDate) {

        String d1 = getStringByDate(endDate);
        d1 = d1.substring(0, 10).replaceAll("-", "");
        String d2 = getStringByDate(startDate);
        d2 = d2.substring(0, 10).replaceAll("-", "");
        int date1 = Integer.valueOf(d1).intValue();
        int date2 = Integer.valueOf(d2).intValue();
        return date1 - date2;

    }

    /**
     * Milliseconds from the parsed publish time to now, positive when publish is in the past; an
     * unparseable publish gives null and getTime throws.
     */
    public static long dateDiff(String publish) {

        Date currentDate = new Date();

        Date expDate = getDateByString(publish);

        long diff = currentDate.getTime() - expDate.getTime();

        return diff;

    }

    /**
     * Same gap but measured to current instead of now; both strings use getDateByString's pattern.
     */
    public static long dateDiff(String publish, String current) {

        Date currentDate = getDateByString(current);
        Date expDate = getDateByString(publish);
        long diff = currentDate.getTime() - expDate.getTime();


        return diff;

    }

    /**
     * Splits a count of seconds into hours, minutes and leftover seconds and pads each value below
     * 10 with a zero. Example: 3725 gives hours 1, minutes (3725 - 3600) / 60 = 2 and 5 left over,
     * so "剩余 01:02:05". Hours of 100 or more print in full.
     */
    public static String getClosingTime( long seconds){

        long hours = seconds / (60 * 60);   //求出小时
        long minutes = (seconds - hours * (60 * 60)) / 60;//求出分
        long millis = seconds - hours * (60 * 60) - minutes * 60;
        return "剩余 " + (hours  >= 10 ? hours : "0" + hours) + ":" + (minutes >= 10 ? minutes : "0" + minutes) + ":" + (millis >= 10 ? millis : "0" + millis);
    }



    /**
     * Under SimpleDateFormat's documented rules a "yy" year with other than two digits is taken
     * literally, so "2017-02-01 08:00:00" parses as 2017, while a two-digit year is placed in a
     * century window around now. Any failure, including a null argument, is swallowed and null
     * returned, so callers must handle null.
     */
    public static Date getDateByString(String mTimestamp) {

        SimpleDateFormat dataFormat = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
        Date date = null;
        try {

            date = dataFormat.parse(mTimestamp);

        } catch (Exception e) {

        }
        return date;
    }

    /**
     * Returns null on any failure, which getDateYYMMDDHHMM uses as the signal to try the date-only
     * form.
     */
    public static Date getDateByStringYYMMDDHHMMSS(String mTimestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse(mTimestamp);
        } catch (Exception e) {
            return null;
        }
    }
    public static Date getDateByStringYYMMDDHH(String mTimestamp) {
        //yyyy-MM-dd
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {

            return format.parse(mTimestamp);
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Accepts either "yyyy-MM-dd HH:mm:ss" or a leading "yyyy-MM-dd": "2017-02-01" fails the first
     * parse, the second gives midnight, and the result is "2017-02-01 00:00". If both fail, format
     * receives null and throws.
     */
    public static String getDateYYMMDDHHMM(String timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date mDate =getDateByStringYYMMDDHHMMSS(timestamp);
        if (mDate!=null)
            return  format.format(mDate);
        else{
            mDate = getDateByStringYYMMDDHH(timestamp);
            return  format.format(mDate);
        }
    }

    public static String getStringByDate(Date mDate) {

        // dateDiff(Date, Date) slices the first ten characters of this output, so changing the
        // pattern changes that method too.
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dataFormat.format(mDate);

    }

    public static String getStringByDateYYMMDD(String mTimestamp) {

        Date date = getDateByString(mTimestamp);
        String string = new SimpleDateFormat("yyyy-MM-dd").format(date);
        return string;

    }

    public static String getStringByTimestamp(String mTimestamp) {

        // mTimestamp is epoch milliseconds as text, rendered in the default time zone; non-numeric
        // text throws NumberFormatException.
        return getStringByDate(new Date(Long.valueOf(mTimestamp)));
    }

    public static String convertTimeToFormat(String publish) {
        // dateDiff is in milliseconds, so this works in whole seconds. Months count as 30 days and
        // years as 360: 5400 s gives "1小时前", 100000 s gives "1天前", and 31104000 s or more gives
        // years. A publish time in the future makes diff negative, matches no branch and keeps the
        // initial "刚刚".
        long diff = dateDiff(publish) / 1000;
        String format = "刚刚";

        if (diff < 60 && diff >= 0) {
            return "刚刚";
        }
        if (diff >= 60 && diff < 3600) {
            format = diff / 60 + "分钟前";
        } else if (diff >= 3600 && diff < 86400) {
            format = diff / 3600 + "小时前";
        } else if (diff >= 86400 && diff < 2592000) { // 86400 * 30
            long dayDiff = diff / 3600 / 24;
            format = dayDiff + "天前";
        } else if (diff >= 2592000 && diff < 31104000) { // 86400 * 30
            long monthDiff = diff / 3600 / 24 / 30;
            format = monthDiff + "个月前";
        } else if (diff >= 31104000) { // 86400 * 360
            long yearDiff = diff / 3600 / 24 / 30 / 12;
            format = yearDiff + "年前";
        }

        return format;
    }

    /**
     * 按年月日时分秒对比时间
     *
     * @param DATE1
     * @param DATE2
     * @return  0 两个时间相同 -1则传入的第2个时间晚  1：传入的第1个时间晚
     * 传入的格式为：2017-02-01 00:00:00
     */
    public static int compare_date(String DATE1, String DATE2) {

        // Returns 0 both for equal times and when either string fails to parse, so 0 alone does
        // not prove equality.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    /**
     * 按年对比时间大小
     *
     * @param one
     * @param two
     * @return
     */
    public static int compareYear(String one, String two) {
        // Only the leading year digits are read, since DateFormat.parse may stop before the end of
        // the text, so full timestamps such as "2017-02-01 00:00:00" compare by 2017. Failure
        // returns -1, which callers cannot tell from "earlier".
        SimpleDateFormat format = new SimpleDateFormat("yyyy");

        try {
            Date oneDate = format.parse(one);
            Date twoDate = format.parse(two);
            if (oneDate.getTime() > twoDate.getTime()) {
                return 1;
            } else if (oneDate.getTime() < twoDate.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取当前时间
     *
     * @return
     */
    public static String getCurrentDateTime() {
        // Same pattern as getStringByDate, so its output fits compareYear and the yyyy-MM-dd
        // HH:mm:ss parsers here.
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(d);
    }

    public static boolean compareDate(String s1, String s2) {
        // Minute precision: any seconds after HH:mm are left unparsed. Returns true only when s1
        // is strictly earlier; equal times and parse failures both give false. Every successful
        // parse writes three error-level log lines.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date1 = s.parse(s1);
            Date date2 = s.parse(s2);
            Log.e("compareDate", "   " + s1);
            Log.e("compareDate", "   " + s2);
            Log.e("compareDate", "   " + date1.before(date2));
            if (date1.before(date2)) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

    }

    public static String getCommomDateTime(String dateTime) {

        // Input that parses with the dashed pattern is returned unchanged, while compact input is
        // rewritten. Example: "20170201" fails the dashed parse because the year field reads all
        // eight digits before expecting a dash, then passes the compact check and becomes
        // "2017-02-01". Anything else gives "".
        if (isDateStringValid1(dateTime)) {
            return dateTime;
        }
        if (isDateStringValid2(dateTime)) {
            return getYYMMDDHHMM(dateTime);
        }

        return "";
    }


    /**
     * Turns a compact yyyyMMdd string into yyyy-MM-dd, e.g. "20170201" to "2017-02-01", and
     * returns "" on any failure.
     */
    public static String getYYMMDDHHMM(String dateStr) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            Date date = format.parse(dateStr);
            return new SimpleDateFormat("yyyy-MM-dd").format(date);

        } catch (Exception e) {
            return "";
        }

    }

    /**
     * True when the text parses with the pattern, false on ParseException; only that exception is
     * caught, so a null argument throws.
     */
    public static boolean isDateStringValid1(String dateTime) {
        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-DD");
        try {
            simpleFormat.parse(dateTime);
            return true;
        } catch (ParseException pe) {
            return false;
        }
    }

    public static boolean isDateStringValid2(String dateTime) {
        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyyMMDD");
        try {
            simpleFormat.parse(dateTime);
            return true;
        } catch (ParseException pe) {
            return false;
        }
    }

    public static String getDateTimeByTimestamp(String timestamp) {
        //设置时间显示格式
        String format = "yyyy-MM-dd";
        // Like getStringByTimestamp but keeps only the date, in the default time zone; non-numeric
        // text throws NumberFormatException.
        long milliSeconds = Long.parseLong(timestamp);
        // 获得Date对象
        Date date = new Date(milliSeconds);
        //进行格式化
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        //输出结果
        return sdf.format(date);
    }


}
