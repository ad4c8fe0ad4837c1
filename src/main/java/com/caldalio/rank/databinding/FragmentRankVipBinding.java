/*
 * Typed handle on fragment_rank_vip, exposing only its rank_vip stub while the list stays with the
 * subclass. Each inflate or bind variant resolves to that layout id, and the short ones use the
 * default binding component.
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

public abstract class FragmentRankVipBinding extends ViewDataBinding {
  /**
   * Wraps a ViewStub, so the stub's content and any binding for it exist only after inflation.
   */
  @NonNull
  public final ViewStubProxy rankVip;

  /**
   * Takes the stub proxy ready-made from FragmentRankVipBindingImpl, which builds it from slot 1
   * of the views it found.
   */
  protected FragmentRankVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy rankVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankVip = rankVip;
  }

  @NonNull
  public static FragmentRankVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankVipBinding>inflateInternal(inflater, R.layout.fragment_rank_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params until a caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentRankVipBinding>inflateInternal(inflater, R.layout.fragment_rank_vip, null, false, component);
  }

  public static FragmentRankVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRankVipBinding)bind(component, view, R.layout.fragment_rank_vip);
  }
}
