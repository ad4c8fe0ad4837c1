/*
 * Gives typed access to the fragment_piao_gongxian layout through one root ConstraintLayout field
 * and two bindable variables, a refresh view and a refresh view model. The setters are abstract
 * and are implemented with dirty-bit tracking in FragmentPiaoGongxianBindingImpl; the getters
 * return the stored fields unchanged. The static inflate and bind methods either inflate the
 * layout or attach to a view that is already inflated. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component.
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

public abstract class FragmentPiaoGongxianBinding extends ViewDataBinding {
  /**
   * Root view of the layout, supplied from slot 0 of the subclass's mapped array and never
   * reassigned.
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
  protected FragmentPiaoGongxianBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentPiaoGongxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPiaoGongxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPiaoGongxianBinding>inflateInternal(inflater, R.layout.fragment_piao_gongxian, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPiaoGongxianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPiaoGongxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller is responsible for placing the
    // returned root view.
    return ViewDataBinding.<FragmentPiaoGongxianBinding>inflateInternal(inflater, R.layout.fragment_piao_gongxian, null, false, component);
  }

  public static FragmentPiaoGongxianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPiaoGongxianBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_piao_gongxian layout; the generic binding
    // found for it is cast to this type.
    return (FragmentPiaoGongxianBinding)bind(component, view, R.layout.fragment_piao_gongxian);
  }
}
