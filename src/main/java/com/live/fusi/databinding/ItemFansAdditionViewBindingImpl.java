/*
 * Binds a fans-addition item whose only dynamic part is a click on the root layout, which calls
 * goFansDialog on the attached FansAdditionItemView. The background, count icon, count text, label
 * and countdown are looked up by id and exposed through the superclass. They receive no bound
 * values here. Setting the view only stores it, because the click handler reads it when the click
 * happens.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.fansLoopView.FansAdditionItemView;

/**
 * Implements the click listener target, with source id 1 for the root.
 */
public class ItemFansAdditionViewBindingImpl extends ItemFansAdditionViewBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions, so mapBindings finds them by id and places them
        // in slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_fans_bg, 1);
        sViewsWithIds.put(R.id.iv_addition_count, 2);
        sViewsWithIds.put(R.id.tv_addition_count, 3);
        sViewsWithIds.put(R.id.tv_fans_addition, 4);
        sViewsWithIds.put(R.id.fans_count_time, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback300;

    public ItemFansAdditionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0 and the five id-mapped views in 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFansAdditionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the countdown first, so slot 5 leads, then slots 1 to 4 in order.
        super(bindingComponent, root, 0
            , (com.live.common.ui.widget.timedowncount.StrategyCountDownTextView) bindings[5]
            , (com.caldalio.image.widget.WebpAnimationView2) bindings[1]
            , (com.caldalio.image.YzImageView) bindings[2]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root had a binding tag to clear; the other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback300 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // The listener is created before this, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings checks, so only a full invalidation
                // attaches the listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 186 is the one setView notifies. Other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (186 == variableId) {
            setView((FansAdditionItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable FansAdditionItemView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is not read by executeBindings, so a new view changes nothing on screen. It
            // only changes which view the next click reaches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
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
        com.live.fusi.ui.biz.live.widget.fansLoopView.FansAdditionItemView view = mView;

        // The listener does not depend on mView, so it is attached once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback300);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.live.fusi.ui.biz.live.widget.fansLoopView.FansAdditionItemView view = mView;


        // Clicks before setView, or after setting it to null, are ignored.
        viewJavaLangObjectNull = (view) != (null);
        if(viewJavaLangObjectNull) {


            // read view.goFansDialog()
            view.goFansDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
