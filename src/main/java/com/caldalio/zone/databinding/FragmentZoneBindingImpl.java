/*
 * Fills the FragmentZoneBinding fields from the inflated fragment_zone tree, and treats four
 * included layouts as child bindings that follow this binding's lifecycle. mapBindings uses the
 * static include table and id table to place 24 entries. Slots 1 to 21 become superclass fields,
 * and slot 0 is the root LinearLayout. After construction, invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's dirty bit and then pass the same request to the four
 * children.
 */
package com.caldalio.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.R;

public class FragmentZoneBindingImpl extends FragmentZoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each setIncludes call names a parent slot, the included layout names, their target slots,
    // and their layout ids. Slot 0 (the root) hosts the top operate layout at 6 and the bottom one
    // at 5. Slot 22 hosts live status at 15, and slot 23 hosts center info at 17. Slots 22 and 23
    // only serve as include parents and are not passed to the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(0,
        new String[] {"view_zone_top_operate", "view_zone_bottom_operate"},
        new int[] {6, 5},
        new int[] {R.layout.view_zone_top_operate, R.layout.view_zone_bottom_operate});
    sIncludes.setIncludes(22,
        new String[] {"view_zone_live_status"},
        new int[] {15},
        new int[] {R.layout.view_zone_live_status});
    sIncludes.setIncludes(23,
        new String[] {"view_zone_center_info"},
        new int[] {17},
        new int[] {R.layout.view_zone_center_info});
    sViewsWithIds = new SparseIntArray();
    // Slots 5, 6, 15 and 17 are absent here because the include table fills them with child
    // bindings.
    sViewsWithIds.put(R.id.constrain_zone_firefly_income, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.edit_user_red_dot, 3);
    sViewsWithIds.put(R.id.fl_add_bg, 4);
    sViewsWithIds.put(R.id.iv_income_first, 7);
    sViewsWithIds.put(R.id.iv_income_second, 8);
    sViewsWithIds.put(R.id.iv_income_third, 9);
    sViewsWithIds.put(R.id.iv_zone_avatar, 10);
    sViewsWithIds.put(R.id.scroll_tab_id, 11);
    sViewsWithIds.put(R.id.scrollview_zone, 12);
    sViewsWithIds.put(R.id.tv_add_dynamic, 13);
    sViewsWithIds.put(R.id.view_zone_center, 14);
    sViewsWithIds.put(R.id.vp_dynamic_zone, 16);
    sViewsWithIds.put(R.id.zone_tran_view, 18);
    sViewsWithIds.put(R.id.first_layout, 19);
    sViewsWithIds.put(R.id.second_layout, 20);
    sViewsWithIds.put(R.id.third_layout, 21);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentZoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 24 covers slots 0 through 23, including the two include-parent slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private FragmentZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (FrameLayout) bindings[2]
        , (EditText) bindings[3]
        , (FrameLayout) bindings[4]
        , (ViewZoneBottomOperateBinding) bindings[5]
        , (ViewZoneTopOperateBinding) bindings[6]
        , (com.caldalio.image.widget.FrescoImageView) bindings[7]
        , (com.caldalio.image.widget.FrescoImageView) bindings[8]
        , (com.caldalio.image.widget.FrescoImageView) bindings[9]
        , (com.caldalio.image.widget.FrescoImageView) bindings[10]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
        , (com.live.common.ui.widget.scrollablelayout.ScrollableLayoutView) bindings[12]
        , (TextView) bindings[13]
        , (View) bindings[14]
        , (ViewZoneLiveStatusBinding) bindings[15]
        , (ViewPager) bindings[16]
        , (ViewZoneCenterInfoBinding) bindings[17]
        , (com.caldalio.zone.dialog.ZoneTranDialogView) bindings[18]
        , (com.caldalio.zone.widget.ZoneRankAvatarLayout) bindings[19]
        , (com.caldalio.zone.widget.ZoneRankAvatarLayout) bindings[20]
        , (com.caldalio.zone.widget.ZoneRankAvatarLayout) bindings[21]
        );
    // Registers this binding as the container of each child, so the children's rebind requests and
    // lifecycle handling go through this binding.
    setContainedBinding(this.includeBottomOperate);
    setContainedBinding(this.includeTopOperate);
    setContainedBinding(this.viewZoneLiveState);
    setContainedBinding(this.zoneCenterInfo);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Children are invalidated too, so the next pass refreshes the whole tree and not just this
    // binding's own bit.
    includeBottomOperate.invalidateAll();
    includeTopOperate.invalidateAll();
    viewZoneLiveState.invalidateAll();
    zoneCenterInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The checks stop at the first true. Own flags come first, then the bottom, top, live status
    // and center info children in that order.
    if (includeBottomOperate.hasPendingBindings()) {
      return true;
    }
    if (includeTopOperate.hasPendingBindings()) {
      return true;
    }
    if (viewZoneLiveState.hasPendingBindings()) {
      return true;
    }
    if (zoneCenterInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This binding's flags are cleared first, and then each child's pending bindings run in this
    // fixed order.
    executeBindingsOn(includeBottomOperate);
    executeBindingsOn(includeTopOperate);
    executeBindingsOn(viewZoneLiveState);
    executeBindingsOn(zoneCenterInfo);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
