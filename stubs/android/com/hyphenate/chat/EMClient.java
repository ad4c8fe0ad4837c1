package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

/**
 * Stand-in for the Easemob IM SDK's client (io.hyphenate:hyphenate-chat, whose native core does not
 * load on a JVM). There is no IM server here: it keeps the app key, the signed-in account and the
 * push token, and its chat manager keeps what is sent.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private boolean initialized;
    private String appKey;
    private String currentUser;
    private String pushToken;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        initialized = true;
    }

    public void changeAppkey(String appKey) throws HyphenateException {
        if (appKey == null || appKey.isEmpty()) throw new HyphenateException("invalid app key");
        this.appKey = appKey;
    }

    /** Signs the account in; one is signed in at a time. */
    public void login(String account, String password, EMCallBack callback) {
        if (!initialized) {
            callback.onError(1, "not initialized");
        } else if (account == null || account.isEmpty() || password == null || password.isEmpty()) {
            callback.onError(101, "invalid account or password");
        } else {
            currentUser = account;
            callback.onSuccess();
        }
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        if (unbindToken) pushToken = null;
        return 0;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public void sendFCMTokenToServer(String token) {
        pushToken = token;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
