/*
 * Binds the simple live-theme dialog layout; it watches no LiveData and only wires the confirm
 * button to the dialog. A full invalidation at construction makes the first binding pass attach
 * the click callback. A click calls the dialog's onConfirmClick when a dialog is set.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.caldalio.lib.ui.widget.FireflyButton;
import com.live.fusi.R;
import com.live.fusi.generated.callback.OnClickListener;
import com.live.fusi.ui.biz.live.widget.DialogSetLiveThemeSimple;

public class DialogSetLiveThemeSimpleBindingImpl extends DialogSetLiveThemeSimpleBinding implements OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The back image and theme field have ids but no binding expressions, so they are found by
        // id into slots 2 and 3; slot 0 is the root and slot 1 the confirm button.
        sViewsWithIds.put(R.id.title_back, 2);
        sViewsWithIds.put(R.id.et_theme, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback479;

    public DialogSetLiveThemeSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSetLiveThemeSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (FireflyButton) bindings[1]
            , (EditText) bindings[3]
            , (YzImageView) bindings[2]
            );
        // Clears the marker tags that mapBindings used to find the button and the root.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback479 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; setDialog sets only 0x1.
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
        if (43 == variableId) {
            setDialog((DialogSetLiveThemeSimple) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable DialogSetLiveThemeSimple Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 records the new dialog, but executeBindings tests only 0x2, so a new dialog
            // causes no view work; the click callback reads mDialog at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no LiveData slots, every change report returns false and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DialogSetLiveThemeSimple Dialog = mDialog;
        // The listener is attached only on a full refresh, which happens on the first pass after
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnConfirm.setOnClickListener(mCallback479);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
            // sourceId is not checked because only one callback, id 1, is created; with no dialog
            // the click does nothing.
            DialogSetLiveThemeSimple Dialog = mDialog;
            boolean DialogJavaLangObjectNull = false;

            DialogJavaLangObjectNull = (Dialog) != (null);
            if (DialogJavaLangObjectNull) {
                Dialog.onConfirmClick();
            }
    }
        // dirty flag
    private  long mDirtyFlags = -1L;
}
