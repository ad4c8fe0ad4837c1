/*
 * Binds a PkProgress widget to the view_progress layout: three String LiveData values on the
 * widget (left qi value, right qi value and pk type) plus its progress cover drawable decide text,
 * visibility and background. setView, or a change in an observed LiveData value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads only the values whose bits are set, re-registers the LiveData it reads and applies the
 * results. The layout includes no child layouts, so invalidation and pending state concern this
 * binding alone.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kelin.mvvmlight.InitMutableLiveData;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.fusi.R;

public class ViewProgressBindingImpl extends ViewProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; 18 slots are mapped, tagged views at indices 0 to 10 and views
        // found by id at 11 to 17.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_corner, 11);
        sViewsWithIds.put(R.id.leftProgressMargin, 12);
        sViewsWithIds.put(R.id.rightProgressMargin, 13);
        sViewsWithIds.put(R.id.leftProgress, 14);
        sViewsWithIds.put(R.id.rightProgress, 15);
        sViewsWithIds.put(R.id.leftCircular, 16);
        sViewsWithIds.put(R.id.rightCircular, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the left qi value as text, and is visible only when the pk type value equals "104".
     */
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView2;
    /**
     * Shows the right qi value as text, with the same visibility rule as mboundView2.
     */
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView3;

    public ViewProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 18-entry array once; the private constructor casts each slot to
        // the field it belongs to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, one per LiveData handled in onFieldChange; the arguments must follow
        // the base constructor's order, so swapping indices would bind views to the wrong fields.
        super(bindingComponent, root, 3
            , (com.caldalio.image.widget.FrescoImageView) bindings[4]
            , (com.caldalio.image.widget.FrescoImageView) bindings[5]
            , (android.view.View) bindings[16]
            , (com.caldalio.image.YzImageView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.caldalio.image.widget.FrescoImageView) bindings[6]
            , (com.caldalio.image.widget.FrescoImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.caldalio.image.widget.WebpAnimationView2) bindings[10]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Binding tags on the tagged views are cleared now that references to them are kept.
        this.icGiftLeft.setTag(null);
        this.icGiftRight.setTag(null);
        this.leftQiText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.live.common.ui.widget.YzTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.live.common.ui.widget.YzTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pkProgressQiLeft.setTag(null);
        this.pkProgressQiRight.setTag(null);
        this.progress.setTag(null);
        this.progressCoverMove.setTag(null);
        this.rightQiText.setTag(null);
        setRootTag(root);
        // The first pass applies every expression, including the one-time progressCoverMove
        // settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x1f, 0x19, 0x18, 0x1a,
                // 0x1c and 0x10), so assigning it covers all narrower bits.
                mDirtyFlags = 0x10L;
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
        // 186 is the only variable id accepted; it routes to setView, and any other id returns
        // false with no side effect.
        if (186 == variableId) {
            setView((com.live.fusi.ui.widget.PkProgress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.ui.widget.PkProgress View) {
        this.mView = View;
        synchronized(this) {
            // 0x8 marks the widget itself; every value is read through the widget, so each mask
            // except the full-invalidation one contains this bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is rightQiValue, 1 is pkType and 2 is leftQiValue, matching the slots passed to
        // updateLiveDataRegistration; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewRightQiValue((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewPkType((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewLeftQiValue((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewRightQiValue(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> ViewRightQiValue, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which re-reads the right qi value and resets the text of
        // mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPkType(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> ViewPkType, int fieldId) {
        // Bit 0x2 re-evaluates the "104" comparison and all eight visibility settings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLeftQiValue(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> ViewLeftQiValue, int fieldId) {
        // Bit 0x4 re-reads the left qi value and resets the text of mboundView2.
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving mid-pass
            // triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.fusi.ui.widget.PkProgress View = mView;
        InitMutableLiveData<java.lang.String> ViewRightQiValue = null;
        java.lang.String ViewRightQiValueValue = null;
        InitMutableLiveData<java.lang.String> ViewPkType = null;
        java.lang.String ViewPkTypeValue = null;
        InitMutableLiveData<java.lang.String> ViewLeftQiValue = null;
        java.lang.String ViewLeftQiValueValue = null;
        android.graphics.drawable.Drawable PkTypeProgressCover = null;
        boolean ViewPkTypeIsGift = false;
        boolean ViewPkTypeNotGift = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    // A null widget skips every read, leaving both texts null, the cover null and
                    // the gift flag false.
                    if (View != null) {
                        // read view.rightQiValue
                        ViewRightQiValue = View.getRightQiValue();
                    }
                    // Registration follows whichever LiveData the widget returns now; a new
                    // instance replaces the previous observation and null removes it.
                    updateLiveDataRegistration(0, ViewRightQiValue);


                    if (ViewRightQiValue != null) {
                        // read view.rightQiValue.getValue()
                        ViewRightQiValueValue = ViewRightQiValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    if (View != null) {
                        // read view.pkTypeProgressCover
                        PkTypeProgressCover = View.getPkTypeProgressCover();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (View != null) {
                        // read view.pkType
                        ViewPkType = View.getPkType();
                    }
                    updateLiveDataRegistration(1, ViewPkType);


                    if (ViewPkType != null) {
                        // read view.pkType.getValue()
                        ViewPkTypeValue = ViewPkType.getValue();
                    }


                    // A null pk type value counts as not "104": ViewPkTypeIsGift stays false and
                    // ViewPkTypeNotGift becomes true.
                    if (ViewPkTypeValue != null) {
                        // read view.pkType.getValue().equals("104")
                        ViewPkTypeIsGift = ViewPkTypeValue.equals("104");
                    }
                // read !view.pkType.getValue().equals("104")
                ViewPkTypeNotGift = !ViewPkTypeIsGift;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (View != null) {
                        // read view.leftQiValue
                        ViewLeftQiValue = View.getLeftQiValue();
                    }
                    updateLiveDataRegistration(2, ViewLeftQiValue);


                    if (ViewLeftQiValue != null) {
                        // read view.leftQiValue.getValue()
                        ViewLeftQiValueValue = ViewLeftQiValue.getValue();
                    }
            }
        }

        // Example: pk type "104" shows both gift icons and both value texts and hides the qi texts
        // and qi images; any other value, or null, does the opposite.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.icGiftLeft, ViewPkTypeIsGift);
            ViewBindingAdapter.setViewShowOrGone(this.icGiftRight, ViewPkTypeIsGift);
            ViewBindingAdapter.setViewShowOrGone(this.leftQiText, ViewPkTypeNotGift);
            ViewBindingAdapter.setViewShowOrGone(this.mboundView2, ViewPkTypeIsGift);
            ViewBindingAdapter.setViewShowOrGone(this.mboundView3, ViewPkTypeIsGift);
            ViewBindingAdapter.setViewShowOrGone(this.pkProgressQiLeft, ViewPkTypeNotGift);
            ViewBindingAdapter.setViewShowOrGone(this.pkProgressQiRight, ViewPkTypeNotGift);
            ViewBindingAdapter.setViewShowOrGone(this.rightQiText, ViewPkTypeNotGift);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Each value text is updated only when its own bit, the widget or a full invalidation
            // is dirty, so a change to one side leaves the other untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewLeftQiValueValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewRightQiValueValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The cover drawable is null when no widget is set, and it is passed to setBackground
            // as it is.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.progress, PkTypeProgressCover);
        }
        // The fixed sizing of progressCoverMove is applied only on a full invalidation, since no
        // variable feeds it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.progressCoverMove.setCompensateHeight(14);
            this.progressCoverMove.setCompensateWidth(3);
            this.progressCoverMove.setAutoResize(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
