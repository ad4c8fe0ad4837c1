package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ItemSinglechatMessageLiveRoomTo2Binding extends ViewDataBinding {
  protected ItemSinglechatMessageLiveRoomTo2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSinglechatMessageLiveRoomTo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageLiveRoomTo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageLiveRoomTo2Binding>inflateInternal(inflater, R.layout.item_singlechat_message_live_room_to2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageLiveRoomTo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageLiveRoomTo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageLiveRoomTo2Binding>inflateInternal(inflater, R.layout.item_singlechat_message_live_room_to2, null, false, component);
  }

  public static ItemSinglechatMessageLiveRoomTo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageLiveRoomTo2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSinglechatMessageLiveRoomTo2Binding)bind(component, view, R.layout.item_singlechat_message_live_room_to2);
  }
}
