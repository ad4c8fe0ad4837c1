/*
 * Declares the typed binding API for the layout_invitation_download_way layout. Four bindable
 * variables (an icon drawable, a title, a subtitle and a click listener) live in protected fields,
 * and the abstract setters leave it to a concrete subclass to store them and refresh the views.
 * The inflate overloads funnel into inflateInternal with this layout id, and the bind overloads
 * wrap a root view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class LayoutInvitationDownloadWayBinding extends ViewDataBinding {
  /**
   * Protected so the concrete subclass can read the current value when it rebinds; it stays null
   * until setIcon runs.
   */
  @Nullable
  protected android.graphics.drawable.Drawable mIcon;

  @Nullable
  protected String mTitle;

  @Nullable
  protected String mSubTitle;

  @Nullable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * localFieldCount is the number of observable objects the subclass tracks, handed straight to
   * ViewDataBinding.
   */
  protected LayoutInvitationDownloadWayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubTitle(@Nullable String subTitle);

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @NonNull
  public static LayoutInvitationDownloadWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInvitationDownloadWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInvitationDownloadWayBinding>inflateInternal(inflater, R.layout.layout_invitation_download_way, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInvitationDownloadWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInvitationDownloadWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInvitationDownloadWayBinding>inflateInternal(inflater, R.layout.layout_invitation_download_way, null, false, component);
  }

  public static LayoutInvitationDownloadWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvitationDownloadWayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_invitation_download_way, since the lookup goes
    // by that layout id.
    return (LayoutInvitationDownloadWayBinding)bind(component, view, R.layout.layout_invitation_download_way);
  }
}
