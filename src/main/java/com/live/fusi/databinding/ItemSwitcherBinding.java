/*
 * Typed handle over the item_switcher layout, with six bindable variables. These are title and
 * subtitle text, a click listener for the switch, and three Boolean flags for the switch state, a
 * bottom line and a transparent background. The setters are abstract, so a subclass decides how
 * each one feeds the views, and the getters return the stored value, which may be null. The
 * inflate and bind overloads all route to ViewDataBinding with item_switcher.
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

public abstract class ItemSwitcherBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected View.OnClickListener mSwitchClick;

  /**
   * Boxed, so getSwitcher can return null; unboxing that result directly throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean mSwitcher;

  @Bindable
  protected Boolean mBottomLine;

  @Bindable
  protected Boolean mTransparentBg;

  /**
   * No view fields are passed here: the subclass holds the layout's views.
   */
  protected ItemSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setSwitchClick(@Nullable View.OnClickListener switchClick);

  @Nullable
  public View.OnClickListener getSwitchClick() {
    return mSwitchClick;
  }

  /**
   * Takes a nullable Boolean, so callers may clear the state with null rather than false.
   */
  public abstract void setSwitcher(@Nullable Boolean switcher);

  @Nullable
  public Boolean getSwitcher() {
    return mSwitcher;
  }

  public abstract void setBottomLine(@Nullable Boolean bottomLine);

  @Nullable
  public Boolean getBottomLine() {
    return mBottomLine;
  }

  public abstract void setTransparentBg(@Nullable Boolean transparentBg);

  @Nullable
  public Boolean getTransparentBg() {
    return mTransparentBg;
  }

  /**
   * Root only lends layout parameters unless attachToRoot is true, in which case the row is also
   * added to it.
   */
  @NonNull
  public static ItemSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitcherBinding>inflateInternal(inflater, R.layout.item_switcher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSwitcherBinding>inflateInternal(inflater, R.layout.item_switcher, null, false, component);
  }

  /**
   * The cast requires the view to be the root of an item_switcher inflation.
   */
  public static ItemSwitcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitcherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSwitcherBinding)bind(component, view, R.layout.item_switcher);
  }
}
