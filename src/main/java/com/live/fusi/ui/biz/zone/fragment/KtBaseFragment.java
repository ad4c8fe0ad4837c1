package com.live.fusi.ui.biz.zone.fragment;

import androidx.databinding.ViewDataBinding;

import com.live.common.base.BaseModel;
import com.live.common.base.BasePresenter;
import com.live.common.base.YzBaseFragment;

/**
 * Base of the screens written in Kotlin; the same as YzBaseFragment.
 */
public abstract class KtBaseFragment<T extends ViewDataBinding, M extends BaseModel, P extends BasePresenter>
        extends YzBaseFragment<T, M, P> {
}
