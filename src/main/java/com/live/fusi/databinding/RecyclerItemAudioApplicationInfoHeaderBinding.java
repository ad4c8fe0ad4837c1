/*
 * Typed binding for recycler_item_audio_application_info_header, exposing an avatar image, a
 * nickname text view and a VIP image. It carries six bindable variables: a Privilege, an avatar
 * URL, a name, a MicApplicationManagerDialog, a uid and a VIP level. Each variable is a protected
 * field with a getter here and an abstract setter implemented by a concrete subclass, so the
 * values the layout shows come from whatever the caller sets. Every inflate and bind overload uses
 * the R.layout.recycler_item_audio_application_info_header id.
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

import com.caldalio.entity.Privilege;
import com.caldalio.image.widget.FrescoImageView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.audio.connection.MicApplicationManagerDialog;

public abstract class RecyclerItemAudioApplicationInfoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final FrescoImageView vipImg;

  /**
   * The getters return these fields directly; each stays null until its setter runs in a subclass.
   */
  @Bindable
  protected Privilege mPrivilege;

  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected String mName;

  @Bindable
  protected MicApplicationManagerDialog mDialog;

  /**
   * Kept as a String, not a number; getUid returns it unchanged.
   */
  @Bindable
  protected String mUid;

  /**
   * A boxed Integer, so the level can be absent; callers unboxing getVipLevel must check for null
   * first or get a NullPointerException.
   */
  @Bindable
  protected Integer mVipLevel;

  protected RecyclerItemAudioApplicationInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrescoImageView ivAvatar,
      TextView tvNickname,
      FrescoImageView vipImg) {
    // The three view references are final and must be the views found in this layout; the base
    // constructor receives only the root and the field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.vipImg = vipImg;
  }

  public abstract void setPrivilege(@Nullable Privilege privilege);

  @Nullable
  public Privilege getPrivilege() {
    return mPrivilege;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setDialog(@Nullable MicApplicationManagerDialog dialog);

  @Nullable
  public MicApplicationManagerDialog getDialog() {
    return mDialog;
  }

  public abstract void setUid(@Nullable String uid);

  @Nullable
  public String getUid() {
    return mUid;
  }

  public abstract void setVipLevel(@Nullable Integer vipLevel);

  @Nullable
  public Integer getVipLevel() {
    return mVipLevel;
  }

  @NonNull
  public static RecyclerItemAudioApplicationInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemAudioApplicationInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Four-argument inflate; the other inflate overloads all end here or in the parent-less
    // variant below.
    return ViewDataBinding.<RecyclerItemAudioApplicationInfoHeaderBinding>inflateInternal(inflater, R.layout.recycler_item_audio_application_info_header, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemAudioApplicationInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemAudioApplicationInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemAudioApplicationInfoHeaderBinding>inflateInternal(inflater, R.layout.recycler_item_audio_application_info_header, null, false, component);
  }

  public static RecyclerItemAudioApplicationInfoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemAudioApplicationInfoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was inflated from this layout and casts the base result to this
    // type.
    return (RecyclerItemAudioApplicationInfoHeaderBinding)bind(component, view, R.layout.recycler_item_audio_application_info_header);
  }
}
