package com.caldalio.http.connection;

/** The answer of a {@link CommonHotDataGetter} lookup. */
public interface HotDataGetterCallback<T> {
    void success(T data);

    void fail(String msg);
}
