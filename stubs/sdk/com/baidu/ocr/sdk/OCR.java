// Stand-in for the Baidu OCR SDK's OCR. There is no recognition service in this build: a readable
// image gets an empty result ({"words_result":{}}, nothing recognised), so the caller's flow ends
// as after a recognition that found no text; a missing image gets onError. Results come on the
// main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;

public class OCR {

    private static final int ERROR_NO_IMAGE = 1;
    private static final String EMPTY_RESULT = "{\"words_result\":{}}";

    private static OCR instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    /**
     * The context is ignored and no access token is needed, unlike the Baidu OCR SDK, which must
     * get one with initAccessToken before recognising.
     */
    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** Recognises a vehicle licence (either page, see the vehicle_license_side parameter). */
    public void recognizeVehicleLicense(OcrRequestParams params, final OnResultListener<OcrResponseResult> listener) {
        File image = params != null ? params.getImageFile() : null;
        if (image == null || !image.isFile() || !image.canRead()) {
            final OCRError error = new OCRError(ERROR_NO_IMAGE, "OCR 不可用：图片不存在 " + image);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(error);
                }
            });
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(new OcrResponseResult(EMPTY_RESULT));
            }
        });
    }
}
