/*
 * Declares the binding for the item_my_info_layout row. It exposes the icon and name views and
 * holds three bindable values: a MyInfoItemAdapter click listener, a position and an item name. A
 * concrete subclass supplies their setters, and the getters here read back what those setters
 * stored. Every static inflate or bind overload ends in a ViewDataBinding call keyed by
 * R.layout.item_my_info_layout, so callers obtain instances through these factories rather than
 * the protected constructor.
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

import com.caldalio.image.YzImageView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.myinfo.adapter.MyInfoItemAdapter;

public abstract class ItemMyInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView itemIcon;

  @NonNull
  public final YzTextView itemName;

  @Bindable
  protected MyInfoItemAdapter mClickListener;

  /**
   * Boxed Integer, so it stays null until setPosition runs; a caller that unboxes getPosition()
   * early gets a NullPointerException.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mItemName;

  /**
   * Only the two view references are stored here; the bindable values start null and are filled
   * later through the abstract setters.
   */
  protected ItemMyInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView itemIcon,
      YzTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  /**
   * The subclass implementation writes mClickListener, which getClickListener returns unchanged.
   */
  public abstract void setClickListener(@Nullable MyInfoItemAdapter clickListener);

  @Nullable
  public MyInfoItemAdapter getClickListener() {
    return mClickListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setItemName(@Nullable String itemName);

  @Nullable
  public String getItemName() {
    return mItemName;
  }

  /**
   * Uses the default binding component; with attachToRoot false the row is inflated against root
   * for layout params but not added to it.
   */
  @NonNull
  public static ItemMyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyInfoLayoutBinding>inflateInternal(inflater, R.layout.item_my_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root gets no layout params from any container.
    return ViewDataBinding.<ItemMyInfoLayoutBinding>inflateInternal(inflater, R.layout.item_my_info_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below requires that view to
   * come from item_my_info_layout.
   */
  public static ItemMyInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyInfoLayoutBinding)bind(component, view, R.layout.item_my_info_layout);
  }
}
