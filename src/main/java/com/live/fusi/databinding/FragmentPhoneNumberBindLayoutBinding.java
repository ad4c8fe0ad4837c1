/*
 * Describes the phone-number binding screen: it holds typed references to sixteen views, including
 * the phone, password and SMS-code fields and their clear icons, a country picker and a success
 * panel. It also holds three bindable values: a PhoneBindEntity, a code string and an account
 * string. A subclass must supply the setters. The getters here only return the stored fields. The
 * static inflate and bind methods attach this layout id to a new or existing view tree, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.caldalio.lib.ui.widget.FireflyButton;
import com.live.common.ui.widget.CenterEditText;
import com.live.common.ui.widget.YZTitleBar;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.entity.biz.PhoneBindEntity;

public abstract class FragmentPhoneNumberBindLayoutBinding extends ViewDataBinding {
  /**
   * The field shares its name with its type, so inside this class the bare name YZTitleBar in an
   * expression means this field, not the class.
   */
  @NonNull
  public final YZTitleBar YZTitleBar;

  @NonNull
  public final LinearLayout bindRootView;

  @NonNull
  public final ImageView bindSuccess;

  @NonNull
  public final RelativeLayout bindSuccessRootView;

  @NonNull
  public final FireflyButton btnOk;

  @NonNull
  public final YzImageView codeClear;

  /**
   * Three CenterEditText inputs hold the phone number, password and SMS code; each has a matching
   * YzImageView clear icon below.
   */
  @NonNull
  public final CenterEditText edtPhoneNumber;

  @NonNull
  public final CenterEditText etPassword;

  @NonNull
  public final CenterEditText etSmscode;

  @NonNull
  public final ImageView ivSeePwd;

  @NonNull
  public final LinearLayout llChooseCountry;

  @NonNull
  public final YzImageView passwordClear;

  @NonNull
  public final YzImageView phoneClear;

  @NonNull
  public final TextView tvCurrentCountry;

  @NonNull
  public final TextView tvGetsmscode;

  @NonNull
  public final YzTextView yztvCountrycode;

  @Bindable
  protected PhoneBindEntity mMPhoneBind;

  @Bindable
  protected String mCode;

  @Bindable
  protected String mAccount;

  /**
   * Each view argument is stored in the matching final field, so the view references are fixed for
   * the binding's lifetime; _localFieldCount tells the base class how many observable slots to
   * reserve.
   */
  protected FragmentPhoneNumberBindLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YZTitleBar YZTitleBar,
      LinearLayout bindRootView,
      ImageView bindSuccess,
      RelativeLayout bindSuccessRootView,
      FireflyButton btnOk,
      YzImageView codeClear,
      CenterEditText edtPhoneNumber,
      CenterEditText etPassword,
      CenterEditText etSmscode,
      ImageView ivSeePwd,
      LinearLayout llChooseCountry,
      YzImageView passwordClear,
      YzImageView phoneClear,
      TextView tvCurrentCountry,
      TextView tvGetsmscode,
      YzTextView yztvCountrycode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.YZTitleBar = YZTitleBar;
    this.bindRootView = bindRootView;
    this.bindSuccess = bindSuccess;
    this.bindSuccessRootView = bindSuccessRootView;
    this.btnOk = btnOk;
    this.codeClear = codeClear;
    this.edtPhoneNumber = edtPhoneNumber;
    this.etPassword = etPassword;
    this.etSmscode = etSmscode;
    this.ivSeePwd = ivSeePwd;
    this.llChooseCountry = llChooseCountry;
    this.passwordClear = passwordClear;
    this.phoneClear = phoneClear;
    this.tvCurrentCountry = tvCurrentCountry;
    this.tvGetsmscode = tvGetsmscode;
    this.yztvCountrycode = yztvCountrycode;
  }

  /**
   * Abstract because the concrete binding decides which bound expressions to refresh when the
   * entity changes.
   */
  public abstract void setMPhoneBind(@Nullable PhoneBindEntity mPhoneBind);

  /**
   * Returns null until a subclass setter has written mMPhoneBind.
   */
  @Nullable
  public PhoneBindEntity getMPhoneBind() {
    return mMPhoneBind;
  }

  /**
   * The parameter is nullable, so the implementation must accept a cleared code.
   */
  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    // Reads the protected field directly, without going through any pending bind.
    return mCode;
  }

  /**
   * Accepts null like setCode; getAccount then returns whatever the subclass stored.
   */
  public abstract void setAccount(@Nullable String account);

  @Nullable
  public String getAccount() {
    return mAccount;
  }

  @NonNull
  public static FragmentPhoneNumberBindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and reuses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneNumberBindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for it; with attachToRoot
    // true the tree is added to root.
    return ViewDataBinding.<FragmentPhoneNumberBindLayoutBinding>inflateInternal(inflater, R.layout.fragment_phone_number_bind_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneNumberBindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneNumberBindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a tree that the caller must place itself.
    return ViewDataBinding.<FragmentPhoneNumberBindLayoutBinding>inflateInternal(inflater, R.layout.fragment_phone_number_bind_layout, null, false, component);
  }

  public static FragmentPhoneNumberBindLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneNumberBindLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this type, which holds only for a view inflated from
    // this layout.
    return (FragmentPhoneNumberBindLayoutBinding)bind(component, view, R.layout.fragment_phone_number_bind_layout);
  }
}
