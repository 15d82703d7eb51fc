/*
 * Reads a picture from disk, optionally downscales and re-encodes it as JPEG, and hands the bytes
 * to a new NiuAsyncHttp upload under service code 910. A read or encode failure ends with a toast
 * and an error log instead, and nothing is sent.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.pelvomex.xiaoniuandroid.bitmap.BitmapUtils;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * Uploads a picture to the platform's file service (910). The reply reaches the context's
 * setResultJsonData(JsonObject, 910) with header.privateField = key and content.fileID/fileUrl.
 */
public class FileUpUtils {

    private static final int MAX_SIDE = 1280;

    /**
     * Sends the file at path under the given file type. With compress, the picture is sent as a
     * JPEG of at most 1280 pixels a side. A new 910 request is made for each upload, so that a
     * request object of another service passed in does not answer under its own code.
     */
    public static void upLoadFile(NiuAsyncHttp niuAsyncHttp, String path, int type, String key, Context context, boolean compress) {
        // Assigned on both branches of the try; the catch returns, so the upload below always has
        // bytes.
        byte[] bytes;
        try {
            if (compress) {
                Bitmap bitmap = BitmapUtils.getBitmapBySize(path, MAX_SIDE, MAX_SIDE);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Quality 80 on the 0–100 scale trades size for detail; any source format, PNG
                // included, is sent as JPEG bytes.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                bytes = out.toByteArray();
            } else {
                bytes = NiuAsyncHttp.read(new File(path));
            }
        } catch (IOException | RuntimeException e) {
            // IOException and RuntimeException both land here, so a null bitmap from
            // getBitmapBySize (a NullPointerException on compress) ends the upload with this
            // toast.
            ToastUtils.showToast("图片读取失败");
            LogUtils.printError(FileUpUtils.class, e.toString());
            return;
        }
        // The upload name is the path's last segment, e.g. "/sdcard/a/b.png" is sent as "b.png",
        // whether or not the bytes were re-encoded.
        new NiuAsyncHttp(910, context).upload(new File(path).getName(), bytes, type, key);
    }
}
