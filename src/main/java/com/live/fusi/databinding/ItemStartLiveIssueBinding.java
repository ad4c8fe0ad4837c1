/*
 * Typed handle over the item_start_live_issue layout. It exposes the issue icon and title views
 * and holds two bindable variables, a StartLiveView2 and a LiveCond, whose setters a concrete
 * subclass supplies. Callers get an instance from one of the inflate overloads, or from bind on an
 * existing view. Every path ends in ViewDataBinding with this layout id, and the overloads without
 * a component use DataBindingUtil's default component.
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

import com.caldalio.entity.live.LiveCond;
import com.caldalio.image.widget.FrescoImageView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.start.StartLiveView2;

public abstract class ItemStartLiveIssueBinding extends ViewDataBinding {
  @NonNull
  public final FrescoImageView issueIcon;

  @NonNull
  public final TextView issueTitle;

  /**
   * Read back by getView; only the subclass's setView writes it.
   */
  @Bindable
  protected StartLiveView2 mView;

  @Bindable
  protected LiveCond mBean;

  /**
   * Receives the icon and title views already resolved from the inflated layout; the local field
   * count goes straight to ViewDataBinding.
   */
  protected ItemStartLiveIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrescoImageView issueIcon,
      TextView issueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issueIcon = issueIcon;
    this.issueTitle = issueTitle;
  }

  public abstract void setView(@Nullable StartLiveView2 view);

  @Nullable
  public StartLiveView2 getView() {
    return mView;
  }

  public abstract void setBean(@Nullable LiveCond bean);

  @Nullable
  public LiveCond getBean() {
    return mBean;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters, and when attachToRoot is true the
   * inflated row is also added to it.
   */
  @NonNull
  public static ItemStartLiveIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStartLiveIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStartLiveIssueBinding>inflateInternal(inflater, R.layout.item_start_live_issue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStartLiveIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStartLiveIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStartLiveIssueBinding>inflateInternal(inflater, R.layout.item_start_live_issue, null, false, component);
  }

  /**
   * The view must come from item_start_live_issue, because the result is cast to this type.
   */
  public static ItemStartLiveIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStartLiveIssueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStartLiveIssueBinding)bind(component, view, R.layout.item_start_live_issue);
  }
}
