/*
 * Connects the fragment_post layout to a PostDynamicsFragment so the ViewPager's visibility
 * follows the fragment's ofPanelVisiable ObservableInt. setViewModel and the observable's change
 * callback each set a dirty bit and request a rebind. executeBindings takes those bits,
 * re-subscribes to the observable when the fragment changes, and copies its int into
 * setVisibility. The other fourteen slots are views looked up by id and bound to nothing.
 */
package com.caldalio.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.caldalio.post.fragment.PostDynamicsFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.post.BR;
import com.caldalio.post.R;
import com.caldalio.post.helper.RichEditor;
import com.live.common.ui.widget.SettingItemView;

public class FragmentPostBindingImpl extends FragmentPostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are fifteen slots: the root LinearLayout at 0 and fourteen views with ids at 1 to 14,
    // in the order the constructor casts them.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.post_album, 1);
    sViewsWithIds.put(R.id.post_at, 2);
    sViewsWithIds.put(R.id.post_content, 3);
    sViewsWithIds.put(R.id.post_function, 4);
    sViewsWithIds.put(R.id.post_location, 5);
    sViewsWithIds.put(R.id.post_panel, 6);
    sViewsWithIds.put(R.id.post_redo, 7);
    sViewsWithIds.put(R.id.post_revert, 8);
    sViewsWithIds.put(R.id.post_title, 9);
    sViewsWithIds.put(R.id.post_title_warn, 10);
    sViewsWithIds.put(R.id.title_cancel, 11);
    sViewsWithIds.put(R.id.title_post, 12);
    sViewsWithIds.put(R.id.tv_emoj, 13);
    sViewsWithIds.put(R.id.view_pager, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed slot, which holds ofPanelVisiable.
    super(bindingComponent, root, 1
        , (View) bindings[1]
        , (View) bindings[2]
        , (RichEditor) bindings[3]
        , (View) bindings[4]
        , (SettingItemView) bindings[5]
        , (ImageView) bindings[6]
        , (View) bindings[7]
        , (View) bindings[8]
        , (EditText) bindings[9]
        , (View) bindings[10]
        , (View) bindings[11]
        , (View) bindings[12]
        , (TextView) bindings[13]
        , (ViewPager) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone reaches both blocks of executeBindings, since 0x4 & 0x6 and 0x4 & 0x7 are both
        // nonzero.
        mDirtyFlags = 0x4L;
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
    if (BR.viewModel == variableId) {
      setViewModel((PostDynamicsFragment) variable);
    }
    else {
      // Returning false tells the caller that viewModel is the only variable here.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PostDynamicsFragment ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 makes the next pass read ofPanelVisiable from the new fragment and move the
        // subscription to it.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // slot 0 is viewModel.ofPanelVisiable
    if (localFieldId == 0 && fieldId == BR._all) {
      // ObservableInt.set reports BR._all, so any new value lands here, and returning true
      // schedules a rebind.
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and zeroed under the lock so bits set by a concurrent setter carry over to
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PostDynamicsFragment viewModel = mViewModel;
    androidx.databinding.ObservableInt ofPanelVisiable = viewModel == null ? null : viewModel.getOfPanelVisiable();
    if ((dirtyFlags & 0x6L) != 0) {
      // A null observable empties slot 0, so a removed fragment stops driving the pager.
      updateRegistration(0, ofPanelVisiable);
    }
    // A null fragment or observable hides the pager; otherwise the int goes straight to
    // setVisibility, so it is expected to hold View.VISIBLE, INVISIBLE or GONE. Example:
    // set(View.GONE) sets bit 0x1, and 0x1 & 0x7 is nonzero, so the pager is hidden on the next
    // pass.
    if ((dirtyFlags & 0x7L) != 0) {
      // the emoji panel shows as the screen's ofPanelVisiable says
      this.viewPager.setVisibility(ofPanelVisiable == null ? View.GONE : ofPanelVisiable.get());
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.ofPanelVisiable
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
