/*
 * Binds an account-security screen whose root LinearLayout holds three included settings rows.
 * Each row gets its title, background and bottom line set once and routes its clicks to the
 * fragment variable. A long bitmask records pending work: bit 0x1 marks a new fragment and bit 0x2
 * marks the one-time full setup. Setters and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the mask under the lock before applying it. All three rows
 * share one click callback type, and _internalCallbackOnClick tells them apart by source id 1, 2
 * or 3.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class FragmentAccountSecurityBindingImpl extends FragmentAccountSecurityBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are needed: index 0 is the root layout and indexes 1–3 are the three included
        // rows, which setIncludes places inside the root view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"item_settings2", "item_settings2", "item_settings2"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_settings2, R.layout.item_settings2, R.layout.item_settings2});
        // No other view has an id that needs a slot in the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.live.fusi.databinding.ItemSettings2Binding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.live.fusi.databinding.ItemSettings2Binding mboundView02;
    @NonNull
    private final com.live.fusi.databinding.ItemSettings2Binding mboundView03;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: 428 is id 1
     * (modify password), 429 is id 2 (privacy), 430 is id 3 (log off).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback430;
    @Nullable
    private final android.view.View.OnClickListener mCallback428;
    @Nullable
    private final android.view.View.OnClickListener mCallback429;

    // long field to indicate which bindings are dirty
    private long mDirtyFlags = -1L;

    public FragmentAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 4-element array, using the include table
        // to create the child row bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.live.fusi.databinding.ItemSettings2Binding) bindings[1];
        // Registers the included row as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.live.fusi.databinding.ItemSettings2Binding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.live.fusi.databinding.ItemSettings2Binding) bindings[3];
        setContainedBinding(this.mboundView03);
        setRootTag(root);
        // listeners
        mCallback430 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback428 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback429 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, and runs after the callbacks are created because
        // executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced with 0x2, not OR-ed. That is enough because only bit 0x2
                // drives any view work here.
                mDirtyFlags = 0x2L;
        }
        // The rows are invalidated as well, so their own bindings are redone along with the
        // parent.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bits here or in any of the three rows count as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the fragment variable id. Any other id returns false, meaning the variable does
        // not belong to this layout.
        if (53 == variableId) {
            setFragment((com.live.fusi.ui.biz.settings.fragment.AccountSecurityFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.live.fusi.ui.biz.settings.fragment.AccountSecurityFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 only triggers a rebind pass: executeBindings never tests it, and the click
            // handlers read mFragment at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each row gets the same lifecycle owner as the parent.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change made during binding sets
            // fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.fusi.ui.biz.settings.fragment.AccountSecurityFragment fragment = mFragment;

        // This runs only after invalidateAll. For example, setFragment alone leaves 0x1, so this
        // block is skipped and only the rows are executed.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setBackground(true);
            this.mboundView0.setBottomLine(true);
            // The listener is set on the row's root view, so the whole row is clickable.
            this.mboundView0.getRoot().setOnClickListener(mCallback428);
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.modify_pwd));
            this.mboundView02.setBackground(true);
            this.mboundView02.setBottomLine(true);
            this.mboundView02.getRoot().setOnClickListener(mCallback429);
            this.mboundView02.setTitle(getRoot().getResources().getString(R.string.privacy_setting));
            this.mboundView03.setBackground(true);
            // The last row gets no bottom line.
            this.mboundView03.getRoot().setOnClickListener(mCallback430);
            this.mboundView03.setTitle(getRoot().getResources().getString(R.string.zhuxiaozhanghao));
        }
        // The rows are executed on every pass, so their pending bindings flush together with the
        // parent's.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the callback constructors; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.live.fusi.ui.biz.settings.fragment.AccountSecurityFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // mFragment is read once into a local so the check and the call see the same
                // value. With no fragment set, the click is dropped.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.clickModifyPwdFragment();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.live.fusi.ui.biz.settings.fragment.AccountSecurityFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.clickPrivacySetting();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.live.fusi.ui.biz.settings.fragment.AccountSecurityFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.clickLogOff();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
