/*
 * Binds the layout's views to a PkRenQiDialog and a title string. The title text goes to the title
 * bar. A LiveData<Boolean> read from the dialog decides what is passed to the title bar's
 * setShowLeftView. Five listeners forward clicks, refresh and load-more events back to the dialog.
 * Setters and the observed LiveData set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. The listeners are built once in the constructor and read mView only when they fire, so
 * replacing the dialog needs no re-attachment.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.generated.callback.OnClickListener;

public class LayoutPkRenqiBindingImpl extends LayoutPkRenqiBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at fixed
        // slots 5 to 10 of the bindings array; slots 0 to 4 hold the tagged views that receive
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.pk_renqi_title, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.caldalio.image.YzImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback563;
    /**
     * Each listener wraps this binding with a source id (563 is 4, 562 is 3, 564 is 5, 561 is 2,
     * 560 is 1), and _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback562;
    private final android.view.View.OnClickListener mCallback564;
    private final android.view.View.OnClickListener mCallback561;
    private final android.view.View.OnClickListener mCallback560;

    public LayoutPkRenqiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-slot array, indices 0 to 10,
        // covering both the tagged views and the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutPkRenqiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; this binding observes one LiveData,
        // registered under local field id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.live.common.ui.widget.CommonEmptyView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.live.fusi.ui.widget.PkProgress1) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.live.common.ui.widget.YZTitleBar) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldalio.image.YzImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.slideBar.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback563 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        mCallback562 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback564 = new com.live.fusi.generated.callback.OnClickListener(this, 5);
        mCallback561 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback560 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches all listeners and applies
        // the title state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full invalidation and belongs to every mask tested in
                // executeBindings (0xd, 0x8, 0xa), so every step runs; assigning instead of OR-ing
                // also replaces the initial -1L.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 180 and 186 are ignored and reported with false, so the caller can tell
        // the variable is not part of this layout.
        if (180 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.newPk.PkRenQiDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // Bit 0x2 is only read through mask 0xa, so a new title re-applies the title text but
            // not the listeners or the left-view state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkRenQiDialog View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is read through mask 0xd: a different dialog means a different
            // isShowLeftBack LiveData, which must be read and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isShowLeftBack LiveData registered in executeBindings; any other id
        // is not observed and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewIsShowLeftBack((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewIsShowLeftBack(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewIsShowLeftBack, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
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
        // Copying and clearing the flags in one locked step means a setter or LiveData change
        // arriving during the update sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        com.live.fusi.ui.biz.live.widget.newPk.PkRenQiDialog view = mView;
        boolean viewIsShowLeftBack = false;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewIsShowLeftBack1 = null;

        // 0xd is 0x1 | 0x4 | 0x8: the LiveData changed, the dialog was replaced, or everything was
        // invalidated. Example: setView alone leaves 0x4, and 0x4 & 0xd = 0x4, so the left-view
        // state is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (view != null) {
                    // read view.isShowLeftBack()
                    viewIsShowLeftBack1 = view.isShowLeftBack();
                }
                // Registering under id 0 replaces whatever LiveData was watched before; with no
                // dialog the value is null, so nothing is observed until setView supplies one.
                updateLiveDataRegistration(0, viewIsShowLeftBack1);


                // A null LiveData or a null value leaves viewIsShowLeftBack false, and false is
                // what setShowLeftView then receives.
                if (viewIsShowLeftBack1 != null) {
                    // read view.isShowLeftBack().getValue()
                    viewIsShowLeftBack = ViewDataBinding.safeUnbox(viewIsShowLeftBack1.getValue());
                }
        }
        // Listeners and adapters are wired only on full invalidation, because each callback looks
        // up mView at the moment it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback560);
            this.slideBar.setOnClickListener(mCallback561);
            // Source 4 (mCallback563) ends in loadMore and source 5 (mCallback564) in refresh.
            com.live.common.ui.bindingadapter.PullToRefreshBindingAdapter.pullToRefresh(this.smartRefreshLayout, mCallback563, mCallback564);
            com.live.common.ui.bindingadapter.TitleBarBindingAdapter.leftRight(this.title, mCallback562);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.title.setShowLeftView(viewIsShowLeftBack);
        }
        // 0xa is 0x2 | 0x8, so only a new title or full invalidation re-applies the text.
        if ((dirtyFlags & 0xaL) != 0) {

            com.live.fusi.ui.bindingadapter.YzTitleBarBindingAdapter.setTitleText(this.title, titleText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.live.fusi.ui.biz.live.widget.newPk.PkRenQiDialog view = mView;



        // Each case reads mView at click time and does nothing when no dialog is set. Source 1
        // (mboundView1) and 2 (slideBar) both call closeDialog, 3 (title bar) calls quest, 4 calls
        // loadMore and 5 calls refresh.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkRenQiDialog viewCallbackDialog4 = mView;
                // view != null
                boolean viewCallbackDialog4JavaLangObjectNull = false;



                viewCallbackDialog4JavaLangObjectNull = (viewCallbackDialog4) != (null);
                if (viewCallbackDialog4JavaLangObjectNull) {



                    viewCallbackDialog4.loadMore();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkRenQiDialog viewCallbackDialog5 = mView;
                // view != null
                boolean viewCallbackDialog5JavaLangObjectNull = false;



                viewCallbackDialog5JavaLangObjectNull = (viewCallbackDialog5) != (null);
                if (viewCallbackDialog5JavaLangObjectNull) {



                    viewCallbackDialog5.refresh();
                }
                break;
            }
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.closeDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkRenQiDialog viewCallbackDialog = mView;
                // view != null
                boolean viewCallbackDialogJavaLangObjectNull = false;



                viewCallbackDialogJavaLangObjectNull = (viewCallbackDialog) != (null);
                if (viewCallbackDialogJavaLangObjectNull) {



                    viewCallbackDialog.quest();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkRenQiDialog viewCallbackDialog1 = mView;
                // view != null
                boolean viewCallbackDialog1JavaLangObjectNull = false;



                viewCallbackDialog1JavaLangObjectNull = (viewCallbackDialog1) != (null);
                if (viewCallbackDialog1JavaLangObjectNull) {



                    viewCallbackDialog1.closeDialog();
                }
                break;
            }
        }
    }
}
