/*
 * Ties the beauty_view layout to a binding object. It exposes two RecyclerViews, beautyRecycler
 * and filterRecycler, and a SeekBarCenter, and holds a bindable BeautyView variable. The view
 * fields come from the inflated tree and are fixed at construction, while setView is left to the
 * subclass and getView returns the stored value. The inflate and bind overloads all end in
 * ViewDataBinding with this layout id.
 */
package com.caldalio.lib.bytedance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.caldalio.lib.ui.widget.SeekBarCenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.lib.bytedance.R;
import com.caldalio.lib.bytedance.beauty.view.BeautyView;

public abstract class BeautyViewBinding extends ViewDataBinding {
  /**
   * A list in the inflated layout, distinct from filterRecycler. It is final and assigned in the
   * constructor.
   */
  @NonNull
  public final RecyclerView beautyRecycler;

  /**
   * The second list in the same layout, also assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView filterRecycler;

  /**
   * A SeekBarCenter from the layout, stored alongside the two lists.
   */
  @NonNull
  public final SeekBarCenter seekBarCenter;

  /**
   * Set through the abstract setView and read back through getView.
   */
  @Bindable
  protected BeautyView mView;

  protected BeautyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView beautyRecycler,
      RecyclerView filterRecycler,
      SeekBarCenter seekBarCenter) {
    // The superclass is built first, and then the three views handed over by the subclass are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyRecycler = beautyRecycler;
    this.filterRecycler = filterRecycler;
    this.seekBarCenter = seekBarCenter;
  }

  /**
   * Whether setting the view marks the binding dirty depends on the subclass.
   */
  public abstract void setView(@Nullable BeautyView view);

  @Nullable
  public BeautyView getView() {
    return mView;
  }

  @NonNull
  public static BeautyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeautyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeautyViewBinding>inflateInternal(inflater, R.layout.beauty_view, root, attachToRoot, component);
  }

  @NonNull
  public static BeautyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeautyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so layout params and placement are left to the
    // caller.
    return ViewDataBinding.<BeautyViewBinding>inflateInternal(inflater, R.layout.beauty_view, null, false, component);
  }

  public static BeautyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeautyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from beauty_view.
    return (BeautyViewBinding)bind(component, view, R.layout.beauty_view);
  }
}
