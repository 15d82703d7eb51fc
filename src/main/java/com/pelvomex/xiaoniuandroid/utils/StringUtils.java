/*
 * Null-tolerant string checks and regex number extraction for form values typed with units, such
 * as "12.5吨".
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String helpers for form values and amounts typed with their units.
 */
public class StringUtils {

    public static boolean isEmpty(String value) {
        // "", "   " and the literal "null" count as empty; "NULL" does not.
        return TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim()) || "null".equals(value);
    }

    /** The value, or def when it is empty. */
    public static String getString(String value, String def) {
        return isEmpty(value) ? def : value;
    }

    /** The first decimal number in the text ("12.5吨" gives "12.5"); "" when there is none, null for null. */
    public static String getDecimal(String text) {
        if (text == null) {
            return null;
        }
        // Takes the first match only: "-3.5 to 4" gives "-3.5", "1.2.3" gives "1.2", and ".5"
        // gives "5" because a digit must come before the point.
        Matcher matcher = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(text);
        return matcher.find() ? matcher.group() : "";
    }

    /** The digits of the text ("20件" gives "20"); "" when there are none. */
    public static String getNumbers(String text) {
        if (text == null) {
            // Null gives "" here, while getDecimal gives null.
            return "";
        }
        // Takes the first run of digits only: "1.5kg" gives "1", and a minus sign is dropped.
        Matcher matcher = Pattern.compile("\\d+").matcher(text);
        return matcher.find() ? matcher.group() : "";
    }
}
