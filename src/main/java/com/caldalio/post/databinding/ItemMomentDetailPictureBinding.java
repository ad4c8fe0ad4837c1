/*
 * Declares the binding type for the picture moment layout. It exposes the banner, the indicator
 * text view and the bottom include's binding, plus the screen and moment detail variables whose
 * setters the generated subclass supplies. Instances come only from the static inflate and bind
 * factories, which tie the layout id to the data binding runtime.
 */
package com.caldalio.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.post.R;

public abstract class ItemMomentDetailPictureBinding extends ViewDataBinding {
  /**
   * Typed as the include's own generated binding, so callers reach the bottom views through it
   * rather than through this class.
   */
  @NonNull
  public final LayoutMomentDetailBottomBinding bottomView;

  @NonNull
  public final com.caldalio.widget.Banner momentPicture;

  @NonNull
  public final android.widget.TextView tvIndicator;

  /**
   * Both variables start null, and each getter returns whatever the last setter stored.
   */
  @Bindable
  protected com.caldalio.post.contract.MomentDetailContract.View mMomentDetailView;

  @Bindable
  protected com.caldalio.entity.moments.RespMomentDetail mRespDetail;

  protected ItemMomentDetailPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMomentDetailBottomBinding bottomView,
      com.caldalio.widget.Banner momentPicture,
      android.widget.TextView tvIndicator) {
    // The subclass passes the views in the order it mapped them from the layout's slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.momentPicture = momentPicture;
    this.tvIndicator = tvIndicator;
  }

  public abstract void setMomentDetailView(@Nullable com.caldalio.post.contract.MomentDetailContract.View momentDetailView);

  @Nullable
  public com.caldalio.post.contract.MomentDetailContract.View getMomentDetailView() {
    return mMomentDetailView;
  }

  public abstract void setRespDetail(@Nullable com.caldalio.entity.moments.RespMomentDetail respDetail);

  @Nullable
  public com.caldalio.entity.moments.RespMomentDetail getRespDetail() {
    return mRespDetail;
  }

  @NonNull
  public static ItemMomentDetailPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentDetailPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit component; the plain ones delegate here.
    return ViewDataBinding.<ItemMomentDetailPictureBinding>inflateInternal(inflater, R.layout.item_moment_detail_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentDetailPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentDetailPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMomentDetailPictureBinding>inflateInternal(inflater, R.layout.item_moment_detail_picture, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemMomentDetailPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentDetailPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMomentDetailPictureBinding)bind(component, view, R.layout.item_moment_detail_picture);
  }
}
