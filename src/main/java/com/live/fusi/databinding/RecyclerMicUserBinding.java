/*
 * Declares the public view fields and the MicUser variable of the recycler_mic_user binding, along
 * with the static factories that create it. The subclass fills these fields in its constructor and
 * implements setMicUser, and getMicUser reads the protected field that the setter writes. Each
 * inflate or bind overload without a component passes DataBindingUtil's default component to its
 * deprecated counterpart. That counterpart hands R.layout.recycler_mic_user to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.widget.FrescoImageView;
import com.caldalio.lib.ui.widget.SimpleMarqueeTextView;
import com.live.fusi.R;
import com.live.fusi.entity.net.room.MicUser;

@SuppressWarnings("unchecked")
public abstract class RecyclerMicUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final SimpleMarqueeTextView marquee;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final FrescoImageView richLevel;

  @NonNull
  public final TextView userOffer;

  /**
   * Only the subclass's setMicUser writes this field; it stays null until the first call.
   */
  @Bindable
  protected MicUser mMicUser;

  protected RecyclerMicUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout avatarContainer, SimpleMarqueeTextView marquee, TextView nickname,
      FrescoImageView richLevel, TextView userOffer) {
    // _localFieldCount is the number of observable fields the binding tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarContainer = avatarContainer;
    this.marquee = marquee;
    this.nickname = nickname;
    this.richLevel = richLevel;
    this.userOffer = userOffer;
  }

  public abstract void setMicUser(@Nullable MicUser micUser);

  @Nullable
  public MicUser getMicUser() {
    // Returns null before any setMicUser call, or after null has been set.
    return mMicUser;
  }

  @NonNull
  public static RecyclerMicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerMicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater semantics: with attachToRoot true the row is added to root, otherwise
    // root only supplies layout params.
    return ViewDataBinding.<RecyclerMicUserBinding>inflateInternal(inflater, R.layout.recycler_mic_user, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerMicUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerMicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and uses attachToRoot false, so the returned root view gets no layout params
    // from a container.
    return ViewDataBinding.<RecyclerMicUserBinding>inflateInternal(inflater, R.layout.recycler_mic_user, null, false, component);
  }

  @NonNull
  public static RecyclerMicUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerMicUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (RecyclerMicUserBinding)bind(component, view, R.layout.recycler_mic_user);
  }
}
