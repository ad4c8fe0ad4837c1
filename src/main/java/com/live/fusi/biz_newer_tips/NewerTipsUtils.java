/*
 * Keeps one flag both in memory and in the private preferences file "newer_tips": init loads it,
 * isRegister reads the copy in memory, and setFirstRegister updates both.
 */
package com.live.fusi.biz_newer_tips;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the account has just registered, so that the newcomer tips and guides show; kept
 * across restarts.
 */
public class NewerTipsUtils {
    private static final String PREFS = "newer_tips";
    private static final String KEY_REGISTER = "register";
    private static NewerTipsUtils instance;
    private SharedPreferences preferences;
    private boolean register;

    /**
     * Creates the single instance on the first call; init still has to run before the flag is
     * loaded from storage.
     */
    public static NewerTipsUtils getInstance() {
        if (instance == null) {
            instance = new NewerTipsUtils();
        }
        return instance;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A missing key reads as false.
        register = preferences.getBoolean(KEY_REGISTER, false);
    }

    public boolean isRegister() {
        return register;
    }

    public void setFirstRegister(boolean register) {
        this.register = register;
        // Before init the preferences are null, so the value lives only in memory and is lost on
        // restart.
        if (preferences != null) {
            preferences.edit().putBoolean(KEY_REGISTER, register).apply();
        }
    }
}
