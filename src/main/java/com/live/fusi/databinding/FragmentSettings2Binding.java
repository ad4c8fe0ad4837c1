/*
 * Declares the binding for fragment_settings2: two views reachable by id and three @Bindable
 * variables, which are the settings fragment plus a helper and a sync response held as plain
 * Object. Callers inflate or bind through the static factories, then pass values in through the
 * setters, which the subclass implements. The getters return whatever was last stored, or null
 * before that. @Bindable makes the data binding compiler emit BR ids for these fields, and the
 * implementation's setVariable switches on those ids.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.ui.biz.settings.fragment.SettingsFragment2;

public abstract class FragmentSettings2Binding extends ViewDataBinding {
  @NonNull
  public final View progressClearCache;

  @NonNull
  public final TextView tvGuide;

  @Bindable
  protected SettingsFragment2 mFragment;

  @Bindable
  protected Object mHelper;

  @Bindable
  protected Object mRespSyncMe;

  protected FragmentSettings2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View progressClearCache,
      TextView tvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressClearCache = progressClearCache;
    this.tvGuide = tvGuide;
  }

  /**
   * Implemented in the subclass; the generic setVariable reaches it through the BR.fragment id.
   */
  public abstract void setFragment(@Nullable SettingsFragment2 fragment);

  @Nullable
  public SettingsFragment2 getFragment() {
    return mFragment;
  }

  public abstract void setHelper(@Nullable Object helper);

  @Nullable
  public Object getHelper() {
    return mHelper;
  }

  public abstract void setRespSyncMe(@Nullable Object respSyncMe);

  @Nullable
  public Object getRespSyncMe() {
    return mRespSyncMe;
  }

  @NonNull
  public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettings2Binding>inflateInternal(inflater, R.layout.fragment_settings2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentSettings2Binding>inflateInternal(inflater, R.layout.fragment_settings2, null, false, component);
  }

  public static FragmentSettings2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettings2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_settings2 layout.
    return (FragmentSettings2Binding)bind(component, view, R.layout.fragment_settings2);
  }
}
