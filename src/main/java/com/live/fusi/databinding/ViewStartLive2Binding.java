/*
 * Gives typed access to the views of the view_start_live2 layout and carries one bindable
 * StartLiveView2 variable. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which inflates or maps the views and returns a concrete subclass. That subclass
 * passes each view to the protected constructor and implements setStartLiveView. Callers inflate
 * or bind first, then set the variable, and then read views through the public final fields, which
 * stay fixed for the life of the binding.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.image.widget.FrescoImageView;
import com.caldalio.lib.ui.widget.FireflyButton;
import com.caldalio.lib.ui.widget.FireflyRadioGroup;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.start.StartLiveView2;
import com.live.fusi.ui.widget.YzEditText;

public abstract class ViewStartLive2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomArrow;

  @NonNull
  public final YzEditText edtTitle;

  @NonNull
  public final FireflyButton fbStartToLive;

  @NonNull
  public final RecyclerView issueRecycler;

  @NonNull
  public final ImageView ivLiveType;

  @NonNull
  public final ImageView ivMeiyan;

  @NonNull
  public final ImageView ivQingxidu;

  @NonNull
  public final LinearLayout llLiveType;

  @NonNull
  public final RadioButton rbFacebook;

  @NonNull
  public final RadioButton rbLine;

  @NonNull
  public final RadioButton rbTwitter;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RadioButton rbWechatMoment;

  @NonNull
  public final FireflyRadioGroup shareIconView;

  @NonNull
  public final ImageView startLiveClose;

  @NonNull
  public final ConstraintLayout startLiveContainer;

  @NonNull
  public final FrescoImageView startLivePop;

  @NonNull
  public final FrescoImageView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvLiveType;

  @NonNull
  public final YzTextView yztvLiveManageRules;

  /**
   * The bindable variable for layout expressions. It is written only by the subclass's
   * setStartLiveView, so getStartLiveView returns null until that setter has run.
   */
  @Bindable
  protected StartLiveView2 mStartLiveView;

  /**
   * The concrete subclass calls this after it has located every view. _localFieldCount tells the
   * base class how many observable fields to track. Each view argument must arrive in the position
   * of the field of the same name.
   */
  protected ViewStartLive2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomArrow,
      YzEditText edtTitle,
      FireflyButton fbStartToLive,
      RecyclerView issueRecycler,
      ImageView ivLiveType,
      ImageView ivMeiyan,
      ImageView ivQingxidu,
      LinearLayout llLiveType,
      RadioButton rbFacebook,
      RadioButton rbLine,
      RadioButton rbTwitter,
      RadioButton rbWechat,
      RadioButton rbWechatMoment,
      FireflyRadioGroup shareIconView,
      ImageView startLiveClose,
      ConstraintLayout startLiveContainer,
      FrescoImageView startLivePop,
      FrescoImageView title,
      LinearLayout titleContainer,
      TextView tvLiveType,
      YzTextView yztvLiveManageRules) {
    // Java requires the base constructor to run before the fields are assigned; it records the
    // root view and sets up field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomArrow = bottomArrow;
    this.edtTitle = edtTitle;
    this.fbStartToLive = fbStartToLive;
    this.issueRecycler = issueRecycler;
    this.ivLiveType = ivLiveType;
    this.ivMeiyan = ivMeiyan;
    this.ivQingxidu = ivQingxidu;
    this.llLiveType = llLiveType;
    this.rbFacebook = rbFacebook;
    this.rbLine = rbLine;
    this.rbTwitter = rbTwitter;
    this.rbWechat = rbWechat;
    this.rbWechatMoment = rbWechatMoment;
    this.shareIconView = shareIconView;
    this.startLiveClose = startLiveClose;
    this.startLiveContainer = startLiveContainer;
    this.startLivePop = startLivePop;
    this.title = title;
    this.titleContainer = titleContainer;
    this.tvLiveType = tvLiveType;
    this.yztvLiveManageRules = yztvLiveManageRules;
  }

  /**
   * Abstract, so the subclass decides how a new value marks the binding dirty. getStartLiveView
   * reads mStartLiveView, so it sees the value only when the setter writes that field.
   */
  public abstract void setStartLiveView(@Nullable StartLiveView2 startLiveView);

  @Nullable
  public StartLiveView2 getStartLiveView() {
    return mStartLiveView;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
   * root; with false, a non-null root only supplies layout parameters.
   */
  @NonNull
  public static ViewStartLive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStartLive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_start_live2 and builds the binding for it. The type argument
    // fixes the return type, which is why the layout id here belongs with this class.
    return ViewDataBinding.<ViewStartLive2Binding>inflateInternal(inflater, R.layout.view_start_live2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ViewStartLive2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStartLive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStartLive2Binding>inflateInternal(inflater, R.layout.view_start_live2, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from view_start_live2, for example one placed by a parent
   * layout, instead of inflating a new one.
   */
  public static ViewStartLive2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStartLive2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed selects which binding is built, which lets the result be cast to this
    // type.
    return (ViewStartLive2Binding)bind(component, view, R.layout.view_start_live2);
  }
}
