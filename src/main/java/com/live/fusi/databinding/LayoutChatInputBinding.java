/*
 * Gives typed access to the layout_chat_input layout, exposing its send button, emoji-capable text
 * field, camera and emoji icons, and the containers around them. It also exposes one bindable
 * variable, a KeFuFragment named viewModel. The static factories pass the layout id to
 * ViewDataBinding helpers and return the concrete subclass. That subclass fills the view fields
 * through the protected constructor and implements setViewModel; getViewModel only returns the
 * stored reference.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.chat.fragment.KeFuFragment;
import io.github.rockerhieu.emojicon.EmojiconEditText;

public abstract class LayoutChatInputBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView btnSend;

  /**
   * EmojiconEditText is the text field users type into; read its text from here.
   */
  @NonNull
  public final EmojiconEditText etInput;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivFaceNormal;

  /**
   * Despite the rl prefix, this field is typed as a LinearLayout, and code should use it as one.
   */
  @NonNull
  public final LinearLayout rlInput;

  @NonNull
  public final RelativeLayout sendMsgLayout;

  /**
   * ScrollView around the input.
   */
  @NonNull
  public final ScrollView svInput;

  @Bindable
  protected KeFuFragment mViewModel;

  /**
   * The subclass must pass the views in this exact order. Several parameters share a type, such as
   * the two ImageViews, so a swap would compile but bind the wrong view.
   */
  protected LayoutChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView btnSend,
      EmojiconEditText etInput,
      ImageView ivCamera,
      ImageView ivFaceNormal,
      LinearLayout rlInput,
      RelativeLayout sendMsgLayout,
      ScrollView svInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.ivCamera = ivCamera;
    this.ivFaceNormal = ivFaceNormal;
    this.rlInput = rlInput;
    this.sendMsgLayout = sendMsgLayout;
    this.svInput = svInput;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable KeFuFragment viewModel);

  @Nullable
  public KeFuFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, possibly null; root gives layout params and, with attachToRoot
    // true, receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatInputBinding>inflateInternal(inflater, R.layout.layout_chat_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root has no parent layout params.
    return ViewDataBinding.<LayoutChatInputBinding>inflateInternal(inflater, R.layout.layout_chat_input, null, false, component);
  }

  public static LayoutChatInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatInputBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_chat_input, or the cast fails.
    return (LayoutChatInputBinding)bind(component, view, R.layout.layout_chat_input);
  }
}
