/*
 * Declares the typed handle to the fragment_zone_voice_record layout, exposing its eleven views as
 * public final fields. FragmentZoneVoiceRecordBindingImpl supplies the values through the
 * protected constructor. The static inflate and bind overloads hand
 * R.layout.fragment_zone_voice_record to the Data Binding library. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.caldalio.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.R;

public abstract class FragmentZoneVoiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final View groupVoiceSet;

  @NonNull
  public final ImageView ivAnimStartRecord;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final View randVoiceSign;

  @NonNull
  public final TextView tvExampleText;

  @NonNull
  public final TextView tvRecordLongPress;

  @NonNull
  public final com.caldalio.zone.widget.CountTimeView tvRecordTime;

  @NonNull
  public final TextView tvVoiceSign;

  /**
   * The parameter order after _localFieldCount must match the cast order in
   * FragmentZoneVoiceRecordBindingImpl, or views land in the wrong fields.
   */
  protected FragmentZoneVoiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupVoiceSet,
      ImageView ivAnimStartRecord,
      ImageView ivBack,
      ImageView ivRecord,
      ImageView ivReset,
      ImageView ivSave,
      View randVoiceSign,
      TextView tvExampleText,
      TextView tvRecordLongPress,
      com.caldalio.zone.widget.CountTimeView tvRecordTime,
      TextView tvVoiceSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupVoiceSet = groupVoiceSet;
    this.ivAnimStartRecord = ivAnimStartRecord;
    this.ivBack = ivBack;
    this.ivRecord = ivRecord;
    this.ivReset = ivReset;
    this.ivSave = ivSave;
    this.randVoiceSign = randVoiceSign;
    this.tvExampleText = tvExampleText;
    this.tvRecordLongPress = tvRecordLongPress;
    this.tvRecordTime = tvRecordTime;
    this.tvVoiceSign = tvVoiceSign;
  }

  @NonNull
  public static FragmentZoneVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZoneVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZoneVoiceRecordBinding>inflateInternal(inflater, R.layout.fragment_zone_voice_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZoneVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZoneVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZoneVoiceRecordBinding>inflateInternal(inflater, R.layout.fragment_zone_voice_record, null, false, component);
  }

  public static FragmentZoneVoiceRecordBinding bind(@NonNull View view) {
    // Wraps an already inflated tree rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZoneVoiceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_zone_voice_record layout for this cast to
    // hold.
    return (FragmentZoneVoiceRecordBinding)bind(component, view, R.layout.fragment_zone_voice_record);
  }
}
