/*
 * Turns a requested provider interface into one shared implementation object. It finds the
 * interface's binary name in PROVIDERS, loads the paired class by reflection, builds it with its
 * no-argument constructor, calls init with the application context, and caches the result by
 * Class. getSingleton is synchronized on the one shared instance, so two threads asking first at
 * the same moment still get one object. A missing implementation class gives null and is not
 * cached, so each later call tries again.
 */
package com.live.common.helper;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.live.common.util.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's provider registry: each provider interface that the code looks up is answered by the
 * one implementation the app has, created on first use, given the application context through
 * init, and kept. An interface without an implementation, or whose implementation is not in this
 * build, answers null.
 */
public class SingletonServiceHelper {
    /**
     * Each row is {interface name, implementation name}; row[0] is compared with Class.getName(),
     * so nested types must be written with '$'. The first matching row wins.
     */
    private static final String[][] PROVIDERS = {
            {"com.live.common.provider.IProviderApp", "com.live.fusi.AppProvider"},
            {"com.caldalio.http.connection.INetApp", "com.live.fusi.NetProvider"},
            {"com.live.common.provider.IProviderZone", "com.live.fusi.ZoneProvider"},
            {"com.live.common.provider.IProviderFriend", "com.live.fusi.FriendProvider"},
            {"com.live.common.provider.IProviderCall", "com.live.fusi.helper.vchat.CallProvider"},
            {"com.live.common.provider.IProviderHotData", "com.caldalio.hot.data.HotDataProvider"},
            {"com.live.common.provider.IProviderRoom", "com.live.fusi.helper.live.RoomProvider"},
            {"com.live.common.provider.IProviderMain", "com.caldalio.main.MainProvider"},
            {"com.live.common.provider.IProviderMoment", "com.caldalio.post.MomentProvider"},
            {"com.live.common.provider.IProviderWebView", "com.caldalio.webview.WebViewProvider"},
    };

    public static final SingletonServiceHelper instance = new SingletonServiceHelper();

    /**
     * Keyed by the requested Class; only non-null results are stored, and only under
     * getSingleton's lock.
     */
    private final Map<Class<?>, Object> singletons = new HashMap<>();

    public static SingletonServiceHelper getInstance() {
        return instance;
    }

    /**
     * create runs while the lock is held, so a provider's init that looks up another provider on
     * the same thread re-enters the lock without waiting.
     */
    public synchronized <T> T getSingleton(Class<T> service) {
        Object singleton = singletons.get(service);
        if (singleton == null) {
            singleton = create(service.getName());
            if (singleton != null) {
                singletons.put(service, singleton);
            }
        }
        // cast lets null pass through, and throws ClassCastException when the registered class
        // does not implement the requested interface.
        return service.cast(singleton);
    }

    private static Object create(String serviceName) {
        for (String[] provider : PROVIDERS) {
            if (provider[0].equals(serviceName)) {
                try {
                    IProvider singleton = (IProvider) Class.forName(provider[1]).getDeclaredConstructor().newInstance();
                    singleton.init(ResourceUtils.getApplicationContext());
                    return singleton;
                } catch (ClassNotFoundException e) {
                    return null;
                } catch (ReflectiveOperationException e) {
                    // Any other failure, such as no reachable no-argument constructor or a
                    // constructor that throws, stops the app instead of answering null.
                    throw new IllegalStateException(e);
                }
            }
        }
        // The interface has no row.
        return null;
    }
}
