/*
 * Declares the data binding for the item_settings2 row, which has no view fields but ten bindable
 * variables. These are texts (title, subTitle, endText), flags (disableRightArrow, showRedDot,
 * bottomLine, background, setAlpha), an endTextColor Integer and an endTextDrawableStart Drawable.
 * Callers inflate or bind through the static overloads, which all pass item_settings2 to
 * ViewDataBinding, and then push values through the abstract setters. Each getter just returns its
 * protected field.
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

public abstract class ItemSettings2Binding extends ViewDataBinding {
  /**
   * Every flag here is a Boolean wrapper, so it stays null, not false, until its setter is called.
   */
  @Bindable
  protected Boolean mDisableRightArrow;

  @Bindable
  protected Boolean mShowRedDot;

  /**
   * A nullable Integer: before setEndTextColor it is null rather than a colour value of 0.
   */
  @Bindable
  protected Integer mEndTextColor;

  @Bindable
  protected String mEndText;

  @Bindable
  protected Boolean mBottomLine;

  /**
   * This is a Boolean flag, not a Drawable, so setBackground here takes true, false or null.
   */
  @Bindable
  protected Boolean mBackground;

  @Bindable
  protected String mSubTitle;

  /**
   * setSetAlpha is the setter for this field; the doubled prefix comes from the property being
   * named setAlpha.
   */
  @Bindable
  protected Boolean mSetAlpha;

  @Bindable
  protected String mTitle;

  /**
   * The only variable that is neither text nor a flag; it is null until setEndTextDrawableStart
   * supplies a Drawable.
   */
  @Bindable
  protected android.graphics.drawable.Drawable mEndTextDrawableStart;

  protected ItemSettings2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDisableRightArrow(@Nullable Boolean disableRightArrow);

  @Nullable
  public Boolean getDisableRightArrow() {
    return mDisableRightArrow;
  }

  public abstract void setShowRedDot(@Nullable Boolean showRedDot);

  @Nullable
  public Boolean getShowRedDot() {
    return mShowRedDot;
  }

  public abstract void setEndTextColor(@Nullable Integer endTextColor);

  @Nullable
  public Integer getEndTextColor() {
    return mEndTextColor;
  }

  public abstract void setEndText(@Nullable String endText);

  @Nullable
  public String getEndText() {
    return mEndText;
  }

  public abstract void setBottomLine(@Nullable Boolean bottomLine);

  @Nullable
  public Boolean getBottomLine() {
    return mBottomLine;
  }

  public abstract void setBackground(@Nullable Boolean background);

  @Nullable
  public Boolean getBackground() {
    return mBackground;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setSetAlpha(@Nullable Boolean setAlpha);

  @Nullable
  public Boolean getSetAlpha() {
    return mSetAlpha;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setEndTextDrawableStart(@Nullable android.graphics.drawable.Drawable endTextDrawableStart);

  @Nullable
  public android.graphics.drawable.Drawable getEndTextDrawableStart() {
    return mEndTextDrawableStart;
  }

  @NonNull
  public static ItemSettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the item_settings2 layout id.
    return ViewDataBinding.<ItemSettings2Binding>inflateInternal(inflater, R.layout.item_settings2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettings2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettings2Binding>inflateInternal(inflater, R.layout.item_settings2, null, false, component);
  }

  public static ItemSettings2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettings2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_settings2.
    return (ItemSettings2Binding)bind(component, view, R.layout.item_settings2);
  }
}
