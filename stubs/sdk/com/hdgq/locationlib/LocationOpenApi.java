// Stand-in for the national freight platform location SDK (hdgq LocationOpenApi). Nothing is
// contacted in this build: init keeps the app's identity, start / stop keep the waybills whose
// trip is being reported, and each answers onSuccess (onFailure when called before init or with
// no waybill). Callbacks run on the main thread.
package com.hdgq.locationlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

import java.util.LinkedHashSet;
import java.util.Set;

public final class LocationOpenApi {

    private static final String CODE_NOT_INITIALISED = "1";
    private static final String CODE_BAD_ARGUMENT = "2";

    private static final Set<String> REPORTING = new LinkedHashSet<>();
    private static String appId;

    private LocationOpenApi() {
    }

    /**
     * Registers the app with the platform (appId: the package name; env: "release" or "debug").
     */
    public static void init(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String env, OnResultListener listener) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecurity) || TextUtils.isEmpty(enterpriseSenderCode)) {
            fail(listener, CODE_BAD_ARGUMENT, "初始化参数不完整");
            return;
        }
        synchronized (REPORTING) {
            LocationOpenApi.appId = appId;
        }
        succeed(listener);
    }

    /** Starts reporting the trip of each waybill. */
    public static void start(Context context, ShippingNoteInfo[] shippingNotes, OnResultListener listener) {
        change(shippingNotes, true, listener);
    }

    /** Stops reporting the trip of each waybill. */
    public static void stop(Context context, ShippingNoteInfo[] shippingNotes, OnResultListener listener) {
        change(shippingNotes, false, listener);
    }

    private static void change(ShippingNoteInfo[] shippingNotes, boolean start, OnResultListener listener) {
        synchronized (REPORTING) {
            if (appId == null) {
                fail(listener, CODE_NOT_INITIALISED, "未初始化");
                return;
            }
            if (shippingNotes == null || shippingNotes.length == 0) {
                fail(listener, CODE_BAD_ARGUMENT, "运单为空");
                return;
            }
            for (ShippingNoteInfo note : shippingNotes) {
                if (note == null || TextUtils.isEmpty(note.getShippingNoteNumber())) {
                    fail(listener, CODE_BAD_ARGUMENT, "运单号为空");
                    return;
                }
            }
            for (ShippingNoteInfo note : shippingNotes) {
                String key = note.getShippingNoteNumber() + "/" + note.getSerialNumber();
                if (start) {
                    REPORTING.add(key);
                } else {
                    REPORTING.remove(key);
                }
            }
        }
        succeed(listener);
    }

    private static void succeed(final OnResultListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess();
            }
        });
    }

    private static void fail(final OnResultListener listener, final String code, final String message) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(code, message);
            }
        });
    }
}
