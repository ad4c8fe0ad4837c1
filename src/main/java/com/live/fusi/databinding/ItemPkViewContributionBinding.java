/*
 * Exposes the binding for the item_pk_view_contribution layout, which has no public view fields
 * and one bindable variable, a PkDataList bean. inflate creates a new view tree, with or without a
 * parent and attach flag, and bind wraps a view already inflated from that layout. The shorter
 * overloads supply DataBindingUtil's default component, and a subclass implements setBean.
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
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList;

public abstract class ItemPkViewContributionBinding extends ViewDataBinding {
  /**
   * The last bean handed to setBean; getBean returns it as stored.
   */
  @Bindable
  protected PkDataList mBean;

  protected ItemPkViewContributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable PkDataList bean);

  @Nullable
  public PkDataList getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPkViewContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkViewContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the binding is returned in either
    // case.
    return ViewDataBinding.<ItemPkViewContributionBinding>inflateInternal(inflater, R.layout.item_pk_view_contribution, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkViewContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkViewContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the new tree is left detached, so the caller must add the binding's root view
    // to a container.
    return ViewDataBinding.<ItemPkViewContributionBinding>inflateInternal(inflater, R.layout.item_pk_view_contribution, null, false, component);
  }

  public static ItemPkViewContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkViewContributionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPkViewContributionBinding)bind(component, view, R.layout.item_pk_view_contribution);
  }
}
