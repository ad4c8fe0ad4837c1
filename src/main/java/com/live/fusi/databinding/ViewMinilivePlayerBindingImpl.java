/*
 * Connects a mini live-player float layout to a MiniLivePlayerService. The root view, the two
 * LiveView panes and two icons are wired to click handlers that forward to the service. The
 * constructor maps six views, creates three OnClickListener objects keyed 1 to 3, and calls
 * invalidateAll. The first executeBindings pass then marks both LiveViews as coming from the float
 * window and attaches the listeners. setService only stores the service and sets flag 0x1. Clicks
 * read mService at the moment they happen, so a service set or replaced later takes effect without
 * touching the views, and clicks before any service is set do nothing.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ViewMinilivePlayerBindingImpl extends ViewMinilivePlayerBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mini_player_container is given slot 5 of the bindings array; slots 0 to 4 are filled by
        // mapBindings without an entry in this table.
        sViewsWithIds.put(R.id.mini_player_container, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback541;
    private final android.view.View.OnClickListener mCallback543;
    private final android.view.View.OnClickListener mCallback542;

    public ViewMinilivePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets 6 slots, indices 0 to 5, which matches the highest index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMinilivePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, cast to MiniLiveFloatWindowRoot; slots 1 and 2 are the two
        // LiveViews, 4 an ImageView and 5 the container LinearLayout, while slot 3 is kept locally
        // as mboundView3.
        super(bindingComponent, root, 0
            , (com.live.fusi.ui.biz.live.widget.live.LiveView) bindings[1]
            , (com.live.fusi.ui.biz.live.widget.live.LiveView) bindings[2]
            , (com.live.fusi.ui.biz.live.widget.live.MiniLiveFloatWindowRoot) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.floatLocal.setTag(null);
        this.floatRemote.setTag(null);
        this.floatRoot.setTag(null);
        this.ivMute.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback541 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback543 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback542 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from setService is dropped; that
                // has no effect because executeBindings never tests 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones start value, until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 144 is accepted and cast to MiniLivePlayerService; any other id leaves
        // state untouched and returns false.
        if (144 == variableId) {
            setService((com.live.fusi.service.MiniLivePlayerService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable com.live.fusi.service.MiniLivePlayerService Service) {
        this.mService = Service;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings uses before the rebind is
            // requested; because executeBindings tests only 0x2, a new service alone updates no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a bit set by another thread
            // after this point stays in mDirtyFlags for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.fusi.service.MiniLivePlayerService service = mService;
        // Bit 0x2 comes only from invalidateAll. With flags 0x3, 0x3 & 0x2 = 0x2, so the block
        // runs; with flags 0x1 the result is 0 and nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.floatLocal.setFromFloatWindow(true);
            this.floatRemote.setFromFloatWindow(true);
            this.floatRoot.setOnClickListener(mCallback541);
            this.ivMute.setOnClickListener(mCallback543);
            this.mboundView3.setOnClickListener(mCallback542);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mService once and calls the service only when that local is non-null, so
        // a click before setService is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // service
                com.live.fusi.service.MiniLivePlayerService service = mService;
                // service != null
                boolean serviceJavaLangObjectNull = false;



                serviceJavaLangObjectNull = (service) != (null);
                if (serviceJavaLangObjectNull) {


                    service.goRoom();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // service
                com.live.fusi.service.MiniLivePlayerService service = mService;
                // service != null
                boolean serviceJavaLangObjectNull = false;



                serviceJavaLangObjectNull = (service) != (null);
                if (serviceJavaLangObjectNull) {


                    service.closeMiniPlayer();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // service
                com.live.fusi.service.MiniLivePlayerService service = mService;
                // service != null
                boolean serviceJavaLangObjectNull = false;


                serviceJavaLangObjectNull = (service) != (null);
                // The clicked view must also be non-null, and the service gets the inverse of its
                // selected state: a selected icon leads to mute(false, view), an unselected one to
                // mute(true, view).
                if (serviceJavaLangObjectNull && (callbackArg_0) != (null)) {
                    callbackArg_0.isSelected();
                    // toggles mute against the clicked view's selected state
                    service.mute(!callbackArg_0.isSelected(), callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
    flag mapping end*/
}
