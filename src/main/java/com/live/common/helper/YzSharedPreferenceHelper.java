/*
 * Each instance wraps the private preferences file named "yz_preference_" plus its type number, so
 * TYPE_USER_DEFAULT opens "yz_preference_65538". Writes go through apply, which updates memory at
 * once and saves to disk in the background, so a read right after a write already sees the new
 * value. The one-argument getters fall back to "", 0, 0L or false.
 */
package com.live.common.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file per type: the app-wide settings, the signed-in user's settings and
 * the first-entry-into-room marks.
 */
public class YzSharedPreferenceHelper {
    /**
     * These numbers only form file names; any int can be passed to the constructor, and equal
     * numbers share one file.
     */
    public static final int TYPE_COMMON_DEFAULT = 65537;
    public static final int TYPE_USER_DEFAULT = 65538;
    public static final int TYPE_FIRST_INTO_ROOM = 65539;

    private final SharedPreferences preferences;

    public YzSharedPreferenceHelper(int type, Context context) {
        // Android hands back the same SharedPreferences object for the same name within a process,
        // so two helpers of one type see each other's writes.
        preferences = context.getSharedPreferences("yz_preference_" + type, Context.MODE_PRIVATE);
    }

    public static YzSharedPreferenceHelper buildCommonDefault(Context context) {
        return new YzSharedPreferenceHelper(TYPE_COMMON_DEFAULT, context);
    }

    public static YzSharedPreferenceHelper buildUserDefault(Context context) {
        return new YzSharedPreferenceHelper(TYPE_USER_DEFAULT, context);
    }

    public static YzSharedPreferenceHelper buildFirstIntoRoom(Context context) {
        return new YzSharedPreferenceHelper(TYPE_FIRST_INTO_ROOM, context);
    }

    /**
     * Each write opens and applies its own editor, so several writes in a row are not one atomic
     * change.
     */
    public void write(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void write(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void write(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void write(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Reading a key that was stored with another type makes the SharedPreferences getter throw
     * ClassCastException instead of returning the default.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * Empties only this type's file; the other types keep their keys.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
