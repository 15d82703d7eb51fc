// Stand-in for the service behind Alibaba Cloud Push's CloudPushService. No push server exists in
// this build: register() makes a device id once (a random UUID kept in SharedPreferences) and
// answers onSuccess; aliases, tags, the account and the channel switch are kept in memory. Every
// callback runs on the main thread.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

final class LocalCloudPushService implements CloudPushService {

    private static final String TAG = "CloudPushService";
    private static final String PREFS = "cloud_push_service";
    private static final String KEY_DEVICE_ID = "device_id";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<String> aliases = new LinkedHashSet<>();
    private final Set<String> deviceTags = new LinkedHashSet<>();
    private Context context;
    private String account;
    private boolean channelOn = true;
    private boolean debug;
    private int logLevel = Log.INFO;

    void attach(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    @Override
    public void setLogLevel(int level) {
        this.logLevel = level;
    }

    @Override
    public void register(Context context, CommonCallback callback) {
        attach(context);
        SharedPreferences prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String deviceId = prefs.getString(KEY_DEVICE_ID, null);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        log("registered, device id " + deviceId);
        succeed(callback, deviceId);
    }

    @Override
    public String getDeviceId() {
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_DEVICE_ID, null);
    }

    @Override
    public void addAlias(String alias, CommonCallback callback) {
        if (TextUtils.isEmpty(alias)) {
            fail(callback, "别名不能为空");
            return;
        }
        aliases.add(alias);
        log("alias added: " + alias);
        succeed(callback, alias);
    }

    @Override
    public void removeAlias(String alias, CommonCallback callback) {
        // No alias given: every alias of the device is removed.
        if (TextUtils.isEmpty(alias)) {
            aliases.clear();
        } else {
            aliases.remove(alias);
        }
        log("alias removed: " + alias);
        succeed(callback, alias);
    }

    @Override
    public void listAliases(CommonCallback callback) {
        succeed(callback, aliases.toString());
    }

    @Override
    public void bindTag(int target, String[] tags, String alias, CommonCallback callback) {
        // Any target but the device fails here and the alias argument is ignored, unlike Alibaba
        // Cloud Push, which can also bind tags to an account or an alias target.
        if (target != DEVICE_TARGET) {
            fail(callback, "不支持的标签目标: " + target);
            return;
        }
        if (tags == null || tags.length == 0) {
            fail(callback, "标签不能为空");
            return;
        }
        deviceTags.addAll(Arrays.asList(tags));
        log("tags bound: " + Arrays.toString(tags));
        succeed(callback, Arrays.toString(tags));
    }

    @Override
    public void unbindTag(int target, String[] tags, String alias, CommonCallback callback) {
        if (target != DEVICE_TARGET) {
            fail(callback, "不支持的标签目标: " + target);
            return;
        }
        if (tags == null || tags.length == 0) {
            fail(callback, "标签不能为空");
            return;
        }
        deviceTags.removeAll(Arrays.asList(tags));
        log("tags unbound: " + Arrays.toString(tags));
        succeed(callback, Arrays.toString(tags));
    }

    @Override
    public void listTags(int target, CommonCallback callback) {
        if (target != DEVICE_TARGET) {
            fail(callback, "不支持的标签目标: " + target);
            return;
        }
        succeed(callback, deviceTags.toString());
    }

    @Override
    public void turnOnPushChannel(CommonCallback callback) {
        // Turning the channel on or off here changes only the log text, unlike Alibaba Cloud Push,
        // where a closed channel stops pushes reaching the device.
        channelOn = true;
        log("push channel on");
        succeed(callback, "on");
    }

    @Override
    public void turnOffPushChannel(CommonCallback callback) {
        channelOn = false;
        log("push channel off");
        succeed(callback, "off");
    }

    @Override
    public void bindAccount(String account, CommonCallback callback) {
        if (TextUtils.isEmpty(account)) {
            fail(callback, "账号不能为空");
            return;
        }
        this.account = account;
        log("account bound: " + account);
        succeed(callback, account);
    }

    @Override
    public void unbindAccount(CommonCallback callback) {
        String previous = account;
        account = null;
        log("account unbound: " + previous);
        succeed(callback, previous != null ? previous : "");
    }

    private void log(String message) {
        if (debug && logLevel <= Log.INFO) {
            Log.i(TAG, message + (channelOn ? "" : " (channel off)"));
        }
    }

    private void succeed(final CommonCallback callback, final String response) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(response);
            }
        });
    }

    private void fail(final CommonCallback callback, final String message) {
        Log.w(TAG, message);
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed("-1", message);
            }
        });
    }
}
