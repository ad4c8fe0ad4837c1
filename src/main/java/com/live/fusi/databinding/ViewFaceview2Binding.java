/*
 * Binds the second face-view layout, exposing one animated image view and two bindable values, a
 * RoomUser and a Boolean marking the top-ranked slot. The constructor stores the view that a
 * subclass looked up. The setters are abstract, so storing a value and scheduling a rebind are
 * left to the subclass, while the getters read the protected fields. The static inflate and bind
 * methods pass view_faceview2 to the base class, with the default component filled in where none
 * is given.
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

import com.caldalio.image.widget.WebpAnimationView2;
import com.live.fusi.R;
import com.live.fusi.entity.im.room.RoomUser;

public abstract class ViewFaceview2Binding extends ViewDataBinding {
  @NonNull
  public final WebpAnimationView2 ivMonGuardTop1;

  /**
   * Null until a subclass setter assigns it; the getter returns it as is.
   */
  @Bindable
  protected RoomUser mRoomUser;

  /**
   * A Boolean rather than a primitive, so the three states true, false and null are all possible.
   */
  @Bindable
  protected Boolean mIsTop1;

  protected ViewFaceview2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WebpAnimationView2 ivMonGuardTop1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMonGuardTop1 = ivMonGuardTop1;
  }

  /**
   * Subclasses decide how the value is stored and whether views refresh.
   */
  public abstract void setRoomUser(@Nullable RoomUser roomUser);

  @Nullable
  public RoomUser getRoomUser() {
    return mRoomUser;
  }

  /**
   * Callers may pass null, so code that reads it through getIsTop1 must not unbox it blindly.
   */
  public abstract void setIsTop1(@Nullable Boolean isTop1);

  @Nullable
  public Boolean getIsTop1() {
    return mIsTop1;
  }

  @NonNull
  public static ViewFaceview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set for the application.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFaceview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation paths that take a parent end here; attachToRoot chooses whether the tree is added
    // to root.
    return ViewDataBinding.<ViewFaceview2Binding>inflateInternal(inflater, R.layout.view_faceview2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFaceview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFaceview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached tree.
    return ViewDataBinding.<ViewFaceview2Binding>inflateInternal(inflater, R.layout.view_faceview2, null, false, component);
  }

  public static ViewFaceview2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFaceview2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_faceview2.
    return (ViewFaceview2Binding)bind(component, view, R.layout.view_faceview2);
  }
}
