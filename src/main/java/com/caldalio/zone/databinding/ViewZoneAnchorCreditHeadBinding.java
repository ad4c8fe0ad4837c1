/*
 * Holds the views of the credit header layout as final public fields: a CustomStarBar, a
 * PercentCircleProgress, five ProgressBars and two TextViews. Instances come from static inflate
 * and bind methods tied to view_zone_anchor_credit_head. Each overload without a component
 * delegates to its counterpart with DataBindingUtil's default component, and those end in a
 * ViewDataBinding helper. The protected constructor stores the views in the order the subclass
 * passes them and hands the local field count to the base class.
 */
package com.caldalio.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.R;

public abstract class ViewZoneAnchorCreditHeadBinding extends ViewDataBinding {
  @NonNull
  public final com.live.common.ui.widget.CustomStarBar customStarBar;

  @NonNull
  public final com.live.common.ui.widget.PercentCircleProgress percentCircleProgress;

  @NonNull
  public final ProgressBar viewEvaluateProgressFiveStar;

  @NonNull
  public final ProgressBar viewEvaluateProgressFourStar;

  @NonNull
  public final ProgressBar viewEvaluateProgressOneStar;

  @NonNull
  public final ProgressBar viewEvaluateProgressThreeStar;

  @NonNull
  public final ProgressBar viewEvaluateProgressTwoStar;

  @NonNull
  public final TextView yztvCommentScore;

  @NonNull
  public final TextView yztvCommentTotal;

  /**
   * Parameters follow alphabetical field order, not star order: five, four, one, three, two. A
   * subclass must pass the views in exactly this order or the fields will hold the wrong bars.
   */
  protected ViewZoneAnchorCreditHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.live.common.ui.widget.CustomStarBar customStarBar,
      com.live.common.ui.widget.PercentCircleProgress percentCircleProgress,
      ProgressBar viewEvaluateProgressFiveStar,
      ProgressBar viewEvaluateProgressFourStar,
      ProgressBar viewEvaluateProgressOneStar,
      ProgressBar viewEvaluateProgressThreeStar,
      ProgressBar viewEvaluateProgressTwoStar,
      TextView yztvCommentScore,
      TextView yztvCommentTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customStarBar = customStarBar;
    this.percentCircleProgress = percentCircleProgress;
    this.viewEvaluateProgressFiveStar = viewEvaluateProgressFiveStar;
    this.viewEvaluateProgressFourStar = viewEvaluateProgressFourStar;
    this.viewEvaluateProgressOneStar = viewEvaluateProgressOneStar;
    this.viewEvaluateProgressThreeStar = viewEvaluateProgressThreeStar;
    this.viewEvaluateProgressTwoStar = viewEvaluateProgressTwoStar;
    this.yztvCommentScore = yztvCommentScore;
    this.yztvCommentTotal = yztvCommentTotal;
  }

  @NonNull
  public static ViewZoneAnchorCreditHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZoneAnchorCreditHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root at once; when false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ViewZoneAnchorCreditHeadBinding>inflateInternal(inflater, R.layout.view_zone_anchor_credit_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewZoneAnchorCreditHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZoneAnchorCreditHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewZoneAnchorCreditHeadBinding>inflateInternal(inflater, R.layout.view_zone_anchor_credit_head, null, false, component);
  }

  public static ViewZoneAnchorCreditHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZoneAnchorCreditHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree already inflated from this layout rather than inflating a new one.
    return (ViewZoneAnchorCreditHeadBinding)bind(component, view, R.layout.view_zone_anchor_credit_head);
  }
}
