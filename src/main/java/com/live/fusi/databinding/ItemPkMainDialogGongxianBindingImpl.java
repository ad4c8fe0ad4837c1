/*
 * Binds a list-item layout whose root ConstraintLayout wraps an included
 * item_pk_dialog_gongxian_recyclerview binding, and forwards four variables (isMainDialog,
 * position, view, bean) into that child. Each setter stores its value, sets a dirty bit, notifies
 * observers and requests a rebind. executeBindings later takes and clears the dirty mask under the
 * lock, pushes only the changed variables to the child, then runs the child's pending bindings at
 * once. Invalidation, pending-binding checks and the lifecycle owner are all passed on to the
 * child, so parent and child stay in step.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.live.fusi.R;

public class ItemPkMainDialogGongxianBindingImpl extends ItemPkMainDialogGongxianBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the root at index 0 and the include at index 1. The size must match
        // the count of 2 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"item_pk_dialog_gongxian_recyclerview"},
            new int[] {1},
            new int[] {R.layout.item_pk_dialog_gongxian_recyclerview});
        // No views are looked up by id alone, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ItemPkDialogGongxianRecyclerviewBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public ItemPkMainDialogGongxianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 2 entries ordered by binding
        // index, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPkMainDialogGongxianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because no observable fields are watched, which is why
        // onFieldChange never reacts.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.live.fusi.databinding.ItemPkDialogGongxianRecyclerviewBinding) bindings[1];
        // Registering the child lets this binding's passes and lifecycle reach it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings finds views through the tags the layout puts on them. Once the view is
        // captured, its tag is cleared.
        this.mboundView01.setTag(null);


        // Links the root view to this binding so a later bind() on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first binding pass pushes all four variables into the
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every mask tested in executeBindings (0x14, 0x18,
                // 0x12, 0x11) contains it, so a full invalidation forwards all four variables. The
                // assignment overwrites any pending bits instead of adding to them.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so it redraws its own state even when no forwarded value
        // changed.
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
        // Pending work in the child counts as pending here, so a caller of executePendingBindings
        // does not miss nested changes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on numeric variable ids; an unknown id returns false so the caller knows this
        // layout lacks that variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (80 == variableId) {
            setIsMainDialog((java.lang.Boolean) variable);
        }
        else if (123 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.newPk.pkCircle.IContributListClick) variable);
        }
        else if (16 == variableId) {
            setBean((com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMainDialog(@Nullable java.lang.Boolean IsMainDialog) {
        this.mIsMainDialog = IsMainDialog;
        synchronized(this) {
            // Bit 0x1 is the one tested by mask 0x11 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        // Bits build up until the scheduled pass runs, so several setter calls before then fold
        // into one binding pass.
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.pkCircle.IContributListClick View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so anything it observes follows the same lifecycle.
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
            // Reading and clearing the mask under the lock means a setter called during the pass
            // sets its bit again for a later pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMainDialog = mIsMainDialog;
        java.lang.Integer position = mPosition;
        com.live.fusi.ui.biz.live.widget.newPk.pkCircle.IContributListClick view = mView;
        com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList bean = mBean;
        // Each mask pairs one variable's bit with 0x10. For example, after only setView,
        // dirtyFlags is 0x4, only the 0x14 test passes, and only setView is forwarded.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setView(view);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setBean(bean);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setPosition(position);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setIsMainDialog(isMainDialog);
        }
        // Runs the child's pending bindings now instead of waiting for its own scheduled pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMainDialog
        flag 1 (0x2L): position
        flag 2 (0x4L): view
        flag 3 (0x8L): bean
        flag 4 (0x10L): null
    flag mapping end*/
}
