/*
 * Keeps one static SharedPreferences handle that init opens. Every write and read goes through
 * that handle, so calling any of them before init throws a NullPointerException.
 */
package com.caldalio.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's common preferences file, opened once by init.
 */
public class SharedPrefUtils {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        // A later init call simply replaces the handle with one for the same private file.
        preferences = context.getApplicationContext().getSharedPreferences("yz_shared_pref", Context.MODE_PRIVATE);
    }

    public static void write(String key, String value) {
        // apply returns before the disk write finishes, but a read right after already sees the
        // new value.
        preferences.edit().putString(key, value).apply();
    }

    public static void write(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static String readString(String key) {
        return readString(key, "");
    }

    public static String readString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static boolean readBoolean(String key) {
        return readBoolean(key, false);
    }

    public static boolean readBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
}
