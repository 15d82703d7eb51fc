/*
 * Checks one text input and reports the first problem to the user as a long toast, returning
 * whether the input passed.
 */
package com.pelvomex.xiaoniuandroid.inputverification;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Input checks that tell the user what is wrong.
 */
public class VerifyUtils {

    /**
     * False, with emptyMsg shown, when the value is empty; false, with formatMsg shown, when it
     * does not match regex; true otherwise.
     */
    public static boolean doVerifyRequired(Context context, String value, String regex, String emptyMsg, String formatMsg) {
        // Input made only of whitespace counts as empty.
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim())) {
            Toast.makeText(context, emptyMsg, Toast.LENGTH_LONG).show();
            return false;
        }
        // An empty regex skips the format check. matches() needs the whole trimmed value to fit
        // the pattern, so " 12 " passes \d+ but "12a" does not.
        if (!TextUtils.isEmpty(regex) && !value.trim().matches(regex)) {
            Toast.makeText(context, formatMsg, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }
}
