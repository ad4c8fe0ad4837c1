/*
 * Typed handle over the item_view_gift_pk_container layout, exposing two FrescoImageView gift
 * icons, two plain View tags (left and right) and one bindable PkProgress1 variable. setView is
 * abstract and left to a subclass, and getView returns whatever was last stored, or null. All
 * inflate and bind overloads route to ViewDataBinding with this layout id, and the shorter ones
 * use DataBindingUtil's default component.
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

import com.caldalio.image.widget.FrescoImageView;
import com.live.fusi.R;
import com.live.fusi.ui.widget.PkProgress1;

public abstract class ItemViewGiftPkContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrescoImageView icBigLeftGift;

  @NonNull
  public final FrescoImageView icRightSmallGift;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View leftTag;

  @NonNull
  public final View rightTag;

  /**
   * Holds the PkProgress1 the binding carries; written by setView in a subclass.
   */
  @Bindable
  protected PkProgress1 mView;

  /**
   * The views arrive already looked up and are stored in the four final fields; nothing else is
   * set here.
   */
  protected ItemViewGiftPkContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrescoImageView icBigLeftGift,
      FrescoImageView icRightSmallGift,
      View leftTag,
      View rightTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBigLeftGift = icBigLeftGift;
    this.icRightSmallGift = icRightSmallGift;
    this.leftTag = leftTag;
    this.rightTag = rightTag;
  }

  public abstract void setView(@Nullable PkProgress1 view);

  @Nullable
  public PkProgress1 getView() {
    return mView;
  }

  /**
   * Root gives layout parameters, and attachToRoot true also adds the inflated layout to it.
   */
  @NonNull
  public static ItemViewGiftPkContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewGiftPkContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewGiftPkContainerBinding>inflateInternal(inflater, R.layout.item_view_gift_pk_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewGiftPkContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewGiftPkContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewGiftPkContainerBinding>inflateInternal(inflater, R.layout.item_view_gift_pk_container, null, false, component);
  }

  /**
   * The cast requires a view inflated from item_view_gift_pk_container.
   */
  public static ItemViewGiftPkContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewGiftPkContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewGiftPkContainerBinding)bind(component, view, R.layout.item_view_gift_pk_container);
  }
}
