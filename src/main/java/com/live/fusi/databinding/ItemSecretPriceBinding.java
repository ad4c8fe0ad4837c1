/*
 * Declares the data binding for item_secret_price. It exposes four views (the bg and ivLock
 * images, the tvTitle and tvDesc text views) and three bindable variables: a Boolean needComplete,
 * a SecretRoomSettingFragment as view and a Price bean. The static inflate and bind overloads all
 * pass item_secret_price to ViewDataBinding, using the default component when none is given.
 * Callers then set the variables through the abstract setters, and the concrete subclass decides
 * how the values reach the views. The getters return the stored fields.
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

import com.caldalio.entity.setting.Price;
import com.caldalio.image.YzImageView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.settings.fragment.SecretRoomSettingFragment;

public abstract class ItemSecretPriceBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView bg;

  @NonNull
  public final YzImageView ivLock;

  @NonNull
  public final YzTextView tvDesc;

  @NonNull
  public final YzTextView tvTitle;

  /**
   * A Boolean wrapper, so it is null until setNeedComplete runs, and callers must not unbox it
   * blindly.
   */
  @Bindable
  protected Boolean mNeedComplete;

  @Bindable
  protected SecretRoomSettingFragment mView;

  @Bindable
  protected Price mBean;

  protected ItemSecretPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView bg,
      YzImageView ivLock,
      YzTextView tvDesc,
      YzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivLock = ivLock;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setNeedComplete(@Nullable Boolean needComplete);

  @Nullable
  public Boolean getNeedComplete() {
    return mNeedComplete;
  }

  public abstract void setView(@Nullable SecretRoomSettingFragment view);

  /**
   * Returns the fragment passed to setView, not the root view; use getRoot() for the inflated
   * layout.
   */
  @Nullable
  public SecretRoomSettingFragment getView() {
    return mView;
  }

  public abstract void setBean(@Nullable Price bean);

  /**
   * Null until setBean stores a Price.
   */
  @Nullable
  public Price getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSecretPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecretPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the view detached, and root is used only for layout parameters.
    return ViewDataBinding.<ItemSecretPriceBinding>inflateInternal(inflater, R.layout.item_secret_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecretPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecretPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSecretPriceBinding>inflateInternal(inflater, R.layout.item_secret_price, null, false, component);
  }

  public static ItemSecretPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecretPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSecretPriceBinding)bind(component, view, R.layout.item_secret_price);
  }
}
