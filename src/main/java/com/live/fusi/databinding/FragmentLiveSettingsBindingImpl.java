/*
 * Binds fragment_live_settings, a root LinearLayout holding two included item_settings2 rows, to a
 * LiveSettingsFragment. On a full rebind, executeBindings gives each row its title, background and
 * bottom-line flags and attaches a generated click listener. A click comes back through
 * _internalCallbackOnClick with that listener's source id and is forwarded to whichever fragment
 * is set at that moment. Invalidation, pending-binding checks and the lifecycle owner are passed
 * on to both child bindings so they stay in step with this one.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class FragmentLiveSettingsBindingImpl extends FragmentLiveSettingsBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root, and its two includes land at indexes 1 and 2, both
        // built from item_settings2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_settings2", "item_settings2"},
            new int[] {1, 2},
            new int[] {R.layout.item_settings2, R.layout.item_settings2});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.live.fusi.databinding.ItemSettings2Binding playerSettingsItem;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.live.fusi.databinding.ItemSettings2Binding anchorSettingsItem;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentLiveSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLiveSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.playerSettingsItem = (com.live.fusi.databinding.ItemSettings2Binding) bindings[1];
        // Registering the included binding makes it part of this binding's rebind and lifecycle
        // handling.
        setContainedBinding(this.playerSettingsItem);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.anchorSettingsItem = (com.live.fusi.databinding.ItemSettings2Binding) bindings[2];
        setContainedBinding(this.anchorSettingsItem);
        setRootTag(root);
        // listeners
        mCallback6 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it replaces any earlier bits rather than adding to
                // them, and the children are invalidated too so their own views are set again.
                mDirtyFlags = 0x2L;
        }
        playerSettingsItem.invalidateAll();
        anchorSettingsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with unapplied changes counts as pending here even when this binding's own flags
        // are clear.
        if (playerSettingsItem.hasPendingBindings()) {
            return true;
        }
        if (anchorSettingsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53: id of the "fragment" variable
        if (53 == variableId) {
            setFragment((com.live.fusi.ui.biz.settings.fragment.LiveSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.live.fusi.ui.biz.settings.fragment.LiveSettingsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit leads to a pass that changes no view; a
            // new fragment still takes effect because the click callbacks read mFragment at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children receive the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        playerSettingsItem.setLifecycleOwner(lifecycleOwner);
        anchorSettingsItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // being set marks a new bit and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.fusi.ui.biz.settings.fragment.LiveSettingsFragment fragment = mFragment;
        // The row setup is fixed, so it runs only on a full rebind, meaning after construction or
        // invalidateAll and not after setFragment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.anchorSettingsItem.getRoot().setOnClickListener(mCallback6);
            this.anchorSettingsItem.setBackground(true);
            this.anchorSettingsItem.setTitle(getRoot().getResources().getString(R.string.zhuboshezhi));
            this.playerSettingsItem.getRoot().setOnClickListener(mCallback5);
            this.playerSettingsItem.setBackground(true);
            this.playerSettingsItem.setBottomLine(true);
            this.playerSettingsItem.setTitle(getRoot().getResources().getString(R.string.wanjiashezhi));
        }
        // Flushes the rows' pending values now instead of waiting for their own scheduled pass.
        executeBindingsOn(playerSettingsItem);
        executeBindingsOn(anchorSettingsItem);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the player row and 2 the anchor row; with no fragment set, a click does
        // nothing.
        switch(sourceId) {
            case 1: {
                com.live.fusi.ui.biz.settings.fragment.LiveSettingsFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.playerSettingsClick();
                }
                break;
            }
            case 2: {
                com.live.fusi.ui.biz.settings.fragment.LiveSettingsFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.anchorSettingsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: fragment
        0x2L: full rebind
    */
}
