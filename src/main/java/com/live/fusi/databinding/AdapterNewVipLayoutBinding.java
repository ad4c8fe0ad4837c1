/*
 * Exposes thirteen views of adapter_new_vip_layout as public final fields: text views, image
 * views, a progress bar, four views typed only as View, and two widgets from shared libraries. No
 * data variables are declared, so the binding serves as a typed view holder and callers set all
 * content through the fields. Instances come from the static inflate and bind methods, all of
 * which pass R.layout.adapter_new_vip_layout to ViewDataBinding, with DataBindingUtil's default
 * component unless one is supplied.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class AdapterNewVipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView ableVipLevel;

  @NonNull
  public final com.caldalio.image.YzImageView cardBgImg;

  /**
   * dot, highLevel, lowLevel and nonVip are typed only as View. Code using them gets plain View
   * methods, such as visibility or background, unless it casts.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final View highLevel;

  @NonNull
  public final TextView levelDesc;

  @NonNull
  public final TextView levelDescTwo;

  @NonNull
  public final View lowLevel;

  @NonNull
  public final android.widget.ImageView meLevel;

  @NonNull
  public final View nonVip;

  @NonNull
  public final com.live.common.ui.widget.RichWidget richWidget;

  @NonNull
  public final android.widget.ImageView vipHead;

  @NonNull
  public final ProgressBar vipLevelLine;

  @NonNull
  public final TextView vipName;

  /**
   * The subclass supplies the views in exactly this parameter order. Reordering parameters without
   * reordering the subclass's array reads would pair fields with the wrong views, and a view of
   * the wrong class fails at the subclass's cast.
   */
  protected AdapterNewVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ableVipLevel,
      com.caldalio.image.YzImageView cardBgImg,
      View dot,
      View highLevel,
      TextView levelDesc,
      TextView levelDescTwo,
      View lowLevel,
      android.widget.ImageView meLevel,
      View nonVip,
      com.live.common.ui.widget.RichWidget richWidget,
      android.widget.ImageView vipHead,
      ProgressBar vipLevelLine,
      TextView vipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ableVipLevel = ableVipLevel;
    this.cardBgImg = cardBgImg;
    this.dot = dot;
    this.highLevel = highLevel;
    this.levelDesc = levelDesc;
    this.levelDescTwo = levelDescTwo;
    this.lowLevel = lowLevel;
    this.meLevel = meLevel;
    this.nonVip = nonVip;
    this.richWidget = richWidget;
    this.vipHead = vipHead;
    this.vipLevelLine = vipLevelLine;
    this.vipName = vipName;
  }

  @NonNull
  public static AdapterNewVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so all inflation with a
    // parent goes through one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNewVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNewVipLayoutBinding>inflateInternal(inflater, R.layout.adapter_new_vip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNewVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNewVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: no container layout parameters are applied and nothing is attached.
    return ViewDataBinding.<AdapterNewVipLayoutBinding>inflateInternal(inflater, R.layout.adapter_new_vip_layout, null, false, component);
  }

  public static AdapterNewVipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNewVipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of adapter_new_vip_layout. Otherwise the cast or the
    // lookup by layout id cannot yield this type.
    return (AdapterNewVipLayoutBinding)bind(component, view, R.layout.adapter_new_vip_layout);
  }
}
