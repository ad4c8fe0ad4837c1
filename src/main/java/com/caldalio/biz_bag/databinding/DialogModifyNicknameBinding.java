/*
 * Typed access to the rename dialog's layout (dialog_modify_nickname): its input field, its
 * description text and the ModifyNickNameDialog bound as the variable dialog. The subclass
 * constructor sets the two view fields once, and setDialog stores the variable that the layout's
 * click handler reads. Each inflate and bind overload ends in inflateInternal or bind with
 * R.layout.dialog_modify_nickname, and the short overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package com.caldalio.biz_bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.biz_bag.R;
import com.taltarex.bag.ModifyNickNameDialog;

public abstract class DialogModifyNicknameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEdit;

  @NonNull
  public final TextView tvDesc;

  @Bindable
  protected ModifyNickNameDialog mDialog;

  protected DialogModifyNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEdit,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEdit = etEdit;
    this.tvDesc = tvDesc;
  }

  /**
   * Until this is set, a confirm click does nothing, because the listener checks mDialog for null.
   */
  public abstract void setDialog(@Nullable ModifyNickNameDialog dialog);

  @Nullable
  public ModifyNickNameDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogModifyNicknameBinding>inflateInternal(inflater, R.layout.dialog_modify_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static DialogModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogModifyNicknameBinding>inflateInternal(inflater, R.layout.dialog_modify_nickname, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_modify_nickname instead of inflating a new one.
   */
  public static DialogModifyNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogModifyNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogModifyNicknameBinding)bind(component, view, R.layout.dialog_modify_nickname);
  }
}
