/*
 * Binds fragment_notificaition_setting by mapping seven views: the root LinearLayout at index 0
 * and six id-located views at indices 1 to 6. Those six are passed to the parent constructor. The
 * binding has no variables or observed fields. invalidateAll schedules a rebind, and
 * executeBindings only clears the dirty flag.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class FragmentNotificaitionSettingBindingImpl extends FragmentNotificaitionSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot for mapBindings. The slot numbers must stay aligned with the
    // casts and order in the constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notification_activity_message, 1);
    sViewsWithIds.put(R.id.notification_openlive_message, 2);
    sViewsWithIds.put(R.id.notification_private_message, 3);
    sViewsWithIds.put(R.id.notification_setting, 4);
    sViewsWithIds.put(R.id.notification_share_message, 5);
    sViewsWithIds.put(R.id.notification_video_message, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentNotificaitionSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover the root plus six ids. For example, notification_setting lands in
    // bindings[4] and becomes the fourth view argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentNotificaitionSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts bindings[1] to bindings[6] to the parent's parameter types in order. bindings[4] is
    // cast only to View, matching the notificationSetting field.
    super(bindingComponent, root, 0
        , (com.live.common.ui.widget.SettingItemView) bindings[1]
        , (com.live.common.ui.widget.SettingItemView) bindings[2]
        , (com.live.common.ui.widget.SettingItemView) bindings[3]
        , (View) bindings[4]
        , (com.live.common.ui.widget.SettingItemView) bindings[5]
        , (com.live.common.ui.widget.SettingItemView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag left from mapping before setRootTag attaches the binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Moves mDirtyFlags from all ones to 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending while any flag bit is set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any id as set without storing a value, since no variable is declared.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields registered, every change is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resets the flags under the lock. No view is updated from the copied value.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
