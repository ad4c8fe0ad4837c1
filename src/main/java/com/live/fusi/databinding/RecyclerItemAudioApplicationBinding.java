/*
 * Typed binding for recycler_item_audio_application, exposing two FireflyButton views with the
 * accept and refuse ids and two bindable variables: a MicUser and a MicApplicationManagerDialog.
 * The two variables are independent. Each has an abstract setter left to a concrete subclass and a
 * getter that returns the stored field. Instances come from the inflate overloads, which inflate
 * the layout id through ViewDataBinding.inflateInternal, or from bind, which attaches to an
 * existing view of that layout.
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

public abstract class RecyclerItemAudioApplicationBinding extends ViewDataBinding {
  @NonNull
  public final FireflyButton fbAccept;

  @NonNull
  public final FireflyButton fbRefuse;

  /**
   * Row data returned by getUser; stays null until a subclass stores a value.
   */
  @Bindable
  protected MicUser mUser;

  /**
   * Returned by getDialog and set independently of mUser, so either may be null while the other is
   * present.
   */
  @Bindable
  protected MicApplicationManagerDialog mDialog;

  protected RecyclerItemAudioApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FireflyButton fbAccept,
      FireflyButton fbRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbAccept = fbAccept;
    this.fbRefuse = fbRefuse;
  }

  public abstract void setUser(@Nullable MicUser user);

  @Nullable
  public MicUser getUser() {
    return mUser;
  }

  public abstract void setDialog(@Nullable MicApplicationManagerDialog dialog);

  @Nullable
  public MicApplicationManagerDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static RecyclerItemAudioApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: it fills in DataBindingUtil's default component, which is null unless
    // one was installed with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemAudioApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemAudioApplicationBinding>inflateInternal(inflater, R.layout.recycler_item_audio_application, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemAudioApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemAudioApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemAudioApplicationBinding>inflateInternal(inflater, R.layout.recycler_item_audio_application, null, false, component);
  }

  public static RecyclerItemAudioApplicationBinding bind(@NonNull View view) {
    // Uses the default component, the same as the three-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemAudioApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemAudioApplicationBinding)bind(component, view, R.layout.recycler_item_audio_application);
  }
}
