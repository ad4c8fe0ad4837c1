/*
 * Holds typed references to a text view and an image view in fragment_new_star_child. Its static
 * factories either inflate that layout or bind to a view already inflated from it. All overloads
 * route through the base class with R.layout.fragment_new_star_child, so the mapper's subclass for
 * that layout performs the view lookup.
 */
package com.caldalio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.main.R;

public abstract class FragmentNewStarChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView followedAllText;

  @NonNull
  public final ImageView followedIcon;

  /**
   * The subclass constructor supplies both views from its mapped array, at slots 1 and 2.
   */
  protected FragmentNewStarChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView followedAllText,
      ImageView followedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followedAllText = followedAllText;
    this.followedIcon = followedIcon;
  }

  @NonNull
  public static FragmentNewStarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewStarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentNewStarChildBinding>inflateInternal(inflater, R.layout.fragment_new_star_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewStarChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewStarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<FragmentNewStarChildBinding>inflateInternal(inflater, R.layout.fragment_new_star_child, null, false, component);
  }

  public static FragmentNewStarChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewStarChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type for callers.
    return (FragmentNewStarChildBinding)bind(component, view, R.layout.fragment_new_star_child);
  }
}
