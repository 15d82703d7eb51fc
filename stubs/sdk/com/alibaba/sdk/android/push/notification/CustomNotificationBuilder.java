// Stand-in for Alibaba Cloud Push's CustomNotificationBuilder: keeps the custom notification looks
// by id.
package com.alibaba.sdk.android.push.notification;

import android.util.SparseArray;

public class CustomNotificationBuilder {

    private static final CustomNotificationBuilder INSTANCE = new CustomNotificationBuilder();

    private final SparseArray<AdvancedCustomPushNotification> notifications = new SparseArray<>();

    private CustomNotificationBuilder() {
    }

    public static CustomNotificationBuilder getInstance() {
        return INSTANCE;
    }

    /** Registers the look under a positive id; false when the id or the look is not usable. */
    public boolean setCustomNotification(int id, AdvancedCustomPushNotification notification) {
        if (id <= 0 || notification == null || notification.getLayoutId() == 0) {
            return false;
        }
        synchronized (notifications) {
            // Looks are only stored here; nothing builds a notification from them, unlike Alibaba
            // Cloud Push.
            notifications.put(id, notification);
        }
        return true;
    }
}
