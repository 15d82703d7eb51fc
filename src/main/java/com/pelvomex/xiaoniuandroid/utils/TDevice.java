/*
 * Reports whether external storage is currently mounted, meaning the SD card can be used.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.os.Environment;

/**
 * Device facts.
 */
public class TDevice {

    public static boolean isExitsSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
