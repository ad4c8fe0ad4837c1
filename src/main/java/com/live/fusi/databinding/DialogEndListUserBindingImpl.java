/*
 * Binds the end-of-live user list dialog layout to an EndLiveListDialog variable. A full rebind
 * sets up the empty-view drawable, the RecyclerView and auto-load-more, and two close targets.
 * Four callbacks route back to the dialog by source id, two of them for clicks. Each callback
 * reads mView when the event fires, so it acts on the current dialog even though setView's dirty
 * bit does not change any view.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.generated.callback.AutoLoadMoreListener;
import com.live.fusi.generated.callback.CanGetNextPageListener;
import com.live.fusi.generated.callback.OnClickListener;

/**
 * Receives clicks, auto-load-more and next-page queries through the three listener interfaces, all
 * of them routed by source id.
 */
public class DialogEndListUserBindingImpl extends DialogEndListUserBinding implements CanGetNextPageListener.Listener, OnClickListener.Listener, AutoLoadMoreListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // header, title and recyclerview_container carry ids but no expressions; they are placed
        // at indexes 5 to 7 so the base class gets them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.fusi.R.id.header, 5);
        sViewsWithIds.put(com.live.fusi.R.id.title, 6);
        sViewsWithIds.put(com.live.fusi.R.id.recyclerview_container, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    @Nullable
    private final com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.CanGetNextPageListener mCallback478;
    @Nullable
    private final android.view.View.OnClickListener mCallback475;
    @Nullable
    private final com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.AutoLoadMoreListener mCallback477;
    @Nullable
    private final android.view.View.OnClickListener mCallback476;

    public DialogEndListUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 8 views (bound and id-only) into an array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogEndListUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so only setView and invalidateAll request
        // rebinds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.slideBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback478 = new CanGetNextPageListener(this, 4);
        mCallback475 = new OnClickListener(this, 1);
        mCallback477 = new AutoLoadMoreListener(this, 3);
        mCallback476 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 186 is the binding id of the view variable; other ids report false.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.EndLiveListDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.EndLiveListDialog View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings only acts on bit 0x2, so bit 0x1 triggers a pass that changes no
            // view. The callbacks still see the new dialog because they read mView at event time.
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
        com.live.fusi.ui.biz.live.widget.EndLiveListDialog View = mView;

        // All view setup sits in the full-rebind branch; it runs once after construction and again
        // after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextDrawable(this.emptyView, null, null, null, null, 10);
            this.mboundView1.setOnClickListener(mCallback475);
            // Hands the RecyclerView the load trigger (source 3) and the gate that decides whether
            // a next page may be fetched (source 4).
            com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setAutoLoadMore(this.recyclerView, mCallback477, mCallback478);
            com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.recyclerView, "vertical", 0.0f, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            this.slideBar.setOnClickListener(mCallback476);
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackCanGetNextPageNow(int sourceId ) {
        // localize variables for thread safety
        // View != null
        boolean viewJavaLangObjectNull = false;
        // View.canGetMemberDataNow()
        boolean viewCanGetMemberDataNow = false;
        // View
        com.live.fusi.ui.biz.live.widget.EndLiveListDialog View = mView;



        // With no dialog set, the method returns false, so no further page is requested.
        viewJavaLangObjectNull = (View) != (null);
        if (viewJavaLangObjectNull) {


            viewCanGetMemberDataNow = View.canGetMemberDataNow();
        }
        return viewCanGetMemberDataNow;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both click sources, the overlay view (1) and the slideBar (2), close the dialog the same
        // way.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.live.fusi.ui.biz.live.widget.EndLiveListDialog View = mView;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {


                    View.cancelDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.live.fusi.ui.biz.live.widget.EndLiveListDialog View = mView;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {


                    View.cancelDialog();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAutoLoadMore(int sourceId ) {
        // localize variables for thread safety
        // View != null
        boolean viewJavaLangObjectNull = false;
        // View
        com.live.fusi.ui.biz.live.widget.EndLiveListDialog View = mView;



        // A null dialog turns the load request into a no-op.
        viewJavaLangObjectNull = (View) != (null);
        if (viewJavaLangObjectNull) {


            View.loadMore();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
