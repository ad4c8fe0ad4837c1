/*
 * Exposes eight views of R.layout.fragment_user_login_feedback as public final fields and offers
 * the usual inflate and bind entry points for that layout. The fields are filled once, in the
 * protected constructor, from the views a subclass passes in, and callers then reach those views
 * directly through the binding. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding.inflateInternal or
 * bind.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.common.ui.widget.YZTitleBar;
import com.live.fusi.R;

public abstract class FragmentUserLoginFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView etFeedbackContact;

  @NonNull
  public final TextView etFeedbackContactMail;

  /**
   * Unlike the other text fields this one is an EditText, so it accepts typed input.
   */
  @NonNull
  public final EditText etFeedbackQuestion;

  /**
   * Held as RecyclerView, so adapters and layout managers can be set through this field.
   */
  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final YZTitleBar reportTitleBar;

  @NonNull
  public final TextView tvFeedbackContactTitleEmail;

  @NonNull
  public final TextView tvInputNumber;

  @NonNull
  public final TextView tvQuestionDescTitle;

  /**
   * The order of these parameters matches slots 1 to 8 of the subclass's bindings array, each cast
   * to the type given here.
   */
  protected FragmentUserLoginFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etFeedbackContact,
      TextView etFeedbackContactMail,
      EditText etFeedbackQuestion,
      RecyclerView photoRecyclerView,
      YZTitleBar reportTitleBar,
      TextView tvFeedbackContactTitleEmail,
      TextView tvInputNumber,
      TextView tvQuestionDescTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedbackContact = etFeedbackContact;
    this.etFeedbackContactMail = etFeedbackContactMail;
    this.etFeedbackQuestion = etFeedbackQuestion;
    this.photoRecyclerView = photoRecyclerView;
    this.reportTitleBar = reportTitleBar;
    this.tvFeedbackContactTitleEmail = tvFeedbackContactTitleEmail;
    this.tvInputNumber = tvInputNumber;
    this.tvQuestionDescTitle = tvQuestionDescTitle;
  }

  @NonNull
  public static FragmentUserLoginFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied and the call goes to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserLoginFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserLoginFeedbackBinding>inflateInternal(inflater, R.layout.fragment_user_login_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserLoginFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserLoginFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false.
    return ViewDataBinding.<FragmentUserLoginFeedbackBinding>inflateInternal(inflater, R.layout.fragment_user_login_feedback, null, false, component);
  }

  public static FragmentUserLoginFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserLoginFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree; the cast presumes view is the root of this layout.
    return (FragmentUserLoginFeedbackBinding)bind(component, view, R.layout.fragment_user_login_feedback);
  }
}
