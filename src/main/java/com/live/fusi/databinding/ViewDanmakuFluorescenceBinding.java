/*
 * Gives callers direct, typed references to six views of R.layout.view_danmaku_fluorescence: a
 * ConstraintLayout, a FrescoImageView, a plain View, a RichWidget, a TextView and a YzTextView.
 * There are no bindable variables, so all content reaches these views through the caller writing
 * to the fields. The static factories inflate the layout or attach to an existing view of it, both
 * through ViewDataBinding, which supplies the concrete subclass that passes the mapped views to
 * the constructor.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ViewDanmakuFluorescenceBinding extends ViewDataBinding {
  /**
   * All six fields are public, final and annotated non-null, and each is assigned once by the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout constrainFluorescence;

  @NonNull
  public final com.caldalio.image.widget.FrescoImageView ivDanmuHead;

  /**
   * Declared as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View lightEndAnim;

  @NonNull
  public final com.live.common.ui.widget.RichWidget lightRichAnim;

  @NonNull
  public final TextView tvDanmuContent;

  @NonNull
  public final com.live.common.ui.widget.YzTextView tvDanmuNickname;

  /**
   * Each argument is stored unchanged. The subclass supplies them from its mapped views in this
   * parameter order.
   */
  protected ViewDanmakuFluorescenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrainFluorescence,
      com.caldalio.image.widget.FrescoImageView ivDanmuHead,
      View lightEndAnim,
      com.live.common.ui.widget.RichWidget lightRichAnim,
      TextView tvDanmuContent,
      com.live.common.ui.widget.YzTextView tvDanmuNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainFluorescence = constrainFluorescence;
    this.ivDanmuHead = ivDanmuHead;
    this.lightEndAnim = lightEndAnim;
    this.lightRichAnim = lightRichAnim;
    this.tvDanmuContent = tvDanmuContent;
    this.tvDanmuNickname = tvDanmuNickname;
  }

  @NonNull
  public static ViewDanmakuFluorescenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered through
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDanmakuFluorescenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDanmakuFluorescenceBinding>inflateInternal(inflater, R.layout.view_danmaku_fluorescence, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDanmakuFluorescenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDanmakuFluorescenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the inflated root is returned detached, without parent
    // layout params, and must be added to a hierarchy by the caller.
    return ViewDataBinding.<ViewDanmakuFluorescenceBinding>inflateInternal(inflater, R.layout.view_danmaku_fluorescence, null, false, component);
  }

  public static ViewDanmakuFluorescenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDanmakuFluorescenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for this view, so the
    // returned object matches the cast to this type.
    return (ViewDanmakuFluorescenceBinding)bind(component, view, R.layout.view_danmaku_fluorescence);
  }
}
