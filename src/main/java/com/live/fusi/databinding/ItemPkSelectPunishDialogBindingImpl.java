/*
 * Keeps the punish-selection dialog's views in step with a PunishDetailDialog and a title string,
 * and routes four clicks back to that dialog. Setters and LiveData observers only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. The dialog's spanCount and
 * currentPunishNickName LiveData are observed as local fields 0 and 1; they are registered during
 * executeBindings and re-registered whenever the dialog is replaced. Each click listener carries a
 * source id, and _internalCallbackOnClick maps that id to a dialog method.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class ItemPkSelectPunishDialogBindingImpl extends ItemPkSelectPunishDialogBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the bg view id to slot 6 of the bindings array, so mapBindings finds it by id rather
     * than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1: an image whose click closes the dialog through callback id 1.
     */
    @NonNull
    private final com.caldalio.image.YzImageView mboundView1;
    /**
     * Slot 5: the RecyclerView that receives both the linear list adapter and the grid span count.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback425;
    /**
     * Each callback wraps this binding with a source id: mCallback424 uses 1, 425 uses 2, 426 uses
     * 3 and 427 uses 4. The id picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback427;
    @Nullable
    private final android.view.View.OnClickListener mCallback424;
    @Nullable
    private final android.view.View.OnClickListener mCallback426;

    public ItemPkSelectPunishDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 7 slots, indices 0 through 6, using the
        // binding tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPkSelectPunishDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each observed LiveData: spanCount and
        // currentPunishNickName. Slots 6, 4, 2 and 3 become bg, desc, slideBar and title.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.live.common.ui.widget.YZTitleBar) bindings[3]
            );
        // Mapping is done, so the layout tags on the bound views are cleared; setRootTag then
        // marks the root so bind can find this binding from the view.
        this.desc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldalio.image.YzImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.slideBar.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback425 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback427 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        mCallback424 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback426 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass, which attaches the four listeners and reads every input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter or observer sets 0x10, and every mask tested in executeBindings
                // includes it, so a pass after this refreshes every view and reattaches the click
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, while a setter, an observer or invalidateAll has
            // run since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 180 selects the title text and 186 the dialog, the same ids the setters pass to
        // notifyPropertyChanged. Any other id changes nothing and is reported as not set.
        if (180 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.newPk.PunishDetailDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // Marks only the title bit, so the next pass skips the dialog reads and updates only
            // the title bar: 0x4 & 0x1b is 0, while 0x4 & 0x14 is nonzero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PunishDetailDialog View) {
        this.mView = View;
        synchronized(this) {
            // The dialog bit 0x8 lies in masks 0x18, 0x19 and 0x1a. The next pass therefore
            // re-reads the list, binder, span count and nickname from the new dialog and moves the
            // LiveData observers to it; the listeners and the title stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the first argument of updateLiveDataRegistration: 0 for
                // spanCount, 1 for currentPunishNickName. Returning true makes the base class
                // schedule a rebind.
                return onChangeViewSpanCount((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewCurrentPunishNickName((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSpanCount(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> ViewSpanCount, int fieldId) {
        // LiveData reports a change with field id 0; any other id is ignored and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCurrentPunishNickName(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> ViewCurrentPunishNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a bit set by a setter during
            // this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        int viewSpanCountGetValue = 0;
        java.lang.String viewCurrentPunishNickNameDescResourcesGetStringViewCurrentPunishNickNameGetValue = null;
        java.util.List<com.live.common.entity.pk.PunishBean> listGetList = null;
        com.live.fusi.ui.biz.live.widget.newPk.PunishDetailDialog view = mView;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> viewSpanCount = null;
        com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.ViewBinder2 viewPunishBinder = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> viewCurrentPunishNickName = null;

        // 0x1b gathers every bit that needs a read from the dialog; a title-only change (0x4)
        // skips this whole block.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                // With no dialog, the list and binder stay null and are handed to the list adapter
                // as null.
                if (view != null) {
                    // read view.getList()
                    listGetList = view.getList();
                    // read view.punishBinder
                    viewPunishBinder = view.getPunishBinder();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (view != null) {
                    // read view.spanCount
                    viewSpanCount = view.getSpanCount();
                }
                // Registering against a null LiveData drops the observer on the previous one;
                // otherwise the binding now observes the current dialog's spanCount.
                updateLiveDataRegistration(0, viewSpanCount);

                // read view.spanCount.getValue()
                viewSpanCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewSpanCount != null ? viewSpanCount.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (view != null) {
                    // read view.currentPunishNickName
                    viewCurrentPunishNickName = view.getCurrentPunishNickName();
                }
                // Registered as local field 1, so a new nickname sets bit 0x2 through
                // onChangeViewCurrentPunishNickName, and the next pass rebuilds only the desc
                // text.
                updateLiveDataRegistration(1, viewCurrentPunishNickName);


                if (viewCurrentPunishNickName != null) {
                    // read view.currentPunishNickName.getValue()
                    viewCurrentPunishNickNameDescResourcesGetStringViewCurrentPunishNickNameGetValue = viewCurrentPunishNickName.getValue();
                }


                // append the selection text resource to the nickname
                viewCurrentPunishNickNameDescResourcesGetStringViewCurrentPunishNickNameGetValue = viewCurrentPunishNickNameDescResourcesGetStringViewCurrentPunishNickNameGetValue + desc.getResources().getString(R.string.nibenchangpkxuanzeleyixia);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewCurrentPunishNickNameDescResourcesGetStringViewCurrentPunishNickNameGetValue);
        }
        // Only a full pass (bit 0x10) attaches listeners. The image and slideBar get callbacks 1
        // and 2, and the title bar's left and right actions get callbacks 3 and 4.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback424);
            this.slideBar.setOnClickListener(mCallback425);
            com.live.common.ui.bindingadapter.TitleBarBindingAdapter.leftClick(this.title, mCallback426);
            com.live.common.ui.bindingadapter.TitleBarBindingAdapter.leftRight(this.title, mCallback427);
        }
        // Runs on a dialog change or a full pass. It sets the list and the per-item binder on the
        // RecyclerView, with item_punish_pk_content as the row layout.
        if ((dirtyFlags & 0x18L) != 0) {

            com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.mboundView5, null, 0.0f, 0, null, null, R.layout.item_punish_pk_content
                , listGetList, null, viewPunishBinder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both adapters target the same RecyclerView. When the dialog changes, both run, and
            // this grid call, with the span count and the two fixed values 10, runs after the
            // linear one.
            com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewNormalGridLayoutManager(this.mboundView5, viewSpanCountGetValue, 10, 10, null, null);
        }
        // Worked: setTitleText alone leaves the flags at 0x4, and 0x4 & 0x14 is nonzero, so only
        // this branch runs.
        if ((dirtyFlags & 0x14L) != 0) {

            com.live.fusi.ui.bindingadapter.YzTitleBarBindingAdapter.setTitleText(this.title, titleText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // If no dialog is set, every click is ignored. Ids 1 and 2 both close the dialog, 3 calls
        // goWebBackView and 4 calls quest.
        switch(sourceId) {
            case 2 : {
                // localize variables for thread safety
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PunishDetailDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.closeDialog();
                }
                break;
            }
            case 4 : {
                // localize variables for thread safety
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PunishDetailDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.quest();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PunishDetailDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.closeDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PunishDetailDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.goWebBackView();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.spanCount
        flag 1 (0x2L): view.currentPunishNickName
        flag 2 (0x4L): titleText
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}
