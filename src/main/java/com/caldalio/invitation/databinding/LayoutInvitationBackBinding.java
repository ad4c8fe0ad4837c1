/*
 * Holds the back bar state for layout_invitation_back: a title, a count, whether the count is
 * shown, and a click listener for the whole bar. The four protected fields keep the latest values,
 * and the abstract setters, implemented in LayoutInvitationBackBindingImpl, write them and
 * schedule a rebind. The static inflate and bind overloads create or wrap the binding, the
 * overloads without a component using DataBindingUtil.getDefaultComponent().
 */
package com.caldalio.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.invitation.R;

public abstract class LayoutInvitationBackBinding extends ViewDataBinding {
  /**
   * Written by setTitle and shown in tv_back_title on the next rebind.
   */
  @Nullable
  protected String mTitle;

  /**
   * Written by setCount and shown in tv_back_count, whether or not that view is visible.
   */
  @Nullable
  protected String mCount;

  /**
   * Starts false, so the count view stays GONE until setShowTextCount(true) is called.
   */
  protected boolean mShowTextCount;

  /**
   * Applied to the root LinearLayout of the bar.
   */
  @Nullable
  protected android.view.View.OnClickListener mOnClick;

  protected LayoutInvitationBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter can also be reached through setVariable with the matching BR id.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setCount(@Nullable String count);

  public abstract void setShowTextCount(boolean showTextCount);

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @NonNull
  public static LayoutInvitationBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInvitationBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInvitationBackBinding>inflateInternal(inflater, R.layout.layout_invitation_back, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInvitationBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInvitationBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root has no parent layout parameters yet.
    return ViewDataBinding.<LayoutInvitationBackBinding>inflateInternal(inflater, R.layout.layout_invitation_back, null, false, component);
  }

  public static LayoutInvitationBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvitationBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_invitation_back tree.
    return (LayoutInvitationBackBinding)bind(component, view, R.layout.layout_invitation_back);
  }
}
