/*
 * Binds the view_pk_dialog_bottom_ing layout to two variables: a PkDialogView in mView and a
 * String in mText. It exposes imgPk and tvPipeiduishou as fields. The inflate overloads create the
 * layout's view tree, and the bind overloads attach to a tree that already exists; both return
 * through ViewDataBinding using the layout id. setView and setText are abstract, so the subclass
 * marks its own dirty bits and schedules the rebind.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.newPk.PkDialogView;

public abstract class ViewPkDialogBottomIngBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPk;

  @NonNull
  public final YzTextView tvPipeiduishou;

  /**
   * Last value given to setView, returned by getView. It may be null.
   */
  @Bindable
  protected PkDialogView mView;

  /**
   * Last string given to setText, returned by getText. It is null until set.
   */
  @Bindable
  protected String mText;

  /**
   * imgPk is a plain ImageView here, and tvPipeiduishou is a text widget that the subclass fills
   * from mText.
   */
  protected ViewPkDialogBottomIngBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPk, YzTextView tvPipeiduishou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPk = imgPk;
    this.tvPipeiduishou = tvPipeiduishou;
  }

  public abstract void setView(@Nullable PkDialogView view);

  @Nullable
  public PkDialogView getView() {
    return mView;
  }

  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Inflates with the default component. The root view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ViewPkDialogBottomIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPkDialogBottomIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPkDialogBottomIngBinding>inflateInternal(inflater, R.layout.view_pk_dialog_bottom_ing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ViewPkDialogBottomIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPkDialogBottomIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPkDialogBottomIngBinding>inflateInternal(inflater, R.layout.view_pk_dialog_bottom_ing, null, false, component);
  }

  public static ViewPkDialogBottomIngBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPkDialogBottomIngBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from view_pk_dialog_bottom_ing.
    return (ViewPkDialogBottomIngBinding)bind(component, view, R.layout.view_pk_dialog_bottom_ing);
  }
}
