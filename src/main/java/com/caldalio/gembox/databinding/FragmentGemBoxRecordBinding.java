/*
 * Gives typed access to three views of the fragment_gem_box_record layout: the back button, the
 * record container and the background view. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default component and forward the call. The overloads with a component
 * pass the layout id to ViewDataBinding, which creates the concrete binding whose constructor
 * stores the three views.
 */
package com.caldalio.gembox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.gembox.R;

public abstract class FragmentGemBoxRecordBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final FrameLayout flGemRecordRoot;

  @NonNull
  public final View viewBg;

  /**
   * Only stores the views the subclass found; the count goes up to size ViewDataBinding's table of
   * observed fields.
   */
  protected FragmentGemBoxRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn,
      FrameLayout flGemRecordRoot,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.flGemRecordRoot = flGemRecordRoot;
    this.viewBg = viewBg;
  }

  @NonNull
  public static FragmentGemBoxRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new root comes back unattached but is still sized by the given
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGemBoxRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_gem_box_record and returns the binding made for it, typed as this class.
    return ViewDataBinding.<FragmentGemBoxRecordBinding>inflateInternal(inflater, R.layout.fragment_gem_box_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGemBoxRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGemBoxRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes a null root and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentGemBoxRecordBinding>inflateInternal(inflater, R.layout.fragment_gem_box_record, null, false, component);
  }

  public static FragmentGemBoxRecordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_gem_box_record.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGemBoxRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, and the cast holds only for views of that layout.
    return (FragmentGemBoxRecordBinding)bind(component, view, R.layout.fragment_gem_box_record);
  }
}
