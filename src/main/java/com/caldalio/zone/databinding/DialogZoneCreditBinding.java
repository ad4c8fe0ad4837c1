/*
 * Holds the views of the dialog_zone_credit layout: a ConstraintLayout that is not the root, an
 * ImageView, a HeadRecyclerView, a TextView and a TwinklingRefreshLayout. The static inflate
 * methods create the tree and bind wraps an existing one, each reaching DataBindingUtil with the
 * default component unless one is passed. The subclass constructor sets the five final fields
 * once.
 */
package com.caldalio.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.live.common.ui.widget.HeadRecyclerView;

import com.caldalio.zone.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class DialogZoneCreditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrainCreditRoot;

  @NonNull
  public final ImageView ivCreditClose;

  /**
   * Held as HeadRecyclerView rather than a plain RecyclerView, so callers can use that widget's
   * own methods.
   */
  @NonNull
  public final HeadRecyclerView recyclerEvaluate;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TwinklingRefreshLayout twinkRefresh;

  /**
   * Stores the five views in the order the subclass passes them, which matches slots 1 to 5.
   */
  protected DialogZoneCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrainCreditRoot,
      ImageView ivCreditClose,
      HeadRecyclerView recyclerEvaluate,
      TextView tvNoComment,
      TwinklingRefreshLayout twinkRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainCreditRoot = constrainCreditRoot;
    this.ivCreditClose = ivCreditClose;
    this.recyclerEvaluate = recyclerEvaluate;
    this.tvNoComment = tvNoComment;
    this.twinkRefresh = twinkRefresh;
  }

  /**
   * Uses the default component; attachToRoot decides whether the tree joins root.
   */
  @NonNull
  public static DialogZoneCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZoneCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_zone_credit through inflateInternal with the given component.
    return ViewDataBinding.<DialogZoneCreditBinding>inflateInternal(inflater, R.layout.dialog_zone_credit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZoneCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZoneCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<DialogZoneCreditBinding>inflateInternal(inflater, R.layout.dialog_zone_credit, null, false, component);
  }

  public static DialogZoneCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogZoneCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding for dialog_zone_credit.
    return (DialogZoneCreditBinding)bind(component, view, R.layout.dialog_zone_credit);
  }
}
