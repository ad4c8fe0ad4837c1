/*
 * Binds the item_live_game layout without exposing any child views, and carries two bindable
 * variables: a LiveGameMenuView and a Game entry. Their setters are abstract, so a concrete
 * subclass decides how the values reach the layout, and the getters return the stored fields. The
 * inflate and bind overloads delegate to ViewDataBinding with R.layout.item_live_game, using the
 * default component when none is supplied.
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

import com.live.fusi.R;
import com.live.fusi.entity.net.room.Game;
import com.live.fusi.ui.biz.live.widget.live.LiveGameMenuView;

public abstract class ItemLiveGameBinding extends ViewDataBinding {
  @Bindable
  protected LiveGameMenuView mView;

  /**
   * Holds the Game variable; it is nullable, so getBean may return null before any assignment.
   */
  @Bindable
  protected Game mBean;

  /**
   * Unlike the bindings that expose child views, this constructor takes no view references,
   * because the layout exposes no child views by id.
   */
  protected ItemLiveGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable LiveGameMenuView view);

  @Nullable
  public LiveGameMenuView getView() {
    return mView;
  }

  public abstract void setBean(@Nullable Game bean);

  @Nullable
  public Game getBean() {
    return mBean;
  }

  @NonNull
  public static ItemLiveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGameBinding>inflateInternal(inflater, R.layout.item_live_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller places the returned root view itself.
    return ViewDataBinding.<ItemLiveGameBinding>inflateInternal(inflater, R.layout.item_live_game, null, false, component);
  }

  public static ItemLiveGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveGameBinding)bind(component, view, R.layout.item_live_game);
  }
}
