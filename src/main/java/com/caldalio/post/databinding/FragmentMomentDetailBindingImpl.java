/*
 * Binds the moment detail layout to a RespMomentDetail and a MomentDetailContract.View. It keeps
 * the Follow button's visibility, the pull-to-refresh handlers, the list scroll listener and the
 * included comment bar in step with them. Setters and the LiveData callback each set a dirty bit
 * under the object lock and request a rebind. executeBindings later takes and clears those bits in
 * one step and updates only the views whose bits are set. The included comment bar has its own
 * binding, which this one invalidates, gives its lifecycle owner to and executes at the end of its
 * own pass, so the bar updates in the same pass.
 */
package com.caldalio.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.caldalio.entity.moments.RespMomentDetail;
import com.caldalio.post.contract.MomentDetailContract;
import com.live.common.ui.bindingadapter.PullToRefreshBindingAdapter;
import com.live.common.ui.widget.YZTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.caldalio.center.data.AccountInfoUtils;

import com.caldalio.post.BR;
import com.caldalio.post.R;

/**
 * The moment detail screen. Dirty bits: 0x1 moment, 0x2 momentDetailView, 0x4 a full refresh,
 * 0x8 the view's isFollowed (LiveData slot 0). The comment bar (slot 6) is included below the root, cl_root;
 * the title bar's Follow (slot 1) shows once the moment is loaded while its author, not the user, is unfollowed.
 */
public class FragmentMomentDetailBindingImpl extends FragmentMomentDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are seven binding slots. The include sits inside the view at index 0, the root, and
    // its binding lands in slot 6, as the arrays below give.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"layout_moment_edit_function"},
        new int[] {6},
        new int[] {R.layout.layout_moment_edit_function});
    // Views with ids but no expressions get slots 2 to 5, matching the casts in the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_full_play_root, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.titlebar, 4);
    sViewsWithIds.put(R.id.trlayout, 5);
  }

  public FragmentMomentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the seven-slot array that the private
    // constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentMomentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed slots: only the isFollowed LiveData, in slot 0.
    super(bindingComponent, root, 1
        , (LayoutMomentEditFunctionBinding) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (YZTitleBar) bindings[4]
        , (SmartRefreshLayout) bindings[5]
        , (TextView) bindings[1]
        );
    // Registering the included binding lets this binding drive it, which invalidateAll,
    // hasPendingBindings and executeBindings below rely on.
    setContainedBinding(this.bottomMomentEditFunction);
    this.clRoot.setTag(null);
    this.tvFollow.setTag(null);
    setRootTag(root);
    // The listener reads mMomentDetailView when tapped, not when built, so a view set later is
    // still used. Before any view is set, a tap does nothing.
    this.tvFollow.setOnClickListener(v -> {
      MomentDetailContract.View view = mMomentDetailView;
      if (view != null) {
        view.followOrCancelFollow(true);
      }
    });
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough because 0x4 alone makes every block in
        // executeBindings run: 0x4 & 0x6, 0x4 & 0xf and 0x4 & 0x5 are all nonzero.
        mDirtyFlags = 0x4L;
    }
    bottomMomentEditFunction.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding's own flags are clear here, so any pending work can only come from the included
    // comment bar.
    return bottomMomentEditFunction.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.moment == variableId) {
      setMoment((RespMomentDetail) variable);
    }
    else if (BR.momentDetailView == variableId) {
      setMomentDetailView((MomentDetailContract.View) variable);
    }
    else {
      // Returning false tells the caller this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMoment(@Nullable RespMomentDetail Moment) {
    this.mMoment = Moment;
    // The flag is set under the lock because setters and the rebind pass may run on different
    // threads. requestRebind folds several setter calls into one pass.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.moment);
    super.requestRebind();
  }

  @Override
  public void setMomentDetailView(@Nullable MomentDetailContract.View MomentDetailView) {
    this.mMomentDetailView = MomentDetailView;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.momentDetailView);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included bar gets the same owner so any LiveData it binds is observed too. The
    // isFollowed LiveData here is likewise only observed once an owner is set.
    bottomMomentEditFunction.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // LiveData reports each change as BR._all. Returning true makes the base class schedule a
    // rebind.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means a setter that runs during this pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RespMomentDetail moment = mMoment;
    MomentDetailContract.View momentDetailView = mMomentDetailView;
    // This is read on every pass so the visibility check below sees the current LiveData even when
    // only the moment changed.
    MutableLiveData<Boolean> isFollowed = momentDetailView == null ? null : momentDetailView.isFollowed();
    if ((dirtyFlags & 0x6L) != 0) {
      // the screen pages its comments through the pull layout and fades its title on scroll
      PullToRefreshBindingAdapter.pullToRefresh(this.trlayout,
          momentDetailView == null ? null : v -> momentDetailView.loadMore(),
          momentDetailView == null ? null : v -> momentDetailView.refresh());
      if (momentDetailView != null) {
        this.recyclerView.addOnScrollListener(momentDetailView.getRecyclerScroller());
      }
      this.bottomMomentEditFunction.setCommentEditorController(momentDetailView);
      // Swapping the view moves the observation from the old isFollowed to the new one, or drops
      // it when the view is null.
      updateLiveDataRegistration(0, isFollowed);
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // safeUnbox turns a null value into false, so a LiveData with no value yet counts as not
      // followed. Example: with the moment loaded, a null value and an author uid that isn't the
      // user's, the button is VISIBLE; with a true value it is GONE.
      boolean followed = isFollowed != null && ViewDataBinding.safeUnbox(isFollowed.getValue());
      this.tvFollow.setVisibility(moment != null && !followed && !AccountInfoUtils.isMe(moment.getTopic().getUid()) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // A new moment or a full refresh (0x1 or 0x4, caught by 0x5) hands the moment to the comment
      // bar.
      this.bottomMomentEditFunction.setMoment(moment);
    }
    // This runs the included bar's pending bindings now, after its moment and controller were set
    // above.
    executeBindingsOn(bottomMomentEditFunction);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): moment
      flag 1 (0x2L): momentDetailView
      flag 2 (0x4L): null
      flag 3 (0x8L): momentDetailView.isFollowed
  flag mapping end*/
}
