/*
 * Typed handle on one row of item_base_rank: avatar, level widget, nickname, a tag icon and a VIP
 * badge, with two bindable variables, the BaseRankProxy handling the row and the IRank bean it
 * shows. Subclasses implement the setters; the getters return the value last stored, null before
 * any. Every inflate and bind variant resolves to the same layout id, and the shorter ones use the
 * default binding component.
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

import com.caldalio.entity.main.IRank;
import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.FrescoImageView;
import com.caldalio.proxy.BaseRankProxy;
import com.caldalio.rank.R;
import com.live.common.ui.widget.TimeLevelWidget;
import com.live.common.ui.widget.YzTextView;

public abstract class ItemBaseRankBinding extends ViewDataBinding {
  @NonNull
  public final FrescoImageView face;

  @NonNull
  public final TimeLevelWidget level;

  @NonNull
  public final YzTextView nickname;

  @NonNull
  public final YzImageView tag1;

  @NonNull
  public final FrescoImageView vip;

  @Bindable
  protected BaseRankProxy mView;

  @Bindable
  protected IRank mBean;

  /**
   * Receives views already found in the inflated row; the fields are final, so a row that is bound
   * again keeps the same view objects and only its variables change.
   */
  protected ItemBaseRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrescoImageView face,
      TimeLevelWidget level,
      YzTextView nickname,
      YzImageView tag1,
      FrescoImageView vip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.face = face;
    this.level = level;
    this.nickname = nickname;
    this.tag1 = tag1;
    this.vip = vip;
  }

  public abstract void setView(@Nullable BaseRankProxy view);

  @Nullable
  public BaseRankProxy getView() {
    return mView;
  }

  public abstract void setBean(@Nullable IRank bean);

  @Nullable
  public IRank getBean() {
    return mBean;
  }

  @NonNull
  public static ItemBaseRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the parent with attachToRoot false: the row takes the parent's layout
    // params and is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBaseRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBaseRankBinding>inflateInternal(inflater, R.layout.item_base_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBaseRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBaseRankBinding>inflateInternal(inflater, R.layout.item_base_rank, null, false, component);
  }

  public static ItemBaseRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseRankBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_base_rank layout.
    return (ItemBaseRankBinding)bind(component, view, R.layout.item_base_rank);
  }
}
