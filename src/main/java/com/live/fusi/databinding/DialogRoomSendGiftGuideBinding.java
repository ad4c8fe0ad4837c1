/*
 * Abstract binding for the dialog_room_send_gift_guide layout, holding four views (a FrameLayout,
 * a FrescoImageView and two TextViews) as final fields set once by the constructor. Unlike several
 * sibling bindings, it declares no bindable variable and no setter, so a subclass only maps views.
 * Instances come from the inflate overloads, which pick the default component and call
 * inflateInternal with this layout id, or from bind on an existing view.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class DialogRoomSendGiftGuideBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRechargeGuideRoot;

  @NonNull
  public final com.caldalio.image.widget.FrescoImageView ivRechargeAvatar;

  @NonNull
  public final TextView tvGoRecharge;

  @NonNull
  public final TextView tvRechargeDescribe;

  /**
   * The four views are stored in parameter order, so a subclass must cast its bindings slots to
   * these types in the same order.
   */
  protected DialogRoomSendGiftGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRechargeGuideRoot,
      com.caldalio.image.widget.FrescoImageView ivRechargeAvatar,
      TextView tvGoRecharge,
      TextView tvRechargeDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRechargeGuideRoot = flRechargeGuideRoot;
    this.ivRechargeAvatar = ivRechargeAvatar;
    this.tvGoRecharge = tvGoRecharge;
    this.tvRechargeDescribe = tvRechargeDescribe;
  }

  @NonNull
  public static DialogRoomSendGiftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomSendGiftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomSendGiftGuideBinding>inflateInternal(inflater, R.layout.dialog_room_send_gift_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomSendGiftGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomSendGiftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<DialogRoomSendGiftGuideBinding>inflateInternal(inflater, R.layout.dialog_room_send_gift_guide, null, false, component);
  }

  public static DialogRoomSendGiftGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomSendGiftGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the view is expected to be the root of this layout.
    return (DialogRoomSendGiftGuideBinding)bind(component, view, R.layout.dialog_room_send_gift_guide);
  }
}
