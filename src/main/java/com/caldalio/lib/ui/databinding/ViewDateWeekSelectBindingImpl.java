/*
 * Binds a WeekSelectView to the weekday-select layout so that each of seven weekday views toggles
 * a day. mapBindings fills eleven slots: the root at 0, the included confirm layout's binding at
 * 1, the id-tagged views at 2 and 3 and the weekday views at 4 to 10, which the constructor copies
 * into mboundViewDays. setView stores the view and schedules a rebind, and executeBindings then
 * wires one click listener per weekday. executeBindings, invalidateAll, hasPendingBindings and
 * setLifecycleOwner also drive the included binding.
 */
package com.caldalio.lib.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;
import com.caldalio.lib.ui.widget.date.WeekSelectView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.ui.BR;
import com.caldalio.lib.ui.R;

public class ViewDateWeekSelectBindingImpl extends ViewDateWeekSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 11 matches the bindings array; the include inside the root fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"layout_date_confirm"},
        new int[] {1},
        new int[] {R.layout.layout_date_confirm});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inflate, 2);
    sViewsWithIds.put(R.id.week_tips, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /** The seven weekday toggles, Sunday first (bindings 4 to 10). */
  @NonNull
  private final android.widget.TextView[] mboundViewDays = new android.widget.TextView[7];

  public ViewDateWeekSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ViewDateWeekSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LayoutDateConfirmBinding) bindings[1]
        , (View) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.confirmLayout);
    for (int i = 0; i < 7; i++) {
      this.mboundViewDays[i] = (android.widget.TextView) bindings[4 + i];
      // If any of these slots were empty, this call would throw a NullPointerException during
      // construction.
      this.mboundViewDays[i].setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with the invalidate-all bit 0x2, which the 0x3 mask in
        // executeBindings treats the same as a view change.
        mDirtyFlags = 0x2L;
    }
    confirmLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (confirmLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.view == variableId) {
      setView((WeekSelectView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable WeekSelectView View) {
    this.mView = View;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so that LiveData used in the included layout is observed with the same
    // lifecycle.
    confirmLayout.setLifecycleOwner(lifecycleOwner);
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
    WeekSelectView view = mView;
    // A tap on a weekday toggles it in the view's selection.
    if ((dirtyFlags & 0x3L) != 0) {
      for (int i = 0; i < 7; i++) {
        // DayOfWeek.plus wraps around the week, so i from 0 to 6 gives SUNDAY through SATURDAY;
        // for example, i = 3 gives WEDNESDAY. day is declared inside the loop so each lambda
        // captures its own final value, because i itself can't be captured.
        java.time.DayOfWeek day = java.time.DayOfWeek.SUNDAY.plus(i);
        // A null view clears every weekday listener. Otherwise the tap passes this day and the
        // tapped view to the selection view.
        this.mboundViewDays[i].setOnClickListener(view == null ? null : v -> view.weekSelect(day, v));
      }
    }
    executeBindingsOn(confirmLayout);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): null
  flag mapping end*/
}
