/*
 * Typed binding for recycler_item_audio_connected, exposing one FireflyButton with the accept id
 * and two bindable variables, a MicApplicationManagerDialog and a MicUser bean. A concrete
 * subclass fills in the abstract setters, while the getters here return the stored fields. Static
 * inflate overloads inflate the layout id through ViewDataBinding.inflateInternal, and bind wraps
 * an existing view of that layout. Each takes DataBindingUtil's default component when none is
 * supplied.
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

import com.caldalio.lib.ui.widget.FireflyButton;
import com.live.fusi.R;
import com.live.fusi.entity.net.room.MicUser;
import com.live.fusi.ui.biz.live.widget.audio.connection.MicApplicationManagerDialog;

public abstract class RecyclerItemAudioConnectedBinding extends ViewDataBinding {
  @NonNull
  public final FireflyButton fbAccept;

  @Bindable
  protected MicApplicationManagerDialog mDialog;

  /**
   * The same MicUser type the application row binding uses, held here under the name bean; null
   * until set.
   */
  @Bindable
  protected MicUser mBean;

  protected RecyclerItemAudioConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FireflyButton fbAccept) {
    // Only the root and the single button are passed up; the local field count sizes the base
    // class's listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.fbAccept = fbAccept;
  }

  public abstract void setDialog(@Nullable MicApplicationManagerDialog dialog);

  @Nullable
  public MicApplicationManagerDialog getDialog() {
    return mDialog;
  }

  public abstract void setBean(@Nullable MicUser bean);

  @Nullable
  public MicUser getBean() {
    return mBean;
  }

  @NonNull
  public static RecyclerItemAudioConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemAudioConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemAudioConnectedBinding>inflateInternal(inflater, R.layout.recycler_item_audio_connected, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemAudioConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemAudioConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<RecyclerItemAudioConnectedBinding>inflateInternal(inflater, R.layout.recycler_item_audio_connected, null, false, component);
  }

  public static RecyclerItemAudioConnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemAudioConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemAudioConnectedBinding)bind(component, view, R.layout.recycler_item_audio_connected);
  }
}
