/*
 * Two one-line wrappers that differ only in duration: showToast stays on screen for the long
 * duration and showToastShort for the short one.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.widget.Toast;

import com.pelvomex.xiaoniuandroid.application.NiuApplication;

/**
 * Toasts shown through the application context, so any caller can show one without a Context.
 */
public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(NiuApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showToastShort(String msg) {
        Toast.makeText(NiuApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
