/*
 * Base activity for data-bound MVP screens. Before the platform onCreate runs, it applies the
 * stored language. It then inflates the layout, obtains the model and presenter, links them, and
 * finishes with the initView hook. Most lifecycle callbacks are forwarded to the presenter when
 * one exists. onResume and onStop compare the app's foreground state against the static
 * isForeground flag, so foreground/background hooks and reports fire only on a real change.
 * Dialogs are routed through a per-class DialogManger. Activity and permission results are relayed
 * down the whole fragment tree to any BaseFlutterFragment.
 */
package com.live.common.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.allen.fragmentstack.RootActivity;
import com.caldalio.analytics.YzLogReporter;
import com.caldalio.analytics.mat.MTAHelper;
import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.center.data.SettingManager;
import com.caldalio.entity.eventbus.OnAppForegroundChangeEvent;
import com.caldalio.lib.ui.FireflyUi;
import com.caldalio.lib.ui.dialog.CustomDialog;
import com.caldalio.lib.ui.dialog.YzDialogInterface;
import com.caldalio.utils.ClassUtils;
import com.caldalio.utils.SystemTool;
import com.live.common.helper.DialogManger;
import com.live.common.helper.FirstRunHelper;
import com.live.common.helper.LanguageHelper;
import com.live.common.helper.LanguageUtils;
import com.live.common.ui.widget.dialog.ButtonLoadingDialog;
import com.live.common.util.LogUtils;
import com.live.common.util.ResourceUtils;
import com.live.fusi.lib_event_bus.EventBus;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;

public abstract class BaseActivity<T extends ViewDataBinding, M extends BaseModel, P extends BasePresenter>
        extends RootActivity implements BaseView {
    /**
     * Static, so every subclass instance shares one last-seen foreground state. It starts false,
     * so the first onResume that finds the app in the foreground counts as a transition and fires
     * the foreground hook and report.
     */
    public static boolean isForeground = false;
    protected M model;
    protected P presenter;
    /**
     * Assigned only after super.onCreate in onCreate, so it is null during attachBaseContext and
     * the earlier part of onCreate.
     */
    protected FragmentActivity context;
    protected T binding;
    protected CustomDialog dialog;
    private ButtonLoadingDialog btnDialog;
    private DialogManger dialogManger;
    private boolean isDestroy;
    /**
     * While true, dispatchTouchEvent and onKeyDown return true without calling super. Touches and
     * key-downs are consumed before any view sees them.
     */
    private boolean interceptAllUserEvent;
    public void interceptAllUserEvent(boolean intercept){
        interceptAllUserEvent = intercept;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if(interceptAllUserEvent){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Has an effect only on API 34 and above, where it makes the window's content fit inside the
     * system bars instead of drawing behind them.
     */
    public static void forceDisableEdgeToEdge(Window window) {
        if (Build.VERSION.SDK_INT >= 34) {
            WindowCompat.setDecorFitsSystemWindows(window, true);
            ViewCompat.getWindowInsetsController(window.getDecorView());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the decor view is already set to fit system windows when
        // the content is laid out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(true);
        }
        // The analytics and language setup happens before super.onCreate, so resources used while
        // the activity is being created already reflect the chosen language.
        MTAHelper.INSTANCE.initMAT(this.getApplication(),
                AccountInfoUtils.getCid());
        MTAHelper.INSTANCE.onActivityCreate(this);
        dialogManger = new DialogManger(getClass().getSimpleName());
        LanguageHelper.getInstance().loadLanguage(SettingManager.getInstance().getLanguage(), this);
        LanguageHelper.log("activity " + getClass().getSimpleName() + " 創建的context-》" + context);
        // ResourceUtils is given an application-level context localized to the current locale, not
        // this activity. onDestroy later calls releaseContext with this activity.
        ResourceUtils.setContext(LanguageUtils.createNewLocalContext(
                BaseApplication.Companion.getAppContext(),
                LanguageHelper.getInstance().getCurrentLocal()));
        super.onCreate(savedInstanceState);
        isDestroy = false;
        context = this;
        // A non-positive layout id skips setContentView entirely; binding then stays null and the
        // subclass must build its own content.
        if (getLayoutId() > 0) {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
        }
        BaseApplication.addActivity(this);
        // Order matters here. The model and presenter are created first, then initPresenter runs,
        // then setMV hands the presenter its model and this view. Only after that do the
        // presenter's onCreate calls run. Both onCreate overloads are invoked in sequence, the
        // second also passing isTaskRoot(), so a presenter sees two create calls.
        initModelPresenter();
        if (presenter != null) {
            initPresenter();
            presenter.setMV(model, this);
            presenter.onCreate(getIntent().getExtras(), savedInstanceState);
            presenter.onCreate(getIntent().getExtras(), savedInstanceState, isTaskRoot());
        }
        // initView runs last, after the presenter has been created. It also runs when no presenter
        // exists.
        initView(savedInstanceState);
    }

    protected abstract int getLayoutId();

    /**
     * 自定义初始化,该方法在Presenter.setMV/onCreate之前调用
     */
    protected void initPresenter() {
    }

    /**
     * Subclasses may override this to supply their own instances. If the presenter ends up null,
     * every presenter call in this class is skipped. The casts are unchecked, so a wrong type
     * surfaces only where the field is used as M or P.
     */
    protected void initModelPresenter() {
        model = (M) ClassUtils.get(this, 1);
        presenter = (P) ClassUtils.get(this, 2);
    }

    /**
     * 自定义初始化,该方法在Presenter.onCreate之后调用
     */
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // This runs before onCreate. The stored language is applied to the base context, and the
        // localized cancel and confirm strings from that context become FireflyUi's default dialog
        // button texts.
        Context c = LanguageHelper.getInstance()
                .attachBaseContext(newBase, SettingManager.getInstance().getLanguage());
        LanguageHelper.logLanguage(c, "attachBaseContext");
        FireflyUi.INSTANCE.updateDefaultUiText(c.getResources().getString(com.live.common.R.string.cancel),c.getResources().getString(com.live.common.R.string.confirm));
        super.attachBaseContext(c);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        if(interceptAllUserEvent){
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only logs font scale, density and keyboard state, then delegates unchanged.
     */
    @Override
    public Context createConfigurationContext(@NonNull Configuration overrideConfiguration) {
        LogUtils.i(
                getClass().getSimpleName() + " Activity createConfigurationContext fontScale" + overrideConfiguration.fontScale);
        LogUtils.i(
                getClass().getSimpleName() + " Activity createConfigurationContext densityDpi" + overrideConfiguration.densityDpi);
        LogUtils.i(
                getClass().getSimpleName() + " Activity createConfigurationContext hardKeyboardHidden" + overrideConfiguration.hardKeyboardHidden);
        return super.createConfigurationContext(overrideConfiguration);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.i(
                getClass().getSimpleName() + " Activity onConfigurationChanged fontScale" + newConfig.fontScale);
        LogUtils.i(
                getClass().getSimpleName() + " Activity onConfigurationChanged densityDpi" + newConfig.densityDpi);
        LogUtils.i(
                getClass().getSimpleName() + " Activity onConfigurationChanged hardKeyboardHidden" + newConfig.hardKeyboardHidden);
    }


    /**
     * The presenter receives only the new intent's extras. The activity's own getIntent() is not
     * replaced here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (presenter != null) {
            presenter.onNewIntent(intent.getExtras());
        }
    }

    @Override
    protected int getContainerId() {
        // A container id of 0 is reported to RootActivity.
        return 0;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The locale is reapplied on every start, before the presenter's onStart, so returning
        // from another screen restores the chosen language.
        fixResumeMetar();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    /**
     * This sets the JVM default Locale and writes the current locale into this activity's resource
     * configuration, both as a list and as the single locale. It then pushes the configuration
     * back through updateConfiguration so string lookups resolve in that language.
     */
    private void fixResumeMetar() {
        Locale.setDefault(LanguageHelper.getInstance().getCurrentLocal());
        LocaleList list = new LocaleList(LanguageHelper.getInstance().getCurrentLocal());
        getContext().getResources().getConfiguration().setLocales(list);
        getContext().getResources().getConfiguration()
                .setLocale(LanguageHelper.getInstance().getCurrentLocal());
        getContext().getResources().updateConfiguration(
                getContext().getResources().getConfiguration(),
                getContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
        // This event is posted on every onStop that finds the app not in the foreground, whether
        // or not the shared flag changes.
        if (!SystemTool.isAppOnForeground(BaseActivity.this)) {
            EventBus.get().post(new OnAppForegroundChangeEvent(false));
        }
        // The transition check uses the application context and the shared flag. For example, when
        // A opens B, the order is A onPause, B onResume, then A onStop. B's onResume finds the app
        // in the foreground, which matches the flag (true), so nothing fires. A's onStop then also
        // sees true, so no background report is sent.
        boolean isAppForeground = SystemTool.isAppOnForeground(BaseApplication.Companion.getAppContext());
        if (isAppForeground != isForeground) {
            com.caldalio.utils.LogUtils.i("onStop:当前是否在前台：" + isAppForeground);
            isForeground = isAppForeground;
            isInForeground(isAppForeground);
            if (!isForeground) {
                FirstRunHelper.INSTANCE.onBackground();
            }
            // "0_3" is logged for foreground and "0_2" for background.
            YzLogReporter.INSTANCE.logNormal(
                    isAppForeground ? "0_3"
                            : "0_2", null, null);

        }
    }

    /**
     * Called only when the shared foreground flag actually changes, from either onResume or
     * onStop.
     */
    protected void isInForeground(Boolean isForeground) {
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onDetachView(IConstraintViewProxy presenter) {

    }

    @Override
    public void bindProxyView(IConstraintViewProxy presenter) {
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (presenter != null) {
            presenter.onRestoreInstance(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (presenter != null) {
            presenter.onSaveInstanceState(outState);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) presenter.onResume();

        // As in onStop, this event fires on every resume in the foreground, independent of the
        // transition check below.
        if (SystemTool.isAppOnForeground(BaseActivity.this)) {
            EventBus.get().post(new OnAppForegroundChangeEvent(true));
        }

        boolean isAppForeground = SystemTool.isAppOnForeground(BaseApplication.Companion.getAppContext());
        if (isAppForeground != isForeground) {
            isForeground = isAppForeground;
            isInForeground(isAppForeground);
            com.caldalio.utils.LogUtils.i("onResume:当前是否在前台：" + isAppForeground);
            // Only the resume path calls FirstRunHelper.onForeground; the matching onBackground
            // call is made only from onStop.
            if (isForeground) {
                FirstRunHelper.INSTANCE.onForeground();
            }
            YzLogReporter.INSTANCE.logNormal(
                    isAppForeground ? "0_3"
                            : "0_2", null, null);

        }
    }

    /**
     * The loading, error and plain button-loading callbacks in this class have empty bodies. A
     * subclass must override them to show anything.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showLoading(Disposable disposable) {

    }

    @Override
    public void showLoading(String msg, Disposable disposable) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading2() {
    }

    @Override
    public void hideLoading2() {
    }

    @Override
    public void updateLoadingDialog2Text(String text) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void dismissBtnDialog() {
        // Any exception from isShowing or dismiss is printed and swallowed, so dismissing never
        // propagates an error to the caller.
        if (btnDialog != null) {
            try {
                if (btnDialog.isShowing()) {
                    btnDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showBtnLoading(TextView btn) {
        // The dialog is created lazily on first use and then reused for every later button.
        if (btnDialog == null) {
            btnDialog = new ButtonLoadingDialog(this);
        }
        btnDialog.show(btn);
    }

    @Override
    public void showBtnLoading() {
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first; isDestroy becomes true only after it, and the presenter is
        // destroyed after the activity has left BaseApplication's list.
        super.onDestroy();
        MTAHelper.INSTANCE.onActivityDestroy(this);
        this.isDestroy = true;
        BaseApplication.removeActivity(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
        LogUtils.debug("onDestroy");
        ResourceUtils.releaseContext(this);
    }

    @Override
    public void finishRemoveAlwaysKeep() {
    }

    @Override
    public void finish() {
        super.finish();
        LogUtils.debug("finish");
    }

    /**
     * Reports true only once onDestroy has run; before that it is false, including during
     * onCreate.
     */
    @Override
    public boolean isDestroy() {
        return this.isDestroy;
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }


    @Override
    public String getResString(int resId) {
        return this.getResources().getString(resId);
    }

    @Override
    public int getResColor(int resId) {
        return ContextCompat.getColor(this.getContext(), resId);
    }

    /**
     * The shorter overloads fill in null for the lifecycle Disposable and the dismiss listener.
     * The full overload always passes false and null for the manager's last two arguments.
     */
    public void showDialog(YzDialogInterface dialogInterface, int dialogId) {
        showDialog(dialogInterface, dialogId, null);
    }

    public void showDialog(YzDialogInterface dialogInterface, int dialogId, Disposable lifecycle) {
        showDialog(dialogInterface, dialogId, lifecycle, null);
    }

    public void showDialog(YzDialogInterface dialogInterface, int dialogId, Disposable lifecycle,
            DialogInterface.OnDismissListener listener) {
        dialogManger.showDialog(dialogInterface, dialogId, lifecycle, listener, false, null);
    }

    /**
     * Dialogs are identified by the integer id given when they were shown.
     */
    public void cancelDialog(int dialogId) {
        dialogManger.cancelDialog(dialogId);
    }

    public void cancelAllDialogs() {
        dialogManger.cancelAllDialogs();
    }

    @Override
    public void resumeOrPauseSingleDialog(boolean isResume, int dialogId) {
    }

    @Override
    public BaseFragment getFragment() {
        // Always null, because an activity is not itself a fragment.
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment tree is walked after super has handled the result, so each
        // BaseFlutterFragment gets an extra, direct call.
        dispatchActivityResultToFlutter(getSupportFragmentManager().getFragments(), requestCode,
                resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        dispatchRequestPermissionsResultToFlutter(getSupportFragmentManager().getFragments(),
                requestCode, permissions, grantResults);
    }

    /**
     * Dispatch onActivityResult to every BaseFlutterFragment, including nested ones.  按照Fragment的形式遍历栈中的Flutter，进行requestCode
     * 的派发
     */
    private void dispatchActivityResultToFlutter(
            List<Fragment> fragments,
            int requestCode,
            int resultCode,
            Intent data) {
        // A null list ends this branch, which lets the recursion stop at fragments without
        // children.
        if (fragments == null) {
            return;
        }
        // Example: an activity holds plain fragment X, which holds BaseFlutterFragment F. X gets
        // no call because it is not a Flutter fragment. X is added, though, so its children are
        // visited and F receives the result.
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                if (fragment instanceof BaseFlutterFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
                // getChildFragmentManager throws for a fragment not attached to a host, so only
                // added fragments are descended into. A detached BaseFlutterFragment still gets
                // its own call above.
                if (fragment.isAdded()) {
                    dispatchActivityResultToFlutter(fragment.getChildFragmentManager().getFragments(),
                            requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Dispatch onRequestPermissionsResult to every BaseFlutterFragment, including nested ones.  同理进行权限申请requestCode的派发
     */
    private void dispatchRequestPermissionsResultToFlutter(
            List<Fragment> fragments, int requestCode, String[] permissions,
            int[] grantResults) {
        // Same traversal as the activity-result relay. Null lists stop recursion, matching
        // fragments are called directly, and only added fragments have their children visited.
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                if (fragment instanceof BaseFlutterFragment) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
                // Checking isAdded keeps getChildFragmentManager from being called on a fragment
                // that has no host.
                if (fragment.isAdded()) {
                    dispatchRequestPermissionsResultToFlutter(
                            fragment.getChildFragmentManager().getFragments(), requestCode, permissions,
                            grantResults);
                }
            }
        }
    }
}
