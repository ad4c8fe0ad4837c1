/*
 * Keeps the bottom_ing layout in step with two inputs: view.pkViewModel.dotIng, whose value goes
 * into mboundView4, and mText, which goes into tvPipeiduishou. Each input has its own bit in
 * mDirtyFlags: LiveData 0x1, view 0x2 and text 0x4. The bit 0x8 comes only from invalidateAll and
 * also starts the wave on mboundView1. executeBindings tests the masks 0xb and 0xc, so a change to
 * the text does not re-walk the view chain, and a change to the view does not rewrite the text.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewPkDialogBottomIngBindingImpl extends ViewPkDialogBottomIngBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.live.fusi.ui.biz.live.widget.newPk.pkCircle.PkAnimationWave mboundView1;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView4;
    @NonNull
    private final com.caldalio.image.YzImageView mboundView5;

    public ViewPkDialogBottomIngBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // There are six tagged views, so bindings covers indexes 0 through 5. imgPk is index 2 and
        // tvPipeiduishou is index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewPkDialogBottomIngBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // One local field slot is reserved, and executeBindings uses slot 0 for the dotIng
        // LiveData.
        super(bindingComponent, root[0], 1
            , (android.widget.ImageView) bindings[2]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            );
        this.imgPk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.live.fusi.ui.biz.live.widget.newPk.pkCircle.PkAnimationWave) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.live.common.ui.widget.YzTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.caldalio.image.YzImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags are cleared only after mapBindings has used them to find each view.
        this.tvPipeiduishou.setTag(null);
        setRootTag(root);
        // The first bind pass needs every field assigned, so this call comes last.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0xb and 0xc, so this single bit is enough to refresh
                // every bound view and also start the wave.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 186 sets the view and id 174 sets the text; these are the same ids the two setters
        // pass to notifyPropertyChanged. Any other id returns false.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.newPk.PkDialogView) variable);
        }
        else if (174 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkDialogView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x4. On its own that matches the mask 0xc but not 0xb, so the next pass
     * updates tvPipeiduishou and leaves mboundView4 and the dotIng chain alone.
     */
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewPkViewModelDotIng((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPkViewModelDotIng(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> ViewPkViewModelDotIng, int fieldId) {
        // A fieldId of 0 means the value of dotIng changed. Bit 0x1 then causes the chain to be
        // re-read and mboundView4 to be refreshed.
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
        // The bits are copied and cleared under the lock, so updates made during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> viewPkViewModelDotIng = null;
        java.lang.String viewPkViewModelDotIngValue = null;
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;
        java.lang.String text = mText;
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogViewModel viewPkViewModel = null;

        // 0xb is 0x1, 0x2 and 0x8 combined. For example, a dotIng update sets 0x1, and 0x1 & 0xb
        // is nonzero, so the chain is re-read. A setText call alone sets 0x4, and 0x4 & 0xb is 0,
        // so the chain is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (view != null) {
                    // read view.pkViewModel
                    viewPkViewModel = view.getPkViewModel();
                }


                if (viewPkViewModel != null) {
                    // read view.pkViewModel.dotIng
                    viewPkViewModelDotIng = viewPkViewModel.getDotIng();
                }

            // Re-registering on each pass moves observation to the current dotIng. Passing null
            // stops observing the old one.
            updateLiveDataRegistration(0, viewPkViewModelDotIng);


            if (viewPkViewModelDotIng != null) {
                // read view.pkViewModel.dotIng.getValue()
                viewPkViewModelDotIngValue = viewPkViewModelDotIng.getValue();
            }
        }
        // Reached only on a pass carrying 0x8, which means the first bind or a call to
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setAutoWave(true);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // If any link in the chain is null, the text becomes null rather than keeping the old
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewPkViewModelDotIngValue);
        }
        // 0xc is 0x4 or 0x8, so the text follows setText and also any call to invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPipeiduishou, text);
        }
    }
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces this with 0x8
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.pkViewModel.dotIng
        flag 1 (0x2L): view
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
