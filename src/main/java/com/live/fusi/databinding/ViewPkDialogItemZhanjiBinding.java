/*
 * Declares the binding for the view_pk_dialog_item_zhanji layout, with three bindable values: an
 * indicator flag, a subtitle and a count. Its setters are abstract and left to an implementation,
 * while each getter returns the last value set. The static inflate and bind methods either inflate
 * the layout or attach to an existing view. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart.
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

import com.live.fusi.R;

public abstract class ViewPkDialogItemZhanjiBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsShowQi;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected String mCount;

  protected ViewPkDialogItemZhanjiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsShowQi(@Nullable Boolean isShowQi);

  public Boolean getIsShowQi() {
    return mIsShowQi;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setCount(@Nullable String count);

  public String getCount() {
    return mCount;
  }

  @NonNull
  public static ViewPkDialogItemZhanjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPkDialogItemZhanjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast here to this type;
    // attachToRoot decides whether the new view is added to root.
    return ((ViewPkDialogItemZhanjiBinding)inflateInternal(inflater, R.layout.view_pk_dialog_item_zhanji, root, attachToRoot, component));
  }

  @NonNull
  public static ViewPkDialogItemZhanjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPkDialogItemZhanjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ((ViewPkDialogItemZhanjiBinding)inflateInternal(inflater, R.layout.view_pk_dialog_item_zhanji, null, false, component));
  }

  public static ViewPkDialogItemZhanjiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPkDialogItemZhanjiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout instead of inflating a new one.
    return ((ViewPkDialogItemZhanjiBinding)bind(component, view, R.layout.view_pk_dialog_item_zhanji));
  }
}
