/*
 * Connects the edit-info layout to the view fields declared in FragmentEditInfoBinding, and keeps
 * the change state that the Data Binding runtime checks. The public constructor has mapBindings
 * walk the view tree into a 27-slot array, using the static id table to place each view. The
 * private constructor casts slots 1 to 26 into the superclass fields in that order and keeps slot
 * 0 as the root LinearLayout. One dirty bit is raised by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.caldalio.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.caldalio.zone.fragment.EditInfoFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.BR;
import com.caldalio.zone.R;

public class FragmentEditInfoBindingImpl extends FragmentEditInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each slot number here must match the cast position of the same view in the private
    // constructor. Slot 0 is kept for the root, and each id takes one slot from 1 to 26, so moving
    // a view means editing both places.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constrain_name, 1);
    sViewsWithIds.put(R.id.constrain_voice_sign, 2);
    sViewsWithIds.put(R.id.constrain_work, 3);
    sViewsWithIds.put(R.id.et_zone_name, 4);
    sViewsWithIds.put(R.id.et_zone_sign, 5);
    sViewsWithIds.put(R.id.et_zone_work, 6);
    sViewsWithIds.put(R.id.iv_edit_avatar, 7);
    sViewsWithIds.put(R.id.location_set, 8);
    sViewsWithIds.put(R.id.title_bar_edit, 9);
    sViewsWithIds.put(R.id.tv_voice_status, 10);
    sViewsWithIds.put(R.id.tv_zone_edit_area_content, 11);
    sViewsWithIds.put(R.id.tv_zone_edit_birth_content, 12);
    sViewsWithIds.put(R.id.tv_zone_edit_birth_tips, 13);
    sViewsWithIds.put(R.id.tv_zone_edit_culture_content, 14);
    sViewsWithIds.put(R.id.tv_zone_edit_height_content, 15);
    sViewsWithIds.put(R.id.tv_zone_edit_name_tips, 16);
    sViewsWithIds.put(R.id.tv_zone_edit_sex_content, 17);
    sViewsWithIds.put(R.id.tv_zone_edit_sex_tips, 18);
    sViewsWithIds.put(R.id.tv_zone_edit_weight_content, 19);
    sViewsWithIds.put(R.id.verified, 20);
    sViewsWithIds.put(R.id.verifing, 21);
    sViewsWithIds.put(R.id.zone_edit_item_birthday, 22);
    sViewsWithIds.put(R.id.zone_edit_item_education, 23);
    sViewsWithIds.put(R.id.zone_edit_item_height, 24);
    sViewsWithIds.put(R.id.zone_edit_item_sex, 25);
    sViewsWithIds.put(R.id.zone_edit_item_weight, 26);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentEditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 27 is the root's slot plus the 26 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private FragmentEditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[4]
        , (EditText) bindings[5]
        , (EditText) bindings[6]
        , (com.caldalio.image.widget.FrescoImageView) bindings[7]
        , (View) bindings[8]
        , (com.live.common.ui.widget.YZTitleBar) bindings[9]
        , (TextView) bindings[10]
        , (com.live.common.ui.widget.YzTextView) bindings[11]
        , (com.live.common.ui.widget.YzTextView) bindings[12]
        , (TextView) bindings[13]
        , (com.live.common.ui.widget.YzTextView) bindings[14]
        , (com.live.common.ui.widget.YzTextView) bindings[15]
        , (TextView) bindings[16]
        , (com.live.common.ui.widget.YzTextView) bindings[17]
        , (TextView) bindings[18]
        , (com.live.common.ui.widget.YzTextView) bindings[19]
        , (View) bindings[20]
        , (View) bindings[21]
        , (View) bindings[22]
        , (View) bindings[23]
        , (View) bindings[24]
        , (View) bindings[25]
        , (View) bindings[26]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag that mapBindings used to find the root. setRootTag then stores this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
    // Only BR.view is accepted, and for it a value that is not an EditInfoFragment throws
    // ClassCastException at the cast. Any other id returns false, telling the caller this layout
    // has no such variable.
    if (BR.view == variableId) {
      setView((EditInfoFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable EditInfoFragment View) {
    // Only assigns the inherited field; it raises no dirty bit and does not call requestRebind.
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change notification ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the same lock that invalidateAll uses, so an
      // invalidation arriving after this point is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
