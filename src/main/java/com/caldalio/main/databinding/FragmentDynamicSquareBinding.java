/*
 * Gives typed access to the fragment_dynamic_square layout, exposing its RecyclerView and its
 * TwinklingRefreshLayout as final fields. The inflate overloads build the view tree from that
 * layout, while the bind overloads adopt an existing root. Both reach ViewDataBinding with the
 * same layout id. The overloads without a component delegate to the deprecated ones, passing the
 * default component.
 */
package com.caldalio.main.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import com.caldalio.main.R;

public abstract class FragmentDynamicSquareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dynamicRecycler;

  @NonNull
  public final TwinklingRefreshLayout dynamicRefresh;

  /**
   * Both views arrive already found and cast by the implementation, the recycler first and the
   * refresh layout second.
   */
  protected FragmentDynamicSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dynamicRecycler,
      TwinklingRefreshLayout dynamicRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicRecycler = dynamicRecycler;
    this.dynamicRefresh = dynamicRefresh;
  }

  @NonNull
  public static FragmentDynamicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<FragmentDynamicSquareBinding>inflateInternal(inflater, R.layout.fragment_dynamic_square, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicSquareBinding>inflateInternal(inflater, R.layout.fragment_dynamic_square, null, false, component);
  }

  public static FragmentDynamicSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_dynamic_square for the cast to hold.
    return (FragmentDynamicSquareBinding)bind(component, view, R.layout.fragment_dynamic_square);
  }
}
