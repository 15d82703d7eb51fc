/*
 * Checks that NiuAsyncHttp hands the backend's reply to its owning activity through the
 * setResultJsonData overload that matches the call. A plain call ends in the two-argument form
 * with the service code, while a call with a private field ends in the one-argument form. Owner
 * logs each call in order so the test can tell which overload ran. With the backend stopped, the
 * two-argument form still runs, but with a null reply.
 */
package com.pelvomex.xiaoniuandroid;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A request reaches the backend replacement and its reply comes back to the owner's setResultJsonData. */
public class NiuAsyncHttpTest extends AppTest {

    /**
     * A real Activity so Robolectric can build it; it keeps only the last reply and a log of the
     * calls.
     */
    public static class Owner extends Activity {
        /**
         * Holds "two <code>" or "one" per delivery, in call order.
         */
        final java.util.List<String> calls = new java.util.ArrayList<>();
        JsonObject reply;

        public void setResultJsonData(JsonObject json, int code) {
            calls.add("two " + code);
            reply = json;
        }

        public void setResultJsonData(JsonObject json) {
            calls.add("one");
            reply = json;
        }
    }

    @Test
    public void theReplyComesBackToTheFormTheCallAsksFor() {
        Owner owner = Robolectric.buildActivity(Owner.class).setup().get();
        // Asks service 7091 for type company_type; the reply's arrDicts has three entries.
        NiuDataParser parser = new NiuDataParser(7091);
        parser.setData("type", "company_type");
        new NiuAsyncHttp(7091, owner).doCommunicate(parser.getData());
        app.pump();
        assertEquals("[two 7091]", owner.calls.toString());
        assertEquals(0, owner.reply.getAsJsonObject("body").get("code").getAsInt());
        assertEquals(3, owner.reply.getAsJsonObject("body").getAsJsonObject("content").getAsJsonArray("arrDicts").size());

        // The same data with a private field: the reply header echoes it back as privateField, and
        // the one-argument overload receives it.
        new NiuAsyncHttp(7091, owner).doCommunicate(parser.getData(), "LOAD_NEW_DATA");
        app.pump();
        assertEquals("[two 7091, one]", owner.calls.toString());
        assertEquals("LOAD_NEW_DATA", owner.reply.getAsJsonObject("header").get("privateField").getAsString());
    }

    @Test
    public void nullWhenNothingListens() {
        Owner owner = Robolectric.buildActivity(Owner.class).setup().get();
        // Stopped for this one call and restarted in finally, so a failure cannot leave later
        // tests without a backend.
        Backend.stop();
        try {
            new NiuAsyncHttp(7091, owner).doCommunicate(new NiuDataParser(7091).getData());
            app.pump();
        } finally {
            Backend.start();
        }
        assertEquals("[two 7091]", owner.calls.toString());
        assertNull(owner.reply);
    }
}
