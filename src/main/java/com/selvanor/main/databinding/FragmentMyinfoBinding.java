/*
 * Declares the typed handle for the fragment_myinfo layout: four view-stub proxies, one included
 * invitation binding, and static factories that inflate or bind that layout. Each factory that
 * gets no component passes DataBindingUtil's default one, and every inflate route ends in
 * ViewDataBinding.inflateInternal with the layout id, where the concrete binding is built and
 * fills these final fields through the protected constructor.
 */
package com.selvanor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvanor.main.R;

public abstract class FragmentMyinfoBinding extends ViewDataBinding {
  /**
   * Proxy for the header stub; its inner binding stays null until the stub is inflated.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy header;

  @NonNull
  public final androidx.databinding.ViewStubProxy myinfoCount;

  @NonNull
  public final androidx.databinding.ViewStubProxy myinfoRwbg;

  @NonNull
  public final androidx.databinding.ViewStubProxy postPop;

  /**
   * Binding of the included invitation layout, created together with this one rather than on
   * demand.
   */
  @NonNull
  public final com.caldalio.invitation.databinding.ViewInvitationYaoqingmaBinding tianxieyaoqingma;

  /**
   * Takes the proxies and included binding that the concrete binding built from the mapped views
   * and stores each in its final field.
   */
  protected FragmentMyinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.databinding.ViewStubProxy header,
      androidx.databinding.ViewStubProxy myinfoCount,
      androidx.databinding.ViewStubProxy myinfoRwbg,
      androidx.databinding.ViewStubProxy postPop,
      com.caldalio.invitation.databinding.ViewInvitationYaoqingmaBinding tianxieyaoqingma) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.myinfoCount = myinfoCount;
    this.myinfoRwbg = myinfoRwbg;
    this.postPop = postPop;
    this.tianxieyaoqingma = tianxieyaoqingma;
  }

  @NonNull
  public static FragmentMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, adding the result to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyinfoBinding>inflateInternal(inflater, R.layout.fragment_myinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout params are not resolved against a container, and the view
    // comes back detached.
    return ViewDataBinding.<FragmentMyinfoBinding>inflateInternal(inflater, R.layout.fragment_myinfo, null, false, component);
  }

  public static FragmentMyinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_myinfo instead of inflating a new one.
    return (FragmentMyinfoBinding)bind(component, view, R.layout.fragment_myinfo);
  }
}
