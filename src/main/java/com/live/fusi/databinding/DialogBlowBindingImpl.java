/*
 * Connects a dialog layout to a BlowDialog. Nine click listeners call dialog actions, and two
 * background images are styled from a Boolean LiveData that the dialog exposes. mDirtyFlags has
 * three bits: bit 0 for a change in that LiveData's value, bit 1 for a new dialog and bit 2 for a
 * full refresh. setDialog or a LiveData change sets a bit and requests a rebind, and
 * executeBindings later reads and clears the bits under the object's lock before it touches any
 * view. Every click passes through one listener class that carries a numeric source id back to
 * _internalCallbackOnClick, which then calls the current dialog if there is one.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class DialogBlowBindingImpl extends DialogBlowBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts views that have only an id at fixed slots in the bindings array: bg
        // goes to 10 and tv_title to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.caldalio.image.YzImageView mboundView1;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView3;
    @NonNull
    private final com.caldalio.image.YzImageView mboundView5;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView7;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView8;
    @NonNull
    private final com.caldalio.lib.ui.widget.FireflyButton mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback445;
    /**
     * Each listener field wraps this binding with a fixed source id, from 1 for mCallback445 up to
     * 9 for mCallback453. The id, not the field name, decides which dialog method a click runs.
     */
    private final android.view.View.OnClickListener mCallback447;
    private final android.view.View.OnClickListener mCallback453;
    private final android.view.View.OnClickListener mCallback451;
    private final android.view.View.OnClickListener mCallback449;
    private final android.view.View.OnClickListener mCallback446;
    private final android.view.View.OnClickListener mCallback448;
    private final android.view.View.OnClickListener mCallback452;
    private final android.view.View.OnClickListener mCallback450;

    public DialogBlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of slots, indices 0 to 11. It must be at least the highest index the
        // private constructor reads, which is 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogBlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observed fields and matches the single LiveData slot 0
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.caldalio.image.YzImageView) bindings[10]
            , (com.caldalio.image.YzImageView) bindings[2]
            , (com.caldalio.image.YzImageView) bindings[6]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            , (com.live.common.ui.widget.YzTextView) bindings[11]
            );
        // Clearing the lookup tags once the views are mapped leaves them tag-free. setRootTag then
        // links this binding to the root view.
        this.blowBg1.setTag(null);
        this.blowBg2.setTag(null);
        this.blowTv1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldalio.image.YzImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.live.common.ui.widget.YzTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.caldalio.image.YzImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.live.common.ui.widget.YzTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.live.common.ui.widget.YzTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.caldalio.lib.ui.widget.FireflyButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback445 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // These ids, 1 to 9, are the values that _internalCallbackOnClick switches on.
        mCallback447 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback453 = new com.live.fusi.generated.callback.OnClickListener(this, 9);
        mCallback451 = new com.live.fusi.generated.callback.OnClickListener(this, 7);
        mCallback449 = new com.live.fusi.generated.callback.OnClickListener(this, 5);
        mCallback446 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback448 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        mCallback452 = new com.live.fusi.generated.callback.OnClickListener(this, 8);
        mCallback450 = new com.live.fusi.generated.callback.OnClickListener(this, 6);
        // This sets the full-refresh bit, so the first executeBindings both attaches the listeners
        // and applies the backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced rather than ORed. Bit 2 alone is enough, because 0x4 & 0x7
                // is nonzero and so the background block also runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending work. This includes the all-ones starting value that
            // exists before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the id that setDialog reports through notifyPropertyChanged. Any other id returns
        // false and stores nothing.
        if (43 == variableId) {
            // The cast throws ClassCastException if the value is neither null nor a BlowDialog.
            setDialog((com.live.fusi.ui.widget.dialog.BlowDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.live.fusi.ui.widget.dialog.BlowDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 1 falls under the 0x7 mask, so the next pass reads the LiveData from the new
            // dialog and registers that one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings. No other slot exists, so any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogSelectFeatherDrawable((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogSelectFeatherDrawable(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> DialogSelectFeatherDrawable, int fieldId) {
        // fieldId 0 is the value change a LiveData reports. Returning true tells the base class to
        // schedule a rebind.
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
        // Copying and zeroing the bits in one locked step means a flag set while the views are
        // updating is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selectedDrawable = null;
        boolean DialogSelectFeatherDrawable = false;
        com.live.fusi.ui.widget.dialog.BlowDialog dialog = mDialog;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> dialogSelectFeatherDrawable = null;
        java.lang.Boolean dialogSelectFeatherDrawableAndroidxDatabindingViewDataBindingSafeUnboxDialogSelectFeatherDrawable = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (dialog != null) {
                    // read dialog.selectFeatherDrawable
                    dialogSelectFeatherDrawable = dialog.getSelectFeatherDrawable();
                }
                // Registration runs even when the LiveData is null. That moves the observation
                // away from the previous dialog's LiveData, so the old dialog no longer drives
                // this layout.
                updateLiveDataRegistration(0, dialogSelectFeatherDrawable);


                if (dialogSelectFeatherDrawable != null) {
                    // read dialog.selectFeatherDrawable.getValue()
                    selectedDrawable = dialogSelectFeatherDrawable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dialog.selectFeatherDrawable.getValue())
                dialogSelectFeatherDrawableAndroidxDatabindingViewDataBindingSafeUnboxDialogSelectFeatherDrawable = androidx.databinding.ViewDataBinding.safeUnbox(selectedDrawable);
            // safeUnbox turns null into false. For example, a value of true sends true to blowBg1
            // and false to blowBg2. A null value, or no dialog at all, sends null to blowBg1 and
            // true to blowBg2.
            DialogSelectFeatherDrawable = !(dialogSelectFeatherDrawableAndroidxDatabindingViewDataBindingSafeUnboxDialogSelectFeatherDrawable);
        }
        // Listeners are attached only on a full refresh. They read mDialog when clicked, so a
        // later setDialog needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

            // The views map to these ids: 1 is mboundView1, which closes the dialog. 2 to 5 are
            // blowBg1, mboundView3, blowTv1 and mboundView5, which all call selectFeather. 6 to 8
            // are blowBg2, mboundView7 and mboundView8, which call selectFree. 9 is mboundView9,
            // which calls blowTo.
            this.blowBg1.setOnClickListener(mCallback446);
            this.blowBg2.setOnClickListener(mCallback450);
            this.blowTv1.setOnClickListener(mCallback448);
            this.mboundView1.setOnClickListener(mCallback445);
            this.mboundView3.setOnClickListener(mCallback447);
            this.mboundView5.setOnClickListener(mCallback449);
            this.mboundView7.setOnClickListener(mCallback451);
            this.mboundView8.setOnClickListener(mCallback452);
            this.mboundView9.setOnClickListener(mCallback453);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Both images get the same select and unselect shapes. Only the last argument
                // differs, so when the value is true or false the two images receive opposite
                // flags.
                com.live.common.ui.bindingadapter.ImageViewBindingAdapter.selectorBackground(this.blowBg1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.blowBg1.getContext(), R.drawable.shape_blow_select), null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.blowBg1.getContext(), R.drawable.shape_blow_unselect), selectedDrawable);
                com.live.common.ui.bindingadapter.ImageViewBindingAdapter.selectorBackground(this.blowBg2, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.blowBg2.getContext(), R.drawable.shape_blow_select), null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.blowBg2.getContext(), R.drawable.shape_blow_unselect), DialogSelectFeatherDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. Cases 2, 3, 4 and 5 do the
        // same thing, as do 6, 7 and 8.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog.onCloseDialog()
                com.live.fusi.ui.widget.dialog.BlowDialog dialog = mDialog;


                boolean dialogJavaLangObjectNull = false;



                // mDialog is read once into a local variable, so the null check and the call see
                // the same object. With no dialog the click does nothing.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.onCloseDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dialog.selectFeather()
                com.live.fusi.ui.widget.dialog.BlowDialog dialog = mDialog;


                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.selectFeather();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // dialog.selectFeather()
                com.live.fusi.ui.widget.dialog.BlowDialog dialog = mDialog;


                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.selectFeather();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // dialog.selectFree()
                com.live.fusi.ui.widget.dialog.BlowDialog dialog = mDialog;


                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.selectFree();
                }
                break;
            }
            // Only mboundView9 carries id 9, so only that button reaches blowTo.
            case 9: {
                // localize variables for thread safety
                // dialog.blowTo()
                com.live.fusi.ui.widget.dialog.BlowDialog dialog = mDialog;


                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.blowTo();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // dialog.selectFeather()
                com.live.fusi.ui.widget.dialog.BlowDialog dialog = mDialog;


                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.selectFeather();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog.selectFeather()
                com.live.fusi.ui.widget.dialog.BlowDialog dialog = mDialog;


                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.selectFeather();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // dialog.selectFree()
                com.live.fusi.ui.widget.dialog.BlowDialog dialog = mDialog;


                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.selectFree();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // dialog.selectFree()
                com.live.fusi.ui.widget.dialog.BlowDialog dialog = mDialog;


                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.selectFree();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.selectFeatherDrawable
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
