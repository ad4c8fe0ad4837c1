/*
 * Provides typed inflate and bind entry points for the fragment_preview_photo layout, which
 * declares no named views or variables. Overloads without a component argument pass
 * DataBindingUtil's default component to the overloads with one. The three-argument inflate
 * attaches under a given parent, the one-argument inflate returns a detached tree, and bind wraps
 * a view that was already inflated.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class FragmentPreviewPhotoBinding extends ViewDataBinding {
  protected FragmentPreviewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates rather than repeating the layout id, so both paths inflate the same resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation for this layout id and returns the binding for the new
    // tree.
    return ViewDataBinding.<FragmentPreviewPhotoBinding>inflateInternal(inflater, R.layout.fragment_preview_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's layout params are not resolved, so the caller adds the view to a
    // container itself.
    return ViewDataBinding.<FragmentPreviewPhotoBinding>inflateInternal(inflater, R.layout.fragment_preview_photo, null, false, component);
  }

  public static FragmentPreviewPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_preview_photo.
    return (FragmentPreviewPhotoBinding)bind(component, view, R.layout.fragment_preview_photo);
  }
}
