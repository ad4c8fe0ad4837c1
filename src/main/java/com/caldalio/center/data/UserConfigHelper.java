/*
 * Fetches two pieces of server data and caches them. The user config goes in the static field
 * config, shared by every caller. The user-right info goes in respSyncUserRightInfo on the lazily
 * made instance. Callers either read config through getConfig, which may return null while a
 * request is running, or pass a ConfigGetterListener that is queued in listeners. startSyncConfig
 * runs at most one config request at a time, guarded by isGettingData. When a request ends,
 * callbackSuccess or callbackFailed tells each queued listener once and then empties the queue.
 */
package com.caldalio.center.data;

import com.caldalio.center.data.http.DataCenterHttpUtils;
import com.caldalio.constants.CommonConfig;
import com.caldalio.entity.hotdata.entity.RespUserConfig;
import com.caldalio.entity.webview.RespSyncUserRightInfo;
import com.caldalio.http.connection.HttpRxCallbackSubscriber;
import com.caldalio.http.connection.RxCallbackSubscriber;
import com.caldalio.rx.ObservableWrapper;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.ReentrantLock;

public class UserConfigHelper {
    public static RespUserConfig config;
    public RespSyncUserRightInfo respSyncUserRightInfo;
    private static UserConfigHelper configHelper;
    private ReentrantLock lock = new ReentrantLock();

    private ConcurrentLinkedQueue<ConfigGetterListener> listeners = new ConcurrentLinkedQueue<>();
    private boolean isLoading = false;
    private boolean isGettingData = false;

    /**
     * Created on first call; the null check is not synchronized.
     */
    public static UserConfigHelper getInstance() {
        if (configHelper == null) {
            configHelper = new UserConfigHelper();
        }
        return configHelper;
    }

    @SuppressWarnings("unchecked")
    public ObservableWrapper<RespSyncUserRightInfo> syncLiveRightResult() {
        return DataCenterHttpUtils.syncUserRightInfo();
    }

    /**
     * Answers from the cache when respSyncUserRightInfo is set. Otherwise it requests the data and
     * caches a success. On failure it passes null to cl without caching, so a later call asks the
     * server again. Calls made before the first reply each start their own request.
     */
    public void getSyncUserRightInfo(SyncUserRightInfoCallback cl) {
        if (respSyncUserRightInfo == null) {
            syncLiveRightResult().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSyncUserRightInfo>() {
                @Override
                public void onSuccess(RespSyncUserRightInfo syncUserRightInfo) {
                    UserConfigHelper.this.respSyncUserRightInfo = syncUserRightInfo;
                    cl.onResult(syncUserRightInfo);
                }

                @Override
                public void onFailed(Throwable e) {
                    super.onFailed(e);
                    cl.onResult(null);
                }
            });
        } else {
            cl.onResult(respSyncUserRightInfo);
        }
    }

    public interface SyncUserRightInfoCallback {
        void onResult(RespSyncUserRightInfo respSyncUserRightInfo);
    }

    private UserConfigHelper() {
    }

    /**
     * Returns whatever is cached. The first call returns null and only starts a sync with no
     * listener, so callers must handle null.
     */
    public RespUserConfig getConfig() {
        if (config == null) {
            startSyncConfig(null);
        }
        return config;
    }

    /**
     * If config is cached, the listener is called at once on the caller's thread. Otherwise it is
     * queued and called when the request ends. listener may be null only while config is null.
     */
    public static UserConfigHelper getUserConfig(ConfigGetterListener listener) {

        if (config == null) {
            getInstance().startSyncConfig(listener);
        } else {
            listener.onSuccess(config);
        }
        return getInstance();
    }

    public RespUserConfig.CueEntity getRoomServiceCue(String defaultContent) {
        RespUserConfig conf = getConfig();
        if (conf != null && conf.cue != null) {
            return conf.cue;
        } else {
            // This is the fallback when no config or no cue exists. content is set to
            // defaultContent and tips to a fresh empty TipsEntity, so callers can read tips
            // without a null check.
            RespUserConfig.CueEntity entity = new RespUserConfig.CueEntity();
            entity.content = defaultContent;
            entity.tips = new RespUserConfig.CueEntity.TipsEntity();
            return entity;
        }
    }

    public synchronized void startSyncConfig(ConfigGetterListener listener) {
        // A listener joins the queue even while a request is running. It then gets the result of
        // that request instead of starting a second one.
        if (listener != null) {
            listeners.add(listener);
        }
        if (isGettingData) {
            return;
        }
        isGettingData = true;
        DataCenterHttpUtils.requestUserConfig().subscribeUiHttpRequest(new RxCallbackSubscriber<RespUserConfig>() {

            @Override
            public void onSuccess(RespUserConfig respUserConfig) {
                // A reply can arrive and still report failure. In that case config stays as it was
                // and the listeners get onFail.
                if (respUserConfig.httpRequestSuccess()) {
                    UserConfigHelper.config = respUserConfig;
                    // The override is applied to the object just stored in config, so later
                    // readers of config also see coverAutoPlaySwitch set to 1.
                    if (CommonConfig.DEBUG_MODE) {
                        respUserConfig.coverAutoPlaySwitch = 1;
                    }
                    UserConfigHelper.this.callbackSuccess(respUserConfig);
                } else {
                    UserConfigHelper.this.callbackFailed();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The flag is cleared only here, so startSyncConfig cannot start another request
                // until this one has completed.
                UserConfigHelper.this.isGettingData = false;
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                UserConfigHelper.this.callbackFailed();
            }

        });
    }

    /**
     * Synchronized on the same object as startSyncConfig. So no listener can be added between the
     * loop and clear() and then be dropped without a call.
     */
    private synchronized void callbackSuccess(RespUserConfig config) {
        for (ConfigGetterListener listener : listeners) {
            listener.onSuccess(config);
        }
        listeners.clear();
    }

    private synchronized void callbackFailed() {
        for (ConfigGetterListener listener : listeners) {
            listener.onFail();
        }
        listeners.clear();
    }

    public interface ConfigGetterListener {

        void onSuccess(RespUserConfig respUserConfig);

        void onFail();
    }
}
