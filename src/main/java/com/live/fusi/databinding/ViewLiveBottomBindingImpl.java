/*
 * Binds the live room's bottom bar. It passes a LiveContentBottomView and an isAnchor value down
 * to two included bottom-bar bindings, wires the sender edit view's send callback, and shows the
 * sender view according to the bottom view's isEditorModel LiveData. Setters set dirty bits and
 * request a rebind, and executeBindings snapshots the bits and applies only the groups whose masks
 * match. The two included bindings share this binding's invalidation, pending check, lifecycle
 * owner and execution, and their changes come back through onFieldChange slots 1 and 2.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class ViewLiveBottomBindingImpl extends ViewLiveBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes sit directly in the root container (slot 0), and their bindings land in
        // slots 2 and 3 of the five-slot array. bezier_view_location takes slot 4 and senderView
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_anchor_bottom2", "layout_viewer_bottom2"},
            new int[] {2, 3},
            new int[] {com.live.fusi.R.layout.layout_anchor_bottom2,
                com.live.fusi.R.layout.layout_viewer_bottom2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bezier_view_location, 4);
    }

    public ViewLiveBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewLiveBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields: slot 0 watches isEditorModel, and slots 1 and 2 watch the
        // included bindings.
        super(bindingComponent, root, 3
            , (com.live.fusi.databinding.LayoutAnchorBottom2Binding) bindings[2]
            , (android.view.View) bindings[4]
            , (com.live.fusi.ui.biz.live.widget.SenderEditView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.live.fusi.databinding.LayoutViewerBottom2Binding) bindings[3]
            );
        setContainedBinding(this.anchorBottom);
        this.senderView.setTag(null);
        this.viewLiveBottomContainer.setTag(null);
        setContainedBinding(this.viewerBottom);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this flag alone forces a full
                // refresh. The includes are invalidated separately because they keep their own
                // flags.
                mDirtyFlags = 0x40L;
        }
        anchorBottom.invalidateAll();
        viewerBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (anchorBottom.hasPendingBindings()) {
            return true;
        }
        if (viewerBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes three variable ids. 65 and 19 match the ids that setIsAnchor and setBottomView
        // notify.
        if (65 == variableId) {
            setIsAnchor((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setBottomView((com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView) variable);
        }
        else if (86 == variableId) {
            setIsSuccess((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsAnchor(@Nullable java.lang.Boolean IsAnchor) {
        this.mIsAnchor = IsAnchor;
        synchronized(this) {
            // Flag 0x8 is matched only by mask 0x48, which pushes isAnchor into both includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setBottomView(@Nullable com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView BottomView) {
        this.mBottomView = BottomView;
        synchronized(this) {
            // Flag 0x10 is matched by masks 0x51 and 0x50. These re-read isEditorModel, re-fetch
            // the send callback and pass the bottom view to both includes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setIsSuccess(@Nullable java.lang.Boolean IsSuccess) {
        this.mIsSuccess = IsSuccess;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner so their LiveData bindings follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        anchorBottom.setLifecycleOwner(lifecycleOwner);
        viewerBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the isEditorModel LiveData. Slots 1 and 2 are the included bindings,
        // registered through setContainedBinding in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomViewIsEditorModel((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAnchorBottom((com.live.fusi.databinding.LayoutAnchorBottom2Binding) object, fieldId);
            case 2 :
                return onChangeViewerBottom((com.live.fusi.databinding.LayoutViewerBottom2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomViewIsEditorModel(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> BottomViewIsEditorModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorBottom(com.live.fusi.databinding.LayoutAnchorBottom2Binding AnchorBottom, int fieldId) {
        // Flags 0x2 and 0x4 are in no mask below. Setting them keeps hasPendingBindings true and
        // lets the base class schedule a pass, in which executeBindingsOn runs that include's own
        // bindings.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewerBottom(com.live.fusi.databinding.LayoutViewerBottom2Binding ViewerBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter that runs during this
        // pass leaves its flag for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsAnchor = mIsAnchor;
        com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView BottomView = mBottomView;
        com.live.fusi.ui.biz.live.widget.SenderEditView.SendCallback bottomViewSendCallback = null;

        boolean bottomViewIsEditorModelGetValue = false;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> bottomViewIsEditorModel = null;
        // Mask 0x51 is 0x40 | 0x10 | 0x1. A null bottom view or a null LiveData value makes
        // safeUnbox yield false, and false is what senderView then receives.
        if ((dirtyFlags & 0x51L) != 0) {

                if (BottomView != null) {
                    // read bottomView.isEditorModel()
                    bottomViewIsEditorModel = BottomView.isEditorModel();
                }
                // Slot 0 is re-registered with the current bottom view's LiveData, so later
                // changes to it set flag 0x1.
                updateLiveDataRegistration(0, bottomViewIsEditorModel);

                // read bottomView.isEditorModel().getValue()
                bottomViewIsEditorModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewIsEditorModel != null ? bottomViewIsEditorModel.getValue() : null);
                // The callback is fetched only when the bottom view itself changed or on a full
                // refresh. A change of isEditorModel alone skips the fetch, and the callback is
                // applied only under the same mask.
                if ((dirtyFlags & 0x50L) != 0) {

                        if (BottomView != null) {
                            // read bottomView.getSendCallback()
                            bottomViewSendCallback = BottomView.getSendCallback();
                        }
                }
        }
        // A null bottom view is passed as null to both includes and clears the sender callback.
        if ((dirtyFlags & 0x50L) != 0) {

            this.anchorBottom.setBottomView(BottomView);
            this.senderView.setCallback(bottomViewSendCallback);
            this.viewerBottom.setBottomView(BottomView);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.anchorBottom.setIsAnchor(IsAnchor);
            this.viewerBottom.setIsAnchor(IsAnchor);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.senderView, bottomViewIsEditorModelGetValue);
        }
        // The includes execute after this binding has set their variables, so they bind the new
        // bottom view and isAnchor in the same pass.
        executeBindingsOn(anchorBottom);
        executeBindingsOn(viewerBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomView.isEditorModel
        flag 1 (0x2L): anchorBottom
        flag 2 (0x4L): viewerBottom
        flag 3 (0x8L): isAnchor
        flag 4 (0x10L): bottomView
        flag 6 (0x40L): null
    flag mapping end*/
}
