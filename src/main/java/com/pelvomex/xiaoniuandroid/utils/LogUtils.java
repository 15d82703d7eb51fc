/*
 * Thin wrappers over android.util.Log at info and error level. They log only while AppConfig.LOG
 * is true and take their tag from the class's simple name.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.util.Log;

/**
 * Log output, written only while AppConfig.LOG is on. The class names the tag; null gives "Niu".
 */
public class LogUtils {

    private static String tag(Class<?> cls) {
        // Example: FileUpUtils.class gives the tag "FileUpUtils"; an anonymous class has an empty
        // simple name.
        return cls == null ? "Niu" : cls.getSimpleName();
    }

    public static void printLog(Class<?> cls, String msg) {
        if (AppConfig.LOG) {
            // String.valueOf logs a null message as the text "null".
            Log.i(tag(cls), String.valueOf(msg));
        }
    }

    public static void printError(Class<?> cls, String msg) {
        if (AppConfig.LOG) {
            Log.e(tag(cls), String.valueOf(msg));
        }
    }

    public static void printLogE(String msg) {
        printError(null, msg);
    }
}
