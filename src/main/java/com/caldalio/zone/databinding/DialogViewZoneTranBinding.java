/*
 * Holds direct references to the views of the dialog_view_zone_tran layout and offers two ways to
 * get them: inflate a fresh view tree or bind one already inflated. Every route goes through
 * DataBindingUtil, and the subclass constructor fills the final fields once, so none is ever
 * reassigned. Most fields are found by id, and zoneTranRoot is the layout's root itself.
 */
package com.caldalio.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.zone.R;

/**
 * Abstract, so it is built only through a subclass; callers get instances from inflate or bind.
 */
public abstract class DialogViewZoneTranBinding extends ViewDataBinding {
  @NonNull
  public final View fitDisplayView;

  @NonNull
  public final com.live.common.ui.widget.SexAgeView sexAgeView;

  @NonNull
  public final android.view.TextureView textureView;

  @NonNull
  public final View tranBtmChat;

  /**
   * The follow button keeps its YzImageView type, while the chat, video and voice bottom buttons
   * are held only as View.
   */
  @NonNull
  public final com.caldalio.image.YzImageView tranBtmFollow;

  @NonNull
  public final View tranBtmVideo;

  @NonNull
  public final View tranBtmVoice;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tranConstraint;

  @NonNull
  public final com.caldalio.image.widget.FrescoImageView tranHead;

  @NonNull
  public final RecyclerView tranLabel;

  @NonNull
  public final TextView tranName;

  @NonNull
  public final TextView tranSign;

  @NonNull
  public final TextView tranVideoPrice;

  @NonNull
  public final View tranViewBg;

  @NonNull
  public final TextView tranVoicePrice;

  @NonNull
  public final View tranWhite;

  @NonNull
  public final com.caldalio.image.widget.FrescoImageView videoCover;

  @NonNull
  public final ImageView videoPlayIcon;

  @NonNull
  public final com.caldalio.zone.widget.VoiceSignView voiceSign1;

  /**
   * The layout's root ConstraintLayout, taken from the root slot rather than found by id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout zoneTranRoot;

  /**
   * Receives each view already located by the subclass and stores it. _bindingComponent and
   * _localFieldCount go to ViewDataBinding, where the count sizes the set of observed fields.
   */
  protected DialogViewZoneTranBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fitDisplayView,
      com.live.common.ui.widget.SexAgeView sexAgeView,
      android.view.TextureView textureView,
      View tranBtmChat,
      com.caldalio.image.YzImageView tranBtmFollow,
      View tranBtmVideo,
      View tranBtmVoice,
      androidx.constraintlayout.widget.ConstraintLayout tranConstraint,
      com.caldalio.image.widget.FrescoImageView tranHead,
      RecyclerView tranLabel,
      TextView tranName,
      TextView tranSign,
      TextView tranVideoPrice,
      View tranViewBg,
      TextView tranVoicePrice,
      View tranWhite,
      com.caldalio.image.widget.FrescoImageView videoCover,
      ImageView videoPlayIcon,
      com.caldalio.zone.widget.VoiceSignView voiceSign1,
      androidx.constraintlayout.widget.ConstraintLayout zoneTranRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fitDisplayView = fitDisplayView;
    this.sexAgeView = sexAgeView;
    this.textureView = textureView;
    this.tranBtmChat = tranBtmChat;
    this.tranBtmFollow = tranBtmFollow;
    this.tranBtmVideo = tranBtmVideo;
    this.tranBtmVoice = tranBtmVoice;
    this.tranConstraint = tranConstraint;
    this.tranHead = tranHead;
    this.tranLabel = tranLabel;
    this.tranName = tranName;
    this.tranSign = tranSign;
    this.tranVideoPrice = tranVideoPrice;
    this.tranViewBg = tranViewBg;
    this.tranVoicePrice = tranVoicePrice;
    this.tranWhite = tranWhite;
    this.videoCover = videoCover;
    this.videoPlayIcon = videoPlayIcon;
    this.voiceSign1 = voiceSign1;
    this.zoneTranRoot = zoneTranRoot;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogViewZoneTranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogViewZoneTranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through inflateInternal with the given component; root and attachToRoot
    // behave as in the three-argument form.
    return ViewDataBinding.<DialogViewZoneTranBinding>inflateInternal(inflater, R.layout.dialog_view_zone_tran, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so parent layout parameters are not applied until
   * the caller adds the root somewhere.
   */
  @NonNull
  public static DialogViewZoneTranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogViewZoneTranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogViewZoneTranBinding>inflateInternal(inflater, R.layout.dialog_view_zone_tran, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static DialogViewZoneTranBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewZoneTranBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along, and the cast relies on bind returning the binding for that
    // layout.
    return (DialogViewZoneTranBinding)bind(component, view, R.layout.dialog_view_zone_tran);
  }
}
