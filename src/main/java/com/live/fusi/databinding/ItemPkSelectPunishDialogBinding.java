/*
 * Exposes the views and bindable state of the item_pk_select_punish_dialog layout. It has four
 * view fields handed in by the subclass constructor and two variables: a title string and the
 * PunishDetailDialog that supplies data and handles clicks. Callers get an instance from inflate,
 * which builds a new view tree, or from bind, which wraps a view already inflated from this
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. The abstract setters are implemented by ItemPkSelectPunishDialogBindingImpl,
 * which records dirty flags and schedules the rebind.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.ui.widget.YZTitleBar;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.newPk.PunishDetailDialog;

public abstract class ItemPkSelectPunishDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final YzTextView desc;

  @NonNull
  public final FrameLayout slideBar;

  @NonNull
  public final YZTitleBar title;

  /**
   * Holds the last value passed to setTitleText; the getter returns it as stored, even before a
   * binding pass has applied it to the title bar.
   */
  @Bindable
  protected String mTitleText;

  /**
   * The dialog the bindings read from: its list, binder, span count and nickname feed the views,
   * and its methods handle the clicks.
   */
  @Bindable
  protected PunishDetailDialog mView;

  protected ItemPkSelectPunishDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bg, YzTextView desc, FrameLayout slideBar, YZTitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.desc = desc;
    this.slideBar = slideBar;
    this.title = title;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public PunishDetailDialog getView() {
    return mView;
  }

  public abstract void setView(@Nullable PunishDetailDialog view);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static ItemPkSelectPunishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkSelectPunishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding; with attachToRoot true the new tree is
    // also added to root.
    return ViewDataBinding.<ItemPkSelectPunishDialogBinding>inflateInternal(inflater, R.layout.item_pk_select_punish_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkSelectPunishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkSelectPunishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPkSelectPunishDialogBinding>inflateInternal(inflater, R.layout.item_pk_select_punish_dialog, null, false, component);
  }

  public static ItemPkSelectPunishDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkSelectPunishDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view by this layout id and casts it to this type.
    return (ItemPkSelectPunishDialogBinding)bind(component, view, R.layout.item_pk_select_punish_dialog);
  }
}
