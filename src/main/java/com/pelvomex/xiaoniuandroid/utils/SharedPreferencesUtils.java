/*
 * Wraps one app-private SharedPreferences file opened in the constructor. Reads return a default
 * for a missing key, writes go through apply, and setObject stores an object as a Gson JSON string
 * that can be read back with loadStringSharedPreference.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * One SharedPreferences file: typed reads and writes; objects are kept as their JSON.
 */
public class SharedPreferencesUtils {

    private final SharedPreferences sp;

    public SharedPreferencesUtils(Context context, String fileName) {
        sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public boolean loadBooleanSharedPreference(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public boolean loadBooleanSharedPreference(String key) {
        // A missing key reads as false.
        return sp.getBoolean(key, false);
    }

    public String loadStringSharedPreference(String key) {
        // A missing key reads as null.
        return sp.getString(key, null);
    }

    public Long loadLongSharedPreference(String key) {
        // A missing key reads as 0, boxed into a Long.
        return sp.getLong(key, 0L);
    }

    public void saveSharedPreferences(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public void saveSharedPreferences(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void saveSharedPreferences(String key, Long value) {
        // The Long is unboxed, so a null value throws NullPointerException.
        sp.edit().putLong(key, value).apply();
    }

    public void setObject(String key, Object value) {
        // putString with null removes the key, so setObject(key, null) clears any stored object.
        sp.edit().putString(key, value == null ? null : new Gson().toJson(value)).apply();
    }
}
