/*
 * Gives typed access to the dialog_zhai_related_setting layout, with its five id'd views exposed
 * as final fields set once in the constructor. A caller gets an instance from the inflate
 * overloads, which inflate the layout, or from bind, which wraps a view already inflated from it.
 * Every route passes through ViewDataBinding with this layout's id. The layout declares no
 * variables, so these fields are all a caller works with.
 */
package com.caldalio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.main.R;

public abstract class DialogZhaiRelatedSettingBinding extends ViewDataBinding {
  /**
   * Holds the view whose id is constrain_setting_root. Each field below likewise matches the view
   * whose id is its snake_case form.
   */
  @NonNull
  public final ConstraintLayout constrainSettingRoot;

  @NonNull
  public final ImageView ivReceiveSwitch;

  @NonNull
  public final ImageView ivShakeSwitch;

  @NonNull
  public final ImageView ivVoiceSwitch;

  @NonNull
  public final View viewClearUnread;

  /**
   * The parameters come in the order the subclass casts slots 1 to 5. Reordering one side without
   * the other puts views in the wrong fields or fails a cast.
   */
  protected DialogZhaiRelatedSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrainSettingRoot,
      ImageView ivReceiveSwitch,
      ImageView ivShakeSwitch,
      ImageView ivVoiceSwitch,
      View viewClearUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainSettingRoot = constrainSettingRoot;
    this.ivReceiveSwitch = ivReceiveSwitch;
    this.ivShakeSwitch = ivShakeSwitch;
    this.ivVoiceSwitch = ivVoiceSwitch;
    this.viewClearUnread = viewClearUnread;
  }

  /**
   * Inflates with the default component. With attachToRoot true, the new view is added to root.
   */
  @NonNull
  public static DialogZhaiRelatedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZhaiRelatedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogZhaiRelatedSettingBinding>inflateInternal(inflater, R.layout.dialog_zhai_related_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZhaiRelatedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZhaiRelatedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied.
    return ViewDataBinding.<DialogZhaiRelatedSettingBinding>inflateInternal(inflater, R.layout.dialog_zhai_related_setting, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating, and fills the same fields that
   * inflate would.
   */
  public static DialogZhaiRelatedSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogZhaiRelatedSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogZhaiRelatedSettingBinding)bind(component, view, R.layout.dialog_zhai_related_setting);
  }
}
