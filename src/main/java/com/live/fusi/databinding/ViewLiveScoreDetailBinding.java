/*
 * Declares the typed binding for the live score detail layout, with one text view field,
 * rewardRecorder, and three bindable variables: a date string, a LiveScoreDetailView and a
 * LiveScoreData. Callers inflate or bind it through the static methods, then fill the variables
 * through the abstract setters. The getters only return the stored fields, which stay null until a
 * setter has run.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.entity.imanchor.LiveScoreData;
import com.live.fusi.R;
import com.live.fusi.ui.biz.imanchor.widget.LiveScoreDetailView;

public abstract class ViewLiveScoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView rewardRecorder;

  /**
   * The getters return whatever the subclass setter last stored here.
   */
  @Bindable
  protected String mYearMonthDay;

  @Bindable
  protected LiveScoreDetailView mView;

  @Bindable
  protected LiveScoreData mLiveScore;

  protected ViewLiveScoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rewardRecorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardRecorder = rewardRecorder;
  }

  public abstract void setYearMonthDay(@Nullable String yearMonthDay);

  @Nullable
  public String getYearMonthDay() {
    return mYearMonthDay;
  }

  public abstract void setView(@Nullable LiveScoreDetailView view);

  @Nullable
  public LiveScoreDetailView getView() {
    return mView;
  }

  public abstract void setLiveScore(@Nullable LiveScoreData liveScore);

  @Nullable
  public LiveScoreData getLiveScore() {
    return mLiveScore;
  }

  @NonNull
  public static ViewLiveScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here with R.layout.view_live_score_detail; root may be null, and
    // when attachToRoot is true the result is added to root.
    return ViewDataBinding.<ViewLiveScoreDetailBinding>inflateInternal(inflater, R.layout.view_live_score_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLiveScoreDetailBinding>inflateInternal(inflater, R.layout.view_live_score_detail, null, false, component);
  }

  /**
   * Uses the default component set on DataBindingUtil, which is null when none has been set.
   */
  public static ViewLiveScoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveScoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_live_score_detail; the cast assumes the returned
    // binding is of this type.
    return (ViewLiveScoreDetailBinding)bind(component, view, R.layout.view_live_score_detail);
  }
}
