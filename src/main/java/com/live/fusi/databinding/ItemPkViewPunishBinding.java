/*
 * Exposes the views and variables of the item_pk_view_punish layout. The views are two YzImageView
 * backgrounds, three dot images, a LinearLayout and a text view. The three bindable variables are
 * a PkHelper, a Boolean isMine and a PKView2. The constructor only stores the views it is given,
 * and the setters are abstract, left to a subclass. inflate builds a new tree from the layout and
 * bind wraps an existing one; the overloads without a component use DataBindingUtil's default.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.helper.live.PkHelper;
import com.live.fusi.ui.biz.live.widget.pk.PKView2;

public abstract class ItemPkViewPunishBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView bgPunish;

  @NonNull
  public final YzImageView bgPunishIng;

  @NonNull
  public final YzImageView dot1;

  @NonNull
  public final YzImageView dot2;

  @NonNull
  public final YzImageView dot3;

  @NonNull
  public final LinearLayout punishSearchIn;

  @NonNull
  public final YzTextView punishTv;

  /**
   * The last PkHelper given to setHelper; getHelper returns it as stored.
   */
  @Bindable
  protected PkHelper mHelper;

  /**
   * Boxed, so it stays null until setIsMine runs; getIsMine returns it unchanged.
   */
  @Bindable
  protected Boolean mIsMine;

  /**
   * The last PKView2 given to setPkview; getPkview returns it as stored.
   */
  @Bindable
  protected PKView2 mPkview;

  protected ItemPkViewPunishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView bgPunish, YzImageView bgPunishIng, YzImageView dot1, YzImageView dot2,
      YzImageView dot3, LinearLayout punishSearchIn, YzTextView punishTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPunish = bgPunish;
    this.bgPunishIng = bgPunishIng;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.punishSearchIn = punishSearchIn;
    this.punishTv = punishTv;
  }

  public abstract void setIsMine(@Nullable Boolean isMine);

  public abstract void setPkview(@Nullable PKView2 pkview);

  @Nullable
  public Boolean getIsMine() {
    return mIsMine;
  }

  @Nullable
  public PKView2 getPkview() {
    return mPkview;
  }

  @NonNull
  public static ItemPkViewPunishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkViewPunishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_pk_view_punish under the optional root. With attachToRoot false, root only
    // supplies layout params and the tree is not added to it.
    return ViewDataBinding.<ItemPkViewPunishBinding>inflateInternal(inflater, R.layout.item_pk_view_punish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkViewPunishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkViewPunishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPkViewPunishBinding>inflateInternal(inflater, R.layout.item_pk_view_punish, null, false, component);
  }

  public static ItemPkViewPunishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkViewPunishBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view under this layout id, so the view must have been
    // inflated from item_pk_view_punish.
    return (ItemPkViewPunishBinding)bind(component, view, R.layout.item_pk_view_punish);
  }

  @Nullable
  public PkHelper getHelper() {
    return mHelper;
  }

  public abstract void setHelper(@Nullable PkHelper helper);
}
