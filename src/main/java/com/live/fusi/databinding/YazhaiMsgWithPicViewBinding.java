/*
 * Gives callers a typed handle on the yazhai_msg_with_pic_view layout. The inflate overloads
 * inflate it through inflateInternal with that id, and the bind overloads wrap a view already
 * inflated from it. DataBindingUtil's default component stands in wherever no component is given.
 * The class declares no child-view fields, so callers reach the views only through the root.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class YazhaiMsgWithPicViewBinding extends ViewDataBinding {
  /**
   * Protected: an instance exists only through a subclass, reached via the static methods below.
   */
  protected YazhaiMsgWithPicViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static YazhaiMsgWithPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YazhaiMsgWithPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated; component, parent and attach flag go unchanged to inflateInternal.
    return ViewDataBinding.<YazhaiMsgWithPicViewBinding>inflateInternal(inflater, R.layout.yazhai_msg_with_pic_view, root, attachToRoot, component);
  }

  @NonNull
  public static YazhaiMsgWithPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YazhaiMsgWithPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view whose root layout_ attributes are not applied
    // as LayoutParams.
    return ViewDataBinding.<YazhaiMsgWithPicViewBinding>inflateInternal(inflater, R.layout.yazhai_msg_with_pic_view, null, false, component);
  }

  public static YazhaiMsgWithPicViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YazhaiMsgWithPicViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared lookup which binding to build for the view; the result is
    // narrowed to this type.
    return (YazhaiMsgWithPicViewBinding)bind(component, view, R.layout.yazhai_msg_with_pic_view);
  }
}
