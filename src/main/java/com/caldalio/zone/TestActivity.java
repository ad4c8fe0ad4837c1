/*
 * Boots the app's shared services in a standalone screen and then shows ZoneFragment for a fixed
 * user id. onCreate sets up analytics before the base class's onCreate runs. It then registers the
 * context and sets up account data, image loading, permissions, preferences, routing and a test
 * host. It configures the HTTP client next, and finally pushes the fragment into the container
 * given by getContainerId. The HTTP client gets an anonymous callback whose getters read device
 * and account values each time they are called; only the cert value is cached after its first
 * computation.
 */
package com.caldalio.zone;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.fragmentstack.FragmentIntent;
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
import com.caldalio.zone.fragment.ZoneFragment;
import com.live.common.base.BaseActivity;
import com.live.common.base.BaseApplication;
import com.live.common.util.DirManager;
import com.live.common.util.ResourceUtils;

public class TestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initAnalytics runs before super.onCreate, so analytics and the MTA helper are set up
        // with the Application before anything the base class does in its own onCreate.
        initAnalytics(getApplication());
        super.onCreate(savedInstanceState);
        // The activity itself, not the Application, is handed to BaseApplication as the shared
        // context.
        BaseApplication.setContext(this);
        AccountInfoUtils.initApplication(this);
        ImageLoaderHelper.init(new ImageLoaderHelper.Config()
                .defaultPlaceHolder(com.live.common.R.mipmap.square_holder1_1125)
                .defaultCirclePlaceHolder(com.live.common.R.mipmap.icon_module), getContext());
        PermissionMananger.getInstances().init(getContext());
        AnalyticsManager.getInstance().init(getContext(),true, false);
        SharedPrefUtils.init(getContext());
        ARouter.init(getApplication());
        // initHostManager runs before setHostOnly, so the manager is already set up when it is
        // given the single bean from HostBean.buildTest.
        HostManager.getInstance().initHostManager(this);
        HostManager.getInstance().setHostOnly(HostBean.buildTest());
        // Initializes Fresco and calls ImageLoaderHelper.init again, this time with a default
        // Config, after the placeholder-configured call above.
        intImageLoad();
        AccountInfoUtils.initAccountWhileTestModule();
        // The HTTP client is configured after the test host and the test account setup above have
        // run.
        initHttpConnect();
        // ZoneFragment receives one string argument, user_id, fixed here; startFragment places it
        // in the view whose id getContainerId returns.
        final FragmentIntent fragmentIntent = new FragmentIntent(ZoneFragment.class);
        fragmentIntent.putString("user_id", "129604");
        startFragment(fragmentIntent);
    }

    /**
     * Passes CommonConfig.DEBUG_MODE as the second init flag, and keys the MTA helper by the cid
     * that AccountInfoUtils holds at this point.
     */
    private void initAnalytics(Application application) {
        AnalyticsManager.getInstance().init(application, CommonConfig.DEBUG_MODE, false);
        MTAHelper.INSTANCE.initMAT(application, AccountInfoUtils.getCid());
    }

    /**
     * Fresco has to be initialized before Fresco-backed views such as FrescoImageView load images;
     * here it gets the activity as its context.
     */
    private void intImageLoad() {
        Fresco.initialize(this);
        com.caldalio.image.ImageLoaderHelper.init(new com.caldalio.image.ImageLoaderHelper.Config(), getContext());
    }

    @Override
    protected int getLayoutId() {
        // Layout that BaseActivity inflates for this screen.
        return R.layout.activity_test;
    }

    @Override
    protected int getContainerId() {
        // Id of the view in activity_test that serves as the fragment container for startFragment.
        return R.id.yy;
    }


    /**
     * Gives YzHttpConnection a cache directory named http1_cache, a cache size, a localized
     * network error string and a callback that supplies per-request parameters.
     */
    private void initHttpConnect() {
        // The size is 5L * 1024 * 1024 = 5,242,880 bytes; the L suffix makes the whole product a
        // long.
        YzHttpConnection.getInstance().init(context, DirManager.getCacheFile("", "http1_cache").getPath(), 5L * 1024 * 1024,
                ResourceUtils.getString(com.live.common.R.string.net_error), new BaseNetParamCallback() {

                    // Filled on the first getCert call and never cleared, so it keeps the cid,
                    // driver id and app version seen at that moment.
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
                    public String localecode() {
                        return AccountInfoUtils.orinLanguage;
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
                        if (cert == null) {
                            // Joins cid, driver id, the constant "android" and app version in that
                            // order, hashes the result with MD5Utils.getMD5Str32byte and encodes
                            // the hash with ObfuseTableBase64; Java string concatenation turns any
                            // null part into the text "null".
                            cert = ObfuseTableBase64.encode(MD5Utils.getMD5Str32byte(getCid() + getDriverid() + getOs() + getAppversion()));
                        }
                        return cert;
                    }

                    @Override
                    public String getPkg() {
                        // A fixed string, not read from the Context.
                        return "android.footseen";
                    }

                    @Override
                    public String getImei() {
                        return AccountInfoUtils.getImei();
                    }

                    @Override
                    public String getAdvertisingId() {
                        return AccountInfoUtils.getAdvertID();
                    }

                    @Override
                    public String getModel() {
                        // Model, device, brand, bootloader and manufacturer are read straight from
                        // android.os.Build on every call.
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
                        // Prepending "" turns whatever getCurrentLanguage returns into its string
                        // form, for example 2 becomes "2".
                        return "" + AccountInfoUtils.getCurrentLanguage();
                    }

                    @Override
                    public String getCurrentLarea() {
                        // A zero area is sent as an empty string and any other value as its
                        // decimal text, for example 86 gives "86"; the getter is called twice per
                        // call.
                        return (AccountInfoUtils.getLareaForRegisterLanguage() != 0) ? AccountInfoUtils.getLareaForRegisterLanguage() + "" : "";
                    }

                    @Override
                    public String getOsVersion() {
                        return SystemTool.getSystemVersion();
                    }

                });
    }
}
