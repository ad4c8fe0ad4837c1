/*
 * Keeps a SettingPriceRecyclerView supplied with the current ChatSettingContract presenter.
 * setPresenter records the value, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the flags; when the presenter bit or the full-pass bit 0x4 is set, it passes
 * the presenter to the recycler view. setView only stores the view in mView and touches no flag,
 * and executeBindings never reads it.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPriceVpBindingImpl extends ItemPriceVpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPriceVpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout at 0 and the price recycler view at 1, which is
        // handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPriceVpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.live.fusi.ui.biz.settings.view.SettingPriceRecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingPriceRecyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit, and 0x4 & 0x5 is nonzero, so the first pass pushes the
                // presenter even while it is still null.
                mDirtyFlags = 0x4L;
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
        // 124 selects the presenter and 186 the view; any other id returns false.
        if (124 == variableId) {
            setPresenter((com.live.fusi.ui.biz.settings.contract.ChatSettingContract.Presenter) variable);
        }
        else if (186 == variableId) {
            setView((com.live.fusi.ui.biz.settings.contract.ChatSettingContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.live.fusi.ui.biz.settings.contract.ChatSettingContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Worked: after setPresenter the flags hold 0x1, and 0x1 & 0x5 is nonzero, so the next
        // pass hands the new presenter to the recycler view.
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setView(@Nullable com.live.fusi.ui.biz.settings.contract.ChatSettingContract.View View) {
        this.mView = View;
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
            // Clearing inside the lock lets a setPresenter call made during the pass keep its bit
            // for the following pass.
            mDirtyFlags = 0;
        }
        com.live.fusi.ui.biz.settings.contract.ChatSettingContract.Presenter presenter = mPresenter;
        if ((dirtyFlags & 0x5L) != 0) {

            this.settingPriceRecyclerview.setPresenter(presenter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
