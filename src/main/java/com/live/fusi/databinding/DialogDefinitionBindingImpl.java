/*
 * Binds the definition dialog layout to a DefinitionDialog variable. executeBindings fills a
 * vertical RecyclerView with the dialog's bitrate options and item binder. It also wires a slide
 * gesture and a confirm button back to the dialog. setDialog marks dirty bit 0x1 and asks for a
 * rebind. The click callbacks read the current dialog when the event fires and do nothing while it
 * is null.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter;
import com.live.fusi.generated.callback.OnClickListener;

import java.util.ArrayList;

/**
 * Serves as the data binding for the dialog and as the sink for its two click sources, which are
 * told apart by source id.
 */
public class DialogDefinitionBindingImpl extends DialogDefinitionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every view with an id is bound, so no id-only table is needed.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public DialogDefinitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 bound views into an array indexed by their place in
        // the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogDefinitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: nothing is observed, so only setDialog and invalidateAll
        // trigger rebinds.
        super(bindingComponent, root, 0
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.fbStartToLive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.slideBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new OnClickListener(this, 1);
        mCallback62 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts with only the full-rebind bit set, which executeBindings treats as "do
                // everything".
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
        // 43 is the binding id of the dialog variable; any other id returns false so the caller
        // knows it was not handled here.
        if (43 == variableId) {
            setDialog((com.live.fusi.ui.biz.live.widget.DefinitionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.live.fusi.ui.biz.live.widget.DefinitionDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read the dialog's data and binder;
            // notifyPropertyChanged(43) informs observers of the getter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList dialogRespAllDataGetBitrateOptionsListDialogRespAllDatagetBitrateOptionsListNull = null;
        com.caldalio.entity.hotdata.entity.RespAllData dialogRespAllData = null;
        RecyclerViewBindingAdapter.ViewBinder dialogViewBinder = null;
        com.live.fusi.ui.biz.live.widget.DefinitionDialog Dialog = mDialog;

        // On a dialog change or a full rebind, a null dialog leaves the data, binder and list
        // null, and these nulls are passed to the adapter below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Dialog != null) {
                    // read Dialog.respAllData
                    dialogRespAllData = Dialog.getRespAllData();
                    // read Dialog.viewBinder
                    dialogViewBinder = Dialog.getViewBinder();
                }


                // read Dialog.respAllData.bitrateOptionsList
                dialogRespAllDataGetBitrateOptionsListDialogRespAllDatagetBitrateOptionsListNull = ((dialogRespAllData != null) ? (ArrayList) dialogRespAllData.bitrateOptionsList : null);
        }
        // Listeners are attached only on a full rebind, since they never change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fbStartToLive.setOnClickListener(mCallback62);
            com.live.common.ui.bindingadapter.ViewBindingAdapter.onSlide(this.slideBar, mCallback61);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The list is shown with the item_definition layout and the dialog's own binder.
            com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.recyclerView, "vertical", 0.0f, 1, "#1EFFFFFF", null, com.live.fusi.R.layout.item_definition, dialogRespAllDataGetBitrateOptionsListDialogRespAllDatagetBitrateOptionsListNull, dialogViewBinder, null, null, null, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Dialog != null
                boolean DialogJavaLangObjectNull = false;
                // Dialog
                com.live.fusi.ui.biz.live.widget.DefinitionDialog Dialog = mDialog;



                // The dialog is read once into a local, so a concurrent setDialog cannot change it
                // between the null check and the call.
                DialogJavaLangObjectNull = (Dialog) != (null);
                if (DialogJavaLangObjectNull) {


                    Dialog.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Dialog != null
                boolean DialogJavaLangObjectNull = false;
                // Dialog
                com.live.fusi.ui.biz.live.widget.DefinitionDialog Dialog = mDialog;



                DialogJavaLangObjectNull = (Dialog) != (null);
                if (DialogJavaLangObjectNull) {


                    // Confirm comes only from the start button, source 2.
                    Dialog.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
