package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request as a service sees it: the service code, the request body (the fields the app set
 * with NiuDataParser.setData), the header token, the signed-in user (null when there is none) and
 * the attachments.
 */
public final class Call {

    public final int code;
    /** The request body as sent: an object, a bare JSON string (e.g. 7203) or JsonNull. */
    public final JsonElement body;
    /** The body when it is an object, else an empty object. */
    public final JsonObject data;
    public final String token;
    public final Store.User user;
    public final JsonArray attachments;
    /** This server's address as the app reached it, ending in "/", e.g. http://127.0.0.1:8090/. */
    public final String baseUrl;

    Call(int code, JsonElement body, String token, Store.User user, JsonArray attachments, String baseUrl) {
        this.code = code;
        this.body = body;
        this.data = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        this.token = token;
        this.user = user;
        this.attachments = attachments == null ? new JsonArray() : attachments;
        this.baseUrl = baseUrl;
    }

    public Store store() {
        return Backend.store();
    }

    /** A field as a string: null when absent or JSON null; an object or array as its JSON text. */
    public String str(String key) {
        JsonElement e = data.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A field as a trimmed string, "" when absent. */
    public String text(String key) {
        String s = str(key);
        return s == null ? "" : s.trim();
    }

    /** A number field (a JSON number or a numeric string); def when absent or not a number. */
    public int num(String key, int def) {
        String s = str(key);
        if (s == null || s.trim().isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A boolean field: true, "true" or "1". */
    public boolean flag(String key) {
        String s = str(key);
        return s != null && ("true".equalsIgnoreCase(s.trim()) || "1".equals(s.trim()));
    }

    /** The body when the caller passed a bare value (a JSON string), else null. */
    public String bodyString() {
        if (body != null && body.isJsonPrimitive()) {
            JsonPrimitive p = body.getAsJsonPrimitive();
            return p.getAsString();
        }
        return null;
    }

    /** The page of list the request asks for: pageIndex from 0, pageSize (absent or <= 0: all). */
    public <T> List<T> page(List<T> list) {
        int size = num("pageSize", -1);
        if (size <= 0) {
            return new ArrayList<>(list);
        }
        int from = Math.max(0, num("pageIndex", 0)) * size;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /**
     * Keeps the attachments in the file store; returns the key each one was sent under (its
     * "fileID") mapped to the stored file id.
     */
    public Map<String, String> saveAttachments() {
        Map<String, String> ids = new LinkedHashMap<>();
        for (JsonElement e : attachments) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject a = e.getAsJsonObject();
            String key = a.has("fileID") && !a.get("fileID").isJsonNull() ? a.get("fileID").getAsString() : "";
            String name = a.has("fileName") && !a.get("fileName").isJsonNull() ? a.get("fileName").getAsString() : "file";
            int type = a.has("type") && !a.get("type").isJsonNull() ? a.get("type").getAsInt() : 0;
            String b64 = a.has("data") && !a.get("data").isJsonNull() ? a.get("data").getAsString() : "";
            byte[] bytes = Backend.decodeBase64(b64);
            ids.put(key, store().saveFile(name, type, bytes, user == null ? null : user.userID));
        }
        return ids;
    }
}
