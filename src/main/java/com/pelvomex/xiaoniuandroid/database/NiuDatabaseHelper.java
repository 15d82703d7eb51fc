/*
 * Builds the user's database the first time its file is created: three tables, with niu_dict
 * seeded row by row from a raw JSON array. After that, query and update pass raw SQL to the
 * readable or writable database, which SQLiteOpenHelper opens lazily on first use. The
 * constructor's name selects the database file, so each name gets its own tables and its own
 * seeded dictionary.
 */
package com.pelvomex.xiaoniuandroid.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.xiaoniuandroid.R;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The signed-in user's local database: the dictionaries the pickers and wheels show (niu_dict,
 * filled from res/raw/niu_dict.json), local messages (niu_message) and Easemob contacts (niu_user).
 */
public class NiuDatabaseHelper extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper calls onCreate only when no database file with this name exists yet.
     */
    private static final int VERSION = 1;
    /**
     * Kept so that onCreate can open the raw dictionary resource.
     */
    private final Context context;

    public NiuDatabaseHelper(Context context, String name) {
        super(context, name, null, VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE niu_dict (dict_id TEXT, dict_code TEXT, dict_name TEXT, dict_module TEXT, is_delete TEXT DEFAULT '0')");
        db.execSQL("CREATE TABLE niu_message (message_id INTEGER PRIMARY KEY AUTOINCREMENT, message_type INTEGER, code INTEGER,"
                + " content TEXT, params TEXT, create_time TEXT, user_id TEXT, message_status INTEGER)");
        db.execSQL("CREATE TABLE niu_user (username TEXT PRIMARY KEY, nick TEXT)");
        // Seeding runs inside onCreate, so it happens once per database file and inside the
        // transaction SQLiteOpenHelper uses for creation.
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.niu_dict), StandardCharsets.UTF_8)) {
            JsonArray dicts = JsonParser.parseReader(reader).getAsJsonArray();
            for (int i = 0; i < dicts.size(); i++) {
                JsonObject dict = dicts.get(i).getAsJsonObject();
                ContentValues values = new ContentValues();
                // Every entry must have id, name and module. If one is missing, get returns null
                // and getAsString throws, which aborts creation.
                values.put("dict_id", dict.get("id").getAsString());
                // An entry with no code reuses its id, so dict_code is never left null. For
                // example, id "5" with no code stores dict_code "5".
                values.put("dict_code", dict.has("code") ? dict.get("code").getAsString() : dict.get("id").getAsString());
                values.put("dict_name", dict.get("name").getAsString());
                values.put("dict_module", dict.get("module").getAsString());
                db.insert("niu_dict", null, values);
            }
        } catch (java.io.IOException e) {
            // A read failure is rethrown unchecked, so onCreate fails instead of completing with
            // an unseeded niu_dict.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Binds args to the ? placeholders in order. The caller owns the returned cursor and must
     * close it.
     */
    public Cursor query(String sql, String... args) {
        return getReadableDatabase().rawQuery(sql, args);
    }

    /**
     * For statements with no result set; args bind to the ? placeholders in order.
     */
    public void update(String sql, Object... args) {
        getWritableDatabase().execSQL(sql, args);
    }
}
