// Stand-in for Alibaba Cloud Push's ThirdPushManager: takes the token of a phone maker's push
// channel. No push server exists in this build, so the last token per channel is only kept.
package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class ThirdPushManager {

    /** The phone makers' push channels, each with the key its token is reported under. */
    public enum ThirdPushReportKeyword {
        HUAWEI("HUAWEI_TOKEN");

        public final String thirdTokenKeyword;

        ThirdPushReportKeyword(String thirdTokenKeyword) {
            this.thirdTokenKeyword = thirdTokenKeyword;
        }
    }

    private static final Map<String, String> TOKENS = new HashMap<>();

    private ThirdPushManager() {
    }

    public static void reportToken(Context context, String keyword, String token, String version) {
        synchronized (TOKENS) {
            TOKENS.put(keyword, token);
        }
        Log.i("ThirdPushManager", "token reported: " + keyword + " = " + token + " (" + version + ")");
    }
}
