/*
 * Typed handles for the view_game_box_list_container layout: a background image, an award list and
 * a title. It also holds two bindable variables, a GameBoxViewModel and an IGameBox. A concrete
 * subclass implements setVm and setView, and the getters return the protected fields it fills. The
 * inflate and bind overloads without a component forward DataBindingUtil's default component, and
 * the others give the layout id to ViewDataBinding to create the binding.
 */
package com.caldalio.gembox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.gembox.R;
import com.caldalio.gembox.viewmodel.GameBoxViewModel;
import com.caldalio.gembox.widget.IGameBox;
import com.caldalio.image.YzImageView;

public abstract class ViewGameBoxListContainerBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView gameBoxGetBg;

  /**
   * The award list is exposed as a RecyclerView; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerAwardList;

  @NonNull
  public final TextView viewTitle;

  /**
   * Bindable, so the data binding library can notify when it changes; it is null until the
   * subclass stores one.
   */
  @Bindable
  protected GameBoxViewModel mVm;

  /**
   * Bindable as well, and null until the subclass stores one.
   */
  @Bindable
  protected IGameBox mView;

  /**
   * Only stores the three views; the variables begin as null.
   */
  protected ViewGameBoxListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView gameBoxGetBg,
      RecyclerView recyclerAwardList,
      TextView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameBoxGetBg = gameBoxGetBg;
    this.recyclerAwardList = recyclerAwardList;
    this.viewTitle = viewTitle;
  }

  /**
   * Left to the concrete binding, which decides how the value reaches the views.
   */
  public abstract void setVm(@Nullable GameBoxViewModel vm);

  @Nullable
  public GameBoxViewModel getVm() {
    // Returns the last value the subclass stored, or null.
    return mVm;
  }

  public abstract void setView(@Nullable IGameBox view);

  @Nullable
  public IGameBox getView() {
    // Returns the stored IGameBox, or null if none has been stored yet.
    return mView;
  }

  @NonNull
  public static ViewGameBoxListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the root is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGameBoxListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_game_box_list_container and returns its binding, typed as this class.
    return ViewDataBinding.<ViewGameBoxListContainerBinding>inflateInternal(inflater, R.layout.view_game_box_list_container, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGameBoxListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGameBoxListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no parent layout params.
    return ViewDataBinding.<ViewGameBoxListContainerBinding>inflateInternal(inflater, R.layout.view_game_box_list_container, null, false, component);
  }

  public static ViewGameBoxListContainerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameBoxListContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, and the cast expects a view of this layout.
    return (ViewGameBoxListContainerBinding)bind(component, view, R.layout.view_game_box_list_container);
  }
}
