/*
 * Declares the binding type for the HTML moment layout. It holds public final references to the
 * layout's views, including the nested binding of the shared bottom include, and the two bindable
 * variables whose setters the generated subclass implements. The static inflate and bind factories
 * resolve the layout id and return an instance built by the data binding runtime, so callers never
 * construct one directly.
 */
package com.caldalio.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.post.R;

public abstract class ItemMomentDetailHtmlBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMomentDetailBottomBinding bottomView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout momentHtmlRoot;

  @NonNull
  public final com.caldalio.post.helper.ShowRichEditor richWebview;

  @NonNull
  public final android.widget.TextView testText;

  /**
   * Protected so the implementation's setters can write it. The getters return the last value set,
   * or null before any setter has run.
   */
  @Bindable
  protected com.caldalio.post.contract.MomentDetailContract.View mMomentDetailView;

  @Bindable
  protected com.caldalio.entity.moments.RespMomentDetail mRespDetail;

  protected ItemMomentDetailHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMomentDetailBottomBinding bottomView,
      androidx.constraintlayout.widget.ConstraintLayout momentHtmlRoot,
      com.caldalio.post.helper.ShowRichEditor richWebview,
      android.widget.TextView testText) {
    // Each view is assigned once here from the mapped slots and stays fixed for the life of this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.momentHtmlRoot = momentHtmlRoot;
    this.richWebview = richWebview;
    this.testText = testText;
  }

  public abstract void setMomentDetailView(@Nullable com.caldalio.post.contract.MomentDetailContract.View momentDetailView);

  @Nullable
  public com.caldalio.post.contract.MomentDetailContract.View getMomentDetailView() {
    return mMomentDetailView;
  }

  public abstract void setRespDetail(@Nullable com.caldalio.entity.moments.RespMomentDetail respDetail);

  @Nullable
  public com.caldalio.entity.moments.RespMomentDetail getRespDetail() {
    return mRespDetail;
  }

  @NonNull
  public static ItemMomentDetailHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // returned root itself, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentDetailHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, and the plain ones pass
    // DataBindingUtil's default component, which is null unless one was set.
    return ViewDataBinding.<ItemMomentDetailHtmlBinding>inflateInternal(inflater, R.layout.item_moment_detail_html, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentDetailHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentDetailHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ItemMomentDetailHtmlBinding>inflateInternal(inflater, R.layout.item_moment_detail_html, null, false, component);
  }

  public static ItemMomentDetailHtmlBinding bind(@NonNull View view) {
    // Expects the root view of this same layout; the runtime builds or reuses the binding from the
    // view's tags.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentDetailHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMomentDetailHtmlBinding)bind(component, view, R.layout.item_moment_detail_html);
  }
}
