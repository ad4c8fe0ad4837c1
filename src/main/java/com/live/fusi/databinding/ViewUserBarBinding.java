/*
 * Declares typed access to the eleven views of the view_user_bar layout: image views, text views
 * and three plain View references. No bindable variables are declared, so the binding only holds
 * views. A subclass finds the views and passes them to the protected constructor. The static
 * inflate and bind methods pass the layout id to ViewDataBinding and return the concrete binding,
 * after which callers set text and images on the fields themselves.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ViewUserBarBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast. headView and
   * userBarNicknameSub are typed the same way.
   */
  @NonNull
  public final View firstTime;

  @NonNull
  public final TextView fromVipIcon;

  @NonNull
  public final View headView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSlipLight;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvToUserName;

  @NonNull
  public final TextView userBarNickname;

  @NonNull
  public final View userBarNicknameSub;

  /**
   * The eleven views must come in this parameter order, because each one is assigned to the field
   * of the same name.
   */
  protected ViewUserBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstTime,
      TextView fromVipIcon,
      View headView,
      ImageView ivHead,
      ImageView ivSlipLight,
      TextView tvFromName,
      TextView tvGiftName,
      TextView tvNum,
      TextView tvToUserName,
      TextView userBarNickname,
      View userBarNicknameSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTime = firstTime;
    this.fromVipIcon = fromVipIcon;
    this.headView = headView;
    this.ivHead = ivHead;
    this.ivSlipLight = ivSlipLight;
    this.tvFromName = tvFromName;
    this.tvGiftName = tvGiftName;
    this.tvNum = tvNum;
    this.tvToUserName = tvToUserName;
    this.userBarNickname = userBarNickname;
    this.userBarNicknameSub = userBarNicknameSub;
  }

  @NonNull
  public static ViewUserBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserBarBinding>inflateInternal(inflater, R.layout.view_user_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is detached.
    return ViewDataBinding.<ViewUserBarBinding>inflateInternal(inflater, R.layout.view_user_bar, null, false, component);
  }

  /**
   * For a tree already inflated from view_user_bar, such as one inside a parent layout.
   */
  public static ViewUserBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that is made, so the cast to this type holds.
    return (ViewUserBarBinding)bind(component, view, R.layout.view_user_bar);
  }
}
