package com.caldalio.http.connection;

/**
 * The answer of one request, split by the backend's code: {@link #onSuccess} on success (or for an
 * answer that has no code), {@link #onFailed} with the code and message otherwise, and
 * {@link #onException} when the request itself failed.
 */
public abstract class RxCallbackSubscriber<T> {
    public abstract void onSuccess(T bean);

    public void onFailed(int code, String msg) {
    }

    public void onException(Throwable e) {
    }

    public void onComplete() {
    }
}
