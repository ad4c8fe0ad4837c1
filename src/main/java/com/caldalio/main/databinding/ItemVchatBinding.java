/*
 * Exposes 12 views of the item_vchat layout as public final fields and two bindable variables, a
 * HomepageListContract.View and a VChatUser bean. A subclass maps the views from the inflated
 * layout and passes them to the constructor, and it implements the abstract setters, while the
 * getters here read the protected fields directly. Inflation and binding go through
 * ViewDataBinding with R.layout.item_vchat, and overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.caldalio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.entity.main.list.VChatUser;
import com.caldalio.image.widget.FrescoImageView;
import com.caldalio.main.R;
import com.caldalio.main.homepage.contract.HomepageListContract;
import com.live.common.ui.widget.CityView;
import com.live.common.ui.widget.CustomStarBar;
import com.live.common.ui.widget.SexAgeView;
import com.live.common.ui.widget.YzTextView;

/**
 * Abstract because both variable setters are left to a subclass.
 */
public abstract class ItemVchatBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once from the matching constructor argument.
   */
  @NonNull
  public final CityView cityView;

  @NonNull
  public final FrescoImageView coverFace;

  @NonNull
  public final CustomStarBar customStarBar;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final YzTextView offLineText;

  @NonNull
  public final YzTextView tvCommentText;

  @NonNull
  public final YzTextView tvHeight;

  @NonNull
  public final YzTextView tvNickname;

  @NonNull
  public final YzTextView tvSign;

  @NonNull
  public final YzTextView tvWeight;

  @NonNull
  public final SexAgeView viewSexAge;

  @NonNull
  public final YzTextView yztvAnchorState;

  /**
   * Holds the value last stored by setHomepageListView; null before that.
   */
  @Bindable
  protected HomepageListContract.View mHomepageListView;

  /**
   * Holds the VChatUser currently bound, or null.
   */
  @Bindable
  protected VChatUser mBean;

  /**
   * The 12 view arguments map by position to the fields, so a subclass must keep this order.
   */
  protected ItemVchatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CityView cityView,
      FrescoImageView coverFace,
      CustomStarBar customStarBar,
      ConstraintLayout itemLayout,
      YzTextView offLineText,
      YzTextView tvCommentText,
      YzTextView tvHeight,
      YzTextView tvNickname,
      YzTextView tvSign,
      YzTextView tvWeight,
      SexAgeView viewSexAge,
      YzTextView yztvAnchorState) {
    // Base setup runs before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cityView = cityView;
    this.coverFace = coverFace;
    this.customStarBar = customStarBar;
    this.itemLayout = itemLayout;
    this.offLineText = offLineText;
    this.tvCommentText = tvCommentText;
    this.tvHeight = tvHeight;
    this.tvNickname = tvNickname;
    this.tvSign = tvSign;
    this.tvWeight = tvWeight;
    this.viewSexAge = viewSexAge;
    this.yztvAnchorState = yztvAnchorState;
  }

  /**
   * getHomepageListView reads mHomepageListView, so an implementation must store the argument
   * there.
   */
  public abstract void setHomepageListView(@Nullable HomepageListContract.View homepageListView);

  @Nullable
  public HomepageListContract.View getHomepageListView() {
    // Returns the stored reference with no default.
    return mHomepageListView;
  }

  /**
   * Accepts null; getBean then returns null.
   */
  public abstract void setBean(@Nullable VChatUser bean);

  @Nullable
  public VChatUser getBean() {
    // Reads the field directly, so it reflects only what the setter stored.
    return mBean;
  }

  @NonNull
  public static ItemVchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through with LayoutInflater meaning.
    return ViewDataBinding.<ItemVchatBinding>inflateInternal(inflater, R.layout.item_vchat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view comes back detached.
    return ViewDataBinding.<ItemVchatBinding>inflateInternal(inflater, R.layout.item_vchat, null, false, component);
  }

  public static ItemVchatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVchatBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_vchat; the cast narrows the base result.
    return (ItemVchatBinding)bind(component, view, R.layout.item_vchat);
  }
}
