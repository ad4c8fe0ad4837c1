/*
 * Binding base for one row of the share choices, R.layout.item_share. It holds two variables: the
 * row's ShareBean and the FireflyShareDialog that handles taps. ItemShareBindingImpl implements
 * both abstract setters by storing the value and requesting a rebind. The static inflate and bind
 * overloads follow the same pattern as DialogShareBinding, and each one ends in ViewDataBinding
 * with this layout.
 */
package com.caldalio.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.share.R;

public abstract class ItemShareBinding extends ViewDataBinding {
  /**
   * ItemShareBindingImpl reads this field when it binds the icon and label, and again when the row
   * is tapped.
   */
  @Bindable
  protected com.caldalio.entity.ShareBean mBean;

  /**
   * This field is read only at tap time, so changing it never changes what the row shows.
   */
  @Bindable
  protected com.caldalio.widget.FireflyShareDialog mDialog;

  /**
   * No views are kept at this level. ItemShareBindingImpl holds the row's layout, icon and label
   * views itself.
   */
  protected ItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable com.caldalio.entity.ShareBean bean);

  public abstract void setDialog(@Nullable com.caldalio.widget.FireflyShareDialog dialog);

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, its layout params apply to the row even if attachToRoot is false.
    return ViewDataBinding.<ItemShareBinding>inflateInternal(inflater, R.layout.item_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShareBinding>inflateInternal(inflater, R.layout.item_share, null, false, component);
  }

  public static ItemShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to ItemShareBinding because the lookup is made for R.layout.item_share.
    return (ItemShareBinding)bind(component, view, R.layout.item_share);
  }
}
