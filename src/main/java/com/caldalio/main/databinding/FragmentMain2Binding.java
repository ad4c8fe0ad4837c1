/*
 * Gives typed access to the fragment_main2 layout: a FrameLayout container, a start-live tips
 * label and five tab labels, all as final fields. Instances come from the inflate overloads, which
 * build the tree from the layout id, or from bind, which wraps an existing root. Both go through
 * ViewDataBinding, and the overloads without a component pass the default component to the
 * deprecated ones.
 */
package com.caldalio.main.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.caldalio.main.R;

public abstract class FragmentMain2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextView startLiveTips;

  @NonNull
  public final TextView tabFriend;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabMe;

  @NonNull
  public final TextView tabMessage;

  @NonNull
  public final TextView tabStartLive;

  /**
   * Receives the seven views in the order the implementation maps them: container, tips, then the
   * friend, home, me, message and start-live tabs.
   */
  protected FragmentMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContainer,
      TextView startLiveTips,
      TextView tabFriend,
      TextView tabHome,
      TextView tabMe,
      TextView tabMessage,
      TextView tabStartLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.startLiveTips = startLiveTips;
    this.tabFriend = tabFriend;
    this.tabHome = tabHome;
    this.tabMe = tabMe;
    this.tabMessage = tabMessage;
    this.tabStartLive = tabStartLive;
  }

  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only if attachToRoot is true.
    return ViewDataBinding.<FragmentMain2Binding>inflateInternal(inflater, R.layout.fragment_main2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller adds getRoot to its container.
    return ViewDataBinding.<FragmentMain2Binding>inflateInternal(inflater, R.layout.fragment_main2, null, false, component);
  }

  public static FragmentMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_main2.
    return (FragmentMain2Binding)bind(component, view, R.layout.fragment_main2);
  }
}
