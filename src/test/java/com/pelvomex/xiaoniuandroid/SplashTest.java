/*
 * Covers the privacy dialog on a first launch: agreeing stores isShowSecretDialog as false and
 * moves on to the welcome screen, refusing exits the process with status 0, and the agreement link
 * opens the agreement page with its name and URL.
 */
package com.pelvomex.xiaoniuandroid;

import android.content.Intent;

import com.pelvomex.xiaoniuandroid.activity.PrivacyPolicyActivity;
import com.pelvomex.xiaoniuandroid.activity.SplashScreenActivity;
import com.pelvomex.xiaoniuandroid.activity.SplashVideoActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The first start asks for the privacy consent. */
public class SplashTest extends AppTest {

    @Test
    public void agreeingSavesTheConsentAndOpensTheWelcomeScreen() {
        app.launch();
        assertNotNull(app.screenText(), app.find("but_ok"));
        app.tap("but_ok");
        // The default true is passed so that a missing key fails the check; only a stored false
        // passes.
        assertFalse(NiuApplication.getInstance().getSharedPreferencesUtils().loadBooleanSharedPreference("isShowSecretDialog", true));
        assertScreen(SplashVideoActivity.class);
    }

    @Test
    public void refusingEndsTheApp() {
        app.launch();
        SecurityManager before = System.getSecurityManager();
        // A SecurityManager that throws in checkExit turns the app's System.exit into a catchable
        // exception, so the JVM running the tests survives and the status can be checked;
        // checkPermission is overridden empty so that every other check is allowed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            app.tap("but_return");
            // This is reached only if tapping but_return attempts no exit.
            fail("the app goes on");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The previous manager is restored in finally so that later tests run without the exit
            // trap.
            System.setSecurityManager(before);
        }
        // After the exit attempt, either no screen remains or the splash is no longer the top
        // screen.
        assertTrue(app.top() == null || !(app.top() instanceof SplashScreenActivity));
    }

    @Test
    public void theAgreementLinkOpensTheAgreementPage() {
        app.launch();
        app.tap("YinSi");
        assertScreen(PrivacyPolicyActivity.class);
        Intent intent = top().getIntent();
        assertEquals("用户隐私协议政策", intent.getStringExtra("name"));
        // Only the agreement type in the URL is checked.
        assertTrue(intent.getStringExtra("url").contains("agreementType=4360020"));
    }
}
