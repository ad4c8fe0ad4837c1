/*
 * Implements the gift-interaction item binding. Setting an item marks bit 0x1 and schedules a
 * rebind. On the next pass the item's decoded nickname and action go to two text views, and its
 * user face URL is loaded into the avatar. The status icon and divider are found by id only and
 * get no values from the item.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;
import com.live.fusi.entity.net.interaction.GiftInteractionTaskItem;

/**
 * Only the root ConstraintLayout is kept privately; all other views come from the superclass.
 */
public class ItemInteractiveGiftAnchorBindingImpl extends ItemInteractiveGiftAnchorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The status icon and divider have no expressions, so they are found by id and placed in
        // slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_status, 4);
        sViewsWithIds.put(R.id.v_divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemInteractiveGiftAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, avatar 1, name 2, action 3, status 4, divider 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInteractiveGiftAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass: avatar, status, action, name, divider. So slot 3
        // becomes tvAction and slot 2 becomes tvName.
        super(bindingComponent, root, 0
            , (com.caldalio.image.widget.CircularFrescoImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Only views with expressions, plus the root, carry binding tags to clear.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit, which the 0x3 mask in executeBindings catches.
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
        // Id 89 is the one setItem notifies. Other ids return false, and a wrong type throws
        // ClassCastException.
        if (89 == variableId) {
            setItem((GiftInteractionTaskItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GiftInteractionTaskItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Lets the next executeBindings pass refresh all three item-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Item fields are not observed, so changes inside the item need another setItem or
        // invalidateAll call to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits together, so an item set during binding schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftInteractionTaskItem item = mItem;
        java.lang.String itemDecodeNickName = null;
        java.lang.String itemDecodeAction = null;
        java.lang.String itemUserFace = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves name, action and face as null, and null is what gets bound.
                if (item != null) {
                    // read item.decodeNickName()
                    itemDecodeNickName = item.decodeNickName();
                    // read item.decodeAction()
                    itemDecodeAction = item.decodeAction();
                    // read item.userFace
                    itemUserFace = item.getUserFace();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views update together whenever bit 0x1 or bit 0x2 is set.
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.ivAvatar, itemUserFace, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, itemDecodeAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDecodeNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
