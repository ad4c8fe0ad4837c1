/*
 * Declares typed access to the view_task_layout views (a WebP animation view, two RelativeLayouts,
 * a task progress view and two text views) and one bindable TaskNumView variable. A subclass
 * supplies the views through the protected constructor and implements setTaskNumView;
 * getTaskNumView returns the stored field as is. Callers get an instance from inflate or bind,
 * which pass the layout id to ViewDataBinding, then set the variable and use the view fields.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.myinfo.view.TaskNumView;
import com.live.fusi.ui.widget.TaskProgressView;
import com.live.fusi.ui.widget.WebpAnimationView;

public abstract class ViewTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WebpAnimationView btnGiftBg;

  @NonNull
  public final RelativeLayout llTaskEmpty;

  @NonNull
  public final RelativeLayout llTaskNumContainer;

  @NonNull
  public final TaskProgressView taskProgress;

  @NonNull
  public final YzTextView taskTitle;

  @NonNull
  public final YzTextView tvTaskTips;

  /**
   * Null until the subclass setter runs, and the getter returns it without checks.
   */
  @Bindable
  protected TaskNumView mTaskNumView;

  /**
   * Each view argument is stored unchanged in the final field of the same name, so the subclass
   * must pass them in this parameter order.
   */
  protected ViewTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebpAnimationView btnGiftBg,
      RelativeLayout llTaskEmpty,
      RelativeLayout llTaskNumContainer,
      TaskProgressView taskProgress,
      YzTextView taskTitle,
      YzTextView tvTaskTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGiftBg = btnGiftBg;
    this.llTaskEmpty = llTaskEmpty;
    this.llTaskNumContainer = llTaskNumContainer;
    this.taskProgress = taskProgress;
    this.taskTitle = taskTitle;
    this.tvTaskTips = tvTaskTips;
  }

  /**
   * Abstract so the subclass can decide whether a new value marks anything dirty or requests a
   * rebind.
   */
  public abstract void setTaskNumView(@Nullable TaskNumView taskNumView);

  @Nullable
  public TaskNumView getTaskNumView() {
    return mTaskNumView;
  }

  @NonNull
  public static ViewTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The root and attachToRoot pair behaves
    // as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskLayoutBinding>inflateInternal(inflater, R.layout.view_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent, so it is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ViewTaskLayoutBinding>inflateInternal(inflater, R.layout.view_task_layout, null, false, component);
  }

  /**
   * For a view tree already inflated from view_task_layout; the default component is used.
   */
  public static ViewTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding that is built, and the cast returns it as this type.
    return (ViewTaskLayoutBinding)bind(component, view, R.layout.view_task_layout);
  }
}
