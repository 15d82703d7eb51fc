/*
 * Validates an ID number by shape, by a strict calendar check of the birth date inside it, and for
 * the 18-character form by a weighted mod-11 check character at the end.
 */
package com.pelvomex.xiaoniuandroid.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checks a PRC resident ID card number: 18 characters (the last a check digit, 0-9 or X) with a
 * real birth date, or the old 15-digit form.
 */
public class IDCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    public static boolean isIDCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        // Trimming and uppercasing accept surrounding spaces and a lowercase x as the check
        // character.
        String id = idCard.trim().toUpperCase();
        if (id.matches("\\d{15}")) {
            // The 15-digit form holds a yyMMdd date at offset 6; the "19" prefix makes it
            // yyyyMMdd. This form has no check character.
            return isDate("19" + id.substring(6, 12));
        }
        if (!id.matches("\\d{17}[\\dX]") || !isDate(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // Example: if the weighted sum of the first 17 digits is 255, then 255 % 11 = 2 and
        // CHECK_CODES.charAt(2) is 'X', so the last character must be X.
        return CHECK_CODES.charAt(sum % 11) == id.charAt(17);
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Without leniency, "20230230" fails to parse instead of rolling over into March.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            // A birth date after the current moment is rejected.
            return date.getTime() <= System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }
}
