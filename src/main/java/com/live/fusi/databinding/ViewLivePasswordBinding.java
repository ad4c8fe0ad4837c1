/*
 * Declares the typed binding for the live password layout, with the confirm view and the password
 * and password tips text views as public final fields. Callers get an instance from the static
 * inflate and bind entry points, which all end in the base class's inflateInternal or bind with
 * R.layout.view_live_password. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ViewLivePasswordBinding extends ViewDataBinding {
  @NonNull
  public final View confirm;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView passwordTips;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * is the number of observable fields the subclass watches.
   */
  protected ViewLivePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View confirm,
      TextView password,
      TextView passwordTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.password = password;
    this.passwordTips = passwordTips;
  }

  @NonNull
  public static ViewLivePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when it is true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLivePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLivePasswordBinding>inflateInternal(inflater, R.layout.view_live_password, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLivePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLivePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated detached.
    return ViewDataBinding.<ViewLivePasswordBinding>inflateInternal(inflater, R.layout.view_live_password, null, false, component);
  }

  public static ViewLivePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLivePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the layout id passed
    // here.
    return (ViewLivePasswordBinding)bind(component, view, R.layout.view_live_password);
  }
}
