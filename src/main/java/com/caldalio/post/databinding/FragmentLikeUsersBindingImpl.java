/*
 * Builds the like list binding with one mapBindings walk into three slots: the root LinearLayout,
 * the RecyclerView and the SmartRefreshLayout. Setting the fragment sets dirty bit 0 and requests
 * a rebind. The next executeBindings then installs refresh and load-more listeners that call the
 * fragment, or clears them when the fragment is null. Flags are read and reset under the instance
 * lock, and a set is flagged again under it after it stores the fragment.
 */
package com.caldalio.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.caldalio.post.fragment.MomentLikeUsersFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.post.BR;
import com.caldalio.post.R;

public class FragmentLikeUsersBindingImpl extends FragmentLikeUsersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers must match the casts in the private constructor: like_users_recycler goes
    // to 1 as a RecyclerView, and smart_refresh_layout goes to 2 as a SmartRefreshLayout.
    sViewsWithIds.put(R.id.like_users_recycler, 1);
    sViewsWithIds.put(R.id.smart_refresh_layout, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentLikeUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentLikeUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (SmartRefreshLayout) bindings[2]
        );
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
    // Only BR.likeUserView belongs to this layout; other ids return false.
    if (BR.likeUserView == variableId) {
      setLikeUserView((MomentLikeUsersFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLikeUserView(@Nullable MomentLikeUsersFragment LikeUserView) {
    this.mLikeUserView = LikeUserView;
    // Bit 0 is set under the lock before the rebind request, so the pass that follows sees the
    // change.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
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
    // pulling down reloads the first page, pulling up asks for the next one
    final MomentLikeUsersFragment likeUserView = mLikeUserView;
    // The listeners are installed again only when bit 0 is set, either by setLikeUserView or by
    // invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      // A null fragment removes both listeners, so pulling no longer reaches a fragment that was
      // unset.
      this.smartRefreshLayout.setOnRefreshListener(likeUserView == null ? null : layout -> likeUserView.refresh());
      this.smartRefreshLayout.setOnLoadMoreListener(likeUserView == null ? null : layout -> likeUserView.loadMore());
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): likeUserView
  flag mapping end*/
}
