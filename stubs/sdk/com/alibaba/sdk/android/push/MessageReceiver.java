// Stand-in for Alibaba Cloud Push's MessageReceiver: a BroadcastReceiver that turns a push into the
// callbacks a subclass overrides. No push server exists in this build; a message is delivered
// locally with an Intent to the subclass, extras:
//   "kind"      "message" (default) -> onMessage, "notification" -> onNotification,
//               "opened" -> onNotificationOpened
//   "messageId", "title", "content", "traceInfo"; any other string extra goes into the extra map.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageReceiver extends BroadcastReceiver {

    private static final List<String> OWN_EXTRAS = Arrays.asList("kind", "messageId", "title", "content", "traceInfo");

    /**
     * onReceive reads only this stub's own extras and never calls onNotificationReceivedInApp,
     * onNotificationRemoved or onNotificationClickedWithNoAction, unlike Alibaba Cloud Push, whose
     * receiver also dispatches those callbacks for the events they name.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra("kind");
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        if ("notification".equals(kind)) {
            onNotification(context, title, content, extraMap(intent));
        } else if ("opened".equals(kind)) {
            onNotificationOpened(context, title, content, new JSONObject(extraMap(intent)).toString());
        } else {
            onMessage(context, new CPushMessage(intent.getStringExtra("messageId"), title, content,
                    intent.getStringExtra("traceInfo")));
        }
    }

    private static Map<String, String> extraMap(Intent intent) {
        Map<String, String> map = new HashMap<>();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (!OWN_EXTRAS.contains(key) && value instanceof String) {
                    map.put(key, (String) value);
                }
            }
        }
        return map;
    }

    /** A notification arrived (title, summary and the extra key/values sent with it). */
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    /** A pass-through message arrived. */
    public void onMessage(Context context, CPushMessage message) {
    }

    /** The user opened a notification; extraMap is its extras as a JSON object. */
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    /** A notification arrived while the app was in the foreground and was not shown. */
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                               int openType, String openActivity, String openUrl) {
    }

    /** A notification was swiped away. */
    protected void onNotificationRemoved(Context context, String messageId) {
    }

    /** A notification with no open action was tapped. */
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }
}
