package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The backend replacement: a small working stand-in for the freight platform's server, on
 * loopback (127.0.0.1, port from the system property backend.port, default 8090).
 *
 * <ul>
 * <li>POST /service: the envelope of DESIGN.md ({header{serviceCode, token, privateField}, body,
 * attachments} in; {header{token, timestamp, privateField, compatibleVersion}, body{code, desc,
 * content}} out, always HTTP 200), dispatched by service code to the registered {@link Service}.</li>
 * <li>GET /files/&lt;id&gt;: an uploaded file's bytes. GET /agreement/&lt;type&gt;[?ver=n]: an
 * agreement as a small HTML page. POST /ocr: the OCR post, which recognises nothing.
 * GET /ping: "backend &lt;pid&gt;".</li>
 * </ul>
 *
 * Adding service codes: write a class in package backend whose name ends in "Services" with a
 * {@code public static void install()} that calls {@link #register} / {@link #registerPublic};
 * {@link #start()} finds and installs every such class.
 */
public final class Backend {

    public static final String RELOGIN = "登录已失效，请重新登录";

    private static final class Entry {
        final Service service;
        final boolean needsUser;

        Entry(Service service, boolean needsUser) {
            this.service = service;
            this.needsUser = needsUser;
        }
    }

    private static final Map<Integer, Entry> SERVICES = new HashMap<>();
    private static volatile Store store = new Store();
    private static Backend running;
    private static boolean installed;

    private final HttpServer server;
    private final int port;

    private Backend(HttpServer server, int port) {
        this.server = server;
        this.port = port;
    }

    public static void main(String[] args) {
        Backend b = start();
        System.out.println("[后端] 已启动 " + b.baseUrl());
    }

    /**
     * Starts the server, or returns the running one. When the port is held by this JVM (a server
     * started from another class loader, e.g. outside a Robolectric sandbox) the returned handle
     * serves nothing itself; when another process holds it, this throws.
     */
    public static synchronized Backend start() {
        if (running != null) {
            return running;
        }
        installServices();
        int port = Integer.getInteger("backend.port", 8090);
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException e) {
            if (servedByThisJvm(port)) {
                running = new Backend(null, port);
                return running;
            }
            throw new IllegalStateException("端口 " + port + " 已被其他进程占用", e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/service", Backend::handleService);
        server.createContext("/files/", Backend::handleFile);
        server.createContext("/agreement/", Backend::handleAgreement);
        server.createContext("/ocr", Backend::handleOcr);
        server.createContext("/ping", ex -> send(ex, 200, "text/plain; charset=utf-8", pingText().getBytes(StandardCharsets.UTF_8)));
        server.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        running = new Backend(server, port);
        return running;
    }

    /** Stops the server this class loader started (nothing when none). */
    public static synchronized void stop() {
        if (running != null && running.server != null) {
            running.server.stop(0);
        }
        running = null;
    }

    public static Store store() {
        return store;
    }

    /** Drops all state: a fresh store (agreements, dictionaries and rights seeded again). */
    public static void reset() {
        store = new Store();
        System.getProperties().keySet().removeIf(k -> k.toString().startsWith("backend.sms.") || k.equals("backend.captcha"));
    }

    /** Takes the state saved by save(file), when the file exists (the start command's data directory). */
    public static void load(File file) throws IOException {
        if (file.exists()) {
            try (java.io.Reader in = java.nio.file.Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                store = new com.google.gson.Gson().fromJson(in, Store.class);
            }
        }
    }

    /** Writes the whole state to the file. */
    public static void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        synchronized (store) {
            java.nio.file.Files.write(file.toPath(), new com.google.gson.Gson().toJson(store).getBytes(StandardCharsets.UTF_8));
        }
    }

    public int port() {
        return port;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** Registers a service code that needs a signed-in user (a valid header token). */
    public static void register(int code, Service s) {
        put(code, new Entry(s, true));
    }

    /** Registers a service code that answers without a signed-in user. */
    public static void registerPublic(int code, Service s) {
        put(code, new Entry(s, false));
    }

    private static void put(int code, Entry e) {
        synchronized (SERVICES) {
            if (SERVICES.containsKey(code)) {
                throw new IllegalStateException("服务代码 " + code + " 已注册");
            }
            SERVICES.put(code, e);
        }
    }

    // ---- SMS gateway ----

    /**
     * The last SMS code sent to this mobile (any business), or null. Kept in a system property so
     * that every class loader of this JVM (the start command's host and Robolectric's sandbox)
     * sees it.
     */
    public static String lastSmsCode(String mobile) {
        return System.getProperty("backend.sms." + mobile);
    }

    /** The code of the last image captcha, as the backend's log shows it (see lastSmsCode). */
    public static String lastCaptcha() {
        return System.getProperty("backend.captcha");
    }

    static void showCaptcha(String code) {
        System.setProperty("backend.captcha", code);
        System.out.println("[图形验证码] " + code);
    }

    static void sendSms(String mobile, String code) {
        System.setProperty("backend.sms." + mobile, code);
        System.out.println("[短信] " + mobile + " 验证码 " + code);
    }

    // ---- /service ----

    private static void handleService(HttpExchange ex) throws IOException {
        String privateField = "";
        String token = "";
        Reply reply;
        try {
            JsonObject request = JsonParser.parseString(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            JsonObject header = request.getAsJsonObject("header");
            int code = header.get("serviceCode").getAsInt();
            token = string(header.get("token"));
            privateField = string(header.get("privateField"));
            JsonElement body = request.has("body") ? request.get("body") : JsonNull.INSTANCE;
            JsonArray attachments = request.has("attachments") && request.get("attachments").isJsonArray()
                    ? request.getAsJsonArray("attachments") : new JsonArray();
            reply = dispatch(code, body, token, attachments, baseUrl(ex));
        } catch (RuntimeException e) {
            reply = Reply.error(-1, "请求格式错误");
        }
        JsonObject header = new JsonObject();
        header.addProperty("token", reply.token != null ? reply.token : token);
        header.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        header.addProperty("privateField", privateField);
        header.addProperty("compatibleVersion", store.compatibleVersion);
        JsonObject body = new JsonObject();
        body.addProperty("code", reply.code);
        body.addProperty("desc", reply.desc);
        body.add("content", reply.content);
        JsonObject root = new JsonObject();
        root.add("header", header);
        root.add("body", body);
        send(ex, 200, "application/json; charset=utf-8", root.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply dispatch(int code, JsonElement body, String token, JsonArray attachments, String baseUrl) {
        Entry entry;
        synchronized (SERVICES) {
            entry = SERVICES.get(code);
        }
        if (entry == null) {
            System.out.println("[后端] 未知的服务代码 " + code);
            return Reply.error(-1, "未知的服务代码：" + code);
        }
        Store s = store;
        synchronized (s) {
            Store.User user = s.userByToken(token);
            if (entry.needsUser && user == null) {
                return Reply.error(-1, RELOGIN);
            }
            try {
                Reply r = entry.service.handle(new Call(code, body, token, user, attachments, baseUrl));
                return r == null ? Reply.ok() : r;
            } catch (RuntimeException e) {
                System.out.println("[后端] 服务 " + code + " 出错：" + e);
                e.printStackTrace(System.out);
                return Reply.error(-1, "服务器内部错误");
            }
        }
    }

    // ---- /files, /agreement, /ocr ----

    private static void handleFile(HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getPath().substring("/files/".length());
        Store.StoredFile f;
        Store s = store;
        synchronized (s) {
            f = s.files.get(id);
        }
        if (f == null || !"GET".equalsIgnoreCase(ex.getRequestMethod())) {
            send(ex, 404, "text/plain; charset=utf-8", "文件不存在".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, contentType(f.fileName), f.data);
    }

    private static void handleAgreement(HttpExchange ex) throws IOException {
        String type = ex.getRequestURI().getPath().substring("/agreement/".length());
        String query = ex.getRequestURI().getQuery();
        Store.Agreement a = null;
        Store s = store;
        synchronized (s) {
            if (query != null && query.startsWith("ver=")) {
                for (Store.Agreement v : s.agreements.getOrDefault(type, new ArrayList<>())) {
                    if (String.valueOf(v.ver).equals(query.substring(4))) {
                        a = v;
                    }
                }
            } else {
                a = s.latestAgreement(type);
            }
        }
        if (a == null) {
            send(ex, 404, "text/plain; charset=utf-8", "协议不存在".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + a.title + "</title></head>"
                + "<body><h1>" + a.title + "</h1><p>版本：" + a.ver + "</p><p>生效时间：" + a.effectiveTime
                + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The OCR post (multipart: imageFile, ocrType, idSide). Nothing is recognised: the reply echoes
     * the form fields and has no "result", so the app leaves its form as it is. Each post is kept
     * in the table "ocrRequests" ({ocrType, idSide, time}).
     */
    private static void handleOcr(HttpExchange ex) throws IOException {
        String form = new String(readAll(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("desc", "未识别到内容");
        reply.addProperty("ocrType", formField(form, "ocrType"));
        reply.addProperty("idSide", formField(form, "idSide"));
        Store s = store;
        synchronized (s) {
            s.table("ocrRequests").add(Reply.obj("ocrType", formField(form, "ocrType"), "idSide", formField(form, "idSide"),
                    "time", Store.now()));
        }
        System.out.println("[OCR] " + formField(form, "ocrType") + " " + formField(form, "idSide") + "：未识别到内容");
        send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A text field of a multipart form, or null. */
    private static String formField(String form, String name) {
        int at = form.indexOf("name=\"" + name + "\"");
        if (at < 0) {
            return null;
        }
        int start = form.indexOf("\r\n\r\n", at);
        if (start < 0) {
            return null;
        }
        int end = form.indexOf("\r\n--", start + 4);
        String value = form.substring(start + 4, end < 0 ? form.length() : end);
        return new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    // ---- helpers ----

    private static String baseUrl(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        }
        return "http://" + host + "/";
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String contentType(String name) {
        String n = name == null ? "" : name.toLowerCase();
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (n.endsWith(".png")) {
            return "image/png";
        }
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static byte[] decodeBase64(String data) {
        return Base64.getMimeDecoder().decode(data == null ? "" : data);
    }

    private static String pingText() {
        return "backend " + ProcessHandle.current().pid();
    }

    private static boolean servedByThisJvm(int port) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/ping").openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(2000);
            try (InputStream in = c.getInputStream()) {
                return pingText().equals(new String(readAll(in), StandardCharsets.UTF_8));
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            return false;
        }
    }

    /** Calls install() of every class of this package whose name ends in "Services". */
    private static void installServices() {
        if (installed) {
            return;
        }
        List<String> names = new ArrayList<>();
        try {
            URL self = Backend.class.getResource("Backend.class");
            if ("file".equals(self.getProtocol())) {
                File dir = new File(self.toURI()).getParentFile();
                String[] list = dir.list();
                for (String f : list == null ? new String[0] : list) {
                    if (f.endsWith("Services.class")) {
                        names.add(f.substring(0, f.length() - ".class".length()));
                    }
                }
            } else if ("jar".equals(self.getProtocol())) {
                JarURLConnection c = (JarURLConnection) self.openConnection();
                c.setUseCaches(false);
                try (JarFile jar = c.getJarFile()) {
                    for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements(); ) {
                        String e = en.nextElement().getName();
                        if (e.startsWith("backend/") && e.endsWith("Services.class") && e.indexOf('/', 8) < 0) {
                            names.add(e.substring(8, e.length() - ".class".length()));
                        }
                    }
                }
            }
            Collections.sort(names);
            for (String n : names) {
                Class.forName("backend." + n, true, Backend.class.getClassLoader()).getMethod("install").invoke(null);
            }
            installed = true;
        } catch (ReflectiveOperationException | IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("服务安装失败", e);
        }
    }
}
