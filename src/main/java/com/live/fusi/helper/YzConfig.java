/*
 * Starts the app-wide services at application start. start calls the private init steps in a fixed
 * order: routing, shared utilities, analytics, image loading, the HTTP client and the host list,
 * then sharing, debug inspection, push, sound and drawable caching. initHttpConnection gives the
 * HTTP client a callback that supplies device and account values for requests. It also gives hooks
 * for the client's response cache and for connection results, which go to HostManager.
 * initHostManager either leaves server setup to an optional test provider or fetches the server
 * list from the network.
 */
package com.live.fusi.helper;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.stetho.Stetho;
import com.caldalio.ObfuseTableBase64;
import com.caldalio.analytics.AnalyticsManager;
import com.caldalio.analytics.mat.MTAHelper;
import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.constants.CommonConfig;
import com.caldalio.entity.http.BaseNetParamCallback;
import com.caldalio.http.connection.YzHttpConnection;
import com.caldalio.http.connection.hostmanager.HostBean;
import com.caldalio.http.connection.hostmanager.HostManager;
import com.caldalio.http.connection.net.IGetYzHttpConnection;
import com.caldalio.image.FrescoImageLoader;
import com.caldalio.image.ImageLoaderHelper;
import com.caldalio.permission.manager.PermissionMananger;
import com.caldalio.rx.RxException;
import com.caldalio.share.ShareManager;
import com.caldalio.span.DrawableCacheHelper;
import com.caldalio.utils.MD5Utils;
import com.caldalio.utils.SharedPrefUtils;
import com.caldalio.utils.SystemTool;
import com.caldalio.utils.URLEncodeUtils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.live.common.helper.BuildConfigUtil;
import com.live.common.helper.SingletonServiceHelper;
import com.live.common.helper.SoundPoolManager;
import com.live.common.provider.IProviderHotData;
import com.live.common.provider.IProviderTest;
import com.live.common.util.CommonDirType;
import com.live.common.util.FileDirManager;
import com.live.common.util.LogUtils;
import com.live.common.util.ResourceUtils;
import com.live.fusi.R;
import com.live.fusi.biz_newer_tips.NewerTipsUtils;
import com.live.fusi.db.manager.HttpCacheManager;
import com.live.fusi.entity.db.Table;
import com.live.fusi.entity.net.AvailableServerBean;
import com.live.fusi.pakage.GeTuiHelper;
import com.live.fusi.util.StorageUtils;
import com.zxy.tiny.core.FileKit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class YzConfig {
    /**
     * Created by getInstance on its first call.
     */
    private static YzConfig instance;
    public static boolean userOffline = false;

    public static YzConfig getInstance() {
        if (instance == null) {
            instance = new YzConfig();
        }
        return instance;
    }

    /**
     * Runs once with the Application. ARouter is initialized first because initHostManager later
     * injects and navigates through it.
     */
    public void start(final Application context) {
        initARouter(context);
        initUtils(context);
        initAnalytics(context);
        initImageLoader(context);
        initHttpConnection(context);
        initHostManager(context);
        // The share module receives the app's temp directory and the public picture directory as
        // absolute paths.
        ShareManager.init(context, CommonConfig.DEBUG_MODE, StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_TEMP).getAbsolutePath(), StorageUtils
                .getPubDir(StorageUtils.PubDirType.COMMON_PICTURE).getAbsolutePath());
        // Stetho inspection is enabled only in debug builds.
        if (CommonConfig.DEBUG_MODE) {
            Stetho.initializeWithDefaults(context);
        }
        GeTuiHelper.INSTANCE.initializeGeTuiService();
        SoundPoolManager.INSTANCE.init();
        DrawableCacheHelper.getInstance().initCacheDir(StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_TEMP).getAbsolutePath());
    }

    private void initARouter(Application context) {
        // Logging and debug mode are turned on before init so that they already apply during
        // ARouter's own initialization.
        if (CommonConfig.DEBUG_MODE) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(context);
    }

    private void initHttpConnection(Context context) {
        // The response cache lives under api_cache with a size limit of 20971520 bytes, which is
        // 20 × 1024 × 1024 (20 MiB); the net_error string resource is also handed to the client.
        YzHttpConnection.getInstance().init(context, StorageUtils.getCacheFile("api_cache").getAbsolutePath(), 20971520L, ResourceUtils
                .getString(R.string.net_error), new BaseNetParamCallback() {
            // Cached cert value, filled on the first getCert call.
            private String cert;

            @Override
            public String getOs() {
                return "android";
            }

            @Override
            public String getCid() {
                return AccountInfoUtils.getCid();
            }

            @Override
            public String getImsi() {
                return AccountInfoUtils.getImsi();
            }

            @Override
            public String getDriverid() {
                return AnalyticsManager.getInstance().getDriverId();
            }

            @Override
            public String getAppversion() {
                return AccountInfoUtils.getAppversion();
            }

            @Override
            public String getCert() {
                // Computed only once, as the MD5 of cid, driver id, os and app version joined
                // together, then encoded with ObfuseTableBase64. Later changes to those values
                // don't update it.
                if (cert == null) {
                    cert = ObfuseTableBase64.encode(MD5Utils.getMD5Str32byte(getCid() + getDriverid() + getOs() + getAppversion()));
                }
                return cert;
            }

            @Override
            public String localecode() {
                return AccountInfoUtils.orinLanguage;
            }

            @Override
            public String getPkg() {
                return "android.footseen";
            }

            @Override
            public String getImei() {
                return AccountInfoUtils.getImei();
            }

            @Override
            public String getAdvertisingId() {
                // Returns whatever the background thread in initAnalytics has stored, which may
                // still be unset if that thread has not finished.
                return AccountInfoUtils.getAdvertID();
            }

            @Override
            public String getModel() {
                return Build.MODEL;
            }

            @Override
            public String getDevice() {
                return Build.DEVICE;
            }

            @Override
            public String getBrand() {
                return Build.BRAND;
            }

            @Override
            public String getBootloader() {
                return Build.BOOTLOADER;
            }

            @Override
            public String getManufactruer() {
                return Build.MANUFACTURER;
            }

            @Override
            public String getPrchannel() {
                return AccountInfoUtils.prchannel();
            }

            @Override
            public String getUid() {
                return AccountInfoUtils.getCurrentUid();
            }

            @Override
            public String getToken() {
                return AccountInfoUtils.getCurrentToken();
            }

            @Override
            public String currentLanguage() {
                // Appending an empty string turns the language value into a String.
                return AccountInfoUtils.getCurrentLanguage() + "";
            }

            @Override
            public String getCurrentLarea() {
                // An area value of 0 is sent as an empty string; any other value is sent as its
                // decimal text, so 86 becomes "86".
                return AccountInfoUtils.getLareaForRegisterLanguage() == 0 ? "" : AccountInfoUtils.getLareaForRegisterLanguage() + "";
            }

            @Override
            public String getOsVersion() {
                return SystemTool.getSystemVersion();
            }
        });

        YzHttpConnection.getInstance().setiGetYzHttpConnection(new IGetYzHttpConnection() {
            @Override
            public void saveCache(String key, String jsonData) {
                HttpCacheManager.getInstance().saveCache(key, jsonData);
            }

            @Override
            public String getCacheData(String cacheKey) {
                // Cached entries are stored encoded, so a hit is decoded with ObfuseTableBase64
                // and then URL-decoded. A missing entry or empty data returns null.
                Table.HttpCacheBean bean = HttpCacheManager.getInstance().getCacheByHttpKey(cacheKey);
                if (bean != null && !TextUtils.isEmpty(bean.getJsonData())) {
                    return URLEncodeUtils.decodeURL(ObfuseTableBase64.doDecode(bean.getJsonData()));
                } else {
                    return null;
                }
            }

            @Override
            public void onConnectFail() {
                // Connection failures and successes are forwarded to HostManager's connectFail and
                // resetConnectFailTime.
                HostManager.getInstance().connectFail();
            }

            @Override
            public void onConnectSuccess() {
                HostManager.getInstance().resetConnectFailTime();
            }
        });
    }

    private void initHostManager(Context context) {
        // Injects this object through ARouter, then looks up the optional test provider; a null
        // result means no such provider is registered.
        ARouter.getInstance().inject(this);
        IProviderTest providerTest = ARouter.getInstance().navigation(IProviderTest.class);
        if (providerTest == null) {
            LogUtils.i("没有找到测试服务");
        } else {
            LogUtils.i("测试服务装载成功");
            providerTest.initTestProvider();
        }

        // The normal host setup runs when there is no test provider or when its
        // initServiceSettings returns false; a true result leaves host configuration to the test
        // provider.
        if (providerTest == null || !providerTest.initServiceSettings()) {
            HostManager.getInstance().initHostManager(context);
            // A response without data becomes an RxException, so the sync stream errors. Otherwise
            // each server entry becomes one HostBean built from its api, cdn, web, pay, bigCdn,
            // openUrl and subCdn values, in that order.
            HostManager.getInstance().syncHostListOnline(com.live.fusi.net.HttpUtils.getAvailableServer().map(res -> {
                if (!res.httpRequestHasData()) {
                    throw new RxException(res.getDetail(context));
                } else {
                    List<HostBean> hostBean = new ArrayList<>();
                    for (AvailableServerBean.ServersEntity entity : res.servers) {
                        hostBean.add(new HostBean(entity.api,entity.cdn,entity.web,entity.pay,entity.bigCdn,entity.openUrl,entity.subCdn));
                    }
                    LogUtils.debug("hostBean+++++" + hostBean);
                    return hostBean;
                }
            }));
        }


    }

    private void initImageLoader(Application application) {
        // Fresco is initialized before ImageLoaderHelper, which is set up with default square and
        // circle placeholder images.
        FrescoImageLoader.INSTANCE.init(application);
        ImageLoaderHelper.init(new ImageLoaderHelper.Config().defaultPlaceHolder(R.mipmap.square_holder1_1125).defaultCirclePlaceHolder(R.mipmap.circle_holder1_480),
                application);
    }

    private void initAnalytics(final Application context) {
        // The advertising id is fetched on its own thread because the Play services call blocks
        // and may not run on the main thread. On any of the three caught exceptions, the error is
        // only printed and the id stays unset.
        new Thread() {
            public void run() {
                try {
                    String advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                    AccountInfoUtils.setAdvertID(advertisingId);
                    LogUtils.i("当前的设备号:" + advertisingId);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                }

            }
        }.start();
        // Analytics starts at once, without waiting for the advertising id thread.
        AnalyticsManager.getInstance().init(context, CommonConfig.DEBUG_MODE, BuildConfigUtil.isGooglePlay());
        // The cid comes from AccountInfoUtils, which initUtils set up earlier in start.
        MTAHelper.INSTANCE.initMAT(context, AccountInfoUtils.getCid());
    }

    private void initUtils(Context context) {
        // Sets up shared helpers, including SharedPrefUtils and AccountInfoUtils, that the later
        // steps in start and the HTTP callbacks call into.
        PermissionMananger.getInstances().init(context);
        SharedPrefUtils.init(context);
        // Resolves the hot-data provider through SingletonServiceHelper and initializes it with
        // the context.
        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).init(context);
        FileDirManager.init(context);
        FileKit.init(context);
        AccountInfoUtils.initApplication(context);
        NewerTipsUtils.getInstance().init(context);
    }
}
