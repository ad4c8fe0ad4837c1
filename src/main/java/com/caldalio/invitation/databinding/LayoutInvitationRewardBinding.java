/*
 * Typed binding API for layout_invitation_reward. Four variables live in protected fields that the
 * concrete subclass reads when rebinding: a title string, a flag that shows or hides the title,
 * and the mShizheText and mZurenText strings. Setters are abstract. The static inflate and bind
 * overloads resolve the layout id through ViewDataBinding and use DataBindingUtil's default
 * component unless one is given.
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

public abstract class LayoutInvitationRewardBinding extends ViewDataBinding {
  @Nullable
  protected String mTitleInText;

  /**
   * A primitive field, so it starts false and the title view stays hidden until setShowTitle(true)
   * is followed by a rebind.
   */
  protected boolean mShowTitle;

  @Nullable
  protected String mShizheText;

  @Nullable
  protected String mZurenText;

  protected LayoutInvitationRewardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * May be null; the concrete binding then sets null text.
   */
  public abstract void setTitleInText(@Nullable String titleInText);

  public abstract void setShowTitle(boolean showTitle);

  public abstract void setShizheText(@Nullable String shizheText);

  public abstract void setZurenText(@Nullable String zurenText);

  @NonNull
  public static LayoutInvitationRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInvitationRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInvitationRewardBinding>inflateInternal(inflater, R.layout.layout_invitation_reward, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInvitationRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInvitationRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must insert the root itself.
    return ViewDataBinding.<LayoutInvitationRewardBinding>inflateInternal(inflater, R.layout.layout_invitation_reward, null, false, component);
  }

  public static LayoutInvitationRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvitationRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_invitation_reward.
    return (LayoutInvitationRewardBinding)bind(component, view, R.layout.layout_invitation_reward);
  }
}
