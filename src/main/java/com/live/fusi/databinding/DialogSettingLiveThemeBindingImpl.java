/*
 * Binds a theme-setting dialog layout to a DialogSettingTheme by handing mCallback535 to
 * ViewBindingAdapter.onSlide for slideBar; when it fires, the dialog's cancelDialog is called. The
 * handler is attached once, on full invalidation. It routes through _internalCallbackOnClick,
 * which reads mDialog at the moment it fires, so replacing the dialog later needs no rebind.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class DialogSettingLiveThemeBindingImpl extends DialogSettingLiveThemeBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // theme_setting_container is found by id and placed at index 2 of the bindings array; it
        // gets no tag reset in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.theme_setting_container, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback535;
    private long mDirtyFlags = -1L;

    public DialogSettingLiveThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, and 1 and 2 are the two FrameLayouts passed
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogSettingLiveThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slideBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback535 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets 0x2 so the next executeBindings reattaches the handler to slideBar; any
                // pending 0x1 is replaced, which loses nothing since 0x1 drives no view update.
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
        if (43 == variableId) {
            setDialog((com.live.fusi.ui.biz.live.widget.DialogSettingTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.live.fusi.ui.biz.live.widget.DialogSettingTheme Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings only acts on 0x2, so setting the dialog
            // triggers a rebind pass that changes no view; the new dialog is picked up when the
            // handler fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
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
        com.live.fusi.ui.biz.live.widget.DialogSettingTheme dialog = mDialog;
        // Example: after construction the flags are 0x2, so onSlide runs once; after a later
        // setDialog the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.live.common.ui.bindingadapter.ViewBindingAdapter.onSlide(this.slideBar, mCallback535);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // dialog
        com.live.fusi.ui.biz.live.widget.DialogSettingTheme dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        dialogJavaLangObjectNull = (dialog) != (null);
        // With no dialog set, the handler does nothing.
        if (dialogJavaLangObjectNull) {


            dialog.cancelDialog();
        }
    }
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
