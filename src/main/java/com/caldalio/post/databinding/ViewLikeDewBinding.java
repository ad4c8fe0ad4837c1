/*
 * Declares the like button layout's binding: the like icon, the like count text and the animation
 * view, plus a bindable fromEdit flag written by the implementation class. The static inflate and
 * bind methods all resolve to R.layout.view_like_dew and differ only in parent, attachment and
 * binding component.
 */
package com.caldalio.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.post.R;

public abstract class ViewLikeDewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDewLike;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final com.caldalio.image.widget.WebpAnimationView2 webpDewShow;

  /**
   * Read back through getFromEdit; only the implementation's setter writes it.
   */
  @Bindable
  protected Boolean mFromEdit;

  protected ViewLikeDewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDewLike,
      TextView tvLikeNum,
      com.caldalio.image.widget.WebpAnimationView2 webpDewShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDewLike = ivDewLike;
    this.tvLikeNum = tvLikeNum;
    this.webpDewShow = webpDewShow;
  }

  public abstract void setFromEdit(@Nullable Boolean fromEdit);

  @Nullable
  public Boolean getFromEdit() {
    return mFromEdit;
  }

  @NonNull
  public static ViewLikeDewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLikeDewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
    // true, and returns the binding for the new views.
    return ViewDataBinding.<ViewLikeDewBinding>inflateInternal(inflater, R.layout.view_like_dew, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLikeDewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLikeDewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no LayoutParams from a parent at inflation; the caller
    // attaches the returned root later.
    return ViewDataBinding.<ViewLikeDewBinding>inflateInternal(inflater, R.layout.view_like_dew, null, false, component);
  }

  public static ViewLikeDewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLikeDewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from view_like_dew.
    return (ViewLikeDewBinding)bind(component, view, R.layout.view_like_dew);
  }
}
