/*
 * Implements the fragment_shi_kan binding by holding a nested binding for an included common
 * refresh-list layout. Both variables are passed down to that child. Each setter sets its own bit
 * in mDirtyFlags, and executeBindings() forwards only the values whose bits, or the full-rebind
 * bit, are set, then runs the child's bindings at once. invalidateAll(), hasPendingBindings() and
 * setLifecycleOwner() also reach the child, so the two stay in step.
 */
package com.caldalio.rank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldalio.rank.BR;

public class FragmentShiKanBindingImpl extends FragmentShiKanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots in total. setIncludes(0, ...) says the include sits inside slot 0, the root,
        // and that its binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"merge_refresh_common_list"},
            new int[] {1},
            new int[] {com.live.common.R.layout.merge_refresh_common_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.live.common.databinding.MergeRefreshCommonListBinding mboundView1;

    public FragmentShiKanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout at 0 and the included list binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentShiKanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.listRoot.setTag(null);
        this.mboundView1 = (com.live.common.databinding.MergeRefreshCommonListBinding) bindings[1];
        // Registers the included binding as a child of this one, so it is tied to this binding's
        // lifecycle and rebind scheduling.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full rebind; 0x1 marks the view model and 0x2 marks the refresh
                // view.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind refreshes both layouts, not just this
        // one.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.refreshViewmodel == variableId) {
            setRefreshViewmodel((com.live.common.base.CommonRefreshViewModel) variable);
        }
        else if (BR.refreshView == variableId) {
            setRefreshView((com.live.common.base.refresh.IRefresh) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshViewmodel(@Nullable com.live.common.base.CommonRefreshViewModel Refreshviewmodel) {
        this.mRefreshViewmodel = Refreshviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refreshViewmodel);
        super.requestRebind();
    }
    @Override
    public void setRefreshView(@Nullable com.live.common.base.refresh.IRefresh RefreshView) {
        this.mRefreshView = RefreshView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refreshView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so LiveData it observes follows the fragment's lifecycle
        // too.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.common.base.CommonRefreshViewModel refreshviewmodel = mRefreshViewmodel;
        com.live.common.base.refresh.IRefresh refreshView = mRefreshView;
        // Mask 0x6 covers a refresh-view change or a full rebind, and 0x5 covers a view-model
        // change or a full rebind. For example, after only setRefreshView() the flags are 0x2: 0x2
        // & 0x6 is nonzero but 0x2 & 0x5 is zero, so only the refresh view is pushed to the child.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setRefreshView(refreshView);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setRefreshViewmodel(refreshviewmodel);
        }
        // Runs the child's pending bindings immediately, so values just passed down take effect in
        // this same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
