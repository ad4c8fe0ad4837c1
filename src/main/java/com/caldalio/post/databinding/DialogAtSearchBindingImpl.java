/*
 * Builds the @-search dialog binding in one walk of the inflated tree with mapBindings. The walk
 * fills a nine-slot array: slot 0 is the root LinearLayout and slots 1 to 8 come from
 * sViewsWithIds. Slots 1 to 8 are handed to the parent's final fields. The layout reads nothing
 * from its dialog variable, so binding only clears dirty flags. The flags are read and written
 * under the instance lock.
 */
package com.caldalio.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.caldalio.post.dialog.AtSearchDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.post.BR;
import com.caldalio.post.R;

public class DialogAtSearchBindingImpl extends DialogAtSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; the numbers must match the casts in the
    // private constructor. For example, at_search_text goes to slot 4, which is cast to EditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.at_root_layout, 1);
    sViewsWithIds.put(R.id.at_search_cancel, 2);
    sViewsWithIds.put(R.id.at_search_result, 3);
    sViewsWithIds.put(R.id.at_search_text, 4);
    sViewsWithIds.put(R.id.ll_search_friend_hint, 5);
    sViewsWithIds.put(R.id.recycle_intimacy, 6);
    sViewsWithIds.put(R.id.refresh_intimacy, 7);
    sViewsWithIds.put(R.id.yztv_add_friend_hint, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogAtSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogAtSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.caldalio.test.testdatabinding.SlideDownExitConstraintLayout) bindings[1]
        , (View) bindings[2]
        , (com.handmark.pulltorefresh.library.PullToRefreshListView) bindings[3]
        , (EditText) bindings[4]
        , (LinearLayout) bindings[5]
        , (com.live.common.ui.widget.SwipeMenuRecyclerView) bindings[6]
        , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag the layout put on the root; setRootTag then records this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first pass, even though that pass binds nothing.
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
    // Only BR.dialog belongs to this layout; any other id returns false, so the caller can tell
    // the variable was not taken.
    if (BR.dialog == variableId) {
      setDialog((AtSearchDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable AtSearchDialog Dialog) {
    // Only stores the dialog: no dirty bit is set and no rebind is requested, since
    // executeBindings reads nothing from it.
    this.mDialog = Dialog;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field can ask for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock is all a pass does here; afterwards
    // hasPendingBindings reports false.
    synchronized(this) {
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
