/*
 * Binds the item_end_live_user layout, exposing three child views (an ImageView, a TextView and a
 * FrescoImageView) and holding three bindable variables: a position, the EndLiveListDialog and an
 * EndListUser entry. The setters are abstract, so a concrete subclass decides how each value
 * reaches the views, while the getters only return the stored protected fields. Static inflate and
 * bind overloads route to ViewDataBinding with this layout id, using the default binding component
 * where none is given.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.widget.FrescoImageView;
import com.live.fusi.R;
import com.live.fusi.entity.net.room.EndListUser;
import com.live.fusi.ui.biz.live.widget.EndLiveListDialog;

public abstract class ItemEndLiveUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView rank;

  @NonNull
  public final FrescoImageView richLevelNumber;

  /**
   * Boxed Integer, so it may be null; getPosition returns whatever is held here, which is null
   * before any assignment.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected EndLiveListDialog mView;

  @Bindable
  protected EndListUser mBean;

  /**
   * Stores the child view references handed over by the subclass once it has mapped the layout;
   * the fields are final, so they stay fixed for the life of the binding.
   */
  protected ItemEndLiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      TextView rank,
      FrescoImageView richLevelNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rank = rank;
    this.richLevelNumber = richLevelNumber;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setView(@Nullable EndLiveListDialog view);

  @Nullable
  public EndLiveListDialog getView() {
    return mView;
  }

  public abstract void setBean(@Nullable EndListUser bean);

  @Nullable
  public EndListUser getBean() {
    return mBean;
  }

  @NonNull
  public static ItemEndLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEndLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEndLiveUserBinding>inflateInternal(inflater, R.layout.item_end_live_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEndLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEndLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root detached for the caller to
    // place.
    return ViewDataBinding.<ItemEndLiveUserBinding>inflateInternal(inflater, R.layout.item_end_live_user, null, false, component);
  }

  public static ItemEndLiveUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEndLiveUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEndLiveUserBinding)bind(component, view, R.layout.item_end_live_user);
  }
}
