/*
 * Connects a small dialog layout to a BlowToDialog. The button and the image in slot 2 each get a
 * click listener that calls goBlow or close on the current dialog. Nothing in this layout is
 * observed, so mDirtyFlags uses just two bits: bit 0 for a new dialog and bit 1 for a full
 * refresh. executeBindings does nothing except attach the two listeners during a full refresh.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class DialogBlowToBindingImpl extends DialogBlowToBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blow_tv_bg, 3);
        sViewsWithIds.put(R.id.blow_webp, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.caldalio.image.YzImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback197;
    private final android.view.View.OnClickListener mCallback198;

    public DialogBlowToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indices 0 to 4. blow_tv_bg and blow_webp sit at 3 and 4, where
        // sViewsWithIds puts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBlowToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are declared, which is why onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            , (com.caldalio.image.YzImageView) bindings[3]
            , (com.caldalio.image.widget.WebpAnimationView2) bindings[4]
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[1]
            );
        this.btBlow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.caldalio.image.YzImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback197 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback198 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        // This sets bit 1, so the first pass attaches both listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the dialog variable id that setDialog reports. Other ids return false.
        if (43 == variableId) {
            setDialog((com.live.fusi.ui.widget.dialog.BlowToDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.live.fusi.ui.widget.dialog.BlowToDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0 forces a pass, but executeBindings tests only bit 1, so a new dialog changes
            // no view. Clicks pick up the new dialog because they read mDialog when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // A full refresh is the only case that touches views.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btBlow.setOnClickListener(mCallback197);
            this.mboundView2.setOnClickListener(mCallback198);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from btBlow and calls goBlow. Id 2 comes from mboundView2 and calls close.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                com.live.fusi.ui.widget.dialog.BlowToDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                // Reading mDialog into a local variable keeps the check and the call on the same
                // object. A click with no dialog set is ignored.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    // dialog.goBlow()

                    dialog.goBlow();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                com.live.fusi.ui.widget.dialog.BlowToDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    // dialog.close()

                    dialog.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
