/*
 * Typed entry point for the view_guardian_protect_rank_4_after_new layout, exposing no child views
 * and no variables. Each inflate overload funnels into inflateInternal with that layout id. Some
 * pass the caller's parent and attach flag, the others no parent and attach false. The default
 * DataBindingComponent is filled in when the caller gives none. bind wraps a view that is already
 * inflated instead of creating one.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ViewGuardianProtectRank4AfterNewBinding extends ViewDataBinding {
  protected ViewGuardianProtectRank4AfterNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewGuardianProtectRank4AfterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so the layout id and the inflation call live in one
    // place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGuardianProtectRank4AfterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGuardianProtectRank4AfterNewBinding>inflateInternal(inflater, R.layout.view_guardian_protect_rank_4_after_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGuardianProtectRank4AfterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGuardianProtectRank4AfterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent yet, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ViewGuardianProtectRank4AfterNewBinding>inflateInternal(inflater, R.layout.view_guardian_protect_rank_4_after_new, null, false, component);
  }

  public static ViewGuardianProtectRank4AfterNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGuardianProtectRank4AfterNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGuardianProtectRank4AfterNewBinding)bind(component, view, R.layout.view_guardian_protect_rank_4_after_new);
  }
}
