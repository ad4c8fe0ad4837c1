/*
 * Binds the award-list container to a GameBoxViewModel and an IGameBox. The model's status
 * LiveData decides whether the root layout is shown, and the IGameBox supplies the adapter for the
 * award RecyclerView. Setters and the LiveData callback set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits and reapplies visibility on mask
 * 0xb, the adapter on mask 0xc, and the layout manager only on the full-refresh bit 0x8.
 */
package com.caldalio.gembox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldalio.gembox.BR;
import com.caldalio.gembox.R;

public class ViewGameBoxListContainerBindingImpl extends ViewGameBoxListContainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_title, 2);
        sViewsWithIds.put(R.id.game_box_get_bg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewGameBoxListContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the RecyclerView at 1, and the two id-only views from
        // sViewsWithIds at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewGameBoxListContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.caldalio.image.YzImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerAwardList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside all three masks in executeBindings, so the constructor's
                // call sets visibility, adapter and layout manager on the first pass.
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
        if (BR.vm == variableId) {
            setVm((com.caldalio.gembox.viewmodel.GameBoxViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((com.caldalio.gembox.widget.IGameBox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.caldalio.gembox.viewmodel.GameBoxViewModel Vm) {
        // Bit 0x2 reruns the visibility group, which also re-registers slot 0 on the new model's
        // status LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setView(@Nullable com.caldalio.gembox.widget.IGameBox View) {
        // Bit 0x4 reruns only the adapter group; visibility is not recomputed.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the status LiveData registered in executeBindings; only a BR._all
                // change from it sets bit 0x1.
                return onChangeVmStatus((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStatus(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> VmStatus, int fieldId) {
        if (fieldId == BR._all) {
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
        // Clearing under the same lock as the read keeps bits set by a concurrent setter for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmStatusGetValueInt2 = 0;
        com.caldalio.gembox.adapter.GemBoxGrabAwardAdapter viewAwardAdapter = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> vmStatus = null;
        java.lang.Integer vmStatusGetValue = null;
        boolean vmStatusGetValueInt2VmStatusGetValuePrimitive = false;
        com.caldalio.gembox.viewmodel.GameBoxViewModel vm = mVm;
        int androidxDatabindingViewDataBindingSafeUnboxVmStatusGetValue = 0;
        int vmStatusGetValueInt = 0;
        com.caldalio.gembox.widget.IGameBox view = mView;

        // A null model, a null LiveData and a null value all unbox to 0, which is not 2, so the
        // root is hidden. For example, status 2 gives 0 (View.VISIBLE), while status 1 or null
        // gives 8 (View.GONE).
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.status
                    vmStatus = vm.getStatus();
                }
                // Passing null removes the observer, so a previous model's status no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, vmStatus);


                if (vmStatus != null) {
                    // read vm.status.value
                    vmStatusGetValue = vmStatus.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.status.value)
                androidxDatabindingViewDataBindingSafeUnboxVmStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmStatusGetValue);
                // read ViewDataBinding.safeUnbox(vm.status.value) == 2
                vmStatusGetValueInt = androidxDatabindingViewDataBindingSafeUnboxVmStatusGetValue;
                vmStatusGetValueInt2VmStatusGetValuePrimitive = (vmStatusGetValueInt) == (2);
            if((dirtyFlags & 0xbL) != 0) {
                if(vmStatusGetValueInt2VmStatusGetValuePrimitive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(vm.status.value) == 2 ? View.VISIBLE : View.GONE
                vmStatusGetValueInt2 = ((vmStatusGetValueInt) == (2)) ? (0) : (8);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With no view the adapter stays null, and setAdapter(null) leaves the list
                // without an adapter.
                if (view != null) {
                    viewAwardAdapter = view.getAwardAdapter();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // GONE rather than INVISIBLE, so the whole container takes no space in its parent
            // unless status is 2.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView0, vmStatusGetValueInt2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.recyclerAwardList.setAdapter(viewAwardAdapter);
        }
        // Only a full refresh reaches this, so the "vertical" layout-manager setup runs once per
        // invalidateAll, not on every model or adapter change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.recyclerAwardList, "vertical", 0f, 0, null, null, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.status
        flag 1 (0x2L): vm
        flag 2 (0x4L): view
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewDataBinding.safeUnbox(vm.status.value) == 2 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): ViewDataBinding.safeUnbox(vm.status.value) == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
