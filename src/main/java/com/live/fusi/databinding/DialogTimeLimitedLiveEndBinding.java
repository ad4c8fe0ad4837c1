/*
 * Declares the layout binding for dialog_time_limited_live_end: seven view references handed in by
 * a subclass constructor, and a bindable TimeLimitedLiveEndDialog that subclasses store through
 * setView. The static inflate and bind methods create or attach a binding for that layout, using
 * DataBindingUtil's default component when none is given.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.CircularFrescoImageView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveEndDialog;

public abstract class DialogTimeLimitedLiveEndBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView desc;

  @NonNull
  public final CircularFrescoImageView face;

  @NonNull
  public final YzImageView icMvp;

  @NonNull
  public final YzTextView name;

  @NonNull
  public final YzTextView ticketNum;

  @NonNull
  public final YzTextView title;

  /**
   * Typed as plain View, so callers can only use View methods on it.
   */
  @NonNull
  public final View topBackground;

  /**
   * Read back by getView; it stays null until a subclass's setView stores a dialog.
   */
  @Bindable
  protected TimeLimitedLiveEndDialog mView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the view arguments are stored as given,
   * and the final fields never change afterwards.
   */
  protected DialogTimeLimitedLiveEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView desc, CircularFrescoImageView face, YzImageView icMvp, YzTextView name,
      YzTextView ticketNum, YzTextView title, View topBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.face = face;
    this.icMvp = icMvp;
    this.name = name;
    this.ticketNum = ticketNum;
    this.title = title;
    this.topBackground = topBackground;
  }

  public abstract void setView(@Nullable TimeLimitedLiveEndDialog view);

  @Nullable
  public TimeLimitedLiveEndDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogTimeLimitedLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeLimitedLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTimeLimitedLiveEndBinding>inflateInternal(inflater, R.layout.dialog_time_limited_live_end, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view somewhere
   * itself.
   */
  @NonNull
  public static DialogTimeLimitedLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeLimitedLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTimeLimitedLiveEndBinding>inflateInternal(inflater, R.layout.dialog_time_limited_live_end, null, false, component);
  }

  public static DialogTimeLimitedLiveEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeLimitedLiveEndBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns for this layout id to this type.
    return (DialogTimeLimitedLiveEndBinding)bind(component, view, R.layout.dialog_time_limited_live_end);
  }
}
