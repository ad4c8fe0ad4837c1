/*
 * Abstract binding for the dialog_set_live_type layout. It exposes a FireflyButton and a
 * RecyclerView as final fields, plus a bindable LiveTypeView stored through the abstract setView.
 * The inflate overloads resolve the default binding component and end in inflateInternal with this
 * layout id, and bind wraps an already inflated view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.lib.ui.widget.FireflyButton;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.LiveTypeView;

public abstract class DialogSetLiveTypeBinding extends ViewDataBinding {
  @NonNull
  public final FireflyButton fbStartToLive;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set only through a subclass's setView; null until then.
   */
  @Bindable
  protected LiveTypeView mView;

  /**
   * Both views are stored once, and a subclass passes them in this order from its bindings array.
   */
  protected DialogSetLiveTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FireflyButton fbStartToLive,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbStartToLive = fbStartToLive;
    this.recyclerView = recyclerView;
  }

  public abstract void setView(@Nullable LiveTypeView view);

  @Nullable
  public LiveTypeView getView() {
    return mView;
  }

  @NonNull
  public static DialogSetLiveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetLiveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true, the root is added to
    // the given parent.
    return ViewDataBinding.<DialogSetLiveTypeBinding>inflateInternal(inflater, R.layout.dialog_set_live_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetLiveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetLiveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, not attached.
    return ViewDataBinding.<DialogSetLiveTypeBinding>inflateInternal(inflater, R.layout.dialog_set_live_type, null, false, component);
  }

  public static DialogSetLiveTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetLiveTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type.
    return (DialogSetLiveTypeBinding)bind(component, view, R.layout.dialog_set_live_type);
  }
}
