/*
 * Exposes the views of the item_punish_detail layout as public final fields, with one bindable
 * variable, a PunishBean. The fields are a FireflyButton, several YzTextView labels, two plain
 * spacer views, an image and a LinearLayout container, all supplied through the constructor.
 * inflate creates a new view tree from the layout, with or without a parent, and bind attaches to
 * a view already inflated from it. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated ones.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.caldalio.lib.ui.widget.FireflyButton;
import com.live.common.entity.pk.PunishBean;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;

public abstract class ItemPunishDetailBinding extends ViewDataBinding {
  @NonNull
  public final FireflyButton button;

  @NonNull
  public final YzTextView leixing;

  @NonNull
  public final YzTextView miaoshu;

  @NonNull
  public final YzTextView miaoshuDesc;

  @NonNull
  public final YzTextView mingcheng;

  /**
   * Typed as plain View, like spaceTop, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spaceBottom;

  @NonNull
  public final View spaceTop;

  @NonNull
  public final YzImageView stickerContainer;

  @NonNull
  public final LinearLayout tvStickerContainer;

  @NonNull
  public final YzTextView tvTitle;

  /**
   * The last bean given to setBean; getBean returns it as stored, even before a pass has shown it.
   */
  @Bindable
  protected PunishBean mBean;

  protected ItemPunishDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FireflyButton button, YzTextView leixing, YzTextView miaoshu, YzTextView miaoshuDesc,
      YzTextView mingcheng, View spaceBottom, View spaceTop, YzImageView stickerContainer,
      LinearLayout tvStickerContainer, YzTextView tvTitle) {
    // The local field count comes from the subclass and tells the base class how many observables
    // it may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.leixing = leixing;
    this.miaoshu = miaoshu;
    this.miaoshuDesc = miaoshuDesc;
    this.mingcheng = mingcheng;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.stickerContainer = stickerContainer;
    this.tvStickerContainer = tvStickerContainer;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable PunishBean bean);

  @Nullable
  public PunishBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPunishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPunishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal returns, here the one for
    // item_punish_detail.
    return ViewDataBinding.<ItemPunishDetailBinding>inflateInternal(inflater, R.layout.item_punish_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPunishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPunishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPunishDetailBinding>inflateInternal(inflater, R.layout.item_punish_detail, null, false, component);
  }

  public static ItemPunishDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPunishDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view whose layout was item_punish_detail.
    return (ItemPunishDetailBinding)bind(component, view, R.layout.item_punish_detail);
  }
}
