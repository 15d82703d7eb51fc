/*
 * Decodes an image file in two passes: the first reads only its size, and the second decodes it
 * with a power-of-two sample size that keeps both sides at or above the requested size.
 */
package com.pelvomex.xiaoniuandroid.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmap loading.
 */
public class BitmapUtils {

    /** The image file decoded at no more than about width x height pixels; null when it can't be read. */
    public static Bitmap getBitmapBySize(String path, int width, int height) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample size doubles while one more halving would still meet both targets. For
        // 4000x3000 toward 1000x700, it goes 1 to 2 to 4 (1000x750) and stops, because 8 would
        // give 500x375.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
