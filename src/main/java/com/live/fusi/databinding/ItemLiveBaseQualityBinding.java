/*
 * Binds the item_live_base_quality layout, exposing one YzTextView child named title and two
 * bindable variables: the LiveBaseQualityDialog and a QualityInfo entry. The abstract setters
 * leave delivery of those values to a concrete subclass, while the getters read back the protected
 * fields. Static factories inflate the layout or wrap an existing view through ViewDataBinding,
 * and they fall back to the default component when none is passed.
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

import com.live.common.entity.setting.QualityInfo;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.imanchor.widget.LiveBaseQualityDialog;

public abstract class ItemLiveBaseQualityBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView title;

  @Bindable
  protected LiveBaseQualityDialog mView;

  /**
   * The QualityInfo variable; it is nullable and getQualityBean returns it as is.
   */
  @Bindable
  protected QualityInfo mQualityBean;

  /**
   * title is the only child view passed in; it is final and stays fixed once the binding exists.
   */
  protected ItemLiveBaseQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setView(@Nullable LiveBaseQualityDialog view);

  @Nullable
  public LiveBaseQualityDialog getView() {
    return mView;
  }

  public abstract void setQualityBean(@Nullable QualityInfo qualityBean);

  @Nullable
  public QualityInfo getQualityBean() {
    return mQualityBean;
  }

  @NonNull
  public static ItemLiveBaseQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveBaseQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.item_live_base_quality ties this class to its XML; inflateInternal
    // inflates that resource and returns the binding for its root.
    return ViewDataBinding.<ItemLiveBaseQualityBinding>inflateInternal(inflater, R.layout.item_live_base_quality, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveBaseQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveBaseQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveBaseQualityBinding>inflateInternal(inflater, R.layout.item_live_base_quality, null, false, component);
  }

  public static ItemLiveBaseQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveBaseQualityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveBaseQualityBinding)bind(component, view, R.layout.item_live_base_quality);
  }
}
