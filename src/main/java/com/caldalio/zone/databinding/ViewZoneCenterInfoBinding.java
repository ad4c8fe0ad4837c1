/*
 * Exposes twenty-six views of the view_zone_center_info layout as final public fields, mixing
 * platform widgets, two ConstraintLayouts, a RecyclerView and several custom widget classes. It
 * provides static inflate and bind entry points for that layout. Inflate overloads route to
 * ViewDataBinding.inflateInternal, with or without a parent, and bind overloads wrap an already
 * inflated tree. Overloads without a component argument pass DataBindingUtil's default component.
 * The protected constructor records each view handed in by a subclass, in field order, and
 * forwards the root and local field count to the base class.
 */
package com.caldalio.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.R;

public abstract class ViewZoneCenterInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView avgLevelText;

  @NonNull
  public final com.live.common.ui.widget.CityView cityview;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constrainCare;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constrainFans;

  @NonNull
  public final android.widget.ImageView ivLevelIcon;

  @NonNull
  public final com.caldalio.image.widget.FrescoImageView ivZuojia;

  @NonNull
  public final android.widget.ImageView ivZuojiaRightArrow;

  @NonNull
  public final android.widget.TextView liveRecord;

  @NonNull
  public final android.widget.TextView nullCreditText;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; code that shows items in it
   * must attach those itself.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerLabel;

  @NonNull
  public final com.live.common.ui.widget.SexAgeView sexAgeView;

  @NonNull
  public final com.live.common.ui.widget.CustomStarBar starBar;

  @NonNull
  public final android.widget.TextView sucRate;

  @NonNull
  public final android.widget.TextView tvCareNum;

  @NonNull
  public final com.live.common.ui.widget.YzTextView tvCenterNickName;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvFansNum;

  @NonNull
  public final android.widget.TextView tvFireflyIncome;

  @NonNull
  public final android.widget.TextView tvGemNum;

  @NonNull
  public final com.live.common.ui.widget.TimeLevelWidget tvLevel;

  @NonNull
  public final android.widget.TextView tvUserId;

  @NonNull
  public final android.widget.TextView tvZoneMotoringNum;

  @NonNull
  public final android.widget.ImageView videoBtn;

  @NonNull
  public final android.view.View viewBottomPlaceholder;

  @NonNull
  public final android.widget.LinearLayout viewZuojia;

  @NonNull
  public final com.caldalio.zone.widget.VoiceSignView voiceSign;

  /**
   * The 26 view parameters follow the alphabetical order of their ids, and the subclass casts
   * slots 1 to 26 in that same order. Inserting a view means shifting every later slot in both the
   * id table and the cast list.
   */
  protected ViewZoneCenterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView avgLevelText,
      com.live.common.ui.widget.CityView cityview,
      androidx.constraintlayout.widget.ConstraintLayout constrainCare,
      androidx.constraintlayout.widget.ConstraintLayout constrainFans,
      android.widget.ImageView ivLevelIcon,
      com.caldalio.image.widget.FrescoImageView ivZuojia,
      android.widget.ImageView ivZuojiaRightArrow,
      android.widget.TextView liveRecord,
      android.widget.TextView nullCreditText,
      androidx.recyclerview.widget.RecyclerView recyclerLabel,
      com.live.common.ui.widget.SexAgeView sexAgeView,
      com.live.common.ui.widget.CustomStarBar starBar,
      android.widget.TextView sucRate,
      android.widget.TextView tvCareNum,
      com.live.common.ui.widget.YzTextView tvCenterNickName,
      android.widget.TextView tvDesc,
      android.widget.TextView tvFansNum,
      android.widget.TextView tvFireflyIncome,
      android.widget.TextView tvGemNum,
      com.live.common.ui.widget.TimeLevelWidget tvLevel,
      android.widget.TextView tvUserId,
      android.widget.TextView tvZoneMotoringNum,
      android.widget.ImageView videoBtn,
      android.view.View viewBottomPlaceholder,
      android.widget.LinearLayout viewZuojia,
      com.caldalio.zone.widget.VoiceSignView voiceSign) {
    // Passes _localFieldCount through unchanged; the shown subclass passes 0, so no observable
    // fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.avgLevelText = avgLevelText;
    this.cityview = cityview;
    this.constrainCare = constrainCare;
    this.constrainFans = constrainFans;
    this.ivLevelIcon = ivLevelIcon;
    this.ivZuojia = ivZuojia;
    this.ivZuojiaRightArrow = ivZuojiaRightArrow;
    this.liveRecord = liveRecord;
    this.nullCreditText = nullCreditText;
    this.recyclerLabel = recyclerLabel;
    this.sexAgeView = sexAgeView;
    this.starBar = starBar;
    this.sucRate = sucRate;
    this.tvCareNum = tvCareNum;
    this.tvCenterNickName = tvCenterNickName;
    this.tvDesc = tvDesc;
    this.tvFansNum = tvFansNum;
    this.tvFireflyIncome = tvFireflyIncome;
    this.tvGemNum = tvGemNum;
    this.tvLevel = tvLevel;
    this.tvUserId = tvUserId;
    this.tvZoneMotoringNum = tvZoneMotoringNum;
    this.videoBtn = videoBtn;
    this.viewBottomPlaceholder = viewBottomPlaceholder;
    this.viewZuojia = viewZuojia;
    this.voiceSign = voiceSign;
  }

  @NonNull
  public static ViewZoneCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component-specific adapters resolve against whatever
    // DataBindingUtil currently holds as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZoneCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root at once; when false, root only
    // lends layout parameters.
    return ViewDataBinding.<ViewZoneCenterInfoBinding>inflateInternal(inflater, R.layout.view_zone_center_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewZoneCenterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZoneCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<ViewZoneCenterInfoBinding>inflateInternal(inflater, R.layout.view_zone_center_info, null, false, component);
  }

  public static ViewZoneCenterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZoneCenterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the view must come from a tree inflated from
    // view_zone_center_info.
    return (ViewZoneCenterInfoBinding)bind(component, view, R.layout.view_zone_center_info);
  }
}
