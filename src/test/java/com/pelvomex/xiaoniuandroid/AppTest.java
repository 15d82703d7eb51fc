/*
 * Base class for Robolectric app tests. Before each test it starts and resets the local backend
 * and creates a new AppRunner, which subclasses drive by view id or visible text. The helpers
 * build on each other: signIn walks the SMS login with codes read back from the backend, enter
 * adds the agreement and returns to the main screen, and signOut clears the session and finishes
 * every activity. post and call talk to the same backend over HTTP in the header/body envelope, so
 * tests can set up data without the UI and check it afterwards.
 */
package com.pelvomex.xiaoniuandroid;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.xiaoniuandroid.activity.NewMainActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.start.AppRunner;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.Backend;
import backend.Reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Base of the app tests: a fresh backend replacement on 127.0.0.1:8090 and the app driven as
 * Android would drive it (start/AppRunner).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Replaced in startApp before each test, so no screens or runner state carry over from one
     * test to the next through this field.
     */
    protected AppRunner app;

    /**
     * Runs before every test; the backend is started and reset before the runner exists, so the
     * app's first requests already reach the reset backend.
     */
    @Before
    public void startApp() {
        Backend.start();
        Backend.reset();
        app = new AppRunner();
    }

    protected Activity top() {
        return app.top();
    }

    /** The text of the last toast. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Signs a mobile in by SMS from the launcher, as a new user would; a new user picks the role (tvShipper, tvDriver, tvLogisticsComapny). */
    protected void signIn(String mobile, String roleView) {
        // The but_ok dialog is tapped only when it is present, so the same path works whether or
        // not the launcher shows it.
        app.launch();
        if (app.find("but_ok") != null) {
            app.tap("but_ok");
        }
        app.tap("btnLogin");
        app.type("et_Mobile", mobile);
        // Neither code is typed by hand; both are read back from Backend. The captcha must be in
        // place before btnCaptcha is tapped, and the SMS code is read only after that tap.
        app.type("et_photo_code", Backend.lastCaptcha());
        app.tap("btnCaptcha");
        app.type("et_sms_code", Backend.lastSmsCode(mobile));
        app.tap("iv_gou");
        app.tap("btnLogin");
        // A null roleView skips the role choice, for mobiles that already have a role.
        if (roleView != null) {
            app.tap(roleView);
        }
    }

    /** Signs in (a new user picks the role), agrees to the updated agreement and goes back to the main screen. */
    protected void enter(String mobile, String role) {
        signIn(mobile, role);
        if (app.find("同意") != null) {
            app.tap("同意");
        }
        // Back is pressed until the main screen is on top, whatever screens sign-in left above it.
        while (!(top() instanceof NewMainActivity)) {
            app.back();
        }
    }

    /** Signs the user out and closes every screen. */
    protected void signOut() {
        // The session is cleared first; then each top activity is finished and pump lets that
        // finish be processed before top() is asked again.
        NiuApplication.getInstance().setLogout();
        while (top() != null) {
            top().finish();
            app.pump();
        }
    }

    /** A service request to the backend replacement as the app sends it (token "" for none); the whole reply. */
    protected static JsonObject post(int code, String token, JsonObject body) {
        try {
            // Each call opens a new connection to the one /service endpoint; the service is chosen
            // by the code in the header, not by the path.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8090/service").openConnection();
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            // For example post(102, "", body) sends
            // {"header":{"serviceCode":102,"token":""},"body":body}.
            JsonObject request = Reply.obj("header", Reply.obj("serviceCode", code, "token", token), "body", body);
            try (OutputStream out = c.getOutputStream()) {
                out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection throws IOException here for an HTTP error status, so such a reply
            // surfaces as an UncheckedIOException rather than a parsed object.
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            // Wrapped unchecked so the helpers and tests need not declare IOException.
            throw new UncheckedIOException(e);
        }
    }

    /** A call of the user with this token, which must succeed (code 0); the reply's content. */
    protected static JsonObject call(String token, int code, JsonObject body) {
        JsonObject reply = post(code, token, body);
        // The whole reply is the failure message, so a non-zero code shows the backend's full
        // answer.
        assertEquals(reply.toString(), 0, reply.getAsJsonObject("body").get("code").getAsInt());
        return reply.getAsJsonObject("body").getAsJsonObject("content");
    }

    protected void assertScreen(Class<? extends Activity> expected) {
        assertNotNull("no screen", top());
        // On a wrong screen the failure message is the current screen's text, which shows where
        // the flow stopped.
        assertEquals(app.screenText(), expected, top().getClass());
    }

    /** Both parties of an entrust or settlement form (张三 in Beijing, 李四 in Tianjin) and a row of 10 吨 钢材 at 100 元. */
    protected void fillPartiesAndCargo() {
        app.type("ConsignorName", "张三");
        app.type("ConsignorMobile", "13600000001");
        // Three taps go down the city picker's levels; the street screen then takes the address
        // and btn_ok_activity confirms it.
        app.tap("ConsignorCity");
        app.tap("北京市");
        app.tap("市辖区");
        app.tap("朝阳区");
        app.tap("ConsignorStreet");
        app.type("et_address", "建国路1号");
        app.tap("btn_ok_activity");
        app.type("ConsigneeName", "李四");
        app.type("ConsigneeMobile", "13600000002");
        app.tap("ConsigneeCity");
        app.tap("天津市");
        app.tap("市辖区");
        app.tap("和平区");
        app.tap("ConsigneeStreet");
        app.type("et_address", "南京路2号");
        app.tap("btn_ok_activity");
        app.type("CargoName", "钢材");
        app.type("WeightOrVolume", "10");
        // OrderContract opens the contract screen; the unit price is typed there and
        // btn_ok_activity returns to the form.
        app.tap("OrderContract");
        app.type("unitPrice", "100");
        app.tap("btn_ok_activity");
    }
}
