/*
 * Declares the typed binding for the item_pk_dialog_setting layout. It exposes one text view as a
 * field and holds three bindable variables: a label string, a selection flag and a click listener.
 * Instances come from the inflate and bind methods, and values go in through the abstract setters.
 * The concrete subclass implements those setters to mark changes and schedule a rebind, while the
 * getters only return the stored values.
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

import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;

public abstract class ItemPkDialogSettingBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView text;

  @Bindable
  protected String mText;

  @Bindable
  protected Boolean mSelectView;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass supplies the text view reference after looking it up in the inflated view tree.
   */
  protected ItemPkDialogSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setSelectView(@Nullable Boolean selectView);

  @Nullable
  public Boolean getSelectView() {
    return mSelectView;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default component. Per LayoutInflater, when attachToRoot is false the parent only
   * provides layout parameters.
   */
  @NonNull
  public static ItemPkDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPkDialogSettingBinding>inflateInternal(inflater, R.layout.item_pk_dialog_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkDialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached view with no parent, using the given component.
    return ViewDataBinding.<ItemPkDialogSettingBinding>inflateInternal(inflater, R.layout.item_pk_dialog_setting, null, false, component);
  }

  public static ItemPkDialogSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkDialogSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast relies on that view coming from item_pk_dialog_setting.
    return (ItemPkDialogSettingBinding)bind(component, view, R.layout.item_pk_dialog_setting);
  }
}
