/*
 * Typed handle on item_bottom_rank: eight views (a button image with its count text, the avatar, a
 * hot icon and four text views) and two bindable variables, the contribution page's
 * RankGongXianProxy and a RankViewModel. Subclasses implement the setters; each getter returns the
 * value last stored, null before any. All inflate and bind variants resolve to the one layout id,
 * and the short forms use the default binding component.
 */
package com.caldalio.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.FrescoImageView;
import com.caldalio.proxy.RankGongXianProxy;
import com.caldalio.rank.R;
import com.caldalio.viewmodel.RankViewModel;
import com.live.common.ui.widget.YzTextView;

public abstract class ItemBottomRankBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView buttonBg;

  @NonNull
  public final YzTextView buttonCount;

  @NonNull
  public final FrescoImageView face;

  @NonNull
  public final YzImageView ivHot;

  @NonNull
  public final YzTextView tvCount;

  @NonNull
  public final YzTextView tvName;

  @NonNull
  public final YzTextView tvNext;

  @NonNull
  public final YzTextView tvRank;

  /**
   * Typed as RankGongXianProxy, so only the contribution page's proxy can be set here.
   */
  @Bindable
  protected RankGongXianProxy mView;

  @Bindable
  protected RankViewModel mViewmodel;

  /**
   * All eight views arrive already found in the inflated layout and are kept in final fields.
   */
  protected ItemBottomRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView buttonBg,
      YzTextView buttonCount,
      FrescoImageView face,
      YzImageView ivHot,
      YzTextView tvCount,
      YzTextView tvName,
      YzTextView tvNext,
      YzTextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBg = buttonBg;
    this.buttonCount = buttonCount;
    this.face = face;
    this.ivHot = ivHot;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvRank = tvRank;
  }

  public abstract void setView(@Nullable RankGongXianProxy view);

  @Nullable
  public RankGongXianProxy getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable RankViewModel viewmodel);

  @Nullable
  public RankViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemBottomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false gives a view that has no layout params yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomRankBinding>inflateInternal(inflater, R.layout.item_bottom_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent; the caller adds the returned root view.
    return ViewDataBinding.<ItemBottomRankBinding>inflateInternal(inflater, R.layout.item_bottom_rank, null, false, component);
  }

  public static ItemBottomRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomRankBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_bottom_rank layout.
    return (ItemBottomRankBinding)bind(component, view, R.layout.item_bottom_rank);
  }
}
