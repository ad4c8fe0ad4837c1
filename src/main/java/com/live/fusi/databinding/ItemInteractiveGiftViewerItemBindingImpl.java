/*
 * Binds a gift item to an icon, a count line and a name, and passes a tap on the whole row to the
 * viewer. Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views tied to them. Bit
 * 0x1 is the item, 0x2 the viewer, and 0x4 the first pass, which is the only pass that attaches
 * the click listener.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.entity.net.interaction.GiftInteractionItem;
import com.live.fusi.ui.biz.live.widget.live.InteractiveGiftViewerView;

public class ItemInteractiveGiftViewerItemBindingImpl extends ItemInteractiveGiftViewerItemBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The barrier has no binding expression, so it is found by its id and stored in slot 4 of
        // the five-slot bindings array. Slots 0 to 3 hold the root and the three bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_name_start, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback412;

    public ItemInteractiveGiftViewerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInteractiveGiftViewerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (com.caldalio.image.widget.FrescoImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivGiftIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGiftCount.setTag(null);
        this.tvGiftName.setTag(null);
        setRootTag(root);
        // One listener with callback id 1 routes taps on the root back into
        // _internalCallbackOnClick.
        mCallback412 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just the initial-bind bit
        // before the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (89 == variableId) {
            setItem((GiftInteractionItem) variable);
        }
        else if (189 == variableId) {
            setViewer((InteractiveGiftViewerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GiftInteractionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which neither mask in executeBindings tests. The pass that follows changes no
     * view, and the new viewer is used at the next tap.
     */
    public void setViewer(@Nullable InteractiveGiftViewerView Viewer) {
        this.mViewer = Viewer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(189);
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
            // The flags are copied and cleared under the lock. A setter that runs during binding
            // sets its bit again and gets a later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemGiftNum = 0;
        java.lang.String itemDecodeName = null;
        java.lang.String itemGiftIcon = null;
        com.live.fusi.entity.net.interaction.GiftInteractionItem item = mItem;
        com.live.fusi.ui.biz.live.widget.live.InteractiveGiftViewerView viewer = mViewer;
        java.lang.String textViewStringIntItemGiftNum = null;

        // 0x5 is the item bit plus the initial bit. Example: after the first pass, setItem leaves
        // the flags at 0x1. Since 0x1 & 0x5 is nonzero, the icon and texts refresh; since 0x1 &
        // 0x4 is zero, the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the count stays 0, so the count text reads "X 0", and the icon
                // URL and name are passed on as null.
                if (item != null) {
                    // read item.giftNum
                    itemGiftNum = item.getGiftNum();
                    // read item.giftIcon
                    itemGiftIcon = item.getGiftIcon();
                    // read item.decodeName()
                    itemDecodeName = item.decodeName();
                }


                // read ("X ") + (item.giftNum)
                textViewStringIntItemGiftNum = ("X ") + (itemGiftNum);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.ivGiftIcon, itemGiftIcon, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftCount, textViewStringIntItemGiftNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftName, itemDecodeName);
        }
        // The listener is set only once, on the initial pass. Later item changes reuse it because
        // the handler reads the fields at tap time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback412);
        }
    }
    /**
     * sourceId is not checked because only callback id 1 feeds this handler. When no viewer is
     * set, the tap is dropped; a null item is still passed on to the viewer.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.live.fusi.entity.net.interaction.GiftInteractionItem item = mItem;
        // viewer
        com.live.fusi.ui.biz.live.widget.live.InteractiveGiftViewerView viewer = mViewer;
        // viewer != null
        boolean viewerJavaLangObjectNull = false;



        viewerJavaLangObjectNull = (viewer) != (null);
        if (viewerJavaLangObjectNull) {




            viewer.onGiftItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewer
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
