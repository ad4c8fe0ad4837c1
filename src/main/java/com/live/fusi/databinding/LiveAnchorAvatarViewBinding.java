/*
 * Gives typed access to the thirteen views of the live anchor avatar layout, including the
 * FrescoImageView avatar, the WaveAnimationView waveAvatar, the AudioGiftAnimationView
 * giftAnimatoion and the follow and followed images. It also carries two variables: a
 * LiveAnchorAvatarView named view and an EnterRoomResult named room. Both setters are abstract,
 * and both getters return the stored field, which is null until assigned. The static inflate and
 * bind overloads all use live_anchor_avatar_view, with DataBindingUtil's default component when
 * none is given.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.FrescoImageView;
import com.live.common.ui.widget.MarqueeView2;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.entity.im.room.EnterRoomResult;
import com.live.fusi.ui.biz.live.widget.LiveAnchorAvatarView;
import com.live.fusi.ui.biz.live.widget.WaveAnimationView;
import com.live.fusi.ui.biz.live.widget.live.AudioGiftAnimationView;

public abstract class LiveAnchorAvatarViewBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView addr;

  @NonNull
  public final FrescoImageView avatar;

  /**
   * A ConstraintLayout Barrier is a helper rather than a drawn view; it takes its position from
   * the outermost edge of the views it references.
   */
  @NonNull
  public final Barrier barrierNormal;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView follow;

  @NonNull
  public final ImageView followed;

  @NonNull
  public final AudioGiftAnimationView giftAnimatoion;

  @NonNull
  public final ImageView newAnchor;

  @NonNull
  public final YzImageView sex;

  @NonNull
  public final YzTextView sexAge;

  @NonNull
  public final WaveAnimationView waveAvatar;

  @NonNull
  public final MarqueeView2 yztvMasterName;

  @NonNull
  public final YzTextView yztvPeopleNum;

  @Bindable
  protected LiveAnchorAvatarView mView;

  @Bindable
  protected EnterRoomResult mRoom;

  /**
   * Views arrive in field declaration order. The three YzTextView and three ImageView parameters
   * share types, so swapping two of them at a call site compiles yet binds the wrong view.
   */
  protected LiveAnchorAvatarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView addr,
      FrescoImageView avatar,
      Barrier barrierNormal,
      ConstraintLayout container,
      ImageView follow,
      ImageView followed,
      AudioGiftAnimationView giftAnimatoion,
      ImageView newAnchor,
      YzImageView sex,
      YzTextView sexAge,
      WaveAnimationView waveAvatar,
      MarqueeView2 yztvMasterName,
      YzTextView yztvPeopleNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addr = addr;
    this.avatar = avatar;
    this.barrierNormal = barrierNormal;
    this.container = container;
    this.follow = follow;
    this.followed = followed;
    this.giftAnimatoion = giftAnimatoion;
    this.newAnchor = newAnchor;
    this.sex = sex;
    this.sexAge = sexAge;
    this.waveAvatar = waveAvatar;
    this.yztvMasterName = yztvMasterName;
    this.yztvPeopleNum = yztvPeopleNum;
  }

  public abstract void setView(@Nullable LiveAnchorAvatarView view);

  @Nullable
  public LiveAnchorAvatarView getView() {
    return mView;
  }

  public abstract void setRoom(@Nullable EnterRoomResult room);

  @Nullable
  public EnterRoomResult getRoom() {
    return mRoom;
  }

  @NonNull
  public static LiveAnchorAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveAnchorAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent, when given, supplies layout params; the view is attached to it only if
    // attachToRoot is true.
    return ViewDataBinding.<LiveAnchorAvatarViewBinding>inflateInternal(inflater, R.layout.live_anchor_avatar_view, root, attachToRoot, component);
  }

  @NonNull
  public static LiveAnchorAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveAnchorAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned detached.
    return ViewDataBinding.<LiveAnchorAvatarViewBinding>inflateInternal(inflater, R.layout.live_anchor_avatar_view, null, false, component);
  }

  public static LiveAnchorAvatarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAnchorAvatarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is narrowed to this type, so the view must come from
    // live_anchor_avatar_view.
    return (LiveAnchorAvatarViewBinding)bind(component, view, R.layout.live_anchor_avatar_view);
  }
}
