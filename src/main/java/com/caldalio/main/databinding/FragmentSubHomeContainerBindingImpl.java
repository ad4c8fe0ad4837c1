/*
 * Concrete binding for fragment_sub_home_container that owns one nested binding for the included
 * layout_home_top_tab. mapBindings fills an eight-slot array: slot 4 holds the included layout's
 * binding and the other slots hold views. The constructor then registers that child.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's own dirty flag
 * first and then forward to the child.
 */
package com.caldalio.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.caldalio.main.databinding.LayoutHomeTopTabBinding;
import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.live.common.ui.widget_m.HomeBroadcastView;

import com.caldalio.main.R;

public class FragmentSubHomeContainerBindingImpl extends FragmentSubHomeContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: the root at 0, the six id-mapped views, and the include at 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Declares that the include sits directly under slot 0, the root. Its binding goes to slot 4
    // and uses layout R.layout.layout_home_top_tab.
    sIncludes.setIncludes(0,
        new String[] {"layout_home_top_tab"},
        new int[] {4},
        new int[] {R.layout.layout_home_top_tab});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_title, 1);
    sViewsWithIds.put(R.id.home_broadcast, 2);
    sViewsWithIds.put(R.id.home_broadcast_bg, 3);
    // Slot 4 is skipped here because the include fills it.
    sViewsWithIds.put(R.id.top_bg, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
    sViewsWithIds.put(R.id.wrap_broadcast_bg, 7);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentSubHomeContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentSubHomeContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (HomeBroadcastView) bindings[2]
        , (View) bindings[3]
        , (LayoutHomeTopTabBinding) bindings[4]
        , (View) bindings[5]
        , (RtlViewPager) bindings[6]
        , (View) bindings[7]
        );
    // Makes this binding the containing binding of the child, so the child's rebinds go through
    // this one.
    setContainedBinding(this.homeTabContainer);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Marks the child dirty as well, so a full invalidation here also rebinds the tab views.
    homeTabContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if either this binding or the included one still has some.
    if (homeTabContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // Runs the child's pending bindings as part of this pass, after this binding's own flag is
    // cleared.
    executeBindingsOn(homeTabContainer);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
