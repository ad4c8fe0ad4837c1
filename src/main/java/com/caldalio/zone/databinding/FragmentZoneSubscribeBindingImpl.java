/*
 * Binds fragment_zone_subscribe to its views and wires two click sources to the bound
 * ZoneSubscribeFragment. The constructor maps the nine views into an array, clears the tags used
 * to find them, creates the click callbacks and marks the binding dirty; executeBindings then
 * attaches the listeners. mDirtyFlags is guarded by synchronized(this) and records what must be
 * rebound: bit 0x1 for the fragment and bit 0x2 for the full bind. Clicks read mFragment when they
 * arrive, so changing the fragment needs no listener rebinding.
 */
package com.caldalio.zone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldalio.zone.BR;
import com.caldalio.zone.R;

public class FragmentZoneSubscribeBindingImpl extends FragmentZoneSubscribeBinding implements com.caldalio.zone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 3 to 8 of the bindings array; slots 0 to 2 hold the root
     * scroll view and the two clickable views, which are found by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_subscribe_card, 3);
        sViewsWithIds.put(R.id.layout_subscribe_user_info, 4);
        sViewsWithIds.put(R.id.iv_subscribe_avatar, 5);
        sViewsWithIds.put(R.id.tv_subscribe_name, 6);
        sViewsWithIds.put(R.id.tv_subscribe_id, 7);
        sViewsWithIds.put(R.id.layout_subscribe_disabled, 8);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks lead back into _internalCallbackOnClick, one with source id 1 and the other
     * with 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentZoneSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each view this class keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentZoneSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldalio.image.widget.FrescoImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.live.common.ui.widget.YzTextView) bindings[7]
            , (com.live.common.ui.widget.YzTextView) bindings[6]
            );
        // The tags used to locate these views during mapping are cleared once the views are held
        // in fields.
        this.layoutEnableSubscribe.setTag(null);
        this.layoutSubscribeEnable.setTag(null);
        this.scrollableLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.caldalio.zone.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.caldalio.zone.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only the 0x2 bit stays set, and that is the bit
                // executeBindings checks before attaching listeners.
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
        // Only BR.fragment is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.fragment == variableId) {
            setFragment((com.caldalio.zone.fragment.ZoneSubscribeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.caldalio.zone.fragment.ZoneSubscribeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The 0x1 bit causes a rebind request, but executeBindings does no view work for it
            // because the listeners fetch mFragment on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so nothing marks the
        // binding dirty through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together under the lock, so a flag set by another thread during
        // binding is kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldalio.zone.fragment.ZoneSubscribeFragment fragment = mFragment;
        // True after invalidateAll, so listeners are attached on the first pass and again only
        // after another full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutEnableSubscribe.setOnClickListener(mCallback1);
            this.layoutSubscribeEnable.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.caldalio.zone.fragment.ZoneSubscribeFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // Sources 1 and 2 both call onEnableSubscribeClick; a click while mFragment is null does
        // nothing, and any other source id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onEnableSubscribeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onEnableSubscribeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
