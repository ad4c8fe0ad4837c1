/*
 * Holds typed references to the views of the dialog_gem_box_send layout and offers ways to inflate
 * that layout or wrap a view already inflated from it. Each inflate or bind overload without a
 * component passes DataBindingUtil's default component to the overload that takes one. That
 * overload hands R.layout.dialog_gem_box_send to ViewDataBinding, which creates the concrete
 * binding. The concrete binding fills every view field once through the protected constructor, so
 * callers reach the command input, kind indicator, price list and text views through these fields
 * after inflation.
 */
package com.caldalio.gembox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.gembox.R;

public abstract class DialogGemBoxSendBinding extends ViewDataBinding {
  /**
   * The view fields are final and are assigned only in the constructor, so they keep pointing at
   * the same views for the life of the binding.
   */
  @NonNull
  public final EditText etBoxCommand;

  @NonNull
  public final View groupBoxCommand;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicatorSendBoxType;

  @NonNull
  public final ImageView ivBoxRefresh;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivRecorder;

  @NonNull
  public final RecyclerView recyclerBoxPrice;

  @NonNull
  public final TextView tvBoxDescription;

  @NonNull
  public final TextView tvSendBox;

  /**
   * Only stores the views the subclass has already found. The local field count goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected DialogGemBoxSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBoxCommand,
      View groupBoxCommand,
      net.lucode.hackware.magicindicator.MagicIndicator indicatorSendBoxType,
      ImageView ivBoxRefresh,
      ImageView ivHelp,
      ImageView ivRecorder,
      RecyclerView recyclerBoxPrice,
      TextView tvBoxDescription,
      TextView tvSendBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBoxCommand = etBoxCommand;
    this.groupBoxCommand = groupBoxCommand;
    this.indicatorSendBoxType = indicatorSendBoxType;
    this.ivBoxRefresh = ivBoxRefresh;
    this.ivHelp = ivHelp;
    this.ivRecorder = ivRecorder;
    this.recyclerBoxPrice = recyclerBoxPrice;
    this.tvBoxDescription = tvBoxDescription;
    this.tvSendBox = tvSendBox;
  }

  @NonNull
  public static DialogGemBoxSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still applies that root's layout params to the new
    // view tree, but leaves the tree unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGemBoxSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<DialogGemBoxSendBinding>inflateInternal(inflater, R.layout.dialog_gem_box_send, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGemBoxSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes that depend on a parent are not applied until the caller
    // adds the root view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGemBoxSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Does the same as the four-argument form called with a null root and attachToRoot false.
    return ViewDataBinding.<DialogGemBoxSendBinding>inflateInternal(inflater, R.layout.dialog_gem_box_send, null, false, component);
  }

  public static DialogGemBoxSendBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGemBoxSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is made, and the cast expects the view to come from
    // dialog_gem_box_send.
    return (DialogGemBoxSendBinding)bind(component, view, R.layout.dialog_gem_box_send);
  }
}
