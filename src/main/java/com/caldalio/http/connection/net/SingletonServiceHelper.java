package com.caldalio.http.connection.net;

/**
 * The network layer's name for the app's provider registry; answers what
 * com.live.common.helper.SingletonServiceHelper answers.
 */
public class SingletonServiceHelper {
    public static final SingletonServiceHelper instance = new SingletonServiceHelper();

    public static SingletonServiceHelper getInstance() {
        return instance;
    }

    public <T> T getSingleton(Class<T> service) {
        return com.live.common.helper.SingletonServiceHelper.getInstance().getSingleton(service);
    }
}
