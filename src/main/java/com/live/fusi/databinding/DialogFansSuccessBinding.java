/*
 * Typed holder for the dialog_fans_success layout. It exposes five views, among them two
 * YzTextViews, a Fresco image and a fans icon, and declares two independent bindable variables: a
 * JoinFansSuccessDialog called view and a RespFansGroup called bean. Each variable has its own
 * abstract setter, so callers may set them in any order. Expressions that read an unset variable
 * see null.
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

import com.caldalio.entity.fanshome.RespFansGroup;
import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.FrescoImageView;
import com.live.common.ui.widget.CommonFansIcon;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.JoinFansSuccessDialog;

public abstract class DialogFansSuccessBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView bg;

  @NonNull
  public final CommonFansIcon commonFansIcon;

  @NonNull
  public final FrescoImageView face;

  @NonNull
  public final YzTextView tvDis;

  @NonNull
  public final YzTextView tvName;

  /**
   * Backs getView. This class never writes it, so it is null until setView stores a dialog.
   */
  @Bindable
  protected JoinFansSuccessDialog mView;

  /**
   * Backs getBean and is independent of mView; setting one does not fill the other.
   */
  @Bindable
  protected RespFansGroup mBean;

  /**
   * tvDis and tvName share a type, so swapping their arguments would compile and silently swap the
   * two text views.
   */
  protected DialogFansSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView bg,
      CommonFansIcon commonFansIcon,
      FrescoImageView face,
      YzTextView tvDis,
      YzTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.commonFansIcon = commonFansIcon;
    this.face = face;
    this.tvDis = tvDis;
    this.tvName = tvName;
  }

  /**
   * Stores the dialog variable; like setBean, the work of storing and rebinding is left to the
   * implementation.
   */
  public abstract void setView(@Nullable JoinFansSuccessDialog view);

  @Nullable
  public JoinFansSuccessDialog getView() {
    return mView;
  }

  /**
   * Supplies the RespFansGroup data; null is accepted, as the annotation allows.
   */
  public abstract void setBean(@Nullable RespFansGroup bean);

  @Nullable
  public RespFansGroup getBean() {
    return mBean;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only provides layout params.
   */
  @NonNull
  public static DialogFansSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFansSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFansSuccessBinding>inflateInternal(inflater, R.layout.dialog_fans_success, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are ignored, and the caller must attach the
   * result.
   */
  @NonNull
  public static DialogFansSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFansSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFansSuccessBinding>inflateInternal(inflater, R.layout.dialog_fans_success, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated. The cast below needs it to come from
   * dialog_fans_success.
   */
  public static DialogFansSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFansSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFansSuccessBinding)bind(component, view, R.layout.dialog_fans_success);
  }
}
