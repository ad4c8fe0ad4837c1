/*
 * Declares the typed handle for layout_myinfo_count: public references to its image view, text
 * views and fans container, plus two bindable variables, the view callback and the viewmodel. The
 * setters are abstract and left to the concrete binding; the getters return the protected fields,
 * which this class never writes. The static factories inflate or bind layout_myinfo_count, using
 * DataBindingUtil's default component when none is given.
 */
package com.selvanor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.caldalio.myinfo.IMyInfoImpl;
import com.caldalio.myinfo.MyInfoViewModel;
import com.live.common.ui.widget.YzTextView;
import com.selvanor.main.R;

public abstract class LayoutMyinfoCountBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView orivBg;

  @NonNull
  public final YzTextView tvCareCount;

  @NonNull
  public final YzTextView tvCareName;

  @NonNull
  public final YzTextView tvFansCount;

  @NonNull
  public final ConstraintLayout tvFansCountContainer;

  @NonNull
  public final YzTextView tvFansName;

  @NonNull
  public final YzTextView tvIntimacyCount;

  @NonNull
  public final YzTextView tvIntimacyName;

  @NonNull
  public final YzTextView unReadNum;

  /**
   * Marked bindable, which gives it an id in BR; read back by getView.
   */
  @Bindable
  protected IMyInfoImpl mView;

  @Bindable
  protected MyInfoViewModel mViewmodel;

  /**
   * Stores each view passed by the concrete binding in its final field; which mapped slot feeds
   * which parameter is decided there.
   */
  protected LayoutMyinfoCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView orivBg,
      YzTextView tvCareCount,
      YzTextView tvCareName,
      YzTextView tvFansCount,
      ConstraintLayout tvFansCountContainer,
      YzTextView tvFansName,
      YzTextView tvIntimacyCount,
      YzTextView tvIntimacyName,
      YzTextView unReadNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orivBg = orivBg;
    this.tvCareCount = tvCareCount;
    this.tvCareName = tvCareName;
    this.tvFansCount = tvFansCount;
    this.tvFansCountContainer = tvFansCountContainer;
    this.tvFansName = tvFansName;
    this.tvIntimacyCount = tvIntimacyCount;
    this.tvIntimacyName = tvIntimacyName;
    this.unReadNum = unReadNum;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and whether a rebind
   * follows.
   */
  public abstract void setView(@Nullable IMyInfoImpl view);

  @Nullable
  public IMyInfoImpl getView() {
    // Null until a subclass setter assigns the field.
    return mView;
  }

  public abstract void setViewmodel(@Nullable MyInfoViewModel viewmodel);

  @Nullable
  public MyInfoViewModel getViewmodel() {
    // Null until a subclass setter assigns the field.
    return mViewmodel;
  }

  @NonNull
  public static LayoutMyinfoCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyinfoCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding is resolved from the layout id during inflation.
    return ViewDataBinding.<LayoutMyinfoCountBinding>inflateInternal(inflater, R.layout.layout_myinfo_count, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyinfoCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyinfoCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned view is detached.
    return ViewDataBinding.<LayoutMyinfoCountBinding>inflateInternal(inflater, R.layout.layout_myinfo_count, null, false, component);
  }

  public static LayoutMyinfoCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyinfoCountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_myinfo_count.
    return (LayoutMyinfoCountBinding)bind(component, view, R.layout.layout_myinfo_count);
  }
}
