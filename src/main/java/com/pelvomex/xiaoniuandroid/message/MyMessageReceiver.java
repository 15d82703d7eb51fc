/*
 * Receives pushes from the cloud push SDK and reacts to them. Notification callbacks mostly log,
 * and opening a notification launches SplashScreenActivity in a new task. Pass-through messages
 * carry JSON that is parsed into MessageInfo, and only type 5 is acted on. Code 10000 stores
 * interval, precision and mobile values, guarded by a timestamp so that older settings are
 * dropped. Code 11000 sends request 1205 with an activity code, and 11001 sends request 1204 when
 * a new advertisement id arrives. Any exception while handling a message is caught, and that
 * message is ignored.
 */
package com.pelvomex.xiaoniuandroid.message;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.MessageListActivity;
import com.pelvomex.xiaoniuandroid.activity.SplashScreenActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.MessageInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.AppConfig;
import com.pelvomex.xiaoniuandroid.utils.LogUtils;
import com.pelvomex.xiaoniuandroid.utils.SharedPreferencesUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMessageReceiver extends MessageReceiver {

    // 消息接收部分的LOG_TAG
    public static final String REC_TAG = "receiver";
    /**
     * A fixed id, so each showNotify call replaces the previous notification instead of adding
     * another.
     */
    public static final int NOTIFY_ID = 0;
    /**
     * Static, so the count is shared by every receiver instance in the process.
     */
    public static int mNewNum;


    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // String.valueOf turns a null map into the text "null" instead of throwing.
        String extraMapString = String.valueOf(extraMap);
        LogUtils.printError(MyMessageReceiver.class, "Receive notification, title: " + title + ", summary: " + summary + ", extraMap: " + extraMapString);
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        String messageId = cPushMessage.getMessageId();
        String title = cPushMessage.getTitle();
        String content = cPushMessage.getContent();
        LogUtils.printError(MyMessageReceiver.class, "onMessage, messageId: " + messageId + ", title: " + title + ", content:" + content);
        String message = cPushMessage.getContent();
        String customContentString = cPushMessage.getTraceInfo();
        LogUtils.printError(MyMessageReceiver.class, "透传消息 message=\"" + message + "\" customContentString=" + customContentString);

        // Empty content is ignored. Otherwise it must be a JSON object: the cast throws for arrays
        // or primitives, and the catch below then drops the message.
        if (!TextUtils.isEmpty(message)) {
            try {
                JsonObject temp = (JsonObject) new JsonParser().parse(message);
                MessageInfo mi = Utils.getObjectFromJson(temp, MessageInfo.class);
                // Only message type 5 is handled; other types fall through with no effect.
                if (mi.getMessageType() == 5) {
                    // Params is a JSON string decoded into a map. Gson turns numeric values into
                    // Double, so values are expected as JSON strings; a number makes the String
                    // use below throw, and the message is dropped.
                    Map<String, String> map = new Gson().fromJson(mi.getParams(), HashMap.class);
                    switch (mi.getCode()) {
                        case 10000:
                            // An empty params map leaves the saved settings untouched.
                            if (!map.isEmpty()) {
                                SharedPreferencesUtils sp = new SharedPreferencesUtils(context, AppConfig.NIU_DATA_BETWEEN_SERVICE);
                                Long oldTs = sp.loadLongSharedPreference("ts");
                                // When Utils.isNull reports ts as absent, the ordering check is
                                // skipped and the settings below are written anyway.
                                if (!Utils.isNull(map.get("ts"))) {
                                    Long nowTs = Long.valueOf(map.get("ts"));
                                    // Accepts only equal or newer timestamps. With 500 saved, a
                                    // message carrying 499 returns here without saving anything,
                                    // while 500 or 600 is saved and processing continues.
                                    if (nowTs >= oldTs) {
                                        sp.saveSharedPreferences("ts", nowTs);
                                    } else {
                                        return;
                                    }
                                }
                                // interval and precision must be integer strings. Long.valueOf
                                // throws on a missing or non-integer value, and the catch stops
                                // the rest, after ts may already have been saved.
                                sp.saveSharedPreferences("interval", Long.valueOf(map.get("interval")));
                                sp.saveSharedPreferences("precision", Long.valueOf(map.get("precision")));
                                // Also records the current user's mobile number next to the
                                // settings.
                                sp.saveSharedPreferences("mobile", NiuApplication.getInstance().getUserInfo().getMobile());
                            }
                            break;
                        case 11000:
                            String activityCode = (String) map.get("id");
                            // A missing or empty id sends nothing.
                            if (!TextUtils.isEmpty(activityCode)) {
                                // Request 1205 carries only the activity code, and NiuAsyncHttp is
                                // given the same code.
                                NiuDataParser niuDataParser = new NiuDataParser(1205);
                                niuDataParser.setData("activityCode", activityCode);
                                new NiuAsyncHttp(1205, context).doCommunicate(niuDataParser.getData());
                            }
                            break;
                        //广告通知
                        case 11001:
                            String id = (String) map.get("id");
                            boolean flag = false;

                            // Holds the last advertisement id that was acted on.
                            String advID = NiuApplication.getInstance().getSharedPreferencesUtils().loadStringSharedPreference("advID");
                            boolean flag1 = TextUtils.isEmpty(id);//id 是否为空
                            boolean flag2 = TextUtils.isEmpty(advID);//advID 是否为空
                            // Ids are compared after trimming, so " 42" and "42" count as the
                            // same.
                            if (!flag1 && !flag2) {
                                flag = id.trim().equals(advID.trim());
                            }
                            // Requests only when a non-empty id differs from the stored one, so a
                            // repeated or empty id does nothing. A new id is stored first, then
                            // request 1204 is sent.
                            if (!flag1 && !flag) {
                                NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("advID", id);
                                NiuDataParser niuDataParser = new NiuDataParser(1204);
                                niuDataParser.setData("branchType", 3);
                                niuDataParser.setData("advType", 1);
                                // A coordinate of exactly 0.0 is treated as unknown and sent as
                                // null; the same applies to latitude below.
                                niuDataParser.setData("longitude", NiuApplication.getInstance().getLongitude() == 0.0 ? null : NiuApplication.getInstance().getLongitude());
                                niuDataParser.setData("latitude", NiuApplication.getInstance().getLatitude() == 0.0 ? null : NiuApplication.getInstance().getLatitude());
                                new NiuAsyncHttp(1204, context).doCommunicate(niuDataParser.getData());

                            }
                            break;
                    }
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * 显示提示栏
     *
     * @param messageInfo
     */
    private void showNotify(MessageInfo messageInfo) {
        // Incremented on every call and never reset in this class.
        mNewNum += 1;
        NiuApplication niuApplication = NiuApplication.getInstance();
        String tickText = messageInfo.getContent();
        long when = System.currentTimeMillis();
        Intent notificationIntent = new Intent(niuApplication.getApplicationContext(), MessageListActivity.class);
        // CLEAR_TOP reuses MessageListActivity if it is already in the stack and closes the
        // activities above it.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(niuApplication.getApplicationContext(), 0,
                notificationIntent, 0);

        // The title is fixed, and both the ticker and the body text come from the message content.
        Notification notification = new Notification.Builder(niuApplication.getApplicationContext())
                .setSmallIcon(R.drawable.logo)
                .setTicker(tickText)
                .setWhen(when)
                .setContentTitle("您有新的消息")
                .setContentText(tickText)
                .setDefaults(18)
                .setContentIntent(contentIntent).build();

        niuApplication.getNotificationManager().notify(NOTIFY_ID, notification);
    }

    /**
     * 应用处于前台时通知到达会回调到此方法
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     * @param openType
     * @param openActivity
     * @param openUrl
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        String extraMapString = String.valueOf(extraMap);
        LogUtils.printError(MyMessageReceiver.class, "onNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", extraMap:" + extraMapString + ", openType:" + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl);
    }


    /**
     * 推送通知被删除时触发
     *
     * @param context
     * @param messageId
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        LogUtils.printError(MyMessageReceiver.class, "onNotificationRemoved");
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        LogUtils.printError(MyMessageReceiver.class, "onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
        // 通知点击回调。title和summary为本次收到的通知的标题和内容
        // extraMap 为在服务端编写通知时添加的额外包装属性

        LogUtils.printError(MyMessageReceiver.class, "通知点击 title=\"" + title + "\" description=\"" + summary + "\" customContent=" + extraMap);

        // Malformed JSON only prints a stack trace, and the activity launch below runs either way.
        if (!TextUtils.isEmpty(extraMap)) {

            try {
                JSONObject jsonObject = new JSONObject(extraMap);
                if (!jsonObject.isNull("mykey")) {
                    jsonObject.getString("mykey");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Intent intent = new Intent(context, SplashScreenActivity.class);
        // NEW_TASK is needed because a receiver Context is not an Activity; without it,
        // startActivity throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 无动作通知点击回调。当在后台或阿里云控制台指定的通知动作为无逻辑跳转时,
     * 通知点击回调为onNotificationClickedWithNoAction而不是onNotificationOpened
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        // Only logs; no activity is started for clicks on a notification that has no action.
        LogUtils.printError(MyMessageReceiver.class, "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
    }
}
