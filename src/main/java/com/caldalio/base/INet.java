package com.caldalio.base;

/** What a parsed answer of the app's backend tells its callers: whether the request succeeded, and its message. */
public interface INet {
    boolean httpRequestSuccess();

    boolean httpRequestHasData();

    String getMsg();
}
