// Stand-in for Alibaba Cloud Push's PushServiceFactory: gives the one CloudPushService of the app.
package com.alibaba.sdk.android.push.noonesdk;

import android.app.Application;

import com.alibaba.sdk.android.push.CloudPushService;

public final class PushServiceFactory {

    private static final LocalCloudPushService SERVICE = new LocalCloudPushService();

    private PushServiceFactory() {
    }

    /** Binds the service to the application (where the device id is kept). */
    public static void init(Application application) {
        SERVICE.attach(application);
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
