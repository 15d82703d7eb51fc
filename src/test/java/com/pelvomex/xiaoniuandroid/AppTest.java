package com.pelvomex.xiaoniuandroid;

import android.app.Activity;

import com.pelvomex.xiaoniuandroid.start.AppRunner;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Base of the app tests: a fresh backend replacement on 127.0.0.1:8090 and the app driven as
 * Android would drive it (start/AppRunner).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected AppRunner app;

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
        app.launch();
        if (app.find("but_ok") != null) {
            app.tap("but_ok");
        }
        app.tap("btnLogin");
        app.type("et_Mobile", mobile);
        app.type("et_photo_code", Backend.lastCaptcha());
        app.tap("btnCaptcha");
        app.type("et_sms_code", Backend.lastSmsCode(mobile));
        app.tap("iv_gou");
        app.tap("btnLogin");
        if (roleView != null) {
            app.tap(roleView);
        }
    }

    protected void assertScreen(Class<? extends Activity> expected) {
        assertNotNull("no screen", top());
        assertEquals(app.screenText(), expected, top().getClass());
    }
}
