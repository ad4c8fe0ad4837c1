/*
 * Exposes five views of fragment_my_info_layout by field: a red-dot view, a pop-hint
 * RelativeLayout, a pull-to-zoom scroll view, a send-post ImageView and a title bar. It also
 * exposes a bindable RespMinePageBean.DataBean called result. The static inflate and bind
 * overloads build instances through ViewDataBinding with this layout id. A subclass supplies the
 * views to the constructor and implements setResult, and getResult reads mResult back.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.live.common.ui.widget.YZTitleBar;
import com.live.fusi.R;
import com.live.fusi.entity.net.RespMinePageBean;

public abstract class FragmentMyInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View editUserRedDot;

  @NonNull
  public final RelativeLayout rlPopHintContainer;

  @NonNull
  public final PullToZoomScrollViewEx scrollView;

  @NonNull
  public final ImageView sendPost;

  @NonNull
  public final YZTitleBar yzTitleBar;

  @Bindable
  protected RespMinePageBean.DataBean mResult;

  /**
   * The five views are assigned once into final fields, so they stay fixed for the life of the
   * binding.
   */
  protected FragmentMyInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View editUserRedDot,
      RelativeLayout rlPopHintContainer,
      PullToZoomScrollViewEx scrollView,
      ImageView sendPost,
      YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editUserRedDot = editUserRedDot;
    this.rlPopHintContainer = rlPopHintContainer;
    this.scrollView = scrollView;
    this.sendPost = sendPost;
    this.yzTitleBar = yzTitleBar;
  }

  /**
   * Abstract, so each implementation decides how the new value is stored and what it triggers. A
   * null argument is permitted.
   */
  public abstract void setResult(@Nullable RespMinePageBean.DataBean result);

  @Nullable
  public RespMinePageBean.DataBean getResult() {
    // Returns the field directly without locking.
    return mResult;
  }

  @NonNull
  public static FragmentMyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding.inflateInternal. If attachToRoot is true the new
    // view is added to root, and if false root only provides layout parameters.
    return ViewDataBinding.<FragmentMyInfoLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated view is detached and its XML layout parameters are not
    // resolved.
    return ViewDataBinding.<FragmentMyInfoLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_info_layout, null, false, component);
  }

  public static FragmentMyInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_my_info_layout and casts it, so the view must come from
    // that layout.
    return (FragmentMyInfoLayoutBinding)bind(component, view, R.layout.fragment_my_info_layout);
  }
}
