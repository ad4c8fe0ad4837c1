/*
 * Maps the center info layout onto its twenty-six parent fields when the layout is supplied as an
 * array of root views. A static table assigns each child id a slot from 1 to 26. The public
 * constructor has mapBindings fill a twenty-seven-slot array from the root array, and the private
 * constructor casts each slot into its field, keeping slot 0 as the LinearLayout root. Binding
 * state is one dirty bit: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it under the object's lock.
 */
package com.caldalio.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.R;

public class ViewZoneCenterInfoBindingImpl extends ViewZoneCenterInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The count of 27 in the constructor equals the highest slot here plus one for the root, so
    // adding an id above 26 means raising that count to match.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avg_level_text, 1);
    sViewsWithIds.put(R.id.cityview, 2);
    sViewsWithIds.put(R.id.constrain_care, 3);
    sViewsWithIds.put(R.id.constrain_fans, 4);
    sViewsWithIds.put(R.id.iv_level_icon, 5);
    sViewsWithIds.put(R.id.iv_zuojia, 6);
    sViewsWithIds.put(R.id.iv_zuojia_right_arrow, 7);
    sViewsWithIds.put(R.id.live_record, 8);
    sViewsWithIds.put(R.id.null_credit_text, 9);
    sViewsWithIds.put(R.id.recycler_label, 10);
    sViewsWithIds.put(R.id.sex_age_view, 11);
    sViewsWithIds.put(R.id.star_bar, 12);
    sViewsWithIds.put(R.id.suc_rate, 13);
    sViewsWithIds.put(R.id.tv_care_num, 14);
    sViewsWithIds.put(R.id.tv_center_nick_name, 15);
    sViewsWithIds.put(R.id.tv_desc, 16);
    sViewsWithIds.put(R.id.tv_fans_num, 17);
    sViewsWithIds.put(R.id.tv_firefly_income, 18);
    sViewsWithIds.put(R.id.tv_gem_num, 19);
    sViewsWithIds.put(R.id.tv_level, 20);
    sViewsWithIds.put(R.id.tv_user_id, 21);
    sViewsWithIds.put(R.id.tv_zone_motoring_num, 22);
    sViewsWithIds.put(R.id.video_btn, 23);
    sViewsWithIds.put(R.id.view_bottom_placeholder, 24);
    sViewsWithIds.put(R.id.view_zuojia, 25);
    sViewsWithIds.put(R.id.voice_sign, 26);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewZoneCenterInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ViewZoneCenterInfoBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // Only root[0] becomes the binding's root, while the whole array is passed to setRootTag below
    // so each root view is tagged with this binding.
    super(bindingComponent, root[0], 0
        , (android.widget.TextView) bindings[1]
        , (com.live.common.ui.widget.CityView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.caldalio.image.widget.FrescoImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.live.common.ui.widget.SexAgeView) bindings[11]
        , (com.live.common.ui.widget.CustomStarBar) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (com.live.common.ui.widget.YzTextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (com.live.common.ui.widget.TimeLevelWidget) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.view.View) bindings[24]
        , (android.widget.LinearLayout) bindings[25]
        , (com.caldalio.zone.widget.VoiceSignView) bindings[26]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones starting value becomes 0x1 and a first
    // rebind is requested.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and keeps nothing, since this class has no variable field.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered; the count passed to super is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the same lock that invalidateAll uses means a racing invalidateAll either
      // lands before the read and is cleared by this pass, or lands after and leaves the bit set
      // for the next one.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
