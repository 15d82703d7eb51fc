// Stand-in for Alibaba Cloud Push's CloudPushService: the calls the app makes on the push service
// (obtained from PushServiceFactory). No push server is contacted in this build: registration
// gives a device id kept on the device, and tags, aliases and the account are kept in memory.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {

    /** Tag target: this device. */
    int DEVICE_TARGET = 1;

    void setDebug(boolean debug);

    void setLogLevel(int level);

    /** Registers this device; onSuccess gets the device id. */
    void register(Context context, CommonCallback callback);

    /** The device id made at registration, or null before the first registration. */
    String getDeviceId();

    void addAlias(String alias, CommonCallback callback);

    void removeAlias(String alias, CommonCallback callback);

    void listAliases(CommonCallback callback);

    void bindTag(int target, String[] tags, String alias, CommonCallback callback);

    void unbindTag(int target, String[] tags, String alias, CommonCallback callback);

    /** onSuccess gets the bound tags as "[tag1, tag2]". */
    void listTags(int target, CommonCallback callback);

    void turnOnPushChannel(CommonCallback callback);

    void turnOffPushChannel(CommonCallback callback);

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);
}
