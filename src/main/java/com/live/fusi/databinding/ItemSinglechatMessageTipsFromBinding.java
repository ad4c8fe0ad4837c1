/*
 * Binds the item_singlechat_message_tips_from layout to a SingleTipsMessage. Unlike the other
 * message items it has no common layout binding, only a TextView for the content and a
 * RelativeLayout named tvTextBg. Four bindable variables are declared: position, a BaseView, the
 * view model and the message. Each comes in through an abstract setter that a concrete subclass
 * implements and goes out through a getter on the protected field. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which
 * call ViewDataBinding with this layout id.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.base.BaseView;
import com.live.fusi.R;
import com.live.fusi.entity.biz.im.singlechat.SingleTipsMessage;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;

public abstract class ItemSinglechatMessageTipsFromBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageContent;

  /**
   * Despite its name, tvTextBg is a RelativeLayout, not a TextView.
   */
  @NonNull
  public final RelativeLayout tvTextBg;

  /**
   * Holds 0 until setPosition runs.
   */
  @Bindable
  protected int mPosition;

  /**
   * BaseView variable that only this tips item carries among these message items; null until
   * setBaseView is called.
   */
  @Bindable
  protected BaseView mBaseView;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  @Bindable
  protected SingleTipsMessage mMessage;

  protected ItemSinglechatMessageTipsFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessageContent,
      RelativeLayout tvTextBg) {
    // Only two views are passed in, because this layout has no common part.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageContent = tvMessageContent;
    this.tvTextBg = tvTextBg;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Abstract; a concrete subclass must store the value in mBaseView for getBaseView to return it.
   */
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

  public abstract void setMessage(@Nullable SingleTipsMessage message);

  @Nullable
  public SingleTipsMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemSinglechatMessageTipsFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false the root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageTipsFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageTipsFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_tips_from, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageTipsFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageTipsFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root starts without parent layout parameters.
    return ViewDataBinding.<ItemSinglechatMessageTipsFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_tips_from, null, false, component);
  }

  public static ItemSinglechatMessageTipsFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageTipsFromBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from item_singlechat_message_tips_from; the result is cast to this
    // type.
    return (ItemSinglechatMessageTipsFromBinding)bind(component, view, R.layout.item_singlechat_message_tips_from);
  }
}
