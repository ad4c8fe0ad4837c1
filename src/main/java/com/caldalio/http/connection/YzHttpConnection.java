/*
 * One shared instance holds what init receives: the cache location and size, the network error
 * text, and the parameter callback that NetParamHelper reads for every request. Until init runs,
 * the strings are empty, the size is 0 and the callback is null. The IGetYzHttpConnection is not
 * set by init; it comes only through its own setter.
 */
package com.caldalio.http.connection;

import android.content.Context;

import com.caldalio.entity.http.BaseNetParamCallback;
import com.caldalio.http.connection.net.IGetYzHttpConnection;

/** The network layer's settings, given once by the app at its start. */
public class YzHttpConnection {
    public static Context context;
    public static final YzHttpConnection instance = new YzHttpConnection();

    private String netCachePath = "";
    private long netCacheSize;
    private String netErrorText = "";
    private BaseNetParamCallback paramCallback;
    private IGetYzHttpConnection iGetYzHttpConnection;

    public static YzHttpConnection getInstance() {
        return instance;
    }

    public void init(Context context, String cachePath, long cacheSize, String netErrorText, BaseNetParamCallback paramCallback) {
        // Prefers the application context, and falls back to the context given when that is null.
        YzHttpConnection.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.netCachePath = cachePath;
        this.netCacheSize = cacheSize;
        this.netErrorText = netErrorText;
        this.paramCallback = paramCallback;
    }

    public String getNetCachePath() {
        return netCachePath;
    }

    public long getNetCacheSize() {
        return netCacheSize;
    }

    /** The text shown when a request fails on the network. */
    public String getNetErrorText() {
        return netErrorText;
    }

    public BaseNetParamCallback getParamCallback() {
        return paramCallback;
    }

    public IGetYzHttpConnection getIGetYzHttpConnection() {
        return iGetYzHttpConnection;
    }

    public void setiGetYzHttpConnection(IGetYzHttpConnection iGetYzHttpConnection) {
        this.iGetYzHttpConnection = iGetYzHttpConnection;
    }
}
