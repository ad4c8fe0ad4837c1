/*
 * Sets up the shared app services by hand in a test activity and then shows the main fragment.
 * onCreate runs analytics setup before BaseActivity's onCreate. After that it initialises the
 * context, account data, image loading, permissions, preferences, routing, a host list fixed to
 * the test host and HTTP, and last starts the fragment obtained from the IProviderMain singleton.
 * initHttpConnect gives the HTTP layer a callback whose methods read device, account and locale
 * values each time they are asked, except the cert, which is built once and kept. The
 * loading-dialog hooks of BaseActivity do nothing here.
 */
package com.live.common;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.caldalio.ObfuseTableBase64;
import com.caldalio.analytics.AnalyticsManager;
import com.caldalio.analytics.mat.MTAHelper;
import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.constants.CommonConfig;
import com.caldalio.entity.http.BaseNetParamCallback;
import com.caldalio.http.connection.YzHttpConnection;
import com.caldalio.http.connection.hostmanager.HostBean;
import com.caldalio.http.connection.hostmanager.HostManager;
import com.caldalio.image.ImageLoaderHelper;
import com.caldalio.permission.manager.PermissionMananger;
import com.caldalio.utils.MD5Utils;
import com.caldalio.utils.SharedPrefUtils;
import com.caldalio.utils.SystemTool;
import com.live.common.base.BaseActivity;
import com.live.common.base.BaseApplication;
import com.live.common.helper.SingletonServiceHelper;
import com.live.common.provider.IProviderMain;
import com.live.common.provider.IProviderTest;
import com.live.common.util.DirManager;
import com.live.common.util.LogUtils;
import com.live.common.util.ResourceUtils;

/**
 * 功能描述：测试module
 */


public class ModuleActivity extends BaseActivity {

    /**
     * The four overrides below satisfy BaseActivity with empty bodies, so loading and keep-alive
     * requests have no visible effect in this activity.
     */
    @Override
    public void showLoading2() {

    }

    @Override
    public void updateLoadingDialog2Text(String text) {

    }

    @Override
    public void hideLoading2() {

    }

    @Override
    public void finishRemoveAlwaysKeep() {

    }

    @Override
    protected int getContainerId() {
        // Returned to BaseActivity as the container id; the view must be present in the layout
        // that getLayoutId returns.
        return R.id.yy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Analytics setup runs before super.onCreate, so it is already done when BaseActivity's
        // own onCreate code runs.
        initAnalytics(this.getApplication());
        super.onCreate(savedInstanceState);
        BaseApplication.setContext(ModuleActivity.this);
        // Set up early because the HTTP callback later reads cid, imsi, uid, token and other
        // values from AccountInfoUtils.
        AccountInfoUtils.initApplication(this);
        ImageLoaderHelper.init(new ImageLoaderHelper.Config()
                .defaultPlaceHolder(R.mipmap.square_holder1_1125)
                .defaultCirclePlaceHolder(R.mipmap.icon_module), getContext());
        PermissionMananger.getInstances().init(getContext());
        // AnalyticsManager.init is called here a second time, now with the flags true and false;
        // initAnalytics passed CommonConfig.DEBUG_MODE and true.
        AnalyticsManager.getInstance().init(this.getApplication(), true, false);
        SharedPrefUtils.init(getContext());
        ARouter.init(this.getApplication());
        // The host manager is first initialised with this activity and then limited to the single
        // host that HostBean.buildTest returns.
        HostManager.getInstance().initHostManager(this);
        HostManager.getInstance().setHostOnly(HostBean.buildTest());
        // Fresco is initialised here, after the first ImageLoaderHelper.init call above.
        intImageLoad();
        // Runs before initHttpConnect so the account fields the callback reads are prepared first.
        // getCert keeps whatever values it sees on its first call.
        AccountInfoUtils.initAccountWhileTestModule();
        initHttpConnect();
        // The main fragment is fetched through the IProviderMain singleton last, once routing,
        // account and network setup are done.
        startFragment(SingletonServiceHelper
                .getInstance()
                .getSingleton(IProviderMain.class)
                .getMainFragmentIntent());

    }

    private void initHttpConnect() {
        // The arguments are the http_cache directory path from DirManager, the number 5 * 1024 *
        // 1024 = 5,242,880, the net_error string, and the callback below.
        YzHttpConnection.getInstance().init(context,
                DirManager.getCacheFile("", "http_cache").getPath(), 5 * 1024 * 1024,
                ResourceUtils.getString(R.string.net_error),
                new BaseNetParamCallback() {
                    // Cache for getCert. It stays null until the first call and is then reused for
                    // the life of this callback.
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
                        // Built once from cid, driver id, os and app version, joined in that
                        // order, hashed to a 32-character MD5 string and then encoded. A later
                        // change to any of those four values does not show in the returned cert.
                        if (cert == null) {
                            cert = ObfuseTableBase64.encode(MD5Utils
                                    .getMD5Str32byte(
                                            getCid() +
                                                    getDriverid() +
                                                    getOs() +
                                                    getAppversion()));
                        }
                        return cert;
                    }

                    /**
                     * 返回app包名
                     */
                    @Override
                    public String getPkg() {
                        // A fixed package string, not read from the Context.
                        return "android.footseen";
                    }

                    /**
                     * 设备IMEI号
                     */
                    @Override
                    public String getImei() {
                        return AccountInfoUtils.getImei();
                    }

                    /**
                     * 国际化区域码
                     */
                    @Override
                    public String localecode() {
                        return AccountInfoUtils.orinLanguage;
                    }

                    /**
                     * 广告跟踪ID
                     */
                    @Override
                    public String getAdvertisingId() {
                        return AccountInfoUtils.getAdvertID();
                    }

                    /**
                     * 设备机型
                     * <p>
                     * Build.MODEL
                     */
                    @Override
                    public String getModel() {
                        return Build.MODEL;
                    }

                    /**
                     * 设备型号
                     * <p>
                     * Build.DEVICE
                     */
                    @Override
                    public String getDevice() {
                        return Build.DEVICE;
                    }

                    /**
                     * 设备品牌
                     * <p>
                     * Build.BRAND
                     */
                    @Override
                    public String getBrand() {
                        return Build.BRAND;
                    }

                    /**
                     * 引导程序版本
                     * <p>
                     * Build.BOOTLOADER
                     */
                    @Override
                    public String getBootloader() {
                        return Build.BOOTLOADER;
                    }

                    /**
                     * 手机制造商
                     * <p>
                     * Build.MANUFACTURER
                     */
                    @Override
                    public String getManufactruer() {
                        return Build.MANUFACTURER;
                    }

                    /**
                     * 应用程序分发渠道号
                     */
                    @Override
                    public String getPrchannel() {
                        return AccountInfoUtils.prchannel();
                    }

                    /**
                     * 当前用户的ID号
                     */
                    @Override
                    public String getUid() {
                        return AccountInfoUtils.getCurrentUid();
                    }

                    /**
                     * 当前用户的登录Token码
                     */
                    @Override
                    public String getToken() {
                        return AccountInfoUtils.getCurrentToken();
                    }

                    /**
                     * 返回用户当前选择的语言类型
                     */
                    @Override
                    public String currentLanguage() {
                        // Joining with an empty string turns the language value into its string
                        // form.
                        return AccountInfoUtils.getCurrentLanguage() + "";
                    }

                    @Override
                    public String getCurrentLarea() {
                        // 0 means no area and gives an empty string; otherwise the number comes
                        // back as text, so 3 gives "3". The getter is called twice, once to test
                        // and once to format.
                        return AccountInfoUtils.getLareaForRegisterLanguage() != 0 ? AccountInfoUtils.getLareaForRegisterLanguage() + "" : "";
                    }

                    /**
                     * 操作系统版本
                     */
                    @Override
                    public String getOsVersion() {
                        return SystemTool.getSystemVersion();
                    }
                });
    }


    private void intImageLoad() {
        Fresco.initialize(this);
        // Called with a default Config, after the call in onCreate that set the placeholders.
        ImageLoaderHelper.init(new ImageLoaderHelper.Config(), getContext());
    }


    private void initAnalytics(Application application) {
        // MTAHelper starts with the cid current at this point, which is before
        // AccountInfoUtils.initApplication runs in onCreate.
        AnalyticsManager.getInstance().init(application, CommonConfig.DEBUG_MODE, true);
        MTAHelper.INSTANCE.initMAT(application, AccountInfoUtils.getCid());
    }

    /**
     * Chooses between a test service's own settings and the default host setup. HostManager is
     * initialised here only when ARouter finds no IProviderTest, or when the service's
     * initServiceSettings returns false.
     */
    private void initHostManager(Context context) {
        // Field injection runs before the lookup, and the service is fetched by its interface
        // type.
        ARouter.getInstance().inject(this);
        IProviderTest testService = ARouter.getInstance().navigation(IProviderTest.class);
        if (testService == null) {
            LogUtils.i("没有找到测试服务");
        } else {
            LogUtils.i("测试服务装载成功");
            testService.initTestProvider();
        }
        boolean couldInit = false;
        if (testService != null) {
            couldInit = testService.initServiceSettings();
        }
        if (!couldInit) HostManager
                .getInstance()
                .initHostManager(context);

    }

    @Override
    protected int getLayoutId() {
        // activity_test is also registered in DataBinderMapperImpl, whose getDataBinder builds
        // ActivityTestBindingImpl for a root tagged layout/activity_test_0.
        return R.layout.activity_test;
    }
}
