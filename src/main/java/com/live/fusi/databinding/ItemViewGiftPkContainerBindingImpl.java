/*
 * Binds a gift-PK container row to a PkProgress1 object. A text view shows either the left or the
 * right string live value, chosen by the clickLeftIni boolean live value, and two image views load
 * PK icons whose order depends on leftPink. setView and the three observed live data each set a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes a copy of the bits, clears
 * them and pushes the values to the views. Every read or write of the flags happens under the
 * instance lock, so a change that arrives during a pass sets bits for the next pass.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class ItemViewGiftPkContainerBindingImpl extends ItemViewGiftPkContainerBinding {

    /**
     * No included layouts, so mapBindings only resolves this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // left_tag and right_tag are found by id and stored in slots 4 and 5 of the bindings
        // array; slots 0 to 3 hold the root, the text view and the two images.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_tag, 4);
        sViewsWithIds.put(R.id.right_tag, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view in slot 1 that receives whichever side's string executeBindings chooses.
     */
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView1;
    // bits 0-2: observed live data, bit 3: view variable, bit 4: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root into a 6-slot array, one slot for each view this binding touches.
     */
    public ItemViewGiftPkContainerBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 becomes icBigLeftGift and slot 2 icRightSmallGift; the local field count of 3 matches
     * the three live-data slots 0 to 2 passed to updateLiveDataRegistration.
     */
    private ItemViewGiftPkContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.caldalio.image.widget.FrescoImageView) bindings[3]
            , (com.caldalio.image.widget.FrescoImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.icBigLeftGift.setTag(null);
        this.icRightSmallGift.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.live.common.ui.widget.YzTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only bit 4, which lies inside both masks tested in executeBindings, so the first
        // pass refreshes the text and both icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping any other pending bits; bit 4 alone still makes the
        // next pass recompute everything.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including one set by a live-data change while a pass was
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 186 is accepted; any other id leaves the binding untouched and returns
        // false, and a value of another type under 186 throws ClassCastException at the cast.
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
        // The field is stored before the flag is set, so the rebind it requests reads the new
        // object.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that its own view property changed, separately from the
        // rebind.
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is leftQiValue, 1 is
        // rightQiValue, 2 is clickLeftIni; any other slot returns false and causes no rebind.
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
        // Only fieldId 0, a change of the whole live value, marks bit 0; other field ids return
        // false.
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
        // Copying and clearing under the lock means each change is handled once, and changes
        // during this pass land in mDirtyFlags for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewLeftQiValueGetValue = null;
        java.lang.String viewRightQiValueGetValue = null;
        boolean viewClickLeftIniGetValue = false;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> viewLeftQiValue = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> viewRightQiValue = null;
        boolean viewLeftPink = false;
        com.live.fusi.ui.widget.PkProgress1 view = mView;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewClickLeftIni = null;
        java.lang.Boolean viewClickLeftIniGetValue1 = null;
        java.lang.String viewClickLeftIniGetValueViewLeftQiValueGetValueViewRightQiValueGetValue = null;
        java.lang.String viewLeftPinkPkTypeConfigGetPkIcon7PkTypeConfigGetPkIcon8 = null;
        java.lang.String viewLeftPinkPkTypeConfigGetPkIcon8PkTypeConfigGetPkIcon7 = null;

        // Any of bits 0 to 4 re-reads clickLeftIni, and slot 2 is re-registered to the current
        // object, or unregistered when it is null.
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

                // safeUnbox turns null into false, so a null view, a null live data or a null
                // value all select the right side.
                viewClickLeftIniGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewClickLeftIniGetValue1);
            // Bits 0x400 and 0x200 exist only in this local copy and pick which side is read
            // below; for example, clickLeftIni true with 0x10 pending gives 0x410, so only
            // leftQiValue is read.
            if((dirtyFlags & 0x1fL) != 0) {
                if(viewClickLeftIniGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // leftPink is read through a plain getter and is not observed, so it is re-read only
            // after setView or invalidateAll (bits 3 or 4); a change to it alone does not refresh
            // the icons.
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
                    // When leftPink is true, the big left image gets getPkIcon(7) and the small
                    // right image gets getPkIcon(8); when it is false the two swap.
                    viewLeftPinkPkTypeConfigGetPkIcon8PkTypeConfigGetPkIcon7 = (viewLeftPink) ? com.live.fusi.helper.live.PkTypeConfig.INSTANCE.getPkIcon(8) : com.live.fusi.helper.live.PkTypeConfig.INSTANCE.getPkIcon(7);
                    viewLeftPinkPkTypeConfigGetPkIcon7PkTypeConfigGetPkIcon8 = (viewLeftPink) ? com.live.fusi.helper.live.PkTypeConfig.INSTANCE.getPkIcon(7) : com.live.fusi.helper.live.PkTypeConfig.INSTANCE.getPkIcon(8);
            }
        }
        // Only the chosen side is read and registered in this pass; the other side's slot keeps
        // whatever registration it already had.
        if((dirtyFlags & 0x400L) != 0) {


                if (view != null) {
                    // read view.leftQiValue
                    viewLeftQiValue = view.getLeftQiValue();
                }
                // Registering slot 0 routes later changes of this live data to onFieldChange with
                // localFieldId 0.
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
                updateLiveDataRegistration(1, viewRightQiValue);


                if (viewRightQiValue != null) {
                    // read view.rightQiValue.getValue()
                    viewRightQiValueGetValue = viewRightQiValue.getValue();
                }
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: clickLeftIni false and rightQiValue holding "12" gives text "12", and
            // leftQiValue is never read in that pass.
            viewClickLeftIniGetValueViewLeftQiValueGetValueViewRightQiValueGetValue = viewClickLeftIniGetValue ? viewLeftQiValueGetValue : viewRightQiValueGetValue;

        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Images load only when bit 3 or 4 is set, so live-data changes alone never reload
            // them.
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImageWidthWrap(this.icBigLeftGift, viewLeftPinkPkTypeConfigGetPkIcon7PkTypeConfigGetPkIcon8);
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImageWidthWrap(this.icRightSmallGift, viewLeftPinkPkTypeConfigGetPkIcon8PkTypeConfigGetPkIcon7);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs on any dirty bit and sets null text when the view or the chosen live value is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewClickLeftIniGetValueViewLeftQiValueGetValueViewRightQiValueGetValue);
        }
    }
}
