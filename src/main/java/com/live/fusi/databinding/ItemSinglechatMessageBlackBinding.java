/*
 * Declares the data binding for item_singlechat_message_black. It exposes the tvContent text view
 * and five bindable variables: a displayName String, an int position, a BaseView, a
 * SingleChatMessageAdapterViewModel and a SingleNoticeMessage. The static overloads inflate that
 * layout or bind to a view already inflated from it, always handing the layout id to
 * ViewDataBinding. Data arrives through abstract setters that the concrete subclass implements,
 * and the getters return the stored fields.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.base.BaseView;
import com.live.fusi.R;
import com.live.fusi.entity.biz.im.singlechat.SingleNoticeMessage;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.sflin.csstextview.CSSTextView;

public abstract class ItemSinglechatMessageBlackBinding extends ViewDataBinding {
  @NonNull
  public final CSSTextView tvContent;

  @Bindable
  protected String mDisplayName;

  /**
   * A primitive int, so getPosition returns 0 until setPosition is called, which cannot be told
   * apart from a real first position.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected BaseView mBaseView;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * Null until setMessage stores a notice message.
   */
  @Bindable
  protected SingleNoticeMessage mMessage;

  protected ItemSinglechatMessageBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CSSTextView tvContent) {
    // tvContent is set after super returns, so it is not available while the ViewDataBinding
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setDisplayName(@Nullable String displayName);

  @Nullable
  public String getDisplayName() {
    return mDisplayName;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setBaseView(@Nullable BaseView baseView);

  @Nullable
  public BaseView getBaseView() {
    return mBaseView;
  }

  public abstract void setViewModel(@Nullable SingleChatMessageAdapterViewModel viewModel);

  @Nullable
  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMessage(@Nullable SingleNoticeMessage message);

  @Nullable
  public SingleNoticeMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemSinglechatMessageBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit component; the others pass
    // DataBindingUtil.getDefaultComponent() into them.
    return ViewDataBinding.<ItemSinglechatMessageBlackBinding>inflateInternal(inflater, R.layout.item_singlechat_message_black, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageBlackBinding>inflateInternal(inflater, R.layout.item_singlechat_message_black, null, false, component);
  }

  public static ItemSinglechatMessageBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_singlechat_message_black layout for this cast.
    return (ItemSinglechatMessageBlackBinding)bind(component, view, R.layout.item_singlechat_message_black);
  }
}
