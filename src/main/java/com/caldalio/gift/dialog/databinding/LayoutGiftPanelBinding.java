/*
 * Gives typed access to the views of layout_gift_panel. Each view with an id is a final field, set
 * once by the constructor that the concrete binding calls. Every static inflate and bind method
 * passes the layout id to ViewDataBinding. The overloads without a component use DataBindingUtil's
 * default one, and the overloads taking a component are deprecated. The constructor's parameters
 * must stay in the same order as the fields.
 */
package com.caldalio.gift.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.gift.dialog.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LayoutGiftPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView comboNumText;

  @NonNull
  public final com.caldalio.gift.dialog.widget.ComboTextView comboText;

  /**
   * A ViewStubProxy, not a view: the stub's content exists only after the stub has been inflated,
   * so check the proxy before reaching into it.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy giftNewsContainer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvBagRecorder;

  @NonNull
  public final com.caldalio.lib.ui.widget.FireflyButton tvChatGive;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvLiveToolsDesc;

  @NonNull
  public final TextView ytvGiftSendNumber;

  @NonNull
  public final TextView yztvCurrentGem;

  /**
   * _localFieldCount goes to ViewDataBinding, and the view arguments are then stored in parameter
   * order.
   */
  protected LayoutGiftPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comboNumText,
      com.caldalio.gift.dialog.widget.ComboTextView comboText,
      androidx.databinding.ViewStubProxy giftNewsContainer,
      MagicIndicator magicIndicator,
      RecyclerView rvGift,
      TextView tvBagRecorder,
      com.caldalio.lib.ui.widget.FireflyButton tvChatGive,
      TextView tvGiftDesc,
      TextView tvLiveToolsDesc,
      TextView ytvGiftSendNumber,
      TextView yztvCurrentGem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comboNumText = comboNumText;
    this.comboText = comboText;
    this.giftNewsContainer = giftNewsContainer;
    this.magicIndicator = magicIndicator;
    this.rvGift = rvGift;
    this.tvBagRecorder = tvBagRecorder;
    this.tvChatGive = tvChatGive;
    this.tvGiftDesc = tvGiftDesc;
    this.tvLiveToolsDesc = tvLiveToolsDesc;
    this.ytvGiftSendNumber = ytvGiftSendNumber;
    this.yztvCurrentGem = yztvCurrentGem;
  }

  @NonNull
  public static LayoutGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. Either way, root can supply the
    // layout parameters.
    return ViewDataBinding.<LayoutGiftPanelBinding>inflateInternal(inflater, R.layout.layout_gift_panel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<LayoutGiftPanelBinding>inflateInternal(inflater, R.layout.layout_gift_panel, null, false, component);
  }

  /**
   * For a view already inflated from this layout. Its root tag must be
   * "layout/layout_gift_panel_0", or the module's mapper throws.
   */
  public static LayoutGiftPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds a LayoutGiftPanelBindingImpl for this layout id.
    return (LayoutGiftPanelBinding)bind(component, view, R.layout.layout_gift_panel);
  }
}
