/*
 * Binds the task layout. The constructor maps seven views (root at slot 0, six children found by
 * id at slots 1 to 6), and invalidateAll schedules a pass, but no view is driven by a variable or
 * LiveData. setTaskNumView only stores the reference without setting a dirty bit. executeBindings
 * just clears the flags, so hasPendingBindings turns false after the first pass.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ViewTaskLayoutBindingImpl extends ViewTaskLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each put pairs a child's view id with its slot in the bindings array that the
        // constructor hands to the super class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_title, 1);
        sViewsWithIds.put(R.id.ll_task_num_container, 2);
        sViewsWithIds.put(R.id.task_progress, 3);
        sViewsWithIds.put(R.id.tv_task_tips, 4);
        sViewsWithIds.put(R.id.btn_gift_bg, 5);
        sViewsWithIds.put(R.id.ll_task_empty, 6);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no LiveData is registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.live.fusi.ui.widget.WebpAnimationView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.live.fusi.ui.widget.TaskProgressView) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[1]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets; it marks a full invalidation.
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
        // 173 is the only variable id accepted; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (173 == variableId) {
            setTaskNumView((com.live.fusi.ui.biz.myinfo.view.TaskNumView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskNumView(@Nullable com.live.fusi.ui.biz.myinfo.view.TaskNumView TaskNumView) {
        this.mTaskNumView = TaskNumView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
