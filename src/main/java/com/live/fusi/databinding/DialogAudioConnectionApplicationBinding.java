/*
 * Typed view holder for the dialog_audio_connection_application layout. It exposes five views: a
 * CommonEmptyView, a MagicIndicator tab strip, a plain View named micSettings, a TextView
 * tvManagerGetMic and a ViewPager. The subclass constructor resolves them by id and passes them in
 * order. Inflate builds a fresh view tree with its binding, and bind wraps an existing tree. Both
 * go through ViewDataBinding by layout id. No layout variables are declared.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.live.common.ui.widget.CommonEmptyView;
import com.live.fusi.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogAudioConnectionApplicationBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView commonEmptyView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Typed only as View, so callers needing a specific widget type must cast it themselves.
   */
  @NonNull
  public final View micSettings;

  @NonNull
  public final TextView tvManagerGetMic;

  @NonNull
  public final ViewPager viewPager;

  protected DialogAudioConnectionApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView commonEmptyView,
      MagicIndicator magicIndicator,
      View micSettings,
      TextView tvManagerGetMic,
      ViewPager viewPager) {
    // The base constructor runs first, then each final view field is set once from the matching
    // parameter; the parameter order must match the order the subclass passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonEmptyView = commonEmptyView;
    this.magicIndicator = magicIndicator;
    this.micSettings = micSettings;
    this.tvManagerGetMic = tvManagerGetMic;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogAudioConnectionApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAudioConnectionApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is handed to the library unchanged; null means none.
    return ViewDataBinding.<DialogAudioConnectionApplicationBinding>inflateInternal(inflater, R.layout.dialog_audio_connection_application, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioConnectionApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAudioConnectionApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root's layout_* attributes are not resolved and the
    // caller must attach getRoot() itself.
    return ViewDataBinding.<DialogAudioConnectionApplicationBinding>inflateInternal(inflater, R.layout.dialog_audio_connection_application, null, false, component);
  }

  public static DialogAudioConnectionApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioConnectionApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing holds because the library builds the subclass registered for this layout id.
    return (DialogAudioConnectionApplicationBinding)bind(component, view, R.layout.dialog_audio_connection_application);
  }
}
