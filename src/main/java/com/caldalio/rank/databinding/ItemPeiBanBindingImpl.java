/*
 * Binds item_pei_ban: the bean's score text goes to tvCount, and both the bean and the proxy are
 * handed to the included item_base_rank binding. Setters mark bits in mDirtyFlags (0x1 proxy, 0x2
 * bean, 0x4 full refresh) and request a rebind. executeBindings pushes the changed values down and
 * then flushes the included binding in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are forwarded to the included binding so both stay in step.
 */
package com.caldalio.rank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldalio.rank.BR;

public class ItemPeiBanBindingImpl extends ItemPeiBanBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all. The root (index 0) includes item_base_rank, whose binding is stored
        // in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_base_rank"},
            new int[] {2},
            new int[] {com.caldalio.rank.R.layout.item_base_rank});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.caldalio.rank.databinding.ItemBaseRankBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    private long mDirtyFlags = -1L;

    public ItemPeiBanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root ConstraintLayout, 1 is tvCount and 2 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPeiBanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed here, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.live.common.ui.widget.YzTextView) bindings[1]
            );
        this.mboundView0 = (com.caldalio.rank.databinding.ItemBaseRankBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks 0x5 and 0x6, so a full refresh updates everything; the
                // child is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.caldalio.proxy.BaseRankProxy) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.caldalio.entity.main.IRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.caldalio.proxy.BaseRankProxy View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.caldalio.entity.main.IRank Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData it observes follows this lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        com.caldalio.proxy.BaseRankProxy view = mView;
        com.caldalio.entity.main.IRank bean = mBean;
        java.lang.String BeanIScore = null;

        // Runs for a bean change (0x2) or a full refresh. A null bean leaves the score text null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.iScore
                    BeanIScore = bean.getIScore();
                }
        }
        // 0x5: the proxy changed or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setView(view);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setBean(bean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, BeanIScore);
        }
        // Runs the child's bindings only after the new bean and proxy were set on it, so they show
        // in this same pass.
        executeBindingsOn(mboundView0);
    }
}
