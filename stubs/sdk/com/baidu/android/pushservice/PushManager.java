// Stand-in for Baidu Push's PushManager. The app's push runs on Alibaba Cloud Push; Baidu push is
// never started in this build, so stopping it has nothing to stop.
package com.baidu.android.pushservice;

import android.content.Context;
import android.util.Log;

public final class PushManager {

    private PushManager() {
    }

    /** Stops Baidu push for this app (not running in this build). */
    public static void stopWork(Context context) {
        // Logs only; Baidu's stopWork stops push.
        Log.i("PushManager", "百度推送未启用，无需停止");
    }
}
