/*
 * Binds item_pk_multi_round: a root ConstraintLayout and a WebpAnimationView2 whose start asset
 * name is derived from bean.getAssetName(roomId, leftPink). Each of the three setters marks its
 * own bit and requests a rebind. executeBindings recomputes the one derived value whenever any bit
 * is set and hands it to the animation view. There are no includes or id-only views, so the two
 * views come straight from mapBindings.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPkMultiRoundBindingImpl extends ItemPkMultiRoundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone; both views are bound through
        // expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.caldalio.image.widget.WebpAnimationView2 mboundView1;

    public ItemPkMultiRoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: the root at index 0 and the animation view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPkMultiRoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldalio.image.widget.WebpAnimationView2) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xf mask that executeBindings tests, so a full invalidation
                // recomputes the asset name.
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
        // Dispatches on numeric variable ids and returns false for an id this layout does not use.
        if (141 == variableId) {
            setRoomId((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setBean((com.live.fusi.entity.net.pk.RoundResult) variable);
        }
        else if (93 == variableId) {
            setLeftPink((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomId(@Nullable java.lang.String RoomId) {
        this.mRoomId = RoomId;
        synchronized(this) {
            // Bits 0x1, 0x2 and 0x4 mark roomId, bean and leftPink, all covered by the single 0xf
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.live.fusi.entity.net.pk.RoundResult Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setLeftPink(@Nullable java.lang.Boolean LeftPink) {
        this.mLeftPink = LeftPink;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomId = mRoomId;
        com.live.fusi.entity.net.pk.RoundResult bean = mBean;
        java.lang.Boolean leftPink = mLeftPink;
        java.lang.String beanAssetNameB = null;

        // All three variables feed one derived value, so a change to any of them, even only
        // roomId, recomputes it.
        if ((dirtyFlags & 0xfL) != 0) {
                // safeUnbox turns a null leftPink into false instead of throwing on unboxing.
                boolean leftPinkUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(leftPink);
                // With a null bean the name stays null, and null is still passed to
                // setStartAssetName below.
                if (bean != null) {
                    // read bean.getAssetName(roomId, leftPink)
                    beanAssetNameB = bean.getAssetName(roomId, leftPinkUnboxed);
                }
        }
        // Uses the same mask as the computation, so the view is updated exactly when the value is
        // recomputed. For example, setLeftPink(null) with a bean present gives dirtyFlags 0x4 and
        // a call to getAssetName(roomId, false).
        if ((dirtyFlags & 0xfL) != 0) {
            this.mboundView1.setStartAssetName(beanAssetNameB);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomId
        flag 1 (0x2L): bean
        flag 2 (0x4L): leftPink
        flag 3 (0x8L): null
    flag mapping end*/
}
