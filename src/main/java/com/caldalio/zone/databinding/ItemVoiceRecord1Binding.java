/*
 * Exposes the nine named views of the item_voice_record1 layout as final public fields and offers
 * static ways to get an instance. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads attach to a view tree already inflated from that layout.
 * Overloads without a component argument fall back to DataBindingUtil's default component. A
 * subclass supplies the views through the protected constructor, which passes the local field
 * count on to ViewDataBinding.
 */
package com.caldalio.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.R;
import com.caldalio.zone.widget.CountTimeView;

public abstract class ItemVoiceRecord1Binding extends ViewDataBinding {
  @NonNull
  public final Group groupVoiceSet;

  @NonNull
  public final ImageView ivAnimStartRecord;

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
  public final CountTimeView tvRecordTime;

  /**
   * Views arrive in the same order as the fields. The shown subclass passes 0 as the field count,
   * so no observable fields are tracked.
   */
  protected ItemVoiceRecord1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupVoiceSet,
      ImageView ivAnimStartRecord,
      ImageView ivRecord,
      ImageView ivReset,
      ImageView ivSave,
      View randVoiceSign,
      TextView tvExampleText,
      TextView tvRecordLongPress,
      CountTimeView tvRecordTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupVoiceSet = groupVoiceSet;
    this.ivAnimStartRecord = ivAnimStartRecord;
    this.ivRecord = ivRecord;
    this.ivReset = ivReset;
    this.ivSave = ivSave;
    this.randVoiceSign = randVoiceSign;
    this.tvExampleText = tvExampleText;
    this.tvRecordLongPress = tvRecordLongPress;
    this.tvRecordTime = tvRecordTime;
  }

  @NonNull
  public static ItemVoiceRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoiceRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not yet added to it.
    return ViewDataBinding.<ItemVoiceRecord1Binding>inflateInternal(inflater, R.layout.item_voice_record1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoiceRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoiceRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without a parent and its root gets
    // no layout parameters from one; the caller must add it to a container.
    return ViewDataBinding.<ItemVoiceRecord1Binding>inflateInternal(inflater, R.layout.item_voice_record1, null, false, component);
  }

  public static ItemVoiceRecord1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceRecord1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, so the view must be the root
    // of a tree inflated from item_voice_record1.
    return (ItemVoiceRecord1Binding)bind(component, view, R.layout.item_voice_record1);
  }
}
