/*
 * Exposes two children of R.layout.view_complete_user_info_5: itemVoice, typed as the nested
 * ItemVoiceRecord1Binding, and the TextView tvVoiceSign. It also holds a bindable
 * CompleteUserInfoFragment in mView for the subclass. Static factories inflate the layout or bind
 * an existing view of it through ViewDataBinding.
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

import com.caldalio.zone.databinding.ItemVoiceRecord1Binding;
import com.live.fusi.R;
import com.live.fusi.ui.biz.zone.fragment.CompleteUserInfoFragment;

public abstract class ViewCompleteUserInfo5Binding extends ViewDataBinding {
  /**
   * Typed as ItemVoiceRecord1Binding rather than View, so callers reach the nested layout through
   * that binding's own fields.
   */
  @NonNull
  public final ItemVoiceRecord1Binding itemVoice;

  /**
   * Set once in the constructor and annotated non-null; callers read it directly.
   */
  @NonNull
  public final TextView tvVoiceSign;

  @Bindable
  protected CompleteUserInfoFragment mView;

  protected ViewCompleteUserInfo5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemVoiceRecord1Binding itemVoice,
      TextView tvVoiceSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVoice = itemVoice;
    // Both references come from the subclass's mapped views and are stored as given.
    this.tvVoiceSign = tvVoiceSign;
  }

  /**
   * Implemented by the subclass, which decides whether a new fragment triggers a rebind.
   */
  public abstract void setView(@Nullable CompleteUserInfoFragment view);

  @NonNull
  public static ViewCompleteUserInfo5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCompleteUserInfo5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCompleteUserInfo5Binding>inflateInternal(inflater, R.layout.view_complete_user_info_5, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCompleteUserInfo5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCompleteUserInfo5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back unattached, and the caller must add it to a hierarchy.
    return ViewDataBinding.<ViewCompleteUserInfo5Binding>inflateInternal(inflater, R.layout.view_complete_user_info_5, null, false, component);
  }

  public static ViewCompleteUserInfo5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCompleteUserInfo5Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the base bind creates, matching the cast.
    return (ViewCompleteUserInfo5Binding)bind(component, view, R.layout.view_complete_user_info_5);
  }
}
