/*
 * Declares typed fields for the six views of the fragment_rank_qi_dialog layout, including a
 * ViewStubProxy for the bottom section, and three bindable variables: a dialog proxy, a view model
 * and a fragment. The setters are abstract, so a subclass decides how each assignment is tracked
 * and rebound, and the getters return the stored fields. The inflate and bind factories either
 * inflate the layout or attach to an existing root. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package com.caldalio.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.caldalio.image.YzImageView;
import com.caldalio.proxy.RankQiDialogProxy;
import com.caldalio.rank.R;
import com.caldalio.rank.RankQiDialogFragment;
import com.caldalio.viewmodel.RankViewModel;
import com.live.common.ui.widget.YzTextView;

public abstract class FragmentRankQiDialogBinding extends ViewDataBinding {
  /**
   * Wraps a ViewStub, so the bottom views, and any binding for them, exist only after the stub is
   * inflated.
   */
  @NonNull
  public final ViewStubProxy bottomRank;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final YzImageView icClose;

  @NonNull
  public final YzTextView indicator;

  @NonNull
  public final YzTextView qiCount;

  @NonNull
  public final YzImageView rankBg;

  @Bindable
  protected RankQiDialogProxy mDialog;

  @Bindable
  protected RankViewModel mViewmodel;

  @Bindable
  protected RankQiDialogFragment mFragment;

  /**
   * The subclass passes in each view already cast from its mapped array; every field is assigned
   * once here and never changes.
   */
  protected FragmentRankQiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy bottomRank, FrameLayout frameLayout, YzImageView icClose, YzTextView indicator,
      YzTextView qiCount, YzImageView rankBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRank = bottomRank;
    this.frameLayout = frameLayout;
    this.icClose = icClose;
    this.indicator = indicator;
    this.qiCount = qiCount;
    this.rankBg = rankBg;
  }

  public abstract void setDialog(@Nullable RankQiDialogProxy dialog);

  @Nullable
  public RankQiDialogProxy getDialog() {
    return mDialog;
  }

  public abstract void setViewmodel(@Nullable RankViewModel viewmodel);

  @Nullable
  public RankViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable RankQiDialogFragment fragment);

  @Nullable
  public RankQiDialogFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRankQiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankQiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, which may be null.
    return ViewDataBinding.<FragmentRankQiDialogBinding>inflateInternal(inflater, R.layout.fragment_rank_qi_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankQiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankQiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<FragmentRankQiDialogBinding>inflateInternal(inflater, R.layout.fragment_rank_qi_dialog, null, false, component);
  }

  public static FragmentRankQiDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankQiDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_rank_qi_dialog layout; the generic binding
    // found for it is cast to this type.
    return (FragmentRankQiDialogBinding)bind(component, view, R.layout.fragment_rank_qi_dialog);
  }
}
