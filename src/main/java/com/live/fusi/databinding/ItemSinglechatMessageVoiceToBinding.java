package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ItemSinglechatMessageVoiceToBinding extends ViewDataBinding {
  protected ItemSinglechatMessageVoiceToBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSinglechatMessageVoiceToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageVoiceToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageVoiceToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_voice_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageVoiceToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageVoiceToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageVoiceToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_voice_to, null, false, component);
  }

  public static ItemSinglechatMessageVoiceToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageVoiceToBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSinglechatMessageVoiceToBinding)bind(component, view, R.layout.item_singlechat_message_voice_to);
  }
}
