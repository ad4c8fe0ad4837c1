/*
 * Exposes the views of the view_live_limited_time_ticket layout as public final fields and binds
 * one LiveLimitedTimeTicketView variable. The constructor sets the view fields once, in parameter
 * order. The variable is held in mView and set only through the subclass's setView. Inflate
 * overloads go through ViewDataBinding.inflateInternal with the layout id, and bind overloads go
 * through ViewDataBinding.bind, with DataBindingUtil's default component where none is passed.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.ui.widget.FireflyButton;
import com.live.fusi.R;
import com.live.fusi.v2.features.timelimitedlive.ui.LiveLimitedTimeTicketView;

public abstract class ViewLiveLimitedTimeTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final FireflyButton btnOpen;

  @NonNull
  public final ImageView btnPlus;

  /**
   * An EditText, so its text can be changed by the user as well as by code.
   */
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final LinearLayout llCounter;

  /**
   * Also an EditText despite its prefix, so its content is editable text rather than a fixed
   * label.
   */
  @NonNull
  public final EditText tvCount;

  @NonNull
  public final TextView tvDescBottom;

  @NonNull
  public final TextView tvTicketLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Current ticket view; written only through setView, returned as is by getView, and null until
   * it is first set.
   */
  @Bindable
  protected LiveLimitedTimeTicketView mView;

  /**
   * The view arguments must arrive in the same order as the fields they are assigned to, because
   * the subclass passes them positionally.
   */
  protected ViewLiveLimitedTimeTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMinus,
      FireflyButton btnOpen,
      ImageView btnPlus,
      EditText etDesc,
      LinearLayout llCounter,
      EditText tvCount,
      TextView tvDescBottom,
      TextView tvTicketLabel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinus = btnMinus;
    this.btnOpen = btnOpen;
    this.btnPlus = btnPlus;
    this.etDesc = etDesc;
    this.llCounter = llCounter;
    this.tvCount = tvCount;
    this.tvDescBottom = tvDescBottom;
    this.tvTicketLabel = tvTicketLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses must store the value in mView and schedule a rebind; a null view is allowed.
   */
  public abstract void setView(@Nullable LiveLimitedTimeTicketView view);

  @Nullable
  public LiveLimitedTimeTicketView getView() {
    return mView;
  }

  @NonNull
  public static ViewLiveLimitedTimeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveLimitedTimeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ViewLiveLimitedTimeTicketBinding>inflateInternal(inflater, R.layout.view_live_limited_time_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveLimitedTimeTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveLimitedTimeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is left detached without parent layout parameters.
    return ViewDataBinding.<ViewLiveLimitedTimeTicketBinding>inflateInternal(inflater, R.layout.view_live_limited_time_ticket, null, false, component);
  }

  public static ViewLiveLimitedTimeTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveLimitedTimeTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (ViewLiveLimitedTimeTicketBinding)bind(component, view, R.layout.view_live_limited_time_ticket);
  }
}
