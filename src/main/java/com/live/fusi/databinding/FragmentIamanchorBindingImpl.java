/*
 * Binds the anchor calendar page's layout to its views and sends four clicks to an
 * IamAnchorFragment stored in mView. A static table gives eight view IDs their slots 1 to 8 in the
 * array that mapBindings fills. Slot 0 is the root LinearLayout, and slots 9 and 10 are two more
 * clickable views that this class keeps privately. The constructor attaches listeners that read
 * mView only when a click happens, so they do nothing until setView or setVariable(BR.view, ...)
 * supplies a page. A single dirty bit records whether a rebind is pending, and executeBindings
 * clears it without writing to any view.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;
import com.kizitonwose.calendar.view.CalendarView;
import com.live.fusi.ui.biz.imanchor.IamAnchorFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.R;

public class FragmentIamanchorBindingImpl extends FragmentIamanchorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each slot number is the index the private constructor casts. calendar_view at 1 becomes the
    // CalendarView, next_month and pre_month at 2 and 3 stay plain Views, and the five TextViews
    // sit at 4 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendar_view, 1);
    sViewsWithIds.put(R.id.next_month, 2);
    sViewsWithIds.put(R.id.pre_month, 3);
    sViewsWithIds.put(R.id.shichang_no, 4);
    sViewsWithIds.put(R.id.shichang_value, 5);
    sViewsWithIds.put(R.id.tv_date, 6);
    sViewsWithIds.put(R.id.yinghuo_no, 7);
    sViewsWithIds.put(R.id.yinghuo_value, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /** The live score's help. */
  @NonNull
  private final android.view.View mboundView9;
  /** The anchor's settings. */
  @NonNull
  private final android.view.View mboundView10;

  public FragmentIamanchorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the bindings array: the root at 0, the eight mapped IDs at 1 to 8, and the
    // two views at 9 and 10 that have no entry in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentIamanchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields, so nothing is registered for change tracking,
    // which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (CalendarView) bindings[1]
        , (View) bindings[2]
        , (View) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags removes the markers that mapBindings used to find these views, leaving the
    // tags free for other use.
    this.mboundView0.setTag(null);
    this.mboundView9 = (android.view.View) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (android.view.View) bindings[10];
    this.mboundView10.setTag(null);
    // each control calls the page's handler once a page is set
    this.nextMonth.setOnClickListener(v -> { if (mView != null) mView.nextMonth(); });
    this.preMonth.setOnClickListener(v -> { if (mView != null) mView.preMonth(); });
    this.mboundView9.setOnClickListener(v -> { if (mView != null) mView.liveScoreHelp(); });
    this.mboundView10.setOnClickListener(v -> { if (mView != null) mView.goAnchorSetting(); });
    setRootTag(root);
    // invalidateAll comes last, so the first rebind is requested only after the fields, tags and
    // listeners are all in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because 0x1 is the only flag bit in use.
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
    // Any other ID leaves mView unchanged and returns false. A BR.view value that is not an
    // IamAnchorFragment throws ClassCastException at the cast.
    if (BR.view == variableId) {
      setView((IamAnchorFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable IamAnchorFragment View) {
    // Only the field changes and no rebind is requested. The click listeners pick up the new page
    // on their next click anyway.
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The field starts with all bits set, and the constructor's invalidateAll narrows it to 0x1
    // before any rebind runs.
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the same lock lets hasPendingBindings report false from this
      // point on.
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
