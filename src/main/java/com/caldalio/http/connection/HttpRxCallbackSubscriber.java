package com.caldalio.http.connection;

/** The answer of one request: the parsed bean (whatever its code), or the failure. */
public abstract class HttpRxCallbackSubscriber<T> {
    public abstract void onSuccess(T bean);

    public void onFailed(Throwable e) {
    }

    public void onComplete() {
    }
}
