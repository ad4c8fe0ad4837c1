package com.live.common.base;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the screens written in Kotlin; the same as YzBaseFragment.
 */
public abstract class KtBaseFragment<T extends ViewDataBinding, M extends BaseModel, P extends BasePresenter>
        extends YzBaseFragment<T, M, P> {
}
