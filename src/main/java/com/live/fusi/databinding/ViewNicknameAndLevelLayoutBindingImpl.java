/*
 * Holds a nickname text view and a level icon under a LinearLayout root, finds them by id and
 * passes them to the superclass, but binds nothing to them. setView stores a NickNameLevelView
 * without setting a flag or requesting a rebind. executeBindings only clears the flags, so the
 * pass started by invalidateAll changes no view.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ViewNicknameAndLevelLayoutBindingImpl extends ViewNicknameAndLevelLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // nickname_tv fills slot 1 and level_icon slot 2; slot 0, the root, is filled without an
        // id entry.
        sViewsWithIds.put(R.id.nickname_tv, 1);
        sViewsWithIds.put(R.id.level_icon, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewNicknameAndLevelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2, match the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewNicknameAndLevelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to YzImageView and slot 1 to YzTextView, so the layout must use those
        // types for level_icon and nickname_tv.
        super(bindingComponent, root, 0
            , (com.caldalio.image.YzImageView) bindings[2]
            , (com.live.common.ui.widget.YzTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 186 is accepted and cast to NickNameLevelView; any other id returns
        // false.
        if (186 == variableId) {
            setView((com.live.fusi.ui.widget.NickNameLevelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.ui.widget.NickNameLevelView View) {
        // Unlike setters that flag bits, this assignment leaves mDirtyFlags, and so
        // hasPendingBindings, unchanged.
        this.mView = View;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bit is tested before clearing, so the 0x2 set by invalidateAll is used up without
            // any view work.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
