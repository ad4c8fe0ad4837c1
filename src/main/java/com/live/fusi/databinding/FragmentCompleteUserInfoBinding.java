/*
 * Typed binding for fragment_complete_user_info. It exposes the back view as previous and the
 * FrameLayout as viewContainer, and carries one CompleteUserInfoFragment variable. The inflate and
 * bind overloads resolve the layout through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed. The concrete subclass supplies both views through the
 * constructor and implements setView, so that setting the fragment marks the binding dirty and
 * schedules a rebind.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.ui.biz.zone.fragment.CompleteUserInfoFragment;

public abstract class FragmentCompleteUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final View previous;

  @NonNull
  public final FrameLayout viewContainer;

  /**
   * Written by the subclass's setView; it stays null until a fragment is set.
   */
  @Bindable
  protected CompleteUserInfoFragment mView;

  protected FragmentCompleteUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View previous,
      FrameLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previous = previous;
    this.viewContainer = viewContainer;
  }

  /**
   * The implementation must store the value in mView and request a rebind; getView simply returns
   * that field.
   */
  public abstract void setView(@Nullable CompleteUserInfoFragment view);

  @Nullable
  public CompleteUserInfoFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal selects the concrete binding for this layout id and returns it as this type.
    return ViewDataBinding.<FragmentCompleteUserInfoBinding>inflateInternal(inflater, R.layout.fragment_complete_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the caller must place the returned root itself.
    return ViewDataBinding.<FragmentCompleteUserInfoBinding>inflateInternal(inflater, R.layout.fragment_complete_user_info, null, false, component);
  }

  public static FragmentCompleteUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompleteUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCompleteUserInfoBinding)bind(component, view, R.layout.fragment_complete_user_info);
  }
}
