/*
 * Binds a PkProgress1 widget to a constraint layout that includes four child layouts: it decides
 * which qi and gift containers are shown, sets the progress background, and passes the widget on
 * to the two included gift-container bindings. setView, or a change in one of the observed
 * LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, reads only the widget values whose bits are set, applies
 * visibility and background, and runs the four child bindings last. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the four child bindings, so the children
 * rebind, report pending work and observe with the same lifecycle as this binding.
 */
package com.live.fusi.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.kelin.mvvmlight.InitMutableLiveData;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.fusi.R;

public class ViewProgress1BindingImpl extends ViewProgress1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: the container views at indices 3 to 6 each include one layout, and the
        // child binding of each lands at indices 7 to 10 in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(3, 
            new String[] {"item_view_qi_progress_left_big"},
            new int[] {7},
            new int[] {R.layout.item_view_qi_progress_left_big});
        sIncludes.setIncludes(4, 
            new String[] {"item_veiw_qi_progress_right_bg"},
            new int[] {8},
            new int[] {R.layout.item_veiw_qi_progress_right_bg});
        sIncludes.setIncludes(5, 
            new String[] {"item_view_gift_pk_container"},
            new int[] {9},
            new int[] {R.layout.item_view_gift_pk_container});
        sIncludes.setIncludes(6, 
            new String[] {"item_view_gift_pk_container_inverse"},
            new int[] {10},
            new int[] {R.layout.item_view_gift_pk_container_inverse});
        // Views that have an id but no binding tag are found by id and stored at indices 11 to 18,
        // from where the private constructor hands several of them to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressContainer, 11);
        sViewsWithIds.put(R.id.leftProgressMargin, 12);
        sViewsWithIds.put(R.id.leftProgress, 13);
        sViewsWithIds.put(R.id.leftCircular, 14);
        sViewsWithIds.put(R.id.rightProgressContainer, 15);
        sViewsWithIds.put(R.id.rightProgressMargin, 16);
        sViewsWithIds.put(R.id.rightProgress, 17);
        sViewsWithIds.put(R.id.rightCircular, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Child binding of the layout included in the container at index 5; it receives the widget
     * through its own setView whenever the widget variable or a full invalidation is dirty.
     */
    private final com.live.fusi.databinding.ItemViewGiftPkContainerBinding mboundView5;
    /**
     * Child binding of the layout included in the container at index 6, updated the same way as
     * mboundView5.
     */
    private final com.live.fusi.databinding.ItemViewGiftPkContainerInverseBinding mboundView6;

    public ViewProgress1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 19-entry array once, using the include table and the id table
        // above; the private constructor then casts each entry to its view or child binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewProgress1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the four cases of onFieldChange; the
        // arguments must follow the super constructor's parameter order, so swapping indices would
        // assign views to the wrong fields.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (com.caldalio.image.widget.WebpAnimationView2) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.live.fusi.databinding.ItemViewQiProgressLeftBigBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.live.fusi.databinding.ItemVeiwQiProgressRightBgBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Binding tags left on the tagged views are cleared once references to them are held.
        this.giftPkContainer.setTag(null);
        this.giftPkContainerInverse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.live.fusi.databinding.ItemViewGiftPkContainerBinding) bindings[9];
        // Registering each child as contained routes the child's rebind requests through this
        // binding.
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.live.fusi.databinding.ItemViewGiftPkContainerInverseBinding) bindings[10];
        setContainedBinding(this.mboundView6);
        this.pkProgressMove.setTag(null);
        this.progress.setTag(null);
        setContainedBinding(this.qiLeft);
        this.qiLeftContainer.setTag(null);
        setContainedBinding(this.qiRight);
        this.qiRightContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every expression, including
        // the fixed pkProgressMove settings that only run on a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of each of the masks 0x30, 0x31 and 0x38 that gate the reads, so
                // assigning it rather than OR-ing still makes the next pass recompute every value.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated as well, so a full rebind here also refreshes the included
        // layouts.
        qiLeft.invalidateAll();
        qiRight.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock that guards mDirtyFlags; the children are asked
        // after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (qiLeft.hasPendingBindings()) {
            return true;
        }
        if (qiRight.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 186 is the variable id handled by setView; any other id is ignored and reported as not
        // set.
        if (186 == variableId) {
            setView((com.live.fusi.ui.widget.PkProgress1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.ui.widget.PkProgress1 View) {
        this.mView = View;
        synchronized(this) {
            // 0x10 marks the widget variable; it lies in the masks 0x30, 0x31 and 0x38, so every
            // widget-derived value is re-read on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Listeners of this binding learn that variable 186 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each child lets their LiveData observers follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        qiLeft.setLifecycleOwner(lifecycleOwner);
        qiRight.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 is clickLeftIni and 3 is
        // leftShowQiValue, both registered in executeBindings, while 1 and 2 belong to the qiRight
        // and qiLeft children; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewClickLeftIni((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeQiRight((com.live.fusi.databinding.ItemVeiwQiProgressRightBgBinding) object, fieldId);
            case 2 :
                return onChangeQiLeft((com.live.fusi.databinding.ItemViewQiProgressLeftBigBinding) object, fieldId);
            case 3 :
                return onChangeViewLeftShowQiValue((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewClickLeftIni(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewClickLeftIni, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which falls under the 0x31 mask and so recomputes the gift
        // container visibility; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQiRight(com.live.fusi.databinding.ItemVeiwQiProgressRightBgBinding QiRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQiLeft(com.live.fusi.databinding.ItemViewQiProgressLeftBigBinding QiLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLeftShowQiValue(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewLeftShowQiValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 falls under the 0x38 mask, so only the left and right qi container
                    // visibility is recomputed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock, so a change arriving during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.fusi.ui.widget.PkProgress1 View = mView;
        Drawable PkTypeProgressCover = null;
        boolean GiftPkType = false;
        boolean NotGiftPkType = false;
        InitMutableLiveData<java.lang.Boolean> ViewLeftShowQiValue = null;
        boolean LeftShowQiValue = false;
        boolean NotLeftShowQiValue = false;
        boolean QiLeftContainerVisible = false;
        boolean QiRightContainerVisible = false;
        InitMutableLiveData<java.lang.Boolean> ViewClickLeftIni = null;
        boolean ClickLeftIni = false;
        boolean NotClickLeftIni = false;
        boolean GiftPkContainerVisible = false;
        boolean GiftPkContainerInverseVisible = false;

        // 0x39 covers the widget variable, full invalidation, clickLeftIni and leftShowQiValue;
        // the inner checks narrow it down per value.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                    // With a null widget every read is skipped and the values keep their defaults:
                    // a null cover and false flags.
                    if (View != null) {
                        // read view.pkTypeProgressCover
                        PkTypeProgressCover = View.getPkTypeProgressCover();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (View != null) {
                        // read view.giftPkType
                        GiftPkType = View.isGiftPkType();
                    }
                // The extra bits 0x80 and 0x800 (gift type true) or 0x40 and 0x400 (false) record
                // which branch was taken, so the later block can tell whether clickLeftIni must be
                // read.
                if((dirtyFlags & 0x31L) != 0) {
                    if(GiftPkType) {
                            dirtyFlags |= 0x880L;
                    }
                    else {
                            dirtyFlags |= 0x440L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (View != null) {
                        // read view.leftShowQiValue
                        ViewLeftShowQiValue = View.getLeftShowQiValue();
                    }
                    // Slot 3 follows whichever LiveData the widget returns now; a new instance
                    // replaces the old observation and null drops it.
                    updateLiveDataRegistration(3, ViewLeftShowQiValue);

                    // read view.leftShowQiValue.getValue()
                    LeftShowQiValue = ViewDataBinding.safeUnbox(ViewLeftShowQiValue != null ? ViewLeftShowQiValue.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    // 0x200 or 0x100 records whether leftShowQiValue is true, and 0x2000 or 0x1000
                    // below records its negation; exactly one of 0x200 and 0x2000 ends up set, so
                    // the 0x2200 block always runs after this one.
                    dirtyFlags |= LeftShowQiValue ? 0x200L : 0x100L;
                }
                    // read !view.leftShowQiValue.getValue()
                    NotLeftShowQiValue = !LeftShowQiValue;
                if((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= NotLeftShowQiValue ? 0x2000L : 0x1000L;
                }
            }
        }

        // giftPkType is read again because this block can run when the 0x31 block did not, for
        // example when only bit 0x8 is dirty, and NotGiftPkType is needed for the qi container
        // visibility.
        if ((dirtyFlags & 0x2200L) != 0) {
                if (View != null) {
                    // read view.giftPkType
                    GiftPkType = View.isGiftPkType();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(GiftPkType) {
                        dirtyFlags |= 0x880L;
                }
                else {
                        dirtyFlags |= 0x440L;
                }
            }
                // read !view.giftPkType
                NotGiftPkType = !GiftPkType;
        }
        // Worked case: leftShowQiValue true and giftPkType false show the left container and hide
        // the right; with giftPkType true both qi containers are hidden whatever leftShowQiValue
        // holds.
        if ((dirtyFlags & 0x38L) != 0) {
            // read view.leftShowQiValue.getValue() ? !view.giftPkType : false
            QiLeftContainerVisible = LeftShowQiValue ? NotGiftPkType : false;
            // read !view.leftShowQiValue.getValue() ? !view.giftPkType : false
            QiRightContainerVisible = NotLeftShowQiValue ? NotGiftPkType : false;
        }
        // Runs only when giftPkType was read as true in this pass, so clickLeftIni is read and
        // observed in slot 0 only in that case.
        if ((dirtyFlags & 0x880L) != 0) {
                if (View != null) {
                    // read view.clickLeftIni
                    ViewClickLeftIni = View.getClickLeftIni();
                }
                // Registers slot 0 on the clickLeftIni LiveData, so a later change reaches
                // onChangeViewClickLeftIni and sets bit 0x1.
                updateLiveDataRegistration(0, ViewClickLeftIni);

                // read view.clickLeftIni.getValue()
                ClickLeftIni = ViewDataBinding.safeUnbox(ViewClickLeftIni != null ? ViewClickLeftIni.getValue() : null);
                // read !view.clickLeftIni.getValue()
                NotClickLeftIni = (dirtyFlags & 0x80L) != 0 ? !ClickLeftIni : false;
        }

        // Example: giftPkType true with clickLeftIni true shows giftPkContainer and hides its
        // inverse, clickLeftIni false swaps them, and giftPkType false hides both.
        if ((dirtyFlags & 0x31L) != 0) {
            // read view.giftPkType ? !view.clickLeftIni.getValue() : false
            GiftPkContainerInverseVisible = GiftPkType ? NotClickLeftIni : false;
            // read view.giftPkType ? view.clickLeftIni.getValue() : false
            GiftPkContainerVisible = GiftPkType ? ClickLeftIni : false;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.giftPkContainer, GiftPkContainerVisible);
            ViewBindingAdapter.setViewShowOrGone(this.giftPkContainerInverse, GiftPkContainerInverseVisible);
        }
        // The widget and the progress cover are refreshed only when the widget variable changed or
        // on a full invalidation; the children take the widget through their own setView.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView5.setView(View);
            this.mboundView6.setView(View);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.progress, PkTypeProgressCover);
        }
        // Constant settings for pkProgressMove, applied only on a full invalidation because no
        // variable feeds them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.pkProgressMove.setAutoResize(true);
            this.pkProgressMove.setCompensateHeight(12);
            this.pkProgressMove.setCompensateWidth(3);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.qiLeftContainer, QiLeftContainerVisible);
            ViewBindingAdapter.setViewShowOrGone(this.qiRightContainer, QiRightContainerVisible);
        }
        // The child bindings run last, after they have been given the current widget, so they bind
        // against the new value in the same pass.
        executeBindingsOn(qiLeft);
        executeBindingsOn(qiRight);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
