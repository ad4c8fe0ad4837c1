/*
 * Gives typed access to the fragment_pei_ban layout through one root ConstraintLayout field and
 * two bindable variables, a refresh view and a refresh view model. Their setters are abstract;
 * FragmentPeiBanBindingImpl implements them with dirty-bit tracking, and the getters just return
 * the stored fields. The static inflate and bind methods build an instance either by inflating the
 * layout or by attaching to a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one.
 */
package com.caldalio.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.rank.R;
import com.live.common.base.CommonRefreshViewModel;
import com.live.common.base.refresh.IRefresh;

public abstract class FragmentPeiBanBinding extends ViewDataBinding {
  /**
   * Root view of the layout, taken from the subclass's mapped views array; it is final and set
   * once in the constructor.
   */
  @NonNull
  public final ConstraintLayout listRoot;

  @Bindable
  protected IRefresh mRefreshView;

  @Bindable
  protected CommonRefreshViewModel mRefreshViewmodel;

  /**
   * _localFieldCount sizes the set of observable values that the subclass may register for change
   * callbacks.
   */
  protected FragmentPeiBanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout listRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRoot = listRoot;
  }

  public abstract void setRefreshView(@Nullable IRefresh refreshView);

  @Nullable
  public IRefresh getRefreshView() {
    return mRefreshView;
  }

  public abstract void setRefreshViewmodel(
      @Nullable CommonRefreshViewModel refreshViewmodel);

  @Nullable
  public CommonRefreshViewModel getRefreshViewmodel() {
    return mRefreshViewmodel;
  }

  @NonNull
  public static FragmentPeiBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeiBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPeiBanBinding>inflateInternal(inflater, R.layout.fragment_pei_ban, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeiBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeiBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere and the caller
    // must add it to a view tree.
    return ViewDataBinding.<FragmentPeiBanBinding>inflateInternal(inflater, R.layout.fragment_pei_ban, null, false, component);
  }

  public static FragmentPeiBanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPeiBanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_pei_ban layout; the generic binding found
    // for it is cast to this type.
    return (FragmentPeiBanBinding)bind(component, view, R.layout.fragment_pei_ban);
  }
}
