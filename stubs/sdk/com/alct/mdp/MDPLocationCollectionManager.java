// Stand-in for the ALCT (安联) MDP SDK's MDPLocationCollectionManager: shipment step reporting.
// Nothing is contacted in this build: each shipment's step is kept on the device (CONFIRMED until
// picked up); every step taken in its order answers onSuccess and moves the shipment on, a step out
// of order answers onFailure; photos with data answer onSuccess. Callbacks run on the main thread.
package com.alct.mdp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alct.mdp.callback.OnDownloadResultListener;
import com.alct.mdp.callback.OnResultListener;
import com.alct.mdp.model.Goods;
import com.alct.mdp.model.Image;
import com.alct.mdp.model.Location;
import com.alct.mdp.model.ShipmentStatusEnum;

import java.util.List;

public final class MDPLocationCollectionManager {

    private static final String PREFS = "mdp_shipments";
    private static final String CODE_BAD_SHIPMENT = "1";
    private static final String CODE_BAD_STEP = "2";

    private MDPLocationCollectionManager() {
    }

    /** The shipment's current step. */
    public static void getShipmentStatus(Context context, String shipmentCode, final OnDownloadResultListener listener) {
        if (TextUtils.isEmpty(shipmentCode)) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(CODE_BAD_SHIPMENT, "运单号为空");
                }
            });
            return;
        }
        final ShipmentStatusEnum status = statusOf(context, shipmentCode);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(status);
            }
        });
    }

    /**
     * The location is ignored in this stub, whereas the SDK reports it to the platform with the
     * step; here only the order of steps is checked.
     */
    public static void pickup(Context context, String shipmentCode, Location location, OnResultListener listener) {
        advance(context, shipmentCode, ShipmentStatusEnum.CONFIRMED, ShipmentStatusEnum.PICKUPED, "提货", listener);
    }

    public static void unload(Context context, String shipmentCode, Location location, OnResultListener listener) {
        advance(context, shipmentCode, ShipmentStatusEnum.PICKUPED, ShipmentStatusEnum.UNLOADED, "卸货", listener);
    }

    /**
     * The goods list is ignored in this stub, whereas the SDK sends the signed cargo lines with
     * the step.
     */
    public static void sign(Context context, String shipmentCode, Location location, List<Goods> goods, OnResultListener listener) {
        advance(context, shipmentCode, ShipmentStatusEnum.UNLOADED, ShipmentStatusEnum.SIGNED, "签收", listener);
    }

    public static void pod(Context context, String shipmentCode, Location location, OnResultListener listener) {
        advance(context, shipmentCode, ShipmentStatusEnum.SIGNED, ShipmentStatusEnum.PODED, "回单", listener);
    }

    /** The proof-of-delivery photo of a shipment. */
    public static void uploadPODImage(Context context, String shipmentCode, Image image, OnResultListener listener) {
        uploadImage(context, shipmentCode, image, listener);
    }

    /** The unloading photo of a shipment. */
    public static void uploadUnloadImage(Context context, String shipmentCode, Image image, OnResultListener listener) {
        uploadImage(context, shipmentCode, image, listener);
    }

    private static void uploadImage(Context context, String shipmentCode, Image image, final OnResultListener listener) {
        if (TextUtils.isEmpty(shipmentCode)) {
            fail(listener, CODE_BAD_SHIPMENT, "运单号为空");
            return;
        }
        if (image == null || TextUtils.isEmpty(image.getFileData())) {
            fail(listener, CODE_BAD_STEP, "图片为空");
            return;
        }
        succeed(listener);
    }

    private static void advance(Context context, String shipmentCode, ShipmentStatusEnum from, ShipmentStatusEnum to,
                                String step, OnResultListener listener) {
        if (TextUtils.isEmpty(shipmentCode)) {
            fail(listener, CODE_BAD_SHIPMENT, "运单号为空");
            return;
        }
        ShipmentStatusEnum current = statusOf(context, shipmentCode);
        if (current != from) {
            fail(listener, CODE_BAD_STEP, "运单当前状态为" + current + "，不能" + step);
            return;
        }
        prefs(context).edit().putString(shipmentCode, to.name()).apply();
        succeed(listener);
    }

    private static ShipmentStatusEnum statusOf(Context context, String shipmentCode) {
        String name = prefs(context).getString(shipmentCode, null);
        if (name == null) {
            return ShipmentStatusEnum.CONFIRMED;
        }
        try {
            return ShipmentStatusEnum.valueOf(name);
        } catch (IllegalArgumentException e) {
            return ShipmentStatusEnum.CONFIRMED;
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void succeed(final OnResultListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess();
            }
        });
    }

    private static void fail(final OnResultListener listener, final String code, final String message) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(code, message);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
