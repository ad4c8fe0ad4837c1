/*
 * Holds typed references to the nine views of the base quality dialog layout, plus the one bound
 * variable, the LiveBaseQualityDialog kept in mDialog. The views include a background image, a
 * quality list in a RecyclerView, a confirm button, and level and title texts. The protected
 * constructor receives views already found in the inflated tree and stores them in final fields.
 * setDialog is left to the concrete subclass, which decides how a new dialog reaches the views.
 * The static inflate and bind methods tie the class to R.layout.dialog_live_base_quality and
 * return the concrete instance behind this abstract type.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.image.YzImageView;
import com.caldalio.lib.ui.widget.FireflyButton;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.imanchor.widget.LiveBaseQualityDialog;

public abstract class DialogLiveBaseQualityBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView bg;

  @NonNull
  public final View bottom;

  @NonNull
  public final LinearLayout conQuality;

  @NonNull
  public final FireflyButton confirm;

  @NonNull
  public final View head;

  @NonNull
  public final TextView reconfirm;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final YzTextView targetLevel;

  @NonNull
  public final YzTextView title;

  /**
   * Bindable field written only through the subclass's setDialog. It is null until that is called,
   * and getDialog returns whatever was last stored.
   */
  @Bindable
  protected LiveBaseQualityDialog mDialog;

  protected DialogLiveBaseQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView bg,
      View bottom,
      LinearLayout conQuality,
      FireflyButton confirm,
      View head,
      TextView reconfirm,
      RecyclerView recyclerview,
      YzTextView targetLevel,
      YzTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bottom = bottom;
    this.conQuality = conQuality;
    this.confirm = confirm;
    this.head = head;
    this.reconfirm = reconfirm;
    this.recyclerview = recyclerview;
    this.targetLevel = targetLevel;
    this.title = title;
  }

  public abstract void setDialog(@Nullable LiveBaseQualityDialog dialog);

  @Nullable
  public LiveBaseQualityDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogLiveBaseQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil. The overloads that take a component are
    // deprecated, so these are the ones to call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveBaseQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_live_base_quality. With attachToRoot false, root only supplies
    // layout params and the tree is not added to it.
    return ViewDataBinding.<DialogLiveBaseQualityBinding>inflateInternal(inflater, R.layout.dialog_live_base_quality, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveBaseQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveBaseQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false gives a detached tree, so no layout params from a parent are
    // applied.
    return ViewDataBinding.<DialogLiveBaseQualityBinding>inflateInternal(inflater, R.layout.dialog_live_base_quality, null, false, component);
  }

  public static DialogLiveBaseQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveBaseQualityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveBaseQualityBinding)bind(component, view, R.layout.dialog_live_base_quality);
  }
}
