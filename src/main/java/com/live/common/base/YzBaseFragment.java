package com.live.common.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.live.fusi.lib_event_bus.EventBus;

/**
 * BaseFragment with the helpers the app's screens share: event bus registration and the window's
 * soft input mode.
 */
public abstract class YzBaseFragment<T extends ViewDataBinding, M extends BaseModel, P extends BasePresenter>
        extends BaseFragment<T, M, P> {

    protected void registerEventBus() {
        EventBus.get().register(this);
    }

    protected void unregisterEventBus() {
        EventBus.get().unregister(this);
    }

    /** Sets the host window's soft input mode (WindowManager.LayoutParams.SOFT_INPUT_*). */
    public void setSoftInputMode(int inputMode) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getWindow().setSoftInputMode(inputMode);
        }
    }
}
