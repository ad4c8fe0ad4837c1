/*
 * Binding base for the fragment_call_end layout. It exposes no views, only one bindable
 * EndCallFragment slot, and offers static factories that inflate that layout or wrap an existing
 * root. Writes go through the abstract setFragment; the subclass in this document stores the
 * value, marks it dirty and requests a rebind.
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

import com.live.fusi.R;
import com.live.fusi.ui.biz.chat.fragment.EndCallFragment;

public abstract class FragmentCallEndBinding extends ViewDataBinding {
  /**
   * Null until setFragment runs; the subclass reads everything it shows through this reference, so
   * while it is null the bound texts and icon are set to null.
   */
  @Bindable
  protected EndCallFragment mFragment;

  protected FragmentCallEndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable EndCallFragment fragment);

  @Nullable
  public EndCallFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCallEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so inflateInternal returns the concrete binding wired to
    // fragment_call_end.
    return ViewDataBinding.<FragmentCallEndBinding>inflateInternal(inflater, R.layout.fragment_call_end, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallEndBinding>inflateInternal(inflater, R.layout.fragment_call_end, null, false, component);
  }

  public static FragmentCallEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallEndBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_call_end layout.
    return (FragmentCallEndBinding)bind(component, view, R.layout.fragment_call_end);
  }
}
