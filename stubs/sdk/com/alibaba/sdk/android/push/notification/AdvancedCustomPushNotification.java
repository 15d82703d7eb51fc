// Stand-in for Alibaba Cloud Push's AdvancedCustomPushNotification: a notification look made from
// a layout with an icon, a title and a text view, registered with CustomNotificationBuilder.
package com.alibaba.sdk.android.push.notification;

public class AdvancedCustomPushNotification {

    private final int layoutId;
    private final int iconViewId;
    private final int titleViewId;
    private final int textViewId;
    /**
     * Neither flag is read in this stub, unlike Alibaba Cloud Push, where they steer how
     * notifications are built.
     */
    private boolean serverOptionFirst;
    private boolean buildWhenAppInForeground = true;

    public AdvancedCustomPushNotification(int layoutId, int iconViewId, int titleViewId, int textViewId) {
        this.layoutId = layoutId;
        this.iconViewId = iconViewId;
        this.titleViewId = titleViewId;
        this.textViewId = textViewId;
    }

    /** Whether options sent with a push override this look. */
    public void setServerOptionFirst(boolean serverOptionFirst) {
        this.serverOptionFirst = serverOptionFirst;
    }

    /** Whether a notification is shown while the app is in the foreground. */
    public void setBuildWhenAppInForeground(boolean buildWhenAppInForeground) {
        this.buildWhenAppInForeground = buildWhenAppInForeground;
    }

    int getLayoutId() {
        return layoutId;
    }
}
