/*
 * Holds one static instance, which any subclass sets by being constructed. Its sign-in check and
 * logout go straight to EMClient's shared instance.
 */
package com.pelvomex.xiaoniuandroid.easemob.applib.controller;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * Access to the Easemob chat client: whether it is signed in, and signing out. The app's
 * NiuHXSDKHelper is the one instance.
 */
public class HXSDKHelper {

    /**
     * Null until a subclass is constructed; each later construction replaces it.
     */
    private static HXSDKHelper instance;

    protected HXSDKHelper() {
        instance = this;
    }

    public static HXSDKHelper getInstance() {
        return instance;
    }

    public boolean isLogined() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    /**
     * unbindDeviceToken and the callback are passed to EMClient unchanged; the result arrives
     * through the callback.
     */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }
}
