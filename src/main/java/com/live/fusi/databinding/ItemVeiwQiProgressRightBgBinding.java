/*
 * Typed handle over the item_veiw_qi_progress_right_bg layout that declares no bindable variables.
 * It exposes four views: a left and a right text, and a left and a right FrescoImageView. Callers
 * reach the views directly through the public final fields after inflating or binding, and every
 * overload ends in ViewDataBinding with this layout id.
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

public abstract class ItemVeiwQiProgressRightBgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView leftQiText;

  @NonNull
  public final com.caldalio.image.widget.FrescoImageView pkProgressQiLeft;

  @NonNull
  public final com.caldalio.image.widget.FrescoImageView pkProgressQiRight;

  @NonNull
  public final android.widget.TextView rightQiText;

  /**
   * The parameter order is leftQiText, pkProgressQiLeft, pkProgressQiRight, rightQiText. The
   * subclass passes slots 1 to 4 in that order, so a mismatch puts a view in the wrong field.
   */
  protected ItemVeiwQiProgressRightBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView leftQiText,
      com.caldalio.image.widget.FrescoImageView pkProgressQiLeft,
      com.caldalio.image.widget.FrescoImageView pkProgressQiRight,
      android.widget.TextView rightQiText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftQiText = leftQiText;
    this.pkProgressQiLeft = pkProgressQiLeft;
    this.pkProgressQiRight = pkProgressQiRight;
    this.rightQiText = rightQiText;
  }

  /**
   * Root supplies layout parameters, and with attachToRoot true the inflated layout is also added
   * to it.
   */
  @NonNull
  public static ItemVeiwQiProgressRightBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVeiwQiProgressRightBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVeiwQiProgressRightBgBinding>inflateInternal(inflater, R.layout.item_veiw_qi_progress_right_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVeiwQiProgressRightBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout's root gets no parent-derived layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemVeiwQiProgressRightBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVeiwQiProgressRightBgBinding>inflateInternal(inflater, R.layout.item_veiw_qi_progress_right_bg, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast to hold.
   */
  public static ItemVeiwQiProgressRightBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVeiwQiProgressRightBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVeiwQiProgressRightBgBinding)bind(component, view, R.layout.item_veiw_qi_progress_right_bg);
  }
}
