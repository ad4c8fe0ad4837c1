/*
 * Typed handle for the layout in R.layout.view_pai, holding three fixed child views: an image, a
 * container view and a text. It has no bindable variables. The inflate overloads create the tree,
 * passing the default component when none is supplied, and the bind overloads wrap a tree already
 * inflated from that layout.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ViewPaiBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the image view with id iv_pat.
   */
  @NonNull
  public final ImageView ivPat;

  /**
   * Typed only as View, so callers must cast it to use any container methods.
   */
  @NonNull
  public final View patRoot;

  /**
   * The text view with id pat_text, assigned once in the constructor.
   */
  @NonNull
  public final TextView patText;

  /**
   * Views arrive in the order image, container, text, which matches slots 1, 2 and 3 of the
   * concrete binding.
   */
  protected ViewPaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPat,
      View patRoot,
      TextView patText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPat = ivPat;
    this.patRoot = patRoot;
    this.patText = patText;
  }

  @NonNull
  public static ViewPaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout params.
    return ViewDataBinding.<ViewPaiBinding>inflateInternal(inflater, R.layout.view_pai, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ViewPaiBinding>inflateInternal(inflater, R.layout.view_pai, null, false, component);
  }

  public static ViewPaiBinding bind(@NonNull View view) {
    // Wraps an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPaiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.view_pai.
    return (ViewPaiBinding)bind(component, view, R.layout.view_pai);
  }
}
