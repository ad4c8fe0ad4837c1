/*
 * Declares the data binding for item_recycler_pk_instruction: a tvOrder TextView plus two bindable
 * variables, a String position and a UiInstructionItem bean. Callers inflate or bind through the
 * static methods, which all pass that layout id to ViewDataBinding, and then supply data with
 * setPosition and setBean. The setters are abstract, so the concrete subclass decides how the
 * values reach tvOrder. The getters simply return the stored fields.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.entity.biz.ui.UiPKInstructionBean;

public abstract class ItemRecyclerPkInstructionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrder;

  /**
   * Null until setPosition is called.
   */
  @Bindable
  protected String mPosition;

  @Bindable
  protected UiPKInstructionBean.UiInstructionItem mBean;

  /**
   * tvOrder is assigned after the ViewDataBinding constructor returns, so it is not yet set while
   * that constructor runs.
   */
  protected ItemRecyclerPkInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrder = tvOrder;
  }

  public abstract void setPosition(@Nullable String position);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  public abstract void setBean(@Nullable UiPKInstructionBean.UiInstructionItem bean);

  /**
   * Returns null until setBean has stored a bean.
   */
  @Nullable
  public UiPKInstructionBean.UiInstructionItem getBean() {
    return mBean;
  }

  @NonNull
  public static ItemRecyclerPkInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerPkInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerPkInstructionBinding>inflateInternal(inflater, R.layout.item_recycler_pk_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerPkInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerPkInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached and has no container layout
    // parameters.
    return ViewDataBinding.<ItemRecyclerPkInstructionBinding>inflateInternal(inflater, R.layout.item_recycler_pk_instruction, null, false, component);
  }

  public static ItemRecyclerPkInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerPkInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerPkInstructionBinding)bind(component, view, R.layout.item_recycler_pk_instruction);
  }
}
