/*
 * Binds a DateSelectView to the date-select layout so its arrows page the calendar. mapBindings
 * fills seven slots: the root at 0, the included confirm layout's binding at 2 and the id-tagged
 * views in the other slots. setView stores the view, raises dirty bit 0x1 and schedules a rebind;
 * executeBindings then sets or clears both arrow listeners and runs the included binding's pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into confirmLayout,
 * which keeps the two bindings in step.
 */
package com.caldalio.lib.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;
import com.caldalio.lib.ui.widget.date.DateSelectView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.ui.BR;
import com.caldalio.lib.ui.R;

public class ViewDateSelectBindingImpl extends ViewDateSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Declares that the root view, slot 0, contains one include of layout_date_confirm, and its
    // binding goes into slot 2. The size 7 matches the bindings array.
    sIncludes.setIncludes(0,
        new String[] {"layout_date_confirm"},
        new int[] {2},
        new int[] {R.layout.layout_date_confirm});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendar_view, 1);
    sViewsWithIds.put(R.id.current_day, 3);
    sViewsWithIds.put(R.id.inflate, 4);
    sViewsWithIds.put(R.id.left_arrow, 5);
    sViewsWithIds.put(R.id.right_arrow, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewDateSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewDateSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.kizitonwose.calendar.view.CalendarView) bindings[1]
        , (LayoutDateConfirmBinding) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[4]
        , (View) bindings[5]
        , (View) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the included binding to this one, so a rebind the included binding requests is
    // scheduled through this binding.
    setContainedBinding(this.confirmLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the invalidate-all bit 0x2 and drops any pending 0x1. The 0x3 mask in
        // executeBindings makes 0x2 alone enough to rewrite the listeners.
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
    // A rebind pending only in the included layout still counts as pending here.
    if (confirmLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.view == variableId) {
      setView((DateSelectView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable DateSelectView View) {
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
      // A setView that arrives after this reset sets its bit again and schedules another pass, so
      // its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DateSelectView view = mView;
    // The arrows page the calendar a month back or forward.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null view both listeners are cleared. The lambdas capture the local copy, so they
      // keep the view read in this pass.
      this.leftArrow.setOnClickListener(view == null ? null : v -> view.lastMonth());
      this.rightArrow.setOnClickListener(view == null ? null : v -> view.nextMonth());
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
