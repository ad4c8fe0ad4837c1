/*
 * Typed access to the slider check layout (view_verificationcode): the AwwView picture and the
 * SeekBar that drives it, as final fields set once by the subclass constructor. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_verificationcode. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers only choose the parent, the attach flag or an
 * existing view.
 */
package com.base.lib_check_email.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.lib_check_email.R;

public abstract class ViewVerificationcodeBinding extends ViewDataBinding {
  @NonNull
  public final com.base.lib_check_email.AwwView awwView;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Subclasses pass in the views they found in the inflated tree, and _localFieldCount is the
   * number of observed fields the superclass tracks.
   */
  protected ViewVerificationcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.base.lib_check_email.AwwView awwView,
      SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awwView = awwView;
    this.seekBar = seekBar;
  }

  @NonNull
  public static ViewVerificationcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVerificationcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ViewVerificationcodeBinding>inflateInternal(inflater, R.layout.view_verificationcode, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVerificationcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVerificationcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVerificationcodeBinding>inflateInternal(inflater, R.layout.view_verificationcode, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_verificationcode instead of inflating a new one.
   */
  public static ViewVerificationcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVerificationcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewVerificationcodeBinding)bind(component, view, R.layout.view_verificationcode);
  }
}
