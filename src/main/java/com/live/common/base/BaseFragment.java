package com.live.common.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.allen.fragmentstack.RootFragment;
import com.caldalio.lib.ui.dialog.YzDialogInterface;
import com.caldalio.utils.ClassUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen of the fragment stack, built like BaseActivity: the binding is inflated from
 * getLayoutId, the model and presenter are created from the type arguments M and P, and the
 * presenter follows the fragment's lifecycle. Loading and dialogs go through the host activity.
 */
public abstract class BaseFragment<T extends ViewDataBinding, M extends BaseModel, P extends BasePresenter>
        extends RootFragment implements BaseView {
    public T binding;
    protected M model;
    protected P presenter;
    /** True once the view exists (initView runs after it is set). */
    protected boolean viewIsCreated;
    private boolean isDestroy;
    private final List<IConstraintViewProxy> viewProxies = new ArrayList<>();

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        isDestroy = false;
        View root = null;
        // A layout id of 0 or less means no content view and binding stays null.
        if (getLayoutId() > 0) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            // A layout without data binding (the Compose screens' container) is inflated plainly.
            root = binding != null ? binding.getRoot() : inflater.inflate(getLayoutId(), container, false);
        }
        setViewModePresent(savedInstanceState);
        return root;
    }

    /**
     * Indices 1 and 2 follow the order of M and P in BaseFragment<T, M, P>. If presenter ends up
     * null, every presenter call in the lifecycle below is skipped.
     */
    protected void setViewModePresent(@Nullable Bundle savedInstanceState) {
        model = (M) ClassUtils.get(this, 1);
        presenter = (P) ClassUtils.get(this, 2);
        if (presenter != null) {
            initPresenter();
            setPresenterData(savedInstanceState);
            presenter.onCreate(getArguments(), savedInstanceState);
        }
    }

    protected void setPresenterData(@Nullable Bundle savedInstanceState) {
        presenter.setMV(model, this);
    }

    /**
     * 自定义初始化,该方法在Presenter.setMV/onCreate之前调用
     */
    protected void initPresenter() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewIsCreated = true;
        initView(savedInstanceState);
    }

    /**
     * 自定义初始化,该方法在Presenter.onCreate之后调用
     */
    protected void initView(@Nullable Bundle savedInstance) {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
        if (!isHidden()) {
            onResumeFragment();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
        if (!isHidden()) {
            onPauseFragment();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    /**
     * The fragment stack hides the screens below the top one, so a screen is shown again when the
     * screens above it close.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (presenter != null) {
            presenter.onHiddenChanged(hidden);
        }
        if (hidden) {
            onPauseFragment();
        } else {
            onResumeFragment();
        }
        for (IConstraintViewProxy proxy : new ArrayList<>(viewProxies)) {
            proxy.setUserVisibleHint(!hidden, getView() != null);
        }
    }

    /** The screen became the visible one (resumed, or shown again). */
    protected void onResumeFragment() {
        if (presenter != null) {
            presenter.onVisibleChanged(true);
        }
        for (IConstraintViewProxy proxy : new ArrayList<>(viewProxies)) {
            proxy.onResumeFragment();
        }
    }

    /** The screen stopped being the visible one (paused, or hidden). */
    protected void onPauseFragment() {
        if (presenter != null) {
            presenter.onVisibleChanged(false);
        }
        for (IConstraintViewProxy proxy : new ArrayList<>(viewProxies)) {
            proxy.onPauseFragment();
        }
    }

    /** The app came back to the front with this screen in its task. */
    public void onResumeInMyTask() {
        if (presenter != null) {
            presenter.onResumeInMyTask();
        }
    }

    /** The task holding this screen is closing. */
    public void onDestroyInMyTask() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (IConstraintViewProxy proxy : new ArrayList<>(viewProxies)) {
            proxy.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void bindProxyView(IConstraintViewProxy viewProxy) {
        if (!viewProxies.contains(viewProxy)) {
            viewProxies.add(viewProxy);
        }
    }

    @Override
    public void onDetachView(IConstraintViewProxy proxy) {
        viewProxies.remove(proxy);
    }

    @Override
    public boolean isDestroy() {
        return isDestroy;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public String getResString(int id) {
        return getResources().getString(id);
    }

    @Override
    public int getResColor(int id) {
        return ContextCompat.getColor(requireContext(), id);
    }

    @Override
    public void showLoading(String title) {
        if (getBaseActivity() != null) getBaseActivity().showLoading(title);
    }

    @Override
    public void showLoading(String title, Disposable subscription) {
        if (getBaseActivity() != null) getBaseActivity().showLoading(title, subscription);
    }

    @Override
    public void showLoading(Disposable subscription) {
        if (getBaseActivity() != null) getBaseActivity().showLoading(subscription);
    }

    @Override
    public void showLoading() {
        if (getBaseActivity() != null) getBaseActivity().showLoading();
    }

    @Override
    public void hideLoading() {
        if (getBaseActivity() != null) getBaseActivity().hideLoading();
    }

    @Override
    public void showLoading2() {
        if (getBaseActivity() != null) getBaseActivity().showLoading2();
    }

    @Override
    public void updateLoadingDialog2Text(String text) {
        if (getBaseActivity() != null) getBaseActivity().updateLoadingDialog2Text(text);
    }

    @Override
    public void hideLoading2() {
        if (getBaseActivity() != null) getBaseActivity().hideLoading2();
    }

    @Override
    public void showError() {
        if (getBaseActivity() != null) getBaseActivity().showError();
    }

    @Override
    public void showBtnLoading(TextView btnView) {
        if (getBaseActivity() != null) getBaseActivity().showBtnLoading(btnView);
    }

    @Override
    public void showBtnLoading() {
        if (getBaseActivity() != null) getBaseActivity().showBtnLoading();
    }

    @Override
    public void dismissBtnDialog() {
        if (getBaseActivity() != null) getBaseActivity().dismissBtnDialog();
    }

    @Override
    public void showDialog(YzDialogInterface dialog, int id) {
        showDialog(dialog, id, null);
    }

    @Override
    public void showDialog(YzDialogInterface dialog, int id, Disposable subscription) {
        showDialog(dialog, id, subscription, null);
    }

    @Override
    public void showDialog(YzDialogInterface dialog, int id, Disposable subscription,
            DialogInterface.OnDismissListener onDismissListener) {
        if (getBaseActivity() != null) {
            getBaseActivity().showDialog(dialog, id, subscription, onDismissListener);
        }
    }

    @Override
    public void cancelDialog(int id) {
        if (getBaseActivity() != null) getBaseActivity().cancelDialog(id);
    }

    @Override
    public void cancelAllDialogs() {
        if (getBaseActivity() != null) getBaseActivity().cancelAllDialogs();
    }

    @Override
    public void resumeOrPauseSingleDialog(boolean isHidden, int dialogID) {
        if (getBaseActivity() != null) getBaseActivity().resumeOrPauseSingleDialog(isHidden, dialogID);
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    /** The manager of this screen's own child fragments (the emoji panels of its overlays). */
    public FragmentManager getFragmentChildManager() {
        return getChildFragmentManager();
    }
}
