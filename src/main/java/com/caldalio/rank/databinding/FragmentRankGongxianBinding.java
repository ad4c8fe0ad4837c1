/*
 * Typed handle on fragment_rank_gongxian, whose only exposed view is the gongxian_bottom stub; the
 * tabs and the list stay private to the subclass that binds them. The inflate and bind variants
 * all resolve to that one layout id, and the shorter ones fill in the default binding component.
 */
package com.caldalio.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.caldalio.rank.R;

public abstract class FragmentRankGongxianBinding extends ViewDataBinding {
  /**
   * Empty until the stub is inflated; before that getBinding gives null, which
   * FragmentRankGongxianBindingImpl checks before rebinding it.
   */
  @NonNull
  public final ViewStubProxy gongxianBottom;

  protected FragmentRankGongxianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy gongxianBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gongxianBottom = gongxianBottom;
  }

  @NonNull
  public static FragmentRankGongxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankGongxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends its layout params; the view is not added
    // to it.
    return ViewDataBinding.<FragmentRankGongxianBinding>inflateInternal(inflater, R.layout.fragment_rank_gongxian, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankGongxianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankGongxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankGongxianBinding>inflateInternal(inflater, R.layout.fragment_rank_gongxian, null, false, component);
  }

  public static FragmentRankGongxianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankGongxianBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_rank_gongxian layout.
    return (FragmentRankGongxianBinding)bind(component, view, R.layout.fragment_rank_gongxian);
  }
}
