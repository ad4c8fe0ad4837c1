/*
 * Binds the inverse gift-PK container row to a PkProgress1 object, using the same flag scheme as
 * the non-inverse row with the image sizes swapped. The text view shows the left or the right
 * string live value, chosen by the clickLeftIni live value, and the big right and small left
 * images load PK icons ordered by leftPink. setView and the three observed live data set bits in
 * mDirtyFlags under the lock and request a rebind, and executeBindings copies and clears those
 * bits before updating the views.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class ItemViewGiftPkContainerInverseBindingImpl extends ItemViewGiftPkContainerInverseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // left_tag and right_tag are looked up by id into slots 4 and 5; the other bound views
        // fill slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_tag, 4);
        sViewsWithIds.put(R.id.right_tag, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view in slot 3 that shows whichever side executeBindings selects.
     */
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView3;
    // bits 0-2: observed live data, bit 3: view variable, bit 4: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 6-slot array from the root view hierarchy.
     */
    public ItemViewGiftPkContainerInverseBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 becomes icBigRightGift and slot 1 icLeftSmallGift, the reverse of the non-inverse
     * row; 3 local fields hold the live-data registrations for slots 0 to 2.
     */
    private ItemViewGiftPkContainerInverseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.caldalio.image.widget.FrescoImageView) bindings[2]
            , (com.caldalio.image.widget.FrescoImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Removes the lookup tags that mapBindings used to find these views.
        this.icBigRightGift.setTag(null);
        this.icLeftSmallGift.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.live.common.ui.widget.YzTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Bit 4 makes the first pass refresh the text and both images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with bit 4, which both masks in executeBindings
                // include.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set by changes during a running pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 186 is handled; other ids return false and leave the binding unchanged.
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
        // Stored before flagging so the scheduled pass sees the new object.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are the left value, the right value and clickLeftIni; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLeftQiValue((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewRightQiValue((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewClickLeftIni((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLeftQiValue(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> ViewLeftQiValue, int fieldId) {
        // Only fieldId 0 counts as a change needing a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRightQiValue(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> ViewRightQiValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewClickLeftIni(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewClickLeftIni, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them atomically keeps a change made during this pass from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewLeftQiValueGetValue = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> viewRightQiValue = null;
        boolean viewLeftPink = false;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewClickLeftIni = null;
        boolean viewClickLeftIniGetValue = false;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> viewLeftQiValue = null;
        java.lang.Boolean viewClickLeftIniGetValue1 = null;
        com.live.fusi.ui.widget.PkProgress1 view = mView;
        java.lang.String viewClickLeftIniGetValueViewLeftQiValueGetValueViewRightQiValueGetValue = null;
        java.lang.String viewRightQiValueGetValue = null;
        java.lang.String viewLeftPinkPkTypeConfigGetPkIcon7PkTypeConfigGetPkIcon8 = null;
        java.lang.String viewLeftPinkPkTypeConfigGetPkIcon8PkTypeConfigGetPkIcon7 = null;

        // clickLeftIni is re-read on every dirty pass, and its registration in slot 2 follows the
        // current object.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (view != null) {
                    // read view.clickLeftIni
                    viewClickLeftIni = view.getClickLeftIni();
                }
                updateLiveDataRegistration(2, viewClickLeftIni);

                if (viewClickLeftIni != null) {
                    // read view.clickLeftIni.getValue()
                    viewClickLeftIniGetValue1 = viewClickLeftIni.getValue();
                }

                // A null clickLeftIni object or value unboxes to false, which selects the right
                // side.
                viewClickLeftIniGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewClickLeftIniGetValue1);
            // Marks 0x400 for the left side or 0x200 for the right in the local copy only; for
            // example, a false value with 0x8 pending gives 0x208.
            if((dirtyFlags & 0x1fL) != 0) {
                if(viewClickLeftIniGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // leftPink is not observed, so it is refreshed only after setView or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (view != null) {
                        // read view.leftPink
                        viewLeftPink = view.getLeftPink();
                    }

                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewLeftPink) {
                                dirtyFlags |= 0x140L;
                        }
                        else {
                                dirtyFlags |= 0xa0L;
                        }
                    }
                    // With leftPink true the big right image gets getPkIcon(8) and the small left
                    // image gets getPkIcon(7); the left image thus gets the same icon as in the
                    // non-inverse row, with only the sizes swapped.
                    viewLeftPinkPkTypeConfigGetPkIcon8PkTypeConfigGetPkIcon7 = (viewLeftPink) ? com.live.fusi.helper.live.PkTypeConfig.INSTANCE.getPkIcon(8) : com.live.fusi.helper.live.PkTypeConfig.INSTANCE.getPkIcon(7);
                    viewLeftPinkPkTypeConfigGetPkIcon7PkTypeConfigGetPkIcon8 = (viewLeftPink) ? com.live.fusi.helper.live.PkTypeConfig.INSTANCE.getPkIcon(7) : com.live.fusi.helper.live.PkTypeConfig.INSTANCE.getPkIcon(8);
            }
        }
        // Only the side picked above is fetched and registered; the unchosen side's registration
        // is left as it was.
        if((dirtyFlags & 0x400L) != 0) {


                if (view != null) {
                    // read view.leftQiValue
                    viewLeftQiValue = view.getLeftQiValue();
                }
                updateLiveDataRegistration(0, viewLeftQiValue);


                if (viewLeftQiValue != null) {
                    // read view.leftQiValue.getValue()
                    viewLeftQiValueGetValue = viewLeftQiValue.getValue();
                }
        }
        if((dirtyFlags & 0x200L) != 0) {


                if (view != null) {
                    // read view.rightQiValue
                    viewRightQiValue = view.getRightQiValue();
                }
                // Registering slot 1 makes later changes of rightQiValue arrive at onFieldChange
                // as localFieldId 1.
                updateLiveDataRegistration(1, viewRightQiValue);


                if (viewRightQiValue != null) {
                    // read view.rightQiValue.getValue()
                    viewRightQiValueGetValue = viewRightQiValue.getValue();
                }
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: clickLeftIni true and leftQiValue holding "5" gives text "5", whatever
            // rightQiValue holds.
            viewClickLeftIniGetValueViewLeftQiValueGetValueViewRightQiValueGetValue = viewClickLeftIniGetValue ? viewLeftQiValueGetValue : viewRightQiValueGetValue;

        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Skipped unless bit 3 or 4 is set, so value changes alone do not reload the images.
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImageWidthWrap(this.icBigRightGift, viewLeftPinkPkTypeConfigGetPkIcon8PkTypeConfigGetPkIcon7);
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImageWidthWrap(this.icLeftSmallGift, viewLeftPinkPkTypeConfigGetPkIcon7PkTypeConfigGetPkIcon8);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Set on every dirty pass, to null when no value could be read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewClickLeftIniGetValueViewLeftQiValueGetValueViewRightQiValueGetValue);
        }
    }
}
