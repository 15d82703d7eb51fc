/*
 * Drives push events through the app and checks what they leave in the backend's store and in the
 * app's shared preferences. The message helper wraps a code and a params string in a type-5 JSON
 * object and hands it to app.push as a "message" event. between() opens the preferences file named
 * by AppConfig.NIU_DATA_BETWEEN_SERVICE, where the reporting settings land. Tests that depend on
 * the user call signIn before pushing, because the reporting message stores the signed-in mobile
 * next to its settings.
 */
package com.pelvomex.xiaoniuandroid;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.activity.SplashScreenActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.message.MyAliPushManager;
import com.pelvomex.xiaoniuandroid.utils.AppConfig;
import com.pelvomex.xiaoniuandroid.utils.SharedPreferencesUtils;

import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Push registration and binding (913), the pass-through messages and an opened notification. */
public class PushTest extends AppTest {

    /** A pass-through message of type 5 with this code and params (a JSON object's text). */
    private void message(int code, String params) {
        // params is added as a string property rather than a nested object, so callers pass JSON
        // text that is already formed, and it travels inside the message as text.
        JsonObject m = new JsonObject();
        m.addProperty("messageType", 5);
        m.addProperty("code", code);
        m.addProperty("params", params);
        app.push("message", m.toString());
    }

    /**
     * A new SharedPreferencesUtils is built on every call, so each assertion opens the file afresh
     * after the latest push.
     */
    private static SharedPreferencesUtils between() {
        return new SharedPreferencesUtils(NiuApplication.getInstance(), AppConfig.NIU_DATA_BETWEEN_SERVICE);
    }

    @Test
    public void aSignedInUsersDeviceIsBoundAtStart() {
        // the application registered the device when it started
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        assertNotNull(deviceId);
        signIn("13800000031", "tvDriver");
        // the next start of the application (NiuApplication.onCreate) registers again with the user signed in
        MyAliPushManager.getInstance().initPush(NiuApplication.getInstance());
        // pump comes before the store is read so that the registration started by initPush has
        // taken effect; the backend user must then carry the device id the push service reported
        // before sign-in.
        app.pump();
        assertEquals(deviceId, Backend.store().userByMobile("13800000031").deviceId);
    }

    @Test
    public void theReportingSettingsKeepTheNewestTs() {
        signIn("13800000032", "tvDriver");
        // ts, interval and precision arrive as strings in params but are read back as longs.
        message(10000, "{\"ts\":\"1000\",\"interval\":\"30\",\"precision\":\"50\"}");
        assertEquals(Long.valueOf(1000), between().loadLongSharedPreference("ts"));
        assertEquals(Long.valueOf(30), between().loadLongSharedPreference("interval"));
        assertEquals(Long.valueOf(50), between().loadLongSharedPreference("precision"));
        assertEquals("13800000032", between().loadStringSharedPreference("mobile"));
        // an older message is ignored, a newer one replaces
        message(10000, "{\"ts\":\"999\",\"interval\":\"60\",\"precision\":\"80\"}");
        // ts 999 is below the stored 1000, so interval stays at 30 from the first message.
        assertEquals(Long.valueOf(30), between().loadLongSharedPreference("interval"));
        // 1001 is above 1000, so all three values are replaced.
        message(10000, "{\"ts\":\"1001\",\"interval\":\"60\",\"precision\":\"80\"}");
        assertEquals(Long.valueOf(1001), between().loadLongSharedPreference("ts"));
        assertEquals(Long.valueOf(60), between().loadLongSharedPreference("interval"));
        assertEquals(Long.valueOf(80), between().loadLongSharedPreference("precision"));
    }

    @Test
    public void anActivityMessageReportsItsCodeAndAnAdMessageKeepsANewAdId() {
        // The two codes take different paths: 11000 sends the id to the backend as an activity
        // record's activityCode, while 11001 stores it as advID in the app's main preferences
        // rather than in the between-service file.
        message(11000, "{\"id\":\"A2024\"}");
        assertEquals("A2024", Backend.store().activityRecords.get(0).get("activityCode").getAsString());
        message(11001, "{\"id\":\"AD7\"}");
        assertEquals("AD7", NiuApplication.getInstance().getSharedPreferencesUtils().loadStringSharedPreference("advID"));
    }

    @Test
    public void openingANotificationStartsTheSplash() {
        // Only the screen shown afterwards is asserted; the notification text plays no part in the
        // check.
        app.push("opened", "您有新的运单");
        assertScreen(SplashScreenActivity.class);
    }
}
