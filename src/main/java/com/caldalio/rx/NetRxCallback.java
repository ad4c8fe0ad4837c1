package com.caldalio.rx;

/**
 * The answer of one request: {@link #accept} gets the parsed bean and hands it to
 * {@link #onSuccess}; a failed request goes to {@link #onFailed} and then {@link #onFailure}.
 */
public class NetRxCallback<T> {
    public void accept(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }

    public void onFailed(Throwable e) {
        onFailure(-1, e == null ? null : e.getMessage());
    }

    public void onFailure(int code, String msg) {
    }
}
