/*
 * Gives typed access to tvTime from the single chat common message layout and carries a
 * BaseMessage variable for it. setMessage is abstract, and getMessage returns mMessage, which
 * stays null until something assigns it. The static inflate and bind overloads all resolve to
 * layout_singlechat_message_common, and those without a component use DataBindingUtil's default.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.entity.biz.im.BaseMessage;

public abstract class LayoutSinglechatMessageCommonBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView tvTime;

  @Bindable
  protected BaseMessage mMessage;

  protected LayoutSinglechatMessageCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  /**
   * This class itself never assigns mMessage; getMessage only reads it.
   */
  public abstract void setMessage(@Nullable BaseMessage message);

  @Nullable
  public BaseMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static LayoutSinglechatMessageCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSinglechatMessageCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the new view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<LayoutSinglechatMessageCommonBinding>inflateInternal(inflater, R.layout.layout_singlechat_message_common, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSinglechatMessageCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSinglechatMessageCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent.
    return ViewDataBinding.<LayoutSinglechatMessageCommonBinding>inflateInternal(inflater, R.layout.layout_singlechat_message_common, null, false, component);
  }

  public static LayoutSinglechatMessageCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSinglechatMessageCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSinglechatMessageCommonBinding)bind(component, view, R.layout.layout_singlechat_message_common);
  }
}
