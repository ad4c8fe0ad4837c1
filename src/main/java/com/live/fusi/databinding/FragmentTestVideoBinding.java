/*
 * Declares the typed binding for fragment_test_video, exposing one FrameLayout reached by id and
 * no variables. The static factories inflate the layout or wrap an existing root. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated variants. Those
 * variants give the layout id to the library, which returns the concrete subclass with flcontainer
 * filled in.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class FragmentTestVideoBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's mapped bindings; final, so it always refers to
   * the same view.
   */
  @NonNull
  public final FrameLayout flcontainer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentTestVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flcontainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flcontainer = flcontainer;
  }

  @NonNull
  public static FragmentTestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentTestVideoBinding>inflateInternal(inflater, R.layout.fragment_test_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<FragmentTestVideoBinding>inflateInternal(inflater, R.layout.fragment_test_video, null, false, component);
  }

  public static FragmentTestVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_test_video layout.
    return (FragmentTestVideoBinding)bind(component, view, R.layout.fragment_test_video);
  }
}
