/*
 * Concrete binding for fragment_live_base, a layout with no variables or expressions. Its static
 * table maps nine view ids to slots, mapBindings fills a ten-element array whose slot 0 is the
 * root, and the private constructor casts each slot into the base-class fields. The dirty-flag
 * methods still follow the ViewDataBinding rebind cycle, but executeBindings has nothing to apply
 * and only clears the flag.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class FragmentLiveBaseBindingImpl extends FragmentLiveBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indexes into the array mapBindings returns; index 0 is kept for the root
        // view, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_root, 1);
        sViewsWithIds.put(R.id.live_root_bg, 2);
        sViewsWithIds.put(R.id.live_view, 3);
        sViewsWithIds.put(R.id.room_chat, 4);
        sViewsWithIds.put(R.id.live_gift_panel, 5);
        sViewsWithIds.put(R.id.live_tickets_panel_view, 6);
        sViewsWithIds.put(R.id.push_streaming_loading, 7);
        sViewsWithIds.put(R.id.room_task_fragment, 8);
        sViewsWithIds.put(R.id.chuanglianAnimator, 9);
    }

    public FragmentLiveBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots because nothing here is observed; slot 0 becomes liveRootParent.
        super(bindingComponent, root, 0
            , (com.live.fusi.ui.biz.live.widget.GiftPlayerView) bindings[9]
            , (com.live.fusi.ui.biz.live.widget.live.LiveGiftPanelView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.live.fusi.ui.biz.live.widget.live.LiveTouchDispatchFrameLayout) bindings[0]
            , (com.caldalio.gift.dialog.widget.LiveTicketsPanelView) bindings[6]
            , (com.live.fusi.ui.biz.live.widget.live.LiveView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Clears the tag the layout set on the root; setRootTag then records this binding against
        // the root view.
        this.liveRootParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // No variable is stored; the result is true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind here, which lets hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: full rebind
    */
}
