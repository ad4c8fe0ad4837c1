/*
 * Binds the view_pk_dialog_bottom_end layout to a PkDialogView held in mView, and exposes two
 * views of that layout, imgFace and imgPk, as fields. The inflate overloads build a new view tree
 * from the layout, and the bind overloads attach to a tree that is already inflated; all of them
 * return through ViewDataBinding using the layout id. setView is abstract, so the concrete
 * subclass decides how a new value marks bindings dirty and schedules a rebind.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.widget.CircularFrescoImageView;
import com.caldalio.image.widget.WebpAnimationView2;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.newPk.PkDialogView;

public abstract class ViewPkDialogBottomEndBinding extends ViewDataBinding {
  @NonNull
  public final CircularFrescoImageView imgFace;

  @NonNull
  public final WebpAnimationView2 imgPk;

  /**
   * Backing field for setView and getView. It stays null until a view is set, and subclass code
   * must allow for null when it reads the field.
   */
  @Bindable
  protected PkDialogView mView;

  /**
   * The count passed to super fixes how many observable slots the subclass may register. The two
   * view arguments must already be cast to their widget types by the caller.
   */
  protected ViewPkDialogBottomEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularFrescoImageView imgFace, WebpAnimationView2 imgPk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFace = imgFace;
    this.imgPk = imgPk;
  }

  public abstract void setView(@Nullable PkDialogView view);

  @Nullable
  public PkDialogView getView() {
    return mView;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated tree is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ViewPkDialogBottomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPkDialogBottomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPkDialogBottomEndBinding>inflateInternal(inflater, R.layout.view_pk_dialog_bottom_end, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ViewPkDialogBottomEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPkDialogBottomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPkDialogBottomEndBinding>inflateInternal(inflater, R.layout.view_pk_dialog_bottom_end, null, false, component);
  }

  public static ViewPkDialogBottomEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPkDialogBottomEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from view_pk_dialog_bottom_end, because bind
    // resolves the binding class from that layout id.
    return (ViewPkDialogBottomEndBinding)bind(component, view, R.layout.view_pk_dialog_bottom_end);
  }
}
