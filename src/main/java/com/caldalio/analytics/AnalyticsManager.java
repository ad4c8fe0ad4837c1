/*
 * Forwards app analytics events to several tracking SDKs through one lazily created instance. init
 * must run first: it keeps the application context that debugToast and getDriverId read, creates
 * the Tenjin instance that the purchase, resume, registration and logEvent2 methods call, and then
 * starts TalkingData, Flurry and TikTok. Each logging method sends to its own set of SDKs:
 * logEvent goes to Flurry only, logEvent2 to Tenjin, Facebook and TikTok, and the login, register
 * and launch helpers to TikTok and Flurry. In debug mode, several calls also show a short toast.
 */
package com.caldalio.analytics;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.caldalio.analytics.facebook.FacebookEventHelper;
import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.constants.CommonConfig;
import com.caldalio.utils.LogUtils;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.tenjin.android.TenjinSDK;
import com.tiktok.TikTokBusinessSdk;
import com.tiktok.appevents.base.EventName;
import com.tiktok.appevents.base.TTBaseEvent;

public class AnalyticsManager {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static AnalyticsManager instance;
    /**
     * Null until init runs.
     */
    private Context appContext;
    /**
     * Assigned only in init, so every method that dereferences it needs init to have run first.
     */
    private TenjinSDK tenjinSDK;

    public static AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    public Context getContext() {
        return appContext;
    }

    /**
     * isLOgEnable affects Flurry's own logging only. bIsGooglePlay only chooses the app store type
     * that is reported to Tenjin.
     */
    public void init(Context context, boolean isLOgEnable, boolean bIsGooglePlay) {
        // debugToast and getDriverId use this stored application context, not the caller's
        // context.
        appContext = context.getApplicationContext();
        String cid = AccountInfoUtils.getCid();
        tenjinSDK = TenjinSDK.getInstance(context, "YOUR_TENJIN_API_KEY");
        TalkingDataSDK.init(context, "YOUR_TALKINGDATA_APP_ID", cid, "");
        // Uncaught exceptions are reported only when the app is not in debug mode.
        TalkingDataSDK.setReportUncaughtExceptions(!CommonConfig.DEBUG_MODE);

        // 10 * 1000 gives 10,000 ms, so Flurry continues the same session if the app comes back
        // within ten seconds.
        FlurryAgent.Builder builder = new FlurryAgent.Builder()
                .withLogEnabled(isLOgEnable)
                .withCaptureUncaughtExceptions(true)
                .withContinueSessionMillis(10 * 1000)
                .withLogLevel(Log.VERBOSE);
        builder.build(context, AnalyticsConstants.FLURRY_API_KEY);

        if (bIsGooglePlay){
            tenjinSDK.setAppStore(TenjinSDK.AppStoreType.googleplay);
        }else{
            tenjinSDK.setAppStore(TenjinSDK.AppStoreType.other);
        }
        // The TikTok SDK is started last and gets the application context.
        tiktokSdk(appContext);
    }

    /**
     * Uses the package name as the app id. Startup is asynchronous, and its result is only logged
     * and toasted, so no other method waits for it.
     */
    private void tiktokSdk(Context context) {
        LogUtils.i("TikTok统计SDK 开始初始化");

        // Step 1）定制 SDK的配置
        TikTokBusinessSdk.TTConfig config = new TikTokBusinessSdk.TTConfig(context, "YOUR_TIKTOK_ACCESS_TOKEN") // 必选参数
                .setAppId(context.getPackageName()) // 必选参数，context.getPackageName() 代表包名
                .setTTAppId("YOUR_TIKTOK_APP_ID") // 必选参数，CommercialAppId
        ;

        /**
         * Step 2）启动 SDK
         * 第一个参数为 SDK配置，第二个参数为初始化结果回调。
         * 当 success回调时表示 SDK启动成功；
         * 当 fail回调时，表示启动 SDK失败，失败信息会输出到日志。
         */
        TikTokBusinessSdk.initializeSdk(config,new TikTokBusinessSdk.TTInitCallback() {
            @Override
            public void success() {
                LogUtils.i("成功初始化TikTok统计SDK");
                debugToast("成功初始化Tittok统计");
            }

            @Override
            public void fail(int i, String message) {
                LogUtils.i("TikTok统计SDK 初始化失败：" +i+" 错误信息："+message);
                debugToast("Tiktok统计触验证失败");

            }
        });

    }


    /**
     * The quantity is fixed at 1, so each call reports one unit at fPrice in strCurrency, along
     * with the transaction id and receipt.
     */
    public void sendPurchaseEvent(String strProductId, String strTransactionId, String strCurrency, double fPrice, String strReceipt) {
        tenjinSDK.transaction(strProductId, strCurrency, 1, fPrice, strTransactionId, strReceipt);
    }

    public void mainActivityOnResume() {
        tenjinSDK.connect();
    }

    /**
     * Unlike logEvent, this sends the same name to Tenjin, Facebook and TikTok (as a custom event)
     * and not to Flurry.
     */
    public void logEvent2(String eventName) {
        tenjinSDK.eventWithName(eventName);
        FacebookEventHelper.getInstance().log(eventName);
        TikTokBusinessSdk.trackTTEvent(
                TTBaseEvent.newBuilder(eventName).build()
        );
        debugToast("触发自定义事件："+eventName);
    }

    public void logEvent(String eventName) {
        FlurryAgent.logEvent(eventName);
    }

    /**
     * A null uid is ignored. TikTok identify receives only the uid, with its other three arguments
     * null.
     */
    public void setUid(String uid) {
        if(uid != null){
            FlurryAgent.setUserId(uid);
            TikTokBusinessSdk.identify(uid,null,null,null);
        }
    }

    /**
     * The current uid is joined to "" to make the AppsFlyer user id. The Facebook helper's
     * getLoginType converts loginType before it reaches AppsFlyer's registerLog.
     */
    public void logCompletedRegistrationEvent(Context context, int loginType) {
        AppsFlyserHelper.Companion.getInstance().setAppFlyersUcid(""+ AccountInfoUtils.getCurrentUid(),context);

        FacebookEventHelper.getInstance().logCompletedRegistrationEvent(loginType);
        AppsFlyserHelper.Companion.getInstance().registerLog(FacebookEventHelper.getInstance().getLoginType(loginType),context);
        tenjinSDK.eventWithName("account_register");
    }

    public void logRegister() {
        TikTokBusinessSdk.trackTTEvent(EventName.REGISTRATION);
        logEvent(FlutterEventKey.FLURRY_REGISTER);
        debugToast("触发统计 注册");

    }
    /**
     * Runs only in debug mode and uses appContext, so it needs init first.
     */
    private void debugToast(String message){
        if((CommonConfig.DEBUG_MODE)){
            Toast.makeText(appContext,message, Toast.LENGTH_SHORT).show();
        }

    }


    public void logLogin() {
        TikTokBusinessSdk.trackTTEvent(EventName.LOGIN);
        logEvent(FlutterEventKey.FLURRY_LOGIN);
        debugToast("触发统计 登录");

    }

    public void logRunApp() {
        logEvent(FlutterEventKey.FLURRY_OPEN);
        TikTokBusinessSdk.trackTTEvent(EventName.LAUNCH_APP);
        debugToast("触发统计 启动APP");

    }

    /**
     * Reads the device id from TalkingData using the stored application context.
     */
    public String getDriverId() {
        return TalkingDataSDK.getDeviceId(appContext);
    }
}
