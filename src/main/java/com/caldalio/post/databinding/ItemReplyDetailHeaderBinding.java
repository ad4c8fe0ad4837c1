package com.caldalio.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.post.R;

public abstract class ItemReplyDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View headerLine;

  @NonNull
  public final RecyclerView recyclerViewLikeUser;

  @NonNull
  public final TextView textAllReply;

  protected ItemReplyDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerLine,
      RecyclerView recyclerViewLikeUser,
      TextView textAllReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLine = headerLine;
    this.recyclerViewLikeUser = recyclerViewLikeUser;
    this.textAllReply = textAllReply;
  }

  @NonNull
  public static ItemReplyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReplyDetailHeaderBinding>inflateInternal(inflater, R.layout.item_reply_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReplyDetailHeaderBinding>inflateInternal(inflater, R.layout.item_reply_detail_header, null, false, component);
  }

  public static ItemReplyDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReplyDetailHeaderBinding)bind(component, view, R.layout.item_reply_detail_header);
  }
}
