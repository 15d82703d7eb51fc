package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * The body of a reply: {code, desc, content}. body.code 0 is success ("成功"), a negative code an
 * error. {@link #token(String)} replaces the header token (sign-in and register hand out a new one).
 */
public final class Reply {

    private static final Gson GSON = new Gson();

    final int code;
    final String desc;
    final JsonElement content;
    String token;

    private Reply(int code, String desc, JsonElement content) {
        this.code = code;
        this.desc = desc;
        this.content = content == null ? JsonNull.INSTANCE : content;
    }

    /** Success with this content (an object or an array). */
    public static Reply ok(JsonElement content) {
        return new Reply(0, "成功", content);
    }

    /** Success with an empty content object. */
    public static Reply ok() {
        return ok(new JsonObject());
    }

    /** An error: code < 0 (-99 makes the app show desc as it is). */
    public static Reply error(int code, String desc) {
        return new Reply(code, desc, JsonNull.INSTANCE);
    }

    /** Sets the token the reply header carries. */
    public Reply token(String token) {
        this.token = token;
        return this;
    }

    /**
     * Builds a JSON object from key, value pairs; values go through Gson (null values are left
     * out, a JsonElement is taken as it is).
     */
    public static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            if (v == null) {
                continue;
            }
            o.add((String) keyValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    public static Gson gson() {
        return GSON;
    }
}
