package com.pelvomex.xiaoniuandroid;

import android.app.Activity;

import com.pelvomex.xiaoniuandroid.start.AppRunner;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    protected void assertScreen(Class<? extends Activity> expected) {
        assertNotNull("no screen", top());
        assertEquals(app.screenText(), expected, top().getClass());
    }
}
