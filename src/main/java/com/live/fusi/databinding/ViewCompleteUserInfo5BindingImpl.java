/*
 * Binds a fragment's title text into a TextView and hosts a nested voice-record binding inside a
 * ConstraintLayout. The title is read with a plain getter, so it refreshes only when the fragment
 * is set again or the binding is fully invalidated. The nested binding is tied to this one for
 * invalidation, pending-work checks, lifecycle owner and execution, so the parent and child update
 * together.
 */
package com.live.fusi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.fusi.R;

public class ViewCompleteUserInfo5BindingImpl extends ViewCompleteUserInfo5Binding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 root, 1 title, 2 the ConstraintLayout that includes the voice
        // layout, 3 the included binding, 4 the view found only by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The included layout item_voice_record1 sits inside slot 2 and its binding is stored in
        // slot 3.
        sIncludes.setIncludes(2
            , new String[] {"item_voice_record1"}
            , new int[] {3}
            , new int[] {com.live.fusi.R.layout.item_voice_record1});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_voice_sign has no binding tag, so it is located by this id and placed in slot 4.
        sViewsWithIds.put(R.id.tv_voice_sign, 4);
    }
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final ConstraintLayout mboundView2;

    public ViewCompleteUserInfo5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCompleteUserInfo5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 watches the nested voice binding.
        super(bindingComponent, root, 1
            , (com.caldalio.zone.databinding.ItemVoiceRecord1Binding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registers itemVoice as a child so that a change in it reaches onFieldChange as slot 0.
        setContainedBinding(this.itemVoice);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 nested binding changed, 0x2 fragment replaced, 0x4 full
                // invalidation.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well so a full rebind also redraws the included layout.
        itemVoice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here even when this binding's own flags
        // are clear.
        if (itemVoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.zone.fragment.CompleteUserInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(com.live.fusi.ui.biz.zone.fragment.CompleteUserInfoFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the child's LiveData bindings follow the same lifecycle as the
        // parent.
        itemVoice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVoice((com.caldalio.zone.databinding.ItemVoiceRecord1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVoice(com.caldalio.zone.databinding.ItemVoiceRecord1Binding ItemVoice, int fieldId) {
        // A change in the child sets 0x1; no mask below tests that bit, but the pass it triggers
        // still runs executeBindingsOn.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title5Text = null;
        com.live.fusi.ui.biz.zone.fragment.CompleteUserInfoFragment view = mView;

        // 0x6 covers fragment replacement and full invalidation; with a null fragment the title
        // stays null and the TextView gets null text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (view != null) {
                    // read View.getTitle5Text()
                    title5Text = view.getTitle5Text();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Touch interception is fixed, so it is applied only on full invalidation.
            com.live.common.ui.bindingadapter.ViewBindingAdapter.interceptTouch(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title5Text);
        }
        // Runs the child's pending bindings after this binding's own, on every pass.
        executeBindingsOn(itemVoice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
