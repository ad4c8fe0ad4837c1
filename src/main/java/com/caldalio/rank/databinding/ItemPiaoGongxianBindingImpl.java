/*
 * Binds item_piao_gongxian: the bean's total becomes the tvTicket text, and both the bean and the
 * proxy go to the item_base_rank binding included inside userContainer. Setters mark bits in
 * mDirtyFlags (0x1 proxy, 0x2 bean, 0x4 full refresh) and request a rebind. executeBindings pushes
 * the changed values down and then flushes the included binding in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to the included binding so it follows
 * this one.
 */
package com.caldalio.rank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldalio.rank.BR;
import com.caldalio.rank.R;

public class ItemPiaoGongxianBindingImpl extends ItemPiaoGongxianBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. userContainer at index 1 includes item_base_rank, whose binding is
        // stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"item_base_rank"},
            new int[] {3},
            new int[] {com.caldalio.rank.R.layout.item_base_rank});
        // ic_ticket has no binding tag, so it is found by id into slot 4; that is also why it
        // never gets setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_ticket, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.caldalio.rank.databinding.ItemBaseRankBinding mboundView1;

    private long mDirtyFlags = -1L;

    public ItemPiaoGongxianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, 1 userContainer, 2 tvTicket, 3 the included binding and 4
        // icTicket.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPiaoGongxianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed here, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.caldalio.image.YzImageView) bindings[4]
            , (com.live.common.ui.widget.YzTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldalio.rank.databinding.ItemBaseRankBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.tvTicket.setTag(null);
        this.userContainer.setTag(null);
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
        mboundView1.invalidateAll();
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
        if (mboundView1.hasPendingBindings()) {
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
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        java.lang.Integer beanITotalBoxed = null;
        com.caldalio.proxy.BaseRankProxy view = mView;
        int BeanITotal = 0;
        java.lang.String BeanITotalTvTicketAndroidTextString = null;
        com.caldalio.entity.main.IRank bean = mBean;

        // Example: getITotal returning 12 gives the text "12". A null bean or a null total unboxes
        // to 0 through safeUnbox and shows "0".
        if ((dirtyFlags & 0x6L) != 0) {


                if (bean != null) {
                    // read bean.iTotal
                    beanITotalBoxed = bean.getITotal();
                }
            if((dirtyFlags & 0x6L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(bean.iTotal)
                    BeanITotal = androidx.databinding.ViewDataBinding.safeUnbox(beanITotalBoxed);
            }
            if((dirtyFlags & 0x6L) != 0) {

                        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(bean.iTotal))
                        BeanITotalTvTicketAndroidTextString = java.lang.String.valueOf(BeanITotal);
            }
        }
        // 0x5: the proxy changed or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setView(view);
        }
        // 0x6: the bean changed or a full refresh. The child receives the bean before its own
        // bindings run below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setBean(bean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicket, BeanITotalTvTicketAndroidTextString);
        }
        // Runs the child's bindings only after the new bean and proxy were set on it, so they show
        // in this same pass.
        executeBindingsOn(mboundView1);
    }
}
