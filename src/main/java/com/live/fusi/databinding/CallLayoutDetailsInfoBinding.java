/*
 * Typed view holder for the call_layout_details_info layout. It exposes the connectingUi
 * LinearLayout and the price TextView, which are handed in by a subclass constructor once the
 * views are found. Use inflate to create a new view tree and binding, or bind to wrap a tree that
 * already exists. Both paths resolve through ViewDataBinding by layout id. No layout variables are
 * declared.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class CallLayoutDetailsInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout connectingUi;

  @NonNull
  public final TextView price;

  protected CallLayoutDetailsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout connectingUi,
      TextView price) {
    // The base constructor runs first; the two view fields are final, so they stay the same
    // objects for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectingUi = connectingUi;
    this.price = price;
  }

  @NonNull
  public static CallLayoutDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallLayoutDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallLayoutDetailsInfoBinding>inflateInternal(inflater, R.layout.call_layout_details_info, root, attachToRoot, component);
  }

  @NonNull
  public static CallLayoutDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallLayoutDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false; the caller attaches getRoot() itself.
    return ViewDataBinding.<CallLayoutDetailsInfoBinding>inflateInternal(inflater, R.layout.call_layout_details_info, null, false, component);
  }

  public static CallLayoutDetailsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallLayoutDetailsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding class registered for this layout id, so narrowing to this
    // type holds.
    return (CallLayoutDetailsInfoBinding)bind(component, view, R.layout.call_layout_details_info);
  }
}
