/*
 * Keeps the bottom_end layout in step with a PkDialogView by following
 * view.pkViewModel.pkMainLiveData down to its stagePkInfo. The face from that object is loaded
 * into imgFace, and its decodeName is shown in mboundView5. setView, LiveData changes reported
 * through onFieldChange, and invalidateAll each set one bit in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under a lock and re-walks the chain whenever
 * any bit is set. The constant-only bit 0x4 also starts the wave animation on mboundView2, and it
 * is set only by invalidateAll.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewPkDialogBottomEndBindingImpl extends ViewPkDialogBottomEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.live.fusi.ui.biz.live.widget.newPk.pkCircle.PkAnimationWave mboundView2;
    @NonNull
    private final com.caldalio.image.YzImageView mboundView4;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView5;
    @NonNull
    private final com.caldalio.image.YzImageView mboundView6;

    /**
     * There are seven tagged views, so mapBindings fills indexes 0 through 6 of the bindings array
     * that the private constructor reads.
     */
    public ViewPkDialogBottomEndBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPkDialogBottomEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The local field count of 1 reserves slot 0, which holds the pkMainLiveData registration.
        // bindings[3] is imgFace and bindings[0] is imgPk.
        super(bindingComponent, root[0], 1
            , (com.caldalio.image.widget.CircularFrescoImageView) bindings[3]
            , (com.caldalio.image.widget.WebpAnimationView2) bindings[0]
            );
        // The tags were needed only to locate the views in mapBindings. Clearing them leaves the
        // tag free on every bound view.
        this.imgFace.setTag(null);
        this.imgPk.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.live.fusi.ui.biz.live.widget.newPk.pkCircle.PkAnimationWave) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.caldalio.image.YzImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.live.common.ui.widget.YzTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.caldalio.image.YzImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it from
        // the view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because the first bind pass reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x4 alone. Because the mask 0x7 includes 0x4,
                // the next pass still re-reads the whole chain and also starts the wave animation.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from setView (0x2), a LiveData change (0x1) or
            // invalidateAll (0x4), counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 186 is accepted, and it is the same id setView passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.newPk.PkDialogView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x2 is set, so the pass that the rebind request triggers
     * reads the new value. Nothing is applied to the views during this call.
     */
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkDialogView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, and executeBindings registers pkMainLiveData there. Any other
        // slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewPkViewModelPkMainLiveData((com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogMainEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPkViewModelPkMainLiveData(com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogMainEntity> ViewPkViewModelPkMainLiveData, int fieldId) {
        // A fieldId of 0 signals a change to the LiveData value. Returning true lets the base
        // class schedule a rebind after bit 0x1 has been set.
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
        // The bits are copied and cleared in one locked step. A change that arrives during the
        // bind sets its bit again and is picked up by the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewPkViewModelPkMainLiveDataStagePkInfoDecodeName = null;
        java.lang.String viewPkViewModelPkMainLiveDataStagePkInfoFace = null;
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;
        com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogMainEntity> viewPkViewModelPkMainLiveData = null;
        com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogMainEntity viewPkViewModelPkMainLiveDataValue = null;
        com.live.fusi.entity.im.pk.PK2User viewPkViewModelPkMainLiveDataStagePkInfo = null;
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogViewModel viewPkViewModel = null;

        // Each null check stops the walk. For example, if mView is null, then the view model, the
        // LiveData, stagePkInfo, face and decodeName all stay null, and slot 0 is registered with
        // null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (view != null) {
                    // read view.pkViewModel
                    viewPkViewModel = view.getPkViewModel();
                }


                if (viewPkViewModel != null) {
                    // read view.pkViewModel.pkMainLiveData
                    viewPkViewModelPkMainLiveData = viewPkViewModel.getPkMainLiveData();
                }

            // Registration happens on every pass, so a new view or view model moves observation to
            // its LiveData. A null LiveData drops the old observer.
            updateLiveDataRegistration(0, viewPkViewModelPkMainLiveData);


            if (viewPkViewModelPkMainLiveData != null) {
                // read view.pkViewModel.pkMainLiveData.getValue()
                viewPkViewModelPkMainLiveDataValue = viewPkViewModelPkMainLiveData.getValue();
            }


            if (viewPkViewModelPkMainLiveDataValue != null) {
                // read view.pkViewModel.pkMainLiveData.getValue().stagePkInfo
                viewPkViewModelPkMainLiveDataStagePkInfo = viewPkViewModelPkMainLiveDataValue.getStagePkInfo();
            }


            if (viewPkViewModelPkMainLiveDataStagePkInfo != null) {
                // read view.pkViewModel.pkMainLiveData.getValue().stagePkInfo.face
                viewPkViewModelPkMainLiveDataStagePkInfoFace = viewPkViewModelPkMainLiveDataStagePkInfo.getFace();
                // read view.pkViewModel.pkMainLiveData.getValue().stagePkInfo.decodeName
                viewPkViewModelPkMainLiveDataStagePkInfoDecodeName = viewPkViewModelPkMainLiveDataStagePkInfo.getDecodeName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs even when stagePkInfo is null, so the previous face and name are replaced by a
            // null image URL and null text rather than left on screen.
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.imgFace, viewPkViewModelPkMainLiveDataStagePkInfoFace, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewPkViewModelPkMainLiveDataStagePkInfoDecodeName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a pass that carries bit 0x4 reaches this, which means the first bind or a call
            // to invalidateAll, and setView alone never does.
            this.mboundView2.setAutoWave(true);
        }
    }
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll overwrites this with
     * 0x4 before any bind pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.pkViewModel.pkMainLiveData
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
