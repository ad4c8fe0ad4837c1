/*
 * Exposes an ImageView named switcher from R.layout.view_complete_user_info_4 and holds a bindable
 * CompleteUserInfoFragment in mView for the concrete subclass. Static factories reach the layout
 * either by inflating it or by binding a view already built from it, both via ViewDataBinding.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.ui.biz.zone.fragment.CompleteUserInfoFragment;

public abstract class ViewCompleteUserInfo4Binding extends ViewDataBinding {
  /**
   * Public final reference, filled once by the constructor and annotated non-null; callers read it
   * directly.
   */
  @NonNull
  public final ImageView switcher;

  @Bindable
  protected CompleteUserInfoFragment mView;

  protected ViewCompleteUserInfo4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView switcher) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned from the view the subclass found in its bindings array.
    this.switcher = switcher;
  }

  /**
   * The subclass implementation decides whether a new fragment schedules a rebind.
   */
  public abstract void setView(@Nullable CompleteUserInfoFragment view);

  @NonNull
  public static ViewCompleteUserInfo4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCompleteUserInfo4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCompleteUserInfo4Binding>inflateInternal(inflater, R.layout.view_complete_user_info_4, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCompleteUserInfo4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCompleteUserInfo4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root is returned detached, with no parent layout
    // params.
    return ViewDataBinding.<ViewCompleteUserInfo4Binding>inflateInternal(inflater, R.layout.view_complete_user_info_4, null, false, component);
  }

  public static ViewCompleteUserInfo4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCompleteUserInfo4Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build, so the result matches the
    // cast.
    return (ViewCompleteUserInfo4Binding)bind(component, view, R.layout.view_complete_user_info_4);
  }
}
