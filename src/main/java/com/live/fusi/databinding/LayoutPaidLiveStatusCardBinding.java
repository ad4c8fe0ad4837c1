/*
 * Declares the binding type for layout_paid_live_status_card: final references to each of its
 * views, and eleven bindable state values for the paid live status card. The values include
 * whether the viewer is in the audience, companion and preview counts, income, billing progress,
 * remaining minutes, price, a balance flag and an expanded flag. Each value has an abstract setter
 * that a subclass must implement and a getter that returns the stored field. Static inflate and
 * bind methods produce instances, either by inflating the layout or by attaching to an already
 * inflated root view.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.span.widget.Html2TextView;
import com.live.fusi.R;
import com.live.fusi.v2.features.paylive.ui.PaidLiveStatusCardView;

/**
 * Abstract, so callers obtain instances only through the inflate and bind factories below.
 */
public abstract class LayoutPaidLiveStatusCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout clAudienceContent;

  @NonNull
  public final ConstraintLayout clAudienceHeader;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerAudience;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final LinearLayout llAudiencePrice;

  @NonNull
  public final LinearLayout llAudienceRoot;

  @NonNull
  public final LinearLayout llBroadcasterRoot;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final SeekBar pbAudienceNextBill;

  @NonNull
  public final SeekBar pbAudienceNextBillCollapsed;

  @NonNull
  public final TextView tvAudienceCompanion;

  @NonNull
  public final TextView tvAudienceNextBillLabel;

  @NonNull
  public final Html2TextView tvAudiencePrice;

  @NonNull
  public final TextView tvAudienceRemaining;

  @NonNull
  public final TextView tvCompanionCount;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvPreviewCount;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  /**
   * The handler object supplied through setView. Its getter returns null until a value is set.
   */
  @Bindable
  protected PaidLiveStatusCardView mView;

  /**
   * Primitive flags and counts read as false or 0 until they are first set.
   */
  @Bindable
  protected boolean mIsAudience;

  @Bindable
  protected String mCompanionCount;

  @Bindable
  protected String mPreviewCount;

  @Bindable
  protected int mIncome;

  @Bindable
  protected String mAudienceCompanionMinutes;

  @Bindable
  protected int mAudienceNextBillProgress;

  @Bindable
  protected int mAudienceRemainingMinutes;

  @Bindable
  protected String mAudiencePrice;

  /**
   * A boxed Boolean, unlike the other flags, so it can also be null. Callers unboxing the result
   * of getIsBalanceInsufficient must handle that case.
   */
  @Bindable
  protected Boolean mIsBalanceInsufficient;

  @Bindable
  protected boolean mIsExpanded;

  /**
   * Stores the view references in the given order. Because several parameters share a type
   * (ConstraintLayout, LinearLayout, TextView), swapping arguments of the same type would still
   * compile but wire the wrong views.
   */
  protected LayoutPaidLiveStatusCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, ConstraintLayout clAudienceContent,
      ConstraintLayout clAudienceHeader, ConstraintLayout clContent, LinearLayout clTitle,
      View divider1, View divider2, View dividerAudience, ImageView ivTitleIcon,
      LinearLayout llAudiencePrice, LinearLayout llAudienceRoot, LinearLayout llBroadcasterRoot,
      LinearLayout llIncome, SeekBar pbAudienceNextBill, SeekBar pbAudienceNextBillCollapsed,
      TextView tvAudienceCompanion, TextView tvAudienceNextBillLabel, Html2TextView tvAudiencePrice,
      TextView tvAudienceRemaining, TextView tvCompanionCount, TextView tvIncome,
      TextView tvPreviewCount, TextView tvRecharge, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.clAudienceContent = clAudienceContent;
    this.clAudienceHeader = clAudienceHeader;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerAudience = dividerAudience;
    this.ivTitleIcon = ivTitleIcon;
    this.llAudiencePrice = llAudiencePrice;
    this.llAudienceRoot = llAudienceRoot;
    this.llBroadcasterRoot = llBroadcasterRoot;
    this.llIncome = llIncome;
    this.pbAudienceNextBill = pbAudienceNextBill;
    this.pbAudienceNextBillCollapsed = pbAudienceNextBillCollapsed;
    this.tvAudienceCompanion = tvAudienceCompanion;
    this.tvAudienceNextBillLabel = tvAudienceNextBillLabel;
    this.tvAudiencePrice = tvAudiencePrice;
    this.tvAudienceRemaining = tvAudienceRemaining;
    this.tvCompanionCount = tvCompanionCount;
    this.tvIncome = tvIncome;
    this.tvPreviewCount = tvPreviewCount;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable PaidLiveStatusCardView view);

  @Nullable
  public PaidLiveStatusCardView getView() {
    return mView;
  }

  public abstract void setIsAudience(boolean isAudience);

  public boolean getIsAudience() {
    return mIsAudience;
  }

  public abstract void setCompanionCount(@Nullable String companionCount);

  public String getCompanionCount() {
    return mCompanionCount;
  }

  public abstract void setPreviewCount(@Nullable String previewCount);

  public String getPreviewCount() {
    return mPreviewCount;
  }

  public abstract void setIncome(int income);

  public int getIncome() {
    return mIncome;
  }

  public abstract void setAudienceCompanionMinutes(@Nullable String audienceCompanionMinutes);

  public String getAudienceCompanionMinutes() {
    return mAudienceCompanionMinutes;
  }

  public abstract void setAudienceNextBillProgress(int audienceNextBillProgress);

  public int getAudienceNextBillProgress() {
    return mAudienceNextBillProgress;
  }

  public abstract void setAudienceRemainingMinutes(int audienceRemainingMinutes);

  public int getAudienceRemainingMinutes() {
    return mAudienceRemainingMinutes;
  }

  public abstract void setAudiencePrice(@Nullable String audiencePrice);

  public String getAudiencePrice() {
    return mAudiencePrice;
  }

  public abstract void setIsBalanceInsufficient(@Nullable Boolean isBalanceInsufficient);

  public Boolean getIsBalanceInsufficient() {
    return mIsBalanceInsufficient;
  }

  public abstract void setIsExpanded(boolean isExpanded);

  public boolean getIsExpanded() {
    return mIsExpanded;
  }

  /**
   * Uses the default binding component and inflates into root. The view is attached only when
   * attachToRoot is true.
   */
  @NonNull
  public static LayoutPaidLiveStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout through ViewDataBinding.inflateInternal and casts the result to this
   * binding type.
   */
  @NonNull
  @Deprecated
  public static LayoutPaidLiveStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaidLiveStatusCardBinding>inflateInternal(inflater, R.layout.layout_paid_live_status_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static LayoutPaidLiveStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaidLiveStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPaidLiveStatusCardBinding>inflateInternal(inflater, R.layout.layout_paid_live_status_card, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, using the default component.
   */
  public static LayoutPaidLiveStatusCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of layout_paid_live_status_card, because the binding is resolved
   * against that layout id before the cast.
   */
  @Deprecated
  public static LayoutPaidLiveStatusCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPaidLiveStatusCardBinding)bind(component, view, R.layout.layout_paid_live_status_card);
  }
}
