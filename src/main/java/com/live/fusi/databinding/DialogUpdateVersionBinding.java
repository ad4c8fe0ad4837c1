/*
 * Typed binding for dialog_update_version. It exposes two image views and two text views and
 * carries two bindable variables: a VersionUpdateRequest and the UpdateVersionDialog. Instances
 * come from the static inflate overloads or from bind on a view already inflated from that layout.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads that take one explicitly. The two variables are independent: each has its
 * own abstract setter and a getter that only returns the stored field.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.entity.net.VersionUpdateRequest;
import com.live.fusi.ui.widget.dialog.UpdateVersionDialog;

public abstract class DialogUpdateVersionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivUpdateVersionClose;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView updateContent;

  /**
   * Returned by getUpdateBean. Only subclass code writes it, because the setter is abstract here,
   * so it reads null until a value is set.
   */
  @Bindable
  protected VersionUpdateRequest mUpdateBean;

  /**
   * Follows the same pattern as mUpdateBean; this class requires no order between the two setters.
   */
  @Bindable
  protected UpdateVersionDialog mDialog;

  /**
   * Each view is stored in a final field in the order the subclass passes it. The two ImageViews
   * share a type, as do the two TextViews, so swapping a pair would still compile but cross the
   * fields.
   */
  protected DialogUpdateVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg,
      ImageView ivUpdateVersionClose,
      TextView tvUpdateTitle,
      TextView updateContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivUpdateVersionClose = ivUpdateVersionClose;
    this.tvUpdateTitle = tvUpdateTitle;
    this.updateContent = updateContent;
  }

  public abstract void setUpdateBean(@Nullable VersionUpdateRequest updateBean);

  @Nullable
  public VersionUpdateRequest getUpdateBean() {
    return mUpdateBean;
  }

  public abstract void setDialog(@Nullable UpdateVersionDialog dialog);

  @Nullable
  public UpdateVersionDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<DialogUpdateVersionBinding>inflateInternal(inflater, R.layout.dialog_update_version, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateVersionBinding>inflateInternal(inflater, R.layout.dialog_update_version, null, false, component);
  }

  public static DialogUpdateVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a dialog_update_version layout.
    return (DialogUpdateVersionBinding)bind(component, view, R.layout.dialog_update_version);
  }
}
