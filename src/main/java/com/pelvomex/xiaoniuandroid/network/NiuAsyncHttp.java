/*
 * Each call wraps a body in a header/body envelope carrying the service code, token and private
 * field. A new thread then adds any file attachments, POSTs the JSON and parses the reply. The
 * result, or null on any failure, is posted to the main thread. There, deliver looks up the
 * owner's public setResultJsonData methods by reflection and calls one of them. An instance keeps
 * no state between calls, so it can be reused for the same code and owner.
 */
package com.pelvomex.xiaoniuandroid.network;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.NiuBaseActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.NiuFileInfo;
import com.pelvomex.xiaoniuandroid.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * One service call to the platform: the request is POSTed as JSON to the server_url setting off the
 * main thread, and the parsed reply (null when the server can't be reached) is handed, on the main
 * thread, to the owner's setResultJsonData. A call made with a private field or with a whole
 * NiuDataParser prefers setResultJsonData(JsonObject); a call with the request text prefers
 * setResultJsonData(JsonObject, int), which gets the service code. An owner with only the other
 * form gets that one; an owner with neither (the application, a receiver) gets nothing.
 */
public class NiuAsyncHttp {

    /**
     * Shared by all instances, so every reply runs on the main looper no matter which thread
     * started the call.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final int serviceCode;
    private final Context context;
    private final Object owner;

    /**
     * Owner and context are the same object here, so both the destroyed check and the handler
     * lookup in deliver use it.
     */
    public NiuAsyncHttp(int serviceCode, Context context) {
        this.serviceCode = serviceCode;
        this.context = context;
        this.owner = context;
    }

    /**
     * getActivity is read only once, here. If the fragment has no activity yet, context is null,
     * so deliver never skips the reply and always calls the fragment.
     */
    public NiuAsyncHttp(int serviceCode, Fragment fragment) {
        this.serviceCode = serviceCode;
        this.context = fragment.getActivity();
        this.owner = fragment;
    }

    /**
     * No private field and no attachments are sent; the reply goes to the two-argument handler
     * when the owner has one.
     */
    public void doCommunicate(String data) {
        send(body(data), null, null, false);
    }

    public void doCommunicate(String data, String privateField) {
        send(body(data), privateField, null, true);
    }

    public void doCommunicate(NiuDataParser parser) {
        // Body and attachment list are taken from the parser now, but the files are read later on
        // the worker thread, so they must still exist when it runs.
        send(body(parser.getData()), null, parser.getAttachmentFiles(), true);
    }

    /** As doCommunicate(parser), with the owner's wait dialog shown until the reply when showWait. */
    public void doCommunicate(NiuDataParser parser, boolean showWait) {
        // Only a NiuBaseActivity owner gets the dialog; a fragment owner gets none even when
        // showWait is true.
        if (showWait && owner instanceof NiuBaseActivity) {
            ((NiuBaseActivity) owner).showWaitDialog();
        }
        doCommunicate(parser);
    }

    /** Sends a file (the 910 upload); the reply's header.privateField is the given key. */
    public void upload(String fileName, byte[] bytes, int type, String key) {
        JsonObject body = new JsonObject();
        body.addProperty("fileName", fileName);
        body.addProperty("type", type);
        // NO_WRAP gives one unbroken Base64 line. The whole file is held in memory as bytes and
        // again as text before sending.
        body.addProperty("data", Base64.encodeToString(bytes, Base64.NO_WRAP));
        send(body, key, null, false);
    }

    /** The request as sent: a JSON object of fields, or the bare value a caller passed (e.g. a company ID). */
    private static JsonElement body(String data) {
        // Null becomes an empty object, so the envelope always has a body.
        if (data == null) {
            return new JsonObject();
        }
        try {
            // Only a JSON object passes through parsed. Text such as 123 or [1,2] parses but is
            // not an object, and text that fails to parse lands in the catch; both are sent as a
            // JSON string of the raw text, for example "123".
            JsonElement element = JsonParser.parseString(data);
            if (element.isJsonObject()) {
                return element;
            }
        } catch (RuntimeException e) {
            // not JSON: sent as a string below
        }
        return new JsonPrimitive(data);
    }

    private void send(final JsonElement body, final String privateField, final List<NiuFileInfo> files,
                      final boolean preferOneArgument) {
        final NiuApplication app = NiuApplication.getInstance();
        // The setting is used as a prefix, so it must end with a path separator for "service" to
        // form the intended path.
        final String url = app.getString(R.string.server_url) + "service";
        JsonObject header = new JsonObject();
        header.addProperty("serviceCode", serviceCode);
        // A missing token or private field is sent as an empty string rather than left out, so the
        // header always has all three keys.
        header.addProperty("token", app.getServiceToken() == null ? "" : app.getServiceToken());
        header.addProperty("privateField", privateField == null ? "" : privateField);
        final JsonObject request = new JsonObject();
        request.add("header", header);
        request.add("body", body);
        // Everything inside runs on a fresh thread per call; after this point the envelope built
        // above is touched only by that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JsonObject reply = null;
                try {
                    // Files are read and encoded here, off the main thread. One unreadable file
                    // fails the whole call rather than being skipped.
                    if (files != null && !files.isEmpty()) {
                        request.add("attachments", attachments(files));
                    }
                    reply = post(url, request.toString());
                } catch (Exception e) {
                    LogUtils.printError(NiuAsyncHttp.class, serviceCode + " " + e);
                }
                final JsonObject result = reply;
                // Delivery is posted even after a failure, so every send ends in one attempt to
                // call the owner.
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(result, preferOneArgument);
                    }
                });
            }
        }, "NiuAsyncHttp " + serviceCode).start();
    }

    private static JsonArray attachments(List<NiuFileInfo> files) throws Exception {
        JsonArray array = new JsonArray();
        for (NiuFileInfo file : files) {
            JsonObject item = new JsonObject();
            // fileID comes from the file's key and fileName from the last path segment; for
            // example, a path ending in img/a.jpg sends a.jpg.
            item.addProperty("fileID", file.getKey());
            item.addProperty("fileName", new File(file.getPath()).getName());
            item.addProperty("type", file.getType());
            item.addProperty("data", Base64.encodeToString(read(new File(file.getPath())), Base64.NO_WRAP));
            array.add(item);
        }
        return array;
    }

    public static byte[] read(File file) throws java.io.IOException {
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copies in 8 KB chunks until read returns -1 at end of stream, keeping the whole content
        // in memory.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static JsonObject post(String url, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Connecting may take up to 10 s and each read up to 30 s; exceeding either throws,
            // which ends in a null reply.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws on an HTTP error status, and getAsJsonObject throws when the
            // reply is valid JSON but not an object. Both exceptions reach the worker's catch.
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } finally {
            // Runs whether the exchange succeeded or threw, so the connection is always released.
            connection.disconnect();
        }
    }

    private void deliver(JsonObject reply, boolean preferOneArgument) {
        // A reply that arrives after its Activity is destroyed is dropped, so no callback reaches
        // a finished screen.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Method one = find(owner, JsonObject.class);
        Method two = find(owner, JsonObject.class, int.class);
        try {
            // With preferOneArgument true, the one-argument form is used when present, otherwise
            // the two-argument form. With it false, the two-argument form is used when present,
            // otherwise the one-argument form. With neither, nothing happens.
            if (one != null && (preferOneArgument || two == null)) {
                one.invoke(owner, reply);
            } else if (two != null) {
                two.invoke(owner, reply, serviceCode);
            }
        } catch (InvocationTargetException e) {
            // The handler's own exception is rethrown on the main thread, so a RuntimeException
            // from setResultJsonData surfaces as itself; any other cause is wrapped in a
            // RuntimeException.
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static Method find(Object owner, Class<?>... types) {
        if (owner == null) {
            return null;
        }
        try {
            // getMethod finds only public methods, inherited ones included, and needs exact
            // parameter types. A handler declared with Object or Integer parameters is therefore
            // not found.
            return owner.getClass().getMethod("setResultJsonData", types);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
