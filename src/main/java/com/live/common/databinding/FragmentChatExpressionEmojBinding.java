/*
 * Gives typed access to the fragment_chat_expression_emoj layout through two view fields, a page
 * indicator and a ViewPager, which the constructor sets once from views the concrete subclass
 * finds. Overloads without a component argument pass the library's default component on to the
 * overloads that take one. Those inflate or bind by this layout id through the base class, and the
 * runtime picks the concrete binding.
 */
package com.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.live.common.R;

public abstract class FragmentChatExpressionEmojBinding extends ViewDataBinding {
  @NonNull
  public final com.live.common.ui.widget.CirclePageIndicator pagerIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The concrete subclass supplies both views already cast from its bindings array; they are final
   * and never replaced.
   */
  protected FragmentChatExpressionEmojBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.live.common.ui.widget.CirclePageIndicator pagerIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerIndicator = pagerIndicator;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the returned binding's root is
   * not yet added to it.
   */
  @NonNull
  public static FragmentChatExpressionEmojBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatExpressionEmojBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatExpressionEmojBinding>inflateInternal(inflater, R.layout.fragment_chat_expression_emoj, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatExpressionEmojBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatExpressionEmojBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatExpressionEmojBinding>inflateInternal(inflater, R.layout.fragment_chat_expression_emoj, null, false, component);
  }

  /**
   * The view must have been inflated from this layout for the runtime to return a binding.
   */
  public static FragmentChatExpressionEmojBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatExpressionEmojBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatExpressionEmojBinding)bind(component, view, R.layout.fragment_chat_expression_emoj);
  }
}
