/*
 * Holds typed references to the views of the view_pk_muti_dialog layout and six nullable bindable
 * values: content, confirm, nickname, cancel text, style and an HTML flag. Callers get an instance
 * from one of the inflate or bind factories, then push values through the abstract setters.
 * ViewPkMutiDialogBindingImpl implements those setters, and later copies the stored values onto
 * the views in a batched rebind. The getters only return the last stored value. They never read
 * anything back from the views.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.ui.widget.FireflyButton;
import com.caldalio.lib.ui.widget.FireflyView;
import com.caldalio.span.widget.Html2TextView;
import com.live.fusi.R;

public abstract class ViewPkMutiDialogBinding extends ViewDataBinding {
  @NonNull
  public final FireflyView bg;

  @NonNull
  public final FireflyButton btnStart;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Html2TextView edittext;

  @NonNull
  public final FireflyView guide;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final FireflyView line1;

  @NonNull
  public final FireflyView line2;

  @NonNull
  public final FireflyButton singleButton;

  /**
   * Backing fields for the getters below. ViewPkMutiDialogBindingImpl writes them in its setters,
   * and each write also sets a dirty bit so that the value reaches the views on the next rebind.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mConfirm;

  @Bindable
  protected String mNickname;

  @Bindable
  protected String mCancelText;

  /**
   * May be null. At bind time it is passed as is to the included header binding's setStyle, not to
   * any view in this layout.
   */
  @Bindable
  protected Integer mStyle;

  /**
   * A null value is treated as false when the content text is bound, because the bind step starts
   * from false and unboxes only a non-null value.
   */
  @Bindable
  protected Boolean mIsHtml;

  protected ViewPkMutiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FireflyView bg, FireflyButton btnStart, FrameLayout container, Html2TextView edittext,
      FireflyView guide, FrameLayout headerContainer, FireflyView line1, FireflyView line2,
      FireflyButton singleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnStart = btnStart;
    this.container = container;
    this.edittext = edittext;
    this.guide = guide;
    this.headerContainer = headerContainer;
    this.line1 = line1;
    this.line2 = line2;
    this.singleButton = singleButton;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setConfirm(@Nullable String confirm);

  @Nullable
  public String getConfirm() {
    return mConfirm;
  }

  public abstract void setNickname(@Nullable String nickname);

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  public abstract void setCancelText(@Nullable String cancelText);

  @Nullable
  public String getCancelText() {
    return mCancelText;
  }

  public abstract void setStyle(@Nullable Integer style);

  @Nullable
  public Integer getStyle() {
    return mStyle;
  }

  public abstract void setIsHtml(@Nullable Boolean isHtml);

  @Nullable
  public Boolean getIsHtml() {
    return mIsHtml;
  }

  @NonNull
  public static ViewPkMutiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPkMutiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_pk_muti_dialog, optionally attaching it to root as LayoutInflater does, and
    // returns the binding created for that layout's root view.
    return ViewDataBinding.<ViewPkMutiDialogBinding>inflateInternal(inflater, R.layout.view_pk_muti_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPkMutiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPkMutiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<ViewPkMutiDialogBinding>inflateInternal(inflater, R.layout.view_pk_muti_dialog, null, false, component);
  }

  public static ViewPkMutiDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPkMutiDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_pk_muti_dialog layout.
    return (ViewPkMutiDialogBinding)bind(component, view, R.layout.view_pk_muti_dialog);
  }
}
