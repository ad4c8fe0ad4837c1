/*
 * Binds a switch-room chat dialog layout to a SwitchRoomChatDialog through three click handlers:
 * tapping the root calls dismiss, keepVioce calls keep and exit calls close. The handlers are
 * attached only on full invalidation, and all funnel into _internalCallbackOnClick. That method
 * switches on the source id each handler was built with and reads mDialog at click time, so a
 * later setDialog needs no reattachment.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogSwitchRoomChatBindingImpl extends DialogSwitchRoomChatBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback274;
    private final android.view.View.OnClickListener mCallback275;
    private final android.view.View.OnClickListener mCallback273;
    /**
     * Begins as all ones; the constructor's invalidateAll then sets it to 0x2, and executeBindings
     * clears it to zero.
     */
    private long mDirtyFlags = -1L;

    public DialogSwitchRoomChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is keepVioce and 2 is exit, as the casts below take them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogSwitchRoomChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.exit.setTag(null);
        this.keepVioce.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback274 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback275 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback273 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 43 is accepted; any other id returns false.
        if (43 == variableId) {
            setDialog((com.live.fusi.ui.biz.live.widget.SwitchRoomChatDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.live.fusi.ui.biz.live.widget.SwitchRoomChatDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x1 has no branch in executeBindings, so this rebind attaches nothing; the handlers
            // already read the new dialog when clicked.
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
        com.live.fusi.ui.biz.live.widget.SwitchRoomChatDialog dialog = mDialog;
        // Example: the first pass after construction sees 0x2 and sets all three listeners; a
        // later setDialog leaves only 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.exit.setOnClickListener(mCallback275);
            this.keepVioce.setOnClickListener(mCallback274);
            // The root ConstraintLayout itself is clickable, so a tap on the root area not taken
            // by a child calls dismiss.
            this.mboundView0.setOnClickListener(mCallback273);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and the click does nothing; each case also does
        // nothing when no dialog is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                com.live.fusi.ui.biz.live.widget.SwitchRoomChatDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                com.live.fusi.ui.biz.live.widget.SwitchRoomChatDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.keep();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dialog
                com.live.fusi.ui.biz.live.widget.SwitchRoomChatDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.close();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
