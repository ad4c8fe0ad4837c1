/*
 * Binds an update-version dialog layout. The title and text of VersionUpdateRequest's result go
 * into two TextViews, and two clickable views go to UpdateVersionDialog's checkWifiState and
 * closeDialog. Setters set bits in mDirtyFlags and request a rebind; executeBindings copies and
 * clears the bits, then updates only the views those bits cover. The layout observes no fields, so
 * the setters are the only way a rebind starts after construction.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class DialogUpdateVersionBindingImpl extends DialogUpdateVersionBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_bg has no binding expression and gets fixed slot 5; slots 0 to 4 are found through
        // their binding tags.
        sViewsWithIds.put(R.id.iv_bg, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback343;
    @Nullable
    private final android.view.View.OnClickListener mCallback344;

    public DialogUpdateVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogUpdateVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivUpdateVersionClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.live.common.ui.widget.YzTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvUpdateTitle.setTag(null);
        this.updateContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback343 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback344 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings, 0x4 and 0x5, contain 0x4, so the first pass sets
                // the listeners and both texts.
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
        // Any id other than 184 or 43 returns false.
        if (184 == variableId) {
            setUpdateBean((com.live.fusi.entity.net.VersionUpdateRequest) variable);
        }
        else if (43 == variableId) {
            setDialog((com.live.fusi.ui.widget.dialog.UpdateVersionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateBean(@Nullable com.live.fusi.entity.net.VersionUpdateRequest UpdateBean) {
        this.mUpdateBean = UpdateBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.live.fusi.ui.widget.dialog.UpdateVersionDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Neither mask 0x4 nor 0x5 contains 0x2, so a new dialog changes no view. The click
            // handlers read mDialog at tap time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because nothing is registered for observation.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.fusi.entity.net.VersionUpdateRequest.ResultEntity updateBeanResult = null;
        com.live.fusi.entity.net.VersionUpdateRequest updateBean = mUpdateBean;
        com.live.fusi.ui.widget.dialog.UpdateVersionDialog dialog = mDialog;
        java.lang.String updateBeanResultText = null;
        java.lang.String updateBeanResultTitle = null;

        // 0x5 is updateBean (0x1) plus the initial bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


                if (updateBean != null) {
                    // read updateBean.result
                    updateBeanResult = updateBean.result;
                }


                // A null bean or a null result leaves both strings null, so the title and content
                // views get null text.
                if (updateBeanResult != null) {
                    // read updateBean.result.title
                    updateBeanResultTitle = updateBeanResult.title;

                    // read updateBean.result.text
                    updateBeanResultText = updateBeanResult.text;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on the initial pass. The listeners themselves never change; only mDialog,
            // read at tap time, decides the target.
            this.ivUpdateVersionClose.setOnClickListener(mCallback344);
            this.mboundView3.setOnClickListener(mCallback343);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTitle, updateBeanResultTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateContent, updateBeanResultText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                com.live.fusi.ui.widget.dialog.UpdateVersionDialog dialog = mDialog;

                // When no dialog is set, the tap does nothing.
                if (dialog != null) {
                    // read dialog.checkWifiState()
                    dialog.checkWifiState();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                com.live.fusi.ui.widget.dialog.UpdateVersionDialog dialog = mDialog;

                if (dialog != null) {
                    // read dialog.closeDialog()
                    dialog.closeDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateBean
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
