/*
 * Gives typed entry points for the item_language_tag layout: each inflate overload inflates that
 * layout and each bind overload wraps a view already inflated from it, all returning this abstract
 * type while the data binding library supplies the concrete subclass. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one. The class holds no view fields or variables, so callers reach the layout's views
 * only through getRoot().
 */
package com.live.fusi.biz_rank_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.biz_rank_list.R;

public abstract class ItemLanguageTagBinding extends ViewDataBinding {
  protected ItemLanguageTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLanguageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root to a parent.
    return ViewDataBinding.<ItemLanguageTagBinding>inflateInternal(inflater, R.layout.item_language_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<ItemLanguageTagBinding>inflateInternal(inflater, R.layout.item_language_tag, null, false, component);
  }

  public static ItemLanguageTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLanguageTagBinding)bind(component, view, R.layout.item_language_tag);
  }
}
