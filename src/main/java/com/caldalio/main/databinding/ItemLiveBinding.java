/*
 * Exposes 17 views of the item_live layout as public final fields and three bindable variables: a
 * HomepageListContract.View, an Integer position and a Room bean. The views arrive through the
 * constructor from a subclass that maps them from the inflated layout; the variables are written
 * through abstract setters that a subclass implements, and the getters read the protected fields
 * directly. Inflation and binding go through ViewDataBinding with R.layout.item_live, and the
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() first.
 */
package com.caldalio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.entity.main.list.Room;
import com.caldalio.gsyplayer.GsyPlayerView;
import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.FrescoImageView;
import com.caldalio.image.widget.WebpAnimationView2;
import com.caldalio.main.R;
import com.caldalio.main.homepage.contract.HomepageListContract;
import com.live.common.ui.widget.YzTextView;

/**
 * Abstract: the setters must be implemented by a subclass, and instances come from the inflate and
 * bind methods.
 */
public abstract class ItemLiveBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView addr;

  @NonNull
  public final YzTextView careCountTv;

  @NonNull
  public final FrescoImageView fivAvatar;

  @NonNull
  public final YzImageView liveShowBg;

  @NonNull
  public final YzImageView liveShowIc;

  @NonNull
  public final FrescoImageView newTag1;

  @NonNull
  public final FrescoImageView newTag2;

  @NonNull
  public final WebpAnimationView2 pkShow1;

  @NonNull
  public final YzImageView pkbg;

  @NonNull
  public final WebpAnimationView2 pkwebp;

  @NonNull
  public final GsyPlayerView playerView;

  @NonNull
  public final YzTextView showTitle;

  @NonNull
  public final FrescoImageView tag1;

  @NonNull
  public final FrescoImageView tag2;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final LinearLayout wrapAnimLive;

  /**
   * Holds whatever setHomepageListView last stored; null until then.
   */
  @Bindable
  protected HomepageListContract.View mHomepageListView;

  /**
   * Boxed so that "no position" can be null rather than a number.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Holds the Room currently shown; getBean returns null before it is set.
   */
  @Bindable
  protected Room mBean;

  /**
   * The 17 view arguments are assigned in the order declared, so a subclass must pass them in
   * exactly this order.
   */
  protected ItemLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addr,
      YzTextView careCountTv,
      FrescoImageView fivAvatar,
      YzImageView liveShowBg,
      YzImageView liveShowIc,
      FrescoImageView newTag1,
      FrescoImageView newTag2,
      WebpAnimationView2 pkShow1,
      YzImageView pkbg,
      WebpAnimationView2 pkwebp,
      GsyPlayerView playerView,
      YzTextView showTitle,
      FrescoImageView tag1,
      FrescoImageView tag2,
      TextView tvIntroduce,
      TextView tvNickname,
      LinearLayout wrapAnimLive) {
    // The base constructor runs first with the local field count chosen by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.addr = addr;
    this.careCountTv = careCountTv;
    this.fivAvatar = fivAvatar;
    this.liveShowBg = liveShowBg;
    this.liveShowIc = liveShowIc;
    this.newTag1 = newTag1;
    this.newTag2 = newTag2;
    this.pkShow1 = pkShow1;
    this.pkbg = pkbg;
    this.pkwebp = pkwebp;
    this.playerView = playerView;
    this.showTitle = showTitle;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tvIntroduce = tvIntroduce;
    this.tvNickname = tvNickname;
    this.wrapAnimLive = wrapAnimLive;
  }

  /**
   * The getter reads mHomepageListView, so an implementation must store the argument there for
   * getHomepageListView to return it.
   */
  public abstract void setHomepageListView(@Nullable HomepageListContract.View homepageListView);

  @Nullable
  public HomepageListContract.View getHomepageListView() {
    // Returns the field as stored, with no copy or default.
    return mHomepageListView;
  }

  /**
   * Accepts null; getPosition then returns null, not zero.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    // Returns the boxed value unchanged, so unboxing a null result throws NullPointerException.
    return mPosition;
  }

  /**
   * An implementation must write the argument to mBean for getBean to see it.
   */
  public abstract void setBean(@Nullable Room bean);

  @Nullable
  public Room getBean() {
    return mBean;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged, with LayoutInflater meaning.
    return ViewDataBinding.<ItemLiveBinding>inflateInternal(inflater, R.layout.item_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemLiveBinding>inflateInternal(inflater, R.layout.item_live, null, false, component);
  }

  public static ItemLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_live; the cast narrows the base result.
    return (ItemLiveBinding)bind(component, view, R.layout.item_live);
  }
}
