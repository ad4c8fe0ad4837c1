/*
 * Typed access to the view_live_bottom layout. It holds five children as final fields, two of them
 * bindings of nested layouts rather than views, plus three variables: two Boolean flags and a
 * LiveContentBottomView. Values reach the layout only through the abstract setters, which a
 * concrete subclass implements. The getters here just return the protected fields, which read null
 * until something assigns them. Instances come from the inflate overloads, which hand
 * R.layout.view_live_bottom to inflateInternal, or from bind on an existing view.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.databinding.LayoutAnchorBottom2Binding;
import com.live.fusi.databinding.LayoutViewerBottom2Binding;
import com.live.fusi.ui.biz.live.widget.SenderEditView;
import com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView;

public abstract class ViewLiveBottomBinding extends ViewDataBinding {
  /**
   * This is a binding of a nested layout rather than a View, and that layout's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutAnchorBottom2Binding anchorBottom;

  @NonNull
  public final View bezierViewLocation;

  @NonNull
  public final SenderEditView senderView;

  @NonNull
  public final ConstraintLayout viewLiveBottomContainer;

  @NonNull
  public final LayoutViewerBottom2Binding viewerBottom;

  @Bindable
  protected Boolean mIsAnchor;

  @Bindable
  protected LiveContentBottomView mBottomView;

  @Bindable
  protected Boolean mIsSuccess;

  protected ViewLiveBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAnchorBottom2Binding anchorBottom,
      View bezierViewLocation,
      SenderEditView senderView,
      ConstraintLayout viewLiveBottomContainer,
      LayoutViewerBottom2Binding viewerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorBottom = anchorBottom;
    this.bezierViewLocation = bezierViewLocation;
    this.senderView = senderView;
    this.viewLiveBottomContainer = viewLiveBottomContainer;
    this.viewerBottom = viewerBottom;
  }

  /**
   * Takes a boxed Boolean, so null can be passed as well as true and false.
   */
  public abstract void setIsAnchor(@Nullable Boolean isAnchor);

  @Nullable
  public Boolean getIsAnchor() {
    // Returns mIsAnchor, which stays null until something assigns it.
    return mIsAnchor;
  }

  public abstract void setBottomView(@Nullable LiveContentBottomView bottomView);

  @Nullable
  public LiveContentBottomView getBottomView() {
    return mBottomView;
  }

  public abstract void setIsSuccess(@Nullable Boolean isSuccess);

  @Nullable
  public Boolean getIsSuccess() {
    return mIsSuccess;
  }

  @NonNull
  public static ViewLiveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag through; with attachToRoot true, the inflated
    // root is added to root.
    return ViewDataBinding.<ViewLiveBottomBinding>inflateInternal(inflater, R.layout.view_live_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLiveBottomBinding>inflateInternal(inflater, R.layout.view_live_bottom, null, false, component);
  }

  public static ViewLiveBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLiveBottomBinding)bind(component, view, R.layout.view_live_bottom);
  }
}
