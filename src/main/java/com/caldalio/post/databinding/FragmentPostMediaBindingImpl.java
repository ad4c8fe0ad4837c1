/*
 * Maps the fragment_post_media view tree into the fields of FragmentPostMediaBinding and runs the
 * usual dirty-flag cycle with nothing to bind. The constructor sets the full-refresh bit, and the
 * first executeBindings clears it; after that, hasPendingBindings reports false. No slots are
 * observed, so onFieldChange never asks for a rebind.
 */
package com.caldalio.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.post.R;
import com.live.common.ui.widget.SettingItemView;

public class FragmentPostMediaBindingImpl extends FragmentPostMediaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are ten slots: the root LinearLayout at 0 and nine views with ids at 1 to 9.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.post_location, 1);
    sViewsWithIds.put(R.id.post_media, 2);
    sViewsWithIds.put(R.id.post_open_album, 3);
    sViewsWithIds.put(R.id.post_reading_price, 4);
    sViewsWithIds.put(R.id.post_scrollView, 5);
    sViewsWithIds.put(R.id.post_syn_album, 6);
    sViewsWithIds.put(R.id.post_title, 7);
    sViewsWithIds.put(R.id.title_cancel, 8);
    sViewsWithIds.put(R.id.title_post, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentPostMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentPostMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observed slots, since nothing here watches an observable field.
    super(bindingComponent, root, 0
        , (SettingItemView) bindings[1]
        , (RecyclerView) bindings[2]
        , (ImageView) bindings[3]
        , (SettingItemView) bindings[4]
        , (ScrollView) bindings[5]
        , (SettingItemView) bindings[6]
        , (TextView) bindings[7]
        , (View) bindings[8]
        , (View) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-refresh bit is the only flag this binding has.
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
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags is the whole pass; this is what ends the pending state that invalidateAll
    // set.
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
