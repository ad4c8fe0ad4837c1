package com.caldalio.http.connection.net;

/** What the app gives the network layer: the response cache and the news of each request's outcome. */
public interface IGetYzHttpConnection {
    void saveCache(String key, String jsonData);

    String getCacheData(String cacheKey);

    void onConnectFail();

    void onConnectSuccess();
}
