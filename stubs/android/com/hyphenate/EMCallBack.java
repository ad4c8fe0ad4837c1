package com.hyphenate;

/** Stand-in for the Easemob IM SDK's callback of an operation (io.hyphenate:hyphenate-chat). */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
