/*
 * Abstract binding for the dialog_room_task2 layout, holding four views: two plain Views, a
 * CommonTabLayout and a ViewPager, each assigned once in the constructor. It has no bindable
 * variable, so a subclass only maps views into these fields. The inflate overloads supply the
 * default component and call inflateInternal with this layout id; bind wraps an existing view.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.live.fusi.R;

public abstract class DialogRoomTask2Binding extends ViewDataBinding {
  @NonNull
  public final View anchorTask;

  @NonNull
  public final View dialogRoot;

  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in field order and are assigned one to one, so a subclass must cast its bindings
   * slots to match.
   */
  protected DialogRoomTask2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchorTask,
      View dialogRoot,
      com.flyco.tablayout.CommonTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorTask = anchorTask;
    this.dialogRoot = dialogRoot;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogRoomTask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomTask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomTask2Binding>inflateInternal(inflater, R.layout.dialog_room_task2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomTask2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomTask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<DialogRoomTask2Binding>inflateInternal(inflater, R.layout.dialog_room_task2, null, false, component);
  }

  public static DialogRoomTask2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomTask2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type.
    return (DialogRoomTask2Binding)bind(component, view, R.layout.dialog_room_task2);
  }
}
