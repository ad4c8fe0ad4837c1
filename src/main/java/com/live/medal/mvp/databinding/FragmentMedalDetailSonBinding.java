/*
 * Gives typed access to the fragment_medal_detail_son layout. Every inflate and bind entry point
 * ends in the ViewDataBinding helpers with that layout id. DataBindingUtil's default component is
 * passed when the caller gives none. The concrete FragmentMedalDetailSonBindingImpl holds the
 * views.
 */
package com.live.medal.mvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.medal.mvp.R;

public abstract class FragmentMedalDetailSonBinding extends ViewDataBinding {
  /**
   * Only subclasses can build it; _localFieldCount is the number of observed fields the subclass
   * tracks.
   */
  protected FragmentMedalDetailSonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMedalDetailSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedalDetailSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: with attachToRoot true, the inflated tree
    // is added to root.
    return ViewDataBinding.<FragmentMedalDetailSonBinding>inflateInternal(inflater, R.layout.fragment_medal_detail_son, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedalDetailSonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedalDetailSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is returned unattached.
    return ViewDataBinding.<FragmentMedalDetailSonBinding>inflateInternal(inflater, R.layout.fragment_medal_detail_son, null, false, component);
  }

  public static FragmentMedalDetailSonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedalDetailSonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated and casts the result to this type.
    return (FragmentMedalDetailSonBinding)bind(component, view, R.layout.fragment_medal_detail_son);
  }
}
