package com.caldalio.http.connection.hostmanager;

import android.content.Context;

import com.caldalio.rx.ObservableWrapper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * The hosts the app talks to: the built-in release list, replaced by the list the server sends
 * ({@link #syncHostListOnline}) or by a single host ({@link #setHostOnly}). After
 * {@link #MAX_CONNECT_FAIL} failed requests in a row the next host of the list is used.
 * <p>
 * Setting: the system property {@value #HOST_PROPERTY} (a base URL such as http://127.0.0.1:8080)
 * makes that one address every host (api, cdn, web, pay, ...), read when HostManager is made, at
 * {@link #initHostManager} and in place of a host given to {@link #setHostOnly}; it is the test
 * host path that points the app at a local backend (a host list the server sends is still taken).
 */
public class HostManager {
    public static final String HOST_PROPERTY = "yz.host";
    static final int MAX_CONNECT_FAIL = 3;
    private static final HostManager instance = new HostManager();

    private List<HostBean> hosts = HostBean.buildReleaseHost();
    private int current;
    private int connectFailTime;
    private boolean testHost;

    private HostManager() {
        applySetting();
    }

    public static HostManager getInstance() {
        return instance;
    }

    public synchronized void initHostManager(Context context) {
        applySetting();
    }

    private void applySetting() {
        HostBean setting = settingHost();
        if (setting != null) {
            setHostOnly(setting);
        }
    }

    /** The host of the setting, or null when it is not set. */
    private static HostBean settingHost() {
        String setting = System.getProperty(HOST_PROPERTY);
        return setting == null || setting.isEmpty() ? null
                : new HostBean(setting, setting, setting, setting, setting, setting, setting);
    }

    public synchronized HostBean get() {
        return hosts.get(current);
    }

    /** Uses only this host; while the setting is in force, its host stays. */
    public synchronized void setHostOnly(HostBean host) {
        HostBean setting = settingHost();
        List<HostBean> only = new ArrayList<>();
        only.add(setting != null ? setting : host);
        use(only);
        testHost = setting != null || host.equals(HostBean.buildTest());
    }

    /** Takes the server's host list once it arrives; a failed or empty answer keeps the present list. */
    public void syncHostListOnline(ObservableWrapper<List<HostBean>> hostList) {
        hostList.getObservable().subscribeOn(Schedulers.io()).subscribe(list -> {
            if (list != null && !list.isEmpty()) {
                use(new ArrayList<>(list));
            }
        }, Throwable::printStackTrace);
    }

    public synchronized boolean isTestHost() {
        return testHost;
    }

    public synchronized void connectFail() {
        if (++connectFailTime >= MAX_CONNECT_FAIL) {
            connectFailTime = 0;
            current = (current + 1) % hosts.size();
        }
    }

    public synchronized void resetConnectFailTime() {
        connectFailTime = 0;
    }

    private synchronized void use(List<HostBean> list) {
        hosts = list;
        current = 0;
        connectFailTime = 0;
    }
}
