/*
 * Typed handle for the nickname-and-level layout, exposing its level icon and nickname text as
 * fixed fields. The bindable variable is the hosting NickNameLevelView: a subclass implements its
 * setter, and the getter here reads it back. The inflate overloads build the tree from
 * R.layout.view_nickname_and_level_layout, and the bind overloads wrap an existing one, each
 * falling back to the default component.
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

import com.caldalio.image.YzImageView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.widget.NickNameLevelView;

public abstract class ViewNicknameAndLevelLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and marked non-null; it holds the level's image.
   */
  @NonNull
  public final YzImageView levelIcon;

  /**
   * Set once by the constructor; the text view for the nickname.
   */
  @NonNull
  public final YzTextView nicknameTv;

  /**
   * Bindable so the layout can read it; only held here, and written through setView in a subclass.
   */
  @Bindable
  protected NickNameLevelView mView;

  /**
   * The two views arrive already found and cast by a subclass, icon first and text second.
   */
  protected ViewNicknameAndLevelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView levelIcon,
      YzTextView nicknameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelIcon = levelIcon;
    this.nicknameTv = nicknameTv;
  }

  /**
   * Abstract; the subclass decides how storing the view triggers a rebind.
   */
  public abstract void setView(@Nullable NickNameLevelView view);

  @Nullable
  public NickNameLevelView getView() {
    // Null until setView has been called with a view.
    return mView;
  }

  @NonNull
  public static ViewNicknameAndLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNicknameAndLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the tree or only supplies layout params.
    return ViewDataBinding.<ViewNicknameAndLevelLayoutBinding>inflateInternal(inflater, R.layout.view_nickname_and_level_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNicknameAndLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNicknameAndLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no parent layout params apply.
    return ViewDataBinding.<ViewNicknameAndLevelLayoutBinding>inflateInternal(inflater, R.layout.view_nickname_and_level_layout, null, false, component);
  }

  public static ViewNicknameAndLevelLayoutBinding bind(@NonNull View view) {
    // Wraps an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNicknameAndLevelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ViewNicknameAndLevelLayoutBinding)bind(component, view, R.layout.view_nickname_and_level_layout);
  }
}
