/*
 * Holds the four views of the dialog_vocal_video_chat layout: one price text and one
 * WebpAnimationView2 for video, and the same pair for voice. The static inflate methods build a
 * new tree and bind wraps an existing one, each through DataBindingUtil. The subclass constructor
 * fills the final fields once.
 */
package com.caldalio.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.R;

public abstract class DialogVocalVideoChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVideoPrice;

  @NonNull
  public final TextView tvVocalPrice;

  @NonNull
  public final com.caldalio.image.widget.WebpAnimationView2 webpVideoChatCalling;

  @NonNull
  public final com.caldalio.image.widget.WebpAnimationView2 webpVocalChatCalling;

  /**
   * Parameters arrive in field order, with both prices before both animations. The subclass reads
   * them from slots 1, 3, 2 and 4 in that order, so the argument position, not the slot number,
   * decides which field a view lands in.
   */
  protected DialogVocalVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVideoPrice, TextView tvVocalPrice,
      com.caldalio.image.widget.WebpAnimationView2 webpVideoChatCalling,
      com.caldalio.image.widget.WebpAnimationView2 webpVocalChatCalling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVideoPrice = tvVideoPrice;
    this.tvVocalPrice = tvVocalPrice;
    this.webpVideoChatCalling = webpVideoChatCalling;
    this.webpVocalChatCalling = webpVocalChatCalling;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the new tree is added
   * to root.
   */
  @NonNull
  public static DialogVocalVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVocalVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_vocal_video_chat through inflateInternal with the given component.
    return ViewDataBinding.<DialogVocalVideoChatBinding>inflateInternal(inflater, R.layout.dialog_vocal_video_chat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVocalVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVocalVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<DialogVocalVideoChatBinding>inflateInternal(inflater, R.layout.dialog_vocal_video_chat, null, false, component);
  }

  public static DialogVocalVideoChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVocalVideoChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_vocal_video_chat.
    return (DialogVocalVideoChatBinding)bind(component, view, R.layout.dialog_vocal_video_chat);
  }
}
