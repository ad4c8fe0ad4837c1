/*
 * Applies the isEmpty flag to the gift-anchor layout: when it is true, the empty text is VISIBLE
 * and the list is GONE, and otherwise the reverse. setIsEmpty and invalidateAll each set a bit in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, and if either bit was set it pushes both visibilities through
 * ViewBindingAdapter.setVisibility. The constructor calls invalidateAll, so the first rebind
 * applies the state even if setIsEmpty is never called.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.fusi.R;

public class ViewInteractiveGiftAnchorBindingImpl extends ViewInteractiveGiftAnchorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 1 and 2 are not listed because the
        // list and the empty text are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewInteractiveGiftAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root at slot 0, the tagged list and empty text
        // at slots 1 and 2, and the id-mapped views at slots 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewInteractiveGiftAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read on the root, the list and the empty text.
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning it drops any pending 0x1 bit, and
                // executeBindings treats both bits the same way.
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
        // Only variable id 72 is accepted. A value of another type throws ClassCastException, and
        // any other id returns false so the caller knows this layout has no such variable.
        if (72 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 72 as setVariable, so property listeners hear of the change alongside
        // the rebind request.
        notifyPropertyChanged(72);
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
            // The bits are copied and cleared inside the lock, so a setter that runs during this
            // pass sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        int viewVisibilityTvEmptyViewVISIBLEViewGONE = 0;
        int viewVisibilityRvListViewVISIBLEViewGONE = 0;

        // 0x3 covers both the setIsEmpty bit and the invalidateAll bit. Example: isEmpty is null,
        // safeUnbox gives false, so tvEmpty gets GONE and rvList gets VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read isEmpty ? View.VISIBLE : View.GONE
                viewVisibilityTvEmptyViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(isEmpty))? android.view.View.VISIBLE : android.view.View.GONE;
                // read isEmpty ? View.GONE : View.VISIBLE
                viewVisibilityRvListViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(isEmpty))? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setVisibility(this.rvList, viewVisibilityRvListViewVISIBLEViewGONE);
            ViewBindingAdapter.setVisibility(this.tvEmpty, viewVisibilityTvEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
