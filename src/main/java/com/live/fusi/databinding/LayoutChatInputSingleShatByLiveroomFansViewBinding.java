/*
 * Gives typed access to the layout_chat_input_single_shat_by_liveroom_fans_view layout, a chat
 * input bar with nineteen views exposed as final fields. The fields cover text entry, send, gift,
 * more, keyboard and voice mode buttons, album, photo and gift image entries, and two bottom tip
 * texts with their container. It has one bindable variable, a SingleChatMainView. The static
 * factories hand this layout id to ViewDataBinding helpers and return the concrete subclass. That
 * subclass supplies the views through the protected constructor and implements setViewModel;
 * getViewModel only reads back the stored value.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.chat.widget.SingleChatMainView;
import io.github.rockerhieu.emojicon.EmojiconEditText;

public abstract class LayoutChatInputSingleShatByLiveroomFansViewBinding extends ViewDataBinding {
  /**
   * bottomTipsOne and bottomTipsTwo are text views shown inside singlechatBottomTips.
   */
  @NonNull
  public final YzTextView bottomTipsOne;

  @NonNull
  public final YzTextView bottomTipsTwo;

  @NonNull
  public final ImageView btnGift;

  /**
   * btnMore and both mode buttons are plain Buttons, while btnSend is a YzTextView, so they do not
   * share a type.
   */
  @NonNull
  public final Button btnMore;

  @NonNull
  public final YzTextView btnSend;

  @NonNull
  public final Button btnSetModeKeyboard;

  /**
   * This voice-mode button has no counterpart in the liveroom-only input binding, so code shared
   * between the two bindings cannot use it.
   */
  @NonNull
  public final Button btnSetModeVoice;

  @NonNull
  public final EmojiconEditText etInput;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final ImageView ivFaceNormal;

  @NonNull
  public final LinearLayout rlInput;

  @NonNull
  public final RelativeLayout sendMsgLayout;

  /**
   * This notice text is another field the liveroom-only input binding lacks.
   */
  @NonNull
  public final YzTextView singleChatNoticeText;

  @NonNull
  public final RelativeLayout singlechatBottomTips;

  @NonNull
  public final ScrollView svInput;

  /**
   * takeAlbum and takeAlbum1 are two separate album entries of the same type; code must pick the
   * intended one by name.
   */
  @NonNull
  public final YzImageView takeAlbum;

  @NonNull
  public final YzImageView takeAlbum1;

  @NonNull
  public final YzImageView takeGift;

  @NonNull
  public final YzImageView takePhoto;

  @Bindable
  protected SingleChatMainView mViewModel;

  /**
   * The nineteen views must be passed in this order. Runs of same-typed parameters, such as the
   * Buttons and the four YzImageViews, would compile if swapped but wire the wrong fields.
   */
  protected LayoutChatInputSingleShatByLiveroomFansViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView bottomTipsOne,
      YzTextView bottomTipsTwo,
      ImageView btnGift,
      Button btnMore,
      YzTextView btnSend,
      Button btnSetModeKeyboard,
      Button btnSetModeVoice,
      EmojiconEditText etInput,
      LinearLayout functionLayout,
      ImageView ivFaceNormal,
      LinearLayout rlInput,
      RelativeLayout sendMsgLayout,
      YzTextView singleChatNoticeText,
      RelativeLayout singlechatBottomTips,
      ScrollView svInput,
      YzImageView takeAlbum,
      YzImageView takeAlbum1,
      YzImageView takeGift,
      YzImageView takePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTipsOne = bottomTipsOne;
    this.bottomTipsTwo = bottomTipsTwo;
    this.btnGift = btnGift;
    this.btnMore = btnMore;
    this.btnSend = btnSend;
    this.btnSetModeKeyboard = btnSetModeKeyboard;
    this.btnSetModeVoice = btnSetModeVoice;
    this.etInput = etInput;
    this.functionLayout = functionLayout;
    this.ivFaceNormal = ivFaceNormal;
    this.rlInput = rlInput;
    this.sendMsgLayout = sendMsgLayout;
    this.singleChatNoticeText = singleChatNoticeText;
    this.singlechatBottomTips = singlechatBottomTips;
    this.svInput = svInput;
    this.takeAlbum = takeAlbum;
    this.takeAlbum1 = takeAlbum1;
    this.takeGift = takeGift;
    this.takePhoto = takePhoto;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable SingleChatMainView viewModel);

  @Nullable
  public SingleChatMainView getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutChatInputSingleShatByLiveroomFansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, possibly null; root provides layout params and, with attachToRoot true,
    // receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatInputSingleShatByLiveroomFansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatInputSingleShatByLiveroomFansViewBinding>inflateInternal(inflater, R.layout.layout_chat_input_single_shat_by_liveroom_fans_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatInputSingleShatByLiveroomFansViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatInputSingleShatByLiveroomFansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<LayoutChatInputSingleShatByLiveroomFansViewBinding>inflateInternal(inflater, R.layout.layout_chat_input_single_shat_by_liveroom_fans_view, null, false, component);
  }

  public static LayoutChatInputSingleShatByLiveroomFansViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatInputSingleShatByLiveroomFansViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root of this fans-view layout.
    return (LayoutChatInputSingleShatByLiveroomFansViewBinding)bind(component, view, R.layout.layout_chat_input_single_shat_by_liveroom_fans_view);
  }
}
