package com.live.fusi.ui.biz.chat.proxy;

import android.content.Context;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

/**
 * The single-chat (Easemob IM) client of the app: started once with the application, then logged
 * in with the IM account that the socket login hands over.
 */
public class SingleChatUtils {
    private static final String TAG = "SingleChat";
    private static SingleChatUtils instance;
    private boolean inited;

    public interface LoginStateCallback {
        void onSuccess();

        void onError(int code, String s);

        void onProgress(int i, String s);
    }

    private SingleChatUtils() {
    }

    public static synchronized SingleChatUtils instance() {
        if (instance == null) {
            instance = new SingleChatUtils();
        }
        return instance;
    }

    public static void logHuanxin(String message) {
        Log.i(TAG, message);
    }

    /**
     * Starts the IM SDK. Where the SDK can't be loaded (a JVM host: no native library for it, and
     * its classes are built for Android's runtime), the app runs on without single chat.
     */
    public void init(Context context) {
        if (inited) return;
        try {
            EMOptions options = new EMOptions();
            options.setAutoLogin(false);
            EMClient.getInstance().init(context, options);
            inited = true;
        } catch (LinkageError e) {
            logHuanxin("IM SDK unavailable: " + e.getMessage());
        }
    }

    public void loginByHuanXin(String account, String password, final LoginStateCallback callback) {
        if (!inited) {
            callback.onError(-1, "IM SDK not started");
            return;
        }
        EMClient.getInstance().login(account, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }

            @Override
            public void onProgress(int progress, String status) {
                callback.onProgress(progress, status);
            }
        });
    }

    public void logout(boolean unbindToken) {
        if (inited) {
            EMClient.getInstance().logout(unbindToken);
        }
    }
}
