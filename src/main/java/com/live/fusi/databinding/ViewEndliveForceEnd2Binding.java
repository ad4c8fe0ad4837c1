/*
 * Creates or attaches the binding for the forced-end live layout and exposes its one circular
 * image view with an id as the face field. The constructor stores the view found by a subclass.
 * The inflate overloads choose the default or a given binding component and pass
 * view_endlive_force_end2 to inflateInternal. bind wraps a view already inflated from that layout.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.widget.CircularFrescoImageView;
import com.live.fusi.R;

public abstract class ViewEndliveForceEnd2Binding extends ViewDataBinding {
  @NonNull
  public final CircularFrescoImageView face;

  /**
   * face is set only after the base constructor returns, so base-class code run during
   * construction sees it as null.
   */
  protected ViewEndliveForceEnd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularFrescoImageView face) {
    super(_bindingComponent, _root, _localFieldCount);
    this.face = face;
  }

  @NonNull
  public static ViewEndliveForceEnd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which is null unless one was set for the
    // application.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEndliveForceEnd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; otherwise root, if non-null, only provides
    // layout parameters.
    return ViewDataBinding.<ViewEndliveForceEnd2Binding>inflateInternal(inflater, R.layout.view_endlive_force_end2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEndliveForceEnd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEndliveForceEnd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree.
    return ViewDataBinding.<ViewEndliveForceEnd2Binding>inflateInternal(inflater, R.layout.view_endlive_force_end2, null, false, component);
  }

  public static ViewEndliveForceEnd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEndliveForceEnd2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_endlive_force_end2.
    return (ViewEndliveForceEnd2Binding)bind(component, view, R.layout.view_endlive_force_end2);
  }
}
