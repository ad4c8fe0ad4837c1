/*
 * Binds the rank "qi" dialog layout: it maps the root, a close icon and several id-tagged views
 * into one array, and forwards close-icon clicks to the fragment variable. A setter or
 * invalidateAll() sets bits in mDirtyFlags and asks for a rebind. executeBindings() then takes and
 * clears those bits under the lock and applies only the work they select. A bottom section lives
 * behind a ViewStub, and its binding is run only once the stub has been inflated.
 */
package com.caldalio.rank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldalio.rank.BR;
import com.caldalio.rank.R;

public class FragmentRankQiDialogBindingImpl extends FragmentRankQiDialogBinding implements com.caldalio.rank.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slots 0 and 1 are not listed here, so
        // the root and the close icon are the views found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rank_bg, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.qiCount, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.bottom_rank, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentRankQiDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 is the root, 1 is the close icon, and 2 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRankQiDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 holds a ViewStub, so it is wrapped in a ViewStubProxy. The bottom rank section
        // can then be inflated later instead of at bind time.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , (android.widget.FrameLayout) bindings[5]
            , (com.caldalio.image.YzImageView) bindings[1]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            , (com.caldalio.image.YzImageView) bindings[2]
            );
        // Links any binding inflated from the stub back to this one, so it shares this binding's
        // component and rebinds.
        this.bottomRank.setContainingBinding(this);
        // The tags used by mapBindings are cleared once the views have been collected, which frees
        // the views for other tag use.
        this.icClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.caldalio.rank.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit, so the
        // first executeBindings() attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind; a fragment change sets 0x1 instead.
                mDirtyFlags = 0x8L;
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
        // Returns false for any variable id this layout does not declare, so callers can tell the
        // value was not taken.
        if (BR.fragment == variableId) {
            setFragment((com.caldalio.rank.RankQiDialogFragment) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.caldalio.proxy.RankQiDialogProxy) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.caldalio.viewmodel.RankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.caldalio.rank.RankQiDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings() does not act on it. The fragment is read
            // when the close icon is clicked, not when binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.caldalio.proxy.RankQiDialogProxy Dialog) {
        // Only stores the reference. Neither executeBindings() nor the click callback reads
        // mDialog or mViewmodel, so no dirty bit or rebind follows.
        this.mDialog = Dialog;
    }
    @Override
    public void setViewmodel(@Nullable com.caldalio.viewmodel.RankViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.caldalio.rank.RankQiDialogFragment fragment = mFragment;
        // The listener is set only on a full rebind. Because it looks up mFragment at click time,
        // later fragment changes need no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.icClose.setOnClickListener(mCallback1);
        }
        // getBinding() stays null until the stub is inflated, so before then the bottom section is
        // skipped.
        if (bottomRank.getBinding() != null) {
            executeBindingsOn(bottomRank.getBinding());
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.caldalio.rank.RankQiDialogFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // With no fragment set, a click on the close icon does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.closeDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
