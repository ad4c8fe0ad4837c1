package com.caldalio.base;

/** What a parsed answer of the app's backend tells its callers: whether the request succeeded. */
public interface INet {
    boolean httpRequestSuccess();

    boolean httpRequestHasData();
}
