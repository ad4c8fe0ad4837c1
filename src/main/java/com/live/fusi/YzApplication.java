/*
 * Prepares the process when the app starts. attachBaseContext gives each secondary process its own
 * WebView data folder, loads saved settings and language, and attaches a context adjusted to the
 * stored language. onCreate then starts analytics, the blacklist sync, chat, beauty and push
 * helpers. Setup tied to the logged-in user runs only in the main process, which is recognized by
 * a process name equal to the package name. A global RxJava handler filters errors that no
 * subscriber received, and onLowMemory drops Glide's in-memory images.
 */
package com.live.fusi;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.bumptech.glide.Glide;
import com.caldalio.Basic;
import com.caldalio.analytics.AppsFlyserHelper;
import com.caldalio.analytics.YzLogReporter;
import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.center.data.SettingManager;
import com.caldalio.constants.CommonConfig;
import com.caldalio.ext.ExManager;
import com.caldalio.http.connection.net.BaseHttpUtilsKt;
import com.caldalio.lib.bytedance.beauty.BeautyHelper;
import com.caldalio.lib.bytedance.beauty.ByteDanceSdkHelper;
import com.caldalio.span.html.Html2Helper;
import com.caldalio.utils.SystemTool;
import com.caldalio.wechat.WeChat;
import com.google.firebase.FirebaseApp;
import com.igexin.sdk.IUserLoggerInterface;
import com.igexin.sdk.PushManager;
import com.live.common.base.BaseApplication;
import com.live.common.helper.BuildConfigUtil;
import com.live.common.helper.FirstRunHelper;
import com.live.common.helper.LanguageHelper;
import com.live.common.util.LogUtils;
import com.live.fusi.helper.AccountManager;
import com.live.fusi.helper.SyncBlacklistHelper;
import com.live.fusi.helper.YzConfig;
import com.live.fusi.helper.live.ResourceHelper;
import com.live.fusi.ui.biz.chat.proxy.SingleChatUtils;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;

public class YzApplication extends BaseApplication {

    public static boolean RESTART_OR_RELOGIN = true;
    public static boolean isForeground = false;
    public static final int LOGIN_STATE_LOADING = -1;
    public static final int LOGIN_STATE_AUTO_LOGIN_COMPLETE = 1;
    public static final int LOGIN_STATE_AUTO_LOGIN_FAIL = 2;
    /**
     * loginState starts at LOGIN_STATE_LOADING (-1); the other two states are 1 and 2, so a value
     * of 0 matches none of them.
     */
    public static int loginState = LOGIN_STATE_LOADING;


    @Override
    protected void attachBaseContext(Context base) {
        // setDataDirectorySuffix exists only from API 28 (P), and Android does not allow two
        // processes to share one WebView data directory, so each process other than the main one
        // gets its own suffix.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            // Secondary processes need their own WebView data directory suffix
            String strProcessName = SystemTool.getCurProcessName(base);
            if(!android.text.TextUtils.isEmpty(strProcessName)
                && !strProcessName.equals(base.getPackageName()) ){
                // The suffix may not contain path separators, so a colon is replaced with an
                // underscore; for example, a process named pkg:remote uses the suffix pkg_remote.
                if (strProcessName.contains(":"))
                    strProcessName = strProcessName.replace(":","_");
                try {
                    // This call must happen before any WebView is created in the process, which is
                    // why it runs first in attachBaseContext; if it comes too late it throws, and
                    // the exception is only printed.
                    WebView.setDataDirectorySuffix(strProcessName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        SettingManager.getInstance().initConfig(base);
        LanguageHelper.getInstance().init(base);
        Basic.INSTANCE.init(this);
        // super is attached with getAppContext, which is read only after setContext has been given
        // the context wrapped for the stored language, not with the raw base.
        setContext(LanguageHelper.getInstance().attachBaseContext(base, SettingManager.getInstance().getLanguage()));
        super.attachBaseContext(getAppContext());
        commonHandler = new Handler(base.getMainLooper());
        MultiDex.install(getAppContext());
        Html2Helper.INSTANCE.setApplication(this);
    }

    public static Context getAppContext() {
        return Companion.getAppContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        LogUtils.i("FirebaseApp onCreate");
        FirebaseApp.initializeApp(this);
        WeChat.INSTANCE.regToWx(this);
        ExManager.INSTANCE.setApplication(this);
        YzConfig.getInstance().start(this);
        // User-bound setup needs initLogin to return true and this process to be the main one, and
        // the HTTP utilities receive the current uid before tryAutoLogin starts.
        if (AccountManager.getInstance().initLogin() && SystemTool.getCurProcessName(getAppContext()).equals(getAppContext().getPackageName()) ) {
            BaseHttpUtilsKt.Companion.initHttpUtils(AccountInfoUtils.getCurrentUid());
            tryAutoLogin();
        }
        FirstRunHelper.INSTANCE.onApplicationCreate(this);
        // The crash handler is installed only in debug mode or when debug log upload is enabled.
        if (CommonConfig.DEBUG_MODE || BuildConfigUtil.uploadDebugLog()) {
            YzCrashHandler.getInstance().init(YzApplication.getAppContext());
        }
        SingleChatUtils.instance().init(YzApplication.getAppContext());
        ByteDanceSdkHelper.INSTANCE.init(this, ResourceHelper.rootDir());
        BeautyHelper.INSTANCE.initBeauty(this,
                ResourceHelper.getModelDir(this),
                ResourceHelper.getComposePath(this),
                ResourceHelper.getLicensePath(this),
                new File(ResourceHelper.getFilterPath(getAppContext())));
        setRxJavaErrorHandler();
        YzLogReporter.INSTANCE.logNormal("0_0", null, null);
        YzLogReporter.application = this;
        AppsFlyserHelper.Companion.getInstance().init(this);
        if (CommonConfig.DEBUG_MODE) {
            PushManager.getInstance().setDebugLogger(this, new IUserLoggerInterface() {
                @Override
                public void log(String s) {
                    LogUtils.debug("GeTuiHelper", s);
                }
            });
        }
    }

    /**
     * Only starts the blacklist sync; this method makes no login call itself.
     */
    private void tryAutoLogin() {
        SyncBlacklistHelper.INSTANCE.startSync();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        // Frees Glide's in-memory cache when the system reports low memory; disk caches are left
        // as they are.
        Glide.get(getAppContext()).clearMemory();
    }

    private void setRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler(e -> {
            // RxJava wraps errors that have no subscriber to receive them in
            // UndeliverableException, and unwrapping it lets the checks below see the real cause.
            // Without this handler, RxJava 2 passes such errors to the thread's uncaught handler,
            // which crashes the app.
            if (e instanceof UndeliverableException) {
                e = e.getCause();
            }
            if ((e instanceof IOException)) {
                // fine, irrelevant network problem or API that throws on cancellation
                return;
            }
            if (e instanceof InterruptedException) {
                // fine, some blocking code was interrupted by a dispose call
                return;
            }
            // Errors from faulty code are still sent to the thread's uncaught handler, so they
            // crash the app just as they would without a custom handler.
            if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
                // that's likely a bug in the application
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                return;
            }
            if (e instanceof IllegalStateException) {
                // that's a bug in RxJava or in a custom operator
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                return;
            }
            // Any other type is only logged and printed, and the app keeps running.
            LogUtils.i("Undeliverable exception received, not sure what to do:" + e);
            e.printStackTrace();
        });
    }

}
