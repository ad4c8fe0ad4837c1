/*
 * Holds typed references to nine views of the fragment_real_verified layout: an image view, text
 * labels, a camera view, plain views and a title bar. Instances come either from inflating that
 * layout or from attaching to an already inflated root. The overloads without a component argument
 * pass the default binding component. Every path ends in a ViewDataBinding helper keyed by the
 * same layout id, and the concrete subclass decides which mapped view reaches which field.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class FragmentRealVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView commonFace;

  @NonNull
  public final TextView confirmToNext;

  @NonNull
  public final TextView descOne;

  /**
   * Typed as plain View, unlike the TextView fields beside it, so callers cannot set text on it
   * without a cast.
   */
  @NonNull
  public final View descThree;

  @NonNull
  public final TextView descTwo;

  /**
   * This is a custom camera view from the settings package, exposed so callers can reach it
   * directly.
   */
  @NonNull
  public final com.live.fusi.ui.biz.settings.view.RealCameraView realCameraView;

  @NonNull
  public final View verifiedCamera;

  @NonNull
  public final View verifiedMask;

  @NonNull
  public final com.live.common.ui.widget.YZTitleBar verifiedTitle;

  /**
   * Each field is final and assigned once here, in the same order in which the subclass passes its
   * mapped views.
   */
  protected FragmentRealVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.drawee.view.SimpleDraweeView commonFace,
      TextView confirmToNext,
      TextView descOne,
      View descThree,
      TextView descTwo,
      com.live.fusi.ui.biz.settings.view.RealCameraView realCameraView,
      View verifiedCamera,
      View verifiedMask,
      com.live.common.ui.widget.YZTitleBar verifiedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonFace = commonFace;
    this.confirmToNext = confirmToNext;
    this.descOne = descOne;
    this.descThree = descThree;
    this.descTwo = descTwo;
    this.realCameraView = realCameraView;
    this.verifiedCamera = verifiedCamera;
    this.verifiedMask = verifiedMask;
    this.verifiedTitle = verifiedTitle;
  }

  @NonNull
  public static FragmentRealVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the public overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRealVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root may be null. attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<FragmentRealVerifiedBinding>inflateInternal(inflater, R.layout.fragment_real_verified, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leaves the inflated view without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRealVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that takes no layout parameters from a parent.
    return ViewDataBinding.<FragmentRealVerifiedBinding>inflateInternal(inflater, R.layout.fragment_real_verified, null, false, component);
  }

  public static FragmentRealVerifiedBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of fragment_real_verified.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a general binding, which is cast down to this type.
    return (FragmentRealVerifiedBinding)bind(component, view, R.layout.fragment_real_verified);
  }
}
