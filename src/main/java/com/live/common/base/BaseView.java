/*
 * Declares what a presenter may call on its screen: two separate loading indicators, a loading
 * state on a button, dialogs addressed by an int id, navigation through fragments and activities,
 * resource lookup, and binding of proxy views. Because it extends LifecycleOwner, every
 * implementation must also expose a lifecycle that callers can observe.
 */
package com.live.common.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.allen.fragmentstack.FragmentIntent;
import com.allen.fragmentstack.RootFragment;
import com.caldalio.lib.ui.dialog.YzDialogInterface;

import io.reactivex.disposables.Disposable;

/**
 * The view side of a presenter: a screen (BaseActivity, BaseFragment) or a proxy that passes the
 * calls on to one. Loading, dialogs, navigation through the fragment stack and resources.
 */
public interface BaseView extends LifecycleOwner {
    void showLoading(String title);

    /**
     * The showLoading variants differ only in which of a title and an Rx Disposable they pass
     * along with the request.
     */
    void showLoading(String title, Disposable subscription);

    void showLoading(Disposable subscription);

    void showLoading();

    void hideLoading();

    /**
     * This is a second loading indicator with its own show, text update and hide calls, apart from
     * showLoading and hideLoading.
     */
    void showLoading2();

    void updateLoadingDialog2Text(String text);

    void hideLoading2();

    void showError();

    boolean isDestroy();

    void showBtnLoading(TextView btnView);

    void showBtnLoading();

    void dismissBtnDialog();

    void startFragment(Class<? extends RootFragment> cls);

    void startFragment(FragmentIntent intent);

    void startFragmentForResult(FragmentIntent intent, int requestCode);

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);

    Context getContext();

    BaseActivity getBaseActivity();

    RootFragment getFragment();

    String getResString(int id);

    int getResColor(int id);

    void finish();

    void finishRemoveAlwaysKeep();

    /**
     * The int id keys each dialog, so cancelDialog and resumeOrPauseSingleDialog must be given the
     * same id to reach it later.
     */
    void showDialog(YzDialogInterface dialog, int id);

    void showDialog(YzDialogInterface dialog, int id, Disposable subscription);

    void showDialog(YzDialogInterface dialog, int id, Disposable subscription,
            DialogInterface.OnDismissListener onDismissListener);

    void cancelDialog(int id);

    void cancelAllDialogs();

    BasePresenter getPresenter();

    void resumeOrPauseSingleDialog(boolean isHidden, int dialogID);

    /**
     * bindProxyView registers a proxy with this view, and onDetachView receives a proxy as it
     * leaves.
     */
    void bindProxyView(IConstraintViewProxy viewProxy);

    void onDetachView(IConstraintViewProxy proxy);
}
