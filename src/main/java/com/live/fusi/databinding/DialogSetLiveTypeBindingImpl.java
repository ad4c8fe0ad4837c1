/*
 * Binds a dialog layout, holding a RecyclerView of live types and a start button, to a
 * LiveTypeView. Setting the view or invalidating raises bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the view's viewBinder
 * and types, and pushes them to the list. A click on the start button comes back through
 * _internalCallbackOnClick, which reads the current view at click time and calls saveLiveType on
 * it.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class DialogSetLiveTypeBindingImpl extends DialogSetLiveTypeBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback565;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, so a fresh
     * binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogSetLiveTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 asks mapBindings for a three-slot array: slot 0 is the root layout, slot 1 the
        // list and slot 2 the start button, as the casts below take them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogSetLiveTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.caldalio.lib.ui.widget.FireflyButton) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.fbStartToLive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback565 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so a pending 0x1 from setView is dropped; nothing is
                // lost, because a 0x2 pass also falls inside the 0x3 mask and rereads the view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 186 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.LiveTypeView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.LiveTypeView View) {
        this.mView = View;
        synchronized(this) {
            // Marks only bit 0x1, so the next pass rereads viewBinder and types but does not
            // reattach the click listener or reapply the grid layout manager.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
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
        com.live.fusi.ui.biz.live.widget.LiveTypeView view = mView;
        com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.ViewBinder recyclerViewViewBinder = null;
        java.util.ArrayList<com.live.fusi.ui.biz.live.widget.start.LiveType> recyclerViewItems = null;

        // Example: after setView the flags are 0x1, and 0x1 & 0x3 is nonzero, so the view is
        // reread. With a null view, both values stay null and are still passed to the list below.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (view != null) {
                        // read view.viewBinder
                        recyclerViewViewBinder = view.getViewBinder();
                        // read view.types
                        recyclerViewItems = view.getTypes();
                    }
        }
        // Runs only on full invalidation (0x2), meaning the constructor's first pass or a later
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fbStartToLive.setOnClickListener(mCallback565);
            com.live.common.ui.bindingadapter.ViewBindingAdapter.interceptTouch(this.mboundView0, true);
            com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewNormalGridLayoutManager(this.recyclerView, 1, 12, 0, null, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.recyclerView, "vertical", 0f, 0, null, null, R.layout.item_start_live_type, recyclerViewItems, recyclerViewViewBinder, null, null, null, null, null, null, null);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // view
        com.live.fusi.ui.biz.live.widget.LiveTypeView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (view) != (null);
        // With no view set, the click is ignored.
        if (viewJavaLangObjectNull) {


            view.saveLiveType();
        }
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
