/*
 * Typed access to the view_home_language_popup layout: its bg image and languageRecyclerview, plus
 * two variables, the HomeLanguagePopupView that owns it and the RespHomeLanguage it shows.
 * HomeLanguagePopupView inflates this layout into itself and sets view once at construction. It
 * sets bean in setData and then forces the bindings to run at once. The setters are abstract and
 * carry the variables into the concrete subclass's bindings, while the getters only return the
 * stored field. The static inflate and bind overloads return this type and pass the default
 * component when none is given.
 */
package com.live.fusi.biz_rank_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.fusi.biz_rank_list.R;
import com.live.fusi.biz_rank_list.entity.RespHomeLanguage;
import com.live.fusi.biz_rank_list.widget.HomeLanguagePopupView;

public abstract class ViewHomeLanguagePopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final RecyclerView languageRecyclerview;

  /**
   * HomeLanguagePopupView sets this to itself in its init block, before any bean is set.
   */
  @Bindable
  protected HomeLanguagePopupView mView;

  /**
   * Set from HomeLanguagePopupView.setData, which passes the same object it keeps for later
   * selection changes.
   */
  @Bindable
  protected RespHomeLanguage mBean;

  protected ViewHomeLanguagePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg,
      RecyclerView languageRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.languageRecyclerview = languageRecyclerview;
  }

  public abstract void setView(@Nullable HomeLanguagePopupView view);

  @Nullable
  public HomeLanguagePopupView getView() {
    return mView;
  }

  public abstract void setBean(@Nullable RespHomeLanguage bean);

  @Nullable
  public RespHomeLanguage getBean() {
    return mBean;
  }

  @NonNull
  public static ViewHomeLanguagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeLanguagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id passed here is how the library picks which concrete binding class to
    // build.
    return ViewDataBinding.<ViewHomeLanguagePopupBinding>inflateInternal(inflater, R.layout.view_home_language_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeLanguagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeLanguagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and the caller must add it.
    return ViewDataBinding.<ViewHomeLanguagePopupBinding>inflateInternal(inflater, R.layout.view_home_language_popup, null, false, component);
  }

  public static ViewHomeLanguagePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeLanguagePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a root already inflated from view_home_language_popup instead of inflating a new one.
    return (ViewHomeLanguagePopupBinding)bind(component, view, R.layout.view_home_language_popup);
  }
}
