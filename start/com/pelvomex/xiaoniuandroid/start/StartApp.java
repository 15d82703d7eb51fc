package com.pelvomex.xiaoniuandroid.start;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): runs the backend replacement and the app from its launcher
 * activity, prints each screen's visible text, and follows the steps given in -Dsteps="…" (steps
 * separated by ';' or new lines) or in the file -Dsteps.file=…:
 *   tap <id|text>, longtap <id|text>, type <id> <text>, enter <id> (the keyboard's action key),
 *   drag <id|text> <dy> (a finger drag by dy pixels, e.g. a wheel of the date picker), back, show, wait,
 *   open <Activity> key=value … (key:int=…, key:bool=… for numbers and flags; key:<Model>={json}
 *   for a record, a Serializable of model.<Model>, or key:<Model>=<table>/<value> for the record of
 *   the backend's table that has a field of that value, as the server would hand it); when the
 *   screen opened so closes, the result it gives back is printed;
 *   gps <longitude> <latitude> (the phone's GPS gets a fix there);
 *   push <kind> <content> (a push reaches the app's receiver: kind message, notification or opened);
 * in a step, {captcha} and {sms:<mobile>} stand for the last image captcha and SMS code that the
 * backend printed, so a run needs no one to read the log, and {<table>/<value>/<field>} for a
 * field (a.b for one inside another) of the backend's record of that table that has a field of
 * that value, e.g. an id the app never shows.
 * -Ddata=<dir> keeps the app's and the backend's data between starts (default start-data).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w411dp-h891dp")
public class StartApp {

    /** The screen the last `open` step started, until it closes. */
    private static Activity opened;

    @Test
    public void run() throws Exception {
        File data = new File(System.getProperty("data", "start-data"));
        File state = new File(data, "backend.json");
        Backend.start();
        Backend.load(state);
        AppRunner runner = new AppRunner();
        try {
            runner.launch();
            print(runner, "启动");
            for (String step : steps()) {
                step = step.trim();
                if (!step.isEmpty()) {
                    run(runner, step);
                    print(runner, step);
                }
            }
        } finally {
            ((StartApplication) RuntimeEnvironment.getApplication()).save();
            Backend.save(state);
        }
    }

    private static String[] steps() throws Exception {
        String file = System.getProperty("steps.file");
        String text = file != null ? new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8)
                : System.getProperty("steps", "");
        return text.split("[;\n]");
    }

    private static void run(AppRunner runner, String step) throws Exception {
        java.util.regex.Matcher sms = java.util.regex.Pattern.compile("\\{sms:(\\d+)\\}").matcher(step);
        if (sms.find()) {
            step = sms.replaceAll(String.valueOf(Backend.lastSmsCode(sms.group(1))));
        }
        step = step.replace("{captcha}", String.valueOf(Backend.lastCaptcha()));
        java.util.regex.Matcher ref = java.util.regex.Pattern.compile("\\{(\\w+)/([^/{}]+)/([\\w.]+)\\}").matcher(step);
        StringBuffer replaced = new StringBuffer();
        while (ref.find()) {
            JsonElement field = stored(ref.group(1), ref.group(2));
            for (String key : ref.group(3).split("\\.")) {
                field = field.getAsJsonObject().get(key);
            }
            ref.appendReplacement(replaced, java.util.regex.Matcher.quoteReplacement(field.getAsString()));
        }
        step = ref.appendTail(replaced).toString();
        String[] words = step.split("\\s+", 3);
        switch (words[0]) {
            case "tap":
                runner.tap(words[1]);
                break;
            case "longtap":
                runner.longTap(words[1]);
                break;
            case "type":
                runner.type(words[1], words.length > 2 ? words[2] : "");
                break;
            case "enter":
                runner.enter(words[1]);
                break;
            case "drag":
                runner.drag(words[1], Integer.parseInt(words[2].trim()));
                break;
            case "back":
                runner.back();
                break;
            case "show":
            case "wait":
                runner.pump();
                break;
            case "open":
                opened = runner.start(intent(runner, step.split("\\s+")));
                break;
            case "push":
                runner.push(words[1], words.length > 2 ? words[2] : "");
                break;
            case "gps":
                Device.locate(runner.app(), Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                runner.pump();
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    private static Intent intent(AppRunner runner, String[] words) {
        String name = words[1].contains(".") ? words[1] : "com.pelvomex.xiaoniuandroid.activity." + words[1];
        Intent intent = new Intent().setComponent(new ComponentName(runner.app(), name));
        for (int i = 2; i < words.length; i++) {
            String[] pair = words[i].split("=", 2);
            String key = pair[0];
            String value = pair.length > 1 ? pair[1] : "";
            if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":bool")) {
                intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            } else if (key.contains(":")) {
                intent.putExtra(key.substring(0, key.indexOf(':')), (Serializable) record(key.substring(key.indexOf(':') + 1), value));
            } else {
                intent.putExtra(key, value);
            }
        }
        return intent;
    }

    /** A record of model.<Model> from its JSON, or the backend's record of table/value. */
    private static Object record(String model, String value) {
        String[] ref = value.split("/", 2);
        JsonElement json = value.startsWith("{") ? JsonParser.parseString(value) : stored(ref[0], ref.length > 1 ? ref[1] : "");
        try {
            return new Gson().fromJson(json, Class.forName("com.pelvomex.xiaoniuandroid.model." + model));
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no model " + model, e);
        }
    }

    /** The record of the backend's table that has a field of this value. */
    private static JsonObject stored(String table, String value) {
        for (JsonObject r : Backend.store().table(table)) {
            for (Map.Entry<String, JsonElement> e : r.entrySet()) {
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().equals(value)) {
                    return r;
                }
            }
        }
        throw new IllegalArgumentException("no record " + table + "/" + value);
    }

    private static void print(AppRunner runner, String step) {
        System.out.println();
        System.out.println(">>> " + step);
        if (opened != null && opened.isFinishing()) {
            // what the screen opened by `open` gives back (no screen of the app asked for it)
            Intent data = shadowOf(opened).getResultIntent();
            StringBuilder extras = new StringBuilder();
            for (String key : data == null || data.getExtras() == null ? Set.<String>of() : data.getExtras().keySet()) {
                Object v = data.getExtras().get(key);
                extras.append(' ').append(key).append('=').append(v instanceof String || v instanceof Number ? v : new Gson().toJson(v));
            }
            if (shadowOf(opened).getResultCode() != Activity.RESULT_CANCELED || data != null) {
                System.out.println("(返回结果) " + shadowOf(opened).getResultCode() + extras);
            }
            opened = null;
        }
        for (String toast : runner.newToasts()) {
            System.out.println("(提示) " + toast);
        }
        System.out.print(runner.screenText());
        System.out.flush();
    }
}
