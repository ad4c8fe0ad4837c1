/*
 * Binds a two-option popup to a PkDialogView. Both text views swap background and text color
 * according to the view's isDataToday LiveData, and a click calls checkIsToday with true for the
 * first option and false for the second. setView, the LiveData callback and invalidateAll raise
 * bits 0x2, 0x1 and 0x4 in mDirtyFlags under a lock, and executeBindings consumes them. The click
 * listeners route back into _internalCallbackOnClick with a source id, so a click reads mView as
 * it is at click time.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class ViewPopupDayBindingImpl extends ViewPopupDayBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // select_data carries an id rather than a binding tag. This map places it in slot 3 of the
        // four-slot bindings array, the slot passed to the base constructor.
        sViewsWithIds.put(R.id.select_data, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback64;

    public ViewPopupDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 are the root and the two text views, found by tag; slot 3 comes from the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPopupDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, used for isDataToday.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback64 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners are built; the full bind it schedules attaches them through bit
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings, so the next pass sets the styles and
                // attaches the click listeners. Listeners are attached only on this bit.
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
        // 186 is the same id setView reports through notifyPropertyChanged. Any other id returns
        // false.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.newPk.PkDialogView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x2 so the next pass re-reads isDataToday from the new view and moves the LiveData
     * observer to it. Null is accepted and binds the styles for the false case.
     */
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkDialogView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewIsDataToday((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewIsDataToday(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewIsDataToday, int fieldId) {
        // Only fieldId 0, a whole-value change of the LiveData, raises bit 0x1. All styles hang on
        // this one value, so any of the three bits triggers the same recompute.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock, so a change raised during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogView View = mView;
        int viewIsDataTodayMboundView1Int0Mboundview1DrawableAndroidColorGemstoneTextColorMboundview1DrawableColorBlack21 = 0;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewIsDataToday = null;
        java.lang.Boolean viewIsDataTodayGetValue = null;
        android.graphics.drawable.Drawable viewIsDataTodayMboundview1DrawableDrawableMboundview1ContextDrawableRIdDrawableShapeTopSelectMenuMboundview1DrawableMboundview1ContextDrawableRIdDrawableShapeTranMenu = null;
        int viewIsDataTodayMboundView2Int0Mboundview2DrawableAndroidColorBlack21Mboundview2DrawableColorGemstoneTextColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewIsDataToday = false;
        android.graphics.drawable.Drawable viewIsDataTodayMboundview2DrawableDrawableMboundview2ContextDrawableRIdDrawableShapeTranMenuMboundview2DrawableMboundview2ContextDrawableRIdDrawableShapeBottomSelectMenu = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (View != null) {
                    // read View.isDataToday
                    viewIsDataToday = View.isDataToday();
                }
                // Re-registering slot 0 with the current LiveData, null included, detaches the
                // observer from one that belonged to a previous view.
                updateLiveDataRegistration(0, viewIsDataToday);


                // A null view, a null LiveData or a null value all unbox to false below, which
                // selects the second option's styling.
                if (viewIsDataToday != null) {
                    // read View.isDataToday.getValue()
                    viewIsDataTodayGetValue = viewIsDataToday.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(View.isDataToday.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewIsDataToday = androidx.databinding.ViewDataBinding.safeUnbox(viewIsDataTodayGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewIsDataToday) {
                        dirtyFlags |= 0x550L;
                }
                else {
                        dirtyFlags |= 0x2a8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(View.isDataToday)? @color/gemstone_text_color:@color/black21
                viewIsDataTodayMboundView1Int0Mboundview1DrawableAndroidColorGemstoneTextColorMboundview1DrawableColorBlack21 = ((androidxDatabindingViewDataBindingSafeUnboxViewIsDataToday) ? (getColorFromResource(mboundView1, R.color.gemstone_text_color)) : (getColorFromResource(mboundView1, R.color.black21)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(View.isDataToday)? @drawable/shape_tran_menu:@drawable/shape_bottom_select_menu
                viewIsDataTodayMboundview2DrawableDrawableMboundview2ContextDrawableRIdDrawableShapeTranMenuMboundview2DrawableMboundview2ContextDrawableRIdDrawableShapeBottomSelectMenu = ((androidxDatabindingViewDataBindingSafeUnboxViewIsDataToday) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_tran_menu)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_bottom_select_menu)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(View.isDataToday)? @drawable/shape_top_select_menu:@drawable/shape_tran_menu
                viewIsDataTodayMboundview1DrawableDrawableMboundview1ContextDrawableRIdDrawableShapeTopSelectMenuMboundview1DrawableMboundview1ContextDrawableRIdDrawableShapeTranMenu = ((androidxDatabindingViewDataBindingSafeUnboxViewIsDataToday) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_top_select_menu)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_tran_menu)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(View.isDataToday)? @color/black21:@color/gemstone_text_color
                viewIsDataTodayMboundView2Int0Mboundview2DrawableAndroidColorBlack21Mboundview2DrawableColorGemstoneTextColor = ((androidxDatabindingViewDataBindingSafeUnboxViewIsDataToday) ? (getColorFromResource(mboundView2, R.color.black21)) : (getColorFromResource(mboundView2, R.color.gemstone_text_color)));
        }
        // Trace for isDataToday true: mboundView1 gets shape_top_select_menu with
        // gemstone_text_color, and mboundView2 gets shape_tran_menu with black21. For false or
        // null, the two views trade these looks.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewIsDataTodayMboundview1DrawableDrawableMboundview1ContextDrawableRIdDrawableShapeTopSelectMenuMboundview1DrawableMboundview1ContextDrawableRIdDrawableShapeTranMenu);
            this.mboundView1.setTextColor(viewIsDataTodayMboundView1Int0Mboundview1DrawableAndroidColorGemstoneTextColorMboundview1DrawableColorBlack21);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewIsDataTodayMboundview2DrawableDrawableMboundview2ContextDrawableRIdDrawableShapeTranMenuMboundview2DrawableMboundview2ContextDrawableRIdDrawableShapeBottomSelectMenu);
            this.mboundView2.setTextColor(viewIsDataTodayMboundView2Int0Mboundview2DrawableAndroidColorBlack21Mboundview2DrawableColorGemstoneTextColor);
        }
        // Listeners are attached only on the full-refresh bit. setView does not reattach them,
        // because each listener looks up mView itself when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback63);
            this.mboundView2.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 belongs to mboundView1 and calls checkIsToday(true); id 2 belongs to
        // mboundView2 and calls checkIsToday(false). A click while mView is null does nothing.
        switch(sourceId) {
            case 1: {
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view1 = mView;

                if (view1 != null) {
                    // read View.checkIsToday(true)
                    view1.checkIsToday(true);
                }
                break;
            }
            case 2: {
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view2 = mView;

                if (view2 != null) {
                    // read View.checkIsToday(false)
                    view2.checkIsToday(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.isDataToday
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
