/*
 * Binds the view_baoji layout to a PkHelper through helper.getGiftBombHelper(). From that object
 * it reads four InitMutableLiveData values: vsBombMuti, vsBombText, state and vsBombTimeText. The
 * two texts and the time text fill text views, while state chooses which of three containers is
 * visible. Each LiveData is registered under local field id 0 to 3, so a change sets the matching
 * dirty bit and triggers a rebind. executeBindings then re-reads only the values behind the set
 * bits. setPkview stores its value without flagging a rebind, and executeBindings never reads it.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kelin.mvvmlight.InitMutableLiveData;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.fusi.R;
import com.live.fusi.helper.live.PkHelper;

public class ViewBaojiBindingImpl extends ViewBaojiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bg, container and line carry no expressions; they are found by id and placed in slots 7
        // to 9. Slots 0 to 6 are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.line, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView5;

    public ViewBaojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewBaojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each LiveData watched in onFieldChange.
        super(bindingComponent, root, 4
            , (com.caldalio.image.YzImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.caldalio.image.YzImageView) bindings[9]
            , (com.caldalio.span.widget.Html2TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.live.common.ui.widget.YzTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.live.common.ui.widget.YzTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 vsBombMuti, 0x2 vsBombText, 0x4 state, 0x8 vsBombTimeText, 0x20
                // helper and 0x40 full rebind. 0x40 falls inside every mask tested in
                // executeBindings.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a PKView2 is stored but, unlike the helper, not marked dirty.
        if (122 == variableId) {
            setPkview((com.live.fusi.ui.biz.live.widget.pk.PKView2) variable);
        }
        else if (57 == variableId) {
            setHelper((PkHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPkview(@Nullable com.live.fusi.ui.biz.live.widget.pk.PKView2 Pkview) {
        this.mPkview = Pkview;
    }
    @Override
    public void setHelper(@Nullable PkHelper Helper) {
        // Setting a new helper sets bit 0x20, which lies in all four value masks, so every
        // LiveData is re-fetched and re-registered on the next pass.
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so slot 2 is always the
        // Integer state.
        switch (localFieldId) {
            case 0 :
                return onChangeHelperGiftBombHelperVsBombMuti((InitMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHelperGiftBombHelperVsBombText((InitMutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHelperGiftBombHelperState((InitMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeHelperGiftBombHelperVsBombTimeText((InitMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelperGiftBombHelperVsBombMuti(InitMutableLiveData<java.lang.String> HelperGiftBombHelperVsBombMuti, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the binding dirty; any other id
        // returns false and no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelperGiftBombHelperVsBombText(InitMutableLiveData<java.lang.String> HelperGiftBombHelperVsBombText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelperGiftBombHelperState(InitMutableLiveData<java.lang.Integer> HelperGiftBombHelperState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelperGiftBombHelperVsBombTimeText(InitMutableLiveData<java.lang.String> HelperGiftBombHelperVsBombTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.fusi.helper.live.PkHelper helper = mHelper;
        java.lang.String helperGiftBombHelperVsBombMutiGetValue = null;
        InitMutableLiveData<java.lang.String> helperGiftBombHelperVsBombTimeText = null;
        InitMutableLiveData<java.lang.String> helperGiftBombHelperVsBombText = null;
        com.live.fusi.helper.live.GiftBombHelper helperGiftBombHelper = null;
        java.lang.String helperGiftBombHelperVsBombTimeTextGetValue = null;
        java.lang.String helperGiftBombHelperVsBombTextGetValue = null;
        InitMutableLiveData<java.lang.String> helperGiftBombHelperVsBombMuti = null;
        boolean helperGiftBombHelperStateTwo = false;
        int androidxDatabindingViewDataBindingSafeUnboxHelperGiftBombHelperState = 0;
        java.lang.Integer helperGiftBombHelperStateGetValue = null;
        boolean helperGiftBombHelperStateThree = false;
        boolean helperGiftBombHelperStateFour = false;
        InitMutableLiveData<java.lang.Integer> helperGiftBombHelperState = null;

        // 0x6f is the union of all four value bits, the helper bit and the full bit; the
        // GiftBombHelper is fetched only when one of them is set.
        if ((dirtyFlags & 0x6fL) != 0) {



                if (helper != null) {
                    // read helper.getGiftBombHelper()
                    helperGiftBombHelper = helper.getGiftBombHelper();
                }


                // 0x61 means vsBombMuti changed, the helper changed or a full rebind is pending.
                if ((dirtyFlags & 0x61L) != 0) {


                    if (helperGiftBombHelper != null) {
                        // read helper.giftBombHelper.vsBombMuti
                        helperGiftBombHelperVsBombMuti = helperGiftBombHelper.getVsBombMuti();
                    }
                    // Moves the slot-0 observer to the current LiveData, or drops it when that is
                    // null. LiveData changes reach this binding only once a lifecycle owner is set
                    // on it.
                    updateLiveDataRegistration(0, helperGiftBombHelperVsBombMuti);


                    if (helperGiftBombHelperVsBombMuti != null) {
                        // read helper.giftBombHelper.vsBombMuti.getValue()
                        helperGiftBombHelperVsBombMutiGetValue = helperGiftBombHelperVsBombMuti.getValue();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {


                    if (helperGiftBombHelper != null) {
                        // read helper.giftBombHelper.vsBombText
                        helperGiftBombHelperVsBombText = helperGiftBombHelper.getVsBombText();
                    }
                    updateLiveDataRegistration(1, helperGiftBombHelperVsBombText);


                    if (helperGiftBombHelperVsBombText != null) {
                        // read helper.giftBombHelper.vsBombText.getValue()
                        helperGiftBombHelperVsBombTextGetValue = helperGiftBombHelperVsBombText.getValue();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {


                    // With no GiftBombHelper, the state stays null.
                    if (helperGiftBombHelper != null) {
                        // read helper.giftBombHelper.state
                        helperGiftBombHelperState = helperGiftBombHelper.getState();
                    }
                    updateLiveDataRegistration(2, helperGiftBombHelperState);


                    if (helperGiftBombHelperState != null) {
                        // read helper.giftBombHelper.state.getValue()
                        helperGiftBombHelperStateGetValue = helperGiftBombHelperState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(helper.giftBombHelper.state.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxHelperGiftBombHelperState = androidx.databinding.ViewDataBinding.safeUnbox(helperGiftBombHelperStateGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(helper.giftBombHelper.state.getValue()) == 3
                    helperGiftBombHelperStateThree = (androidxDatabindingViewDataBindingSafeUnboxHelperGiftBombHelperState) == (3);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(helper.giftBombHelper.state.getValue()) == 4
                    helperGiftBombHelperStateFour = (androidxDatabindingViewDataBindingSafeUnboxHelperGiftBombHelperState) == (4);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(helper.giftBombHelper.state.getValue()) == 2
                    helperGiftBombHelperStateTwo = (androidxDatabindingViewDataBindingSafeUnboxHelperGiftBombHelperState) == (2);
                }
                if ((dirtyFlags & 0x68L) != 0) {


                    if (helperGiftBombHelper != null) {
                        // read helper.giftBombHelper.vsBombTimeText
                        helperGiftBombHelperVsBombTimeText = helperGiftBombHelper.getVsBombTimeText();
                    }
                    updateLiveDataRegistration(3, helperGiftBombHelperVsBombTimeText);


                    if (helperGiftBombHelperVsBombTimeText != null) {
                        // read helper.giftBombHelper.vsBombTimeText.getValue()
                        helperGiftBombHelperVsBombTimeTextGetValue = helperGiftBombHelperVsBombTimeText.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // One container per state: for example, state 3 shows mboundView1 and hides
            // mboundView2 and mboundView4; a state of 2 or 4 shows mboundView2 or mboundView4
            // instead.
            ViewBindingAdapter.setViewShowOrGone(this.mboundView1, helperGiftBombHelperStateThree);
            ViewBindingAdapter.setViewShowOrGone(this.mboundView2, helperGiftBombHelperStateTwo);
            ViewBindingAdapter.setViewShowOrGone(this.mboundView4, helperGiftBombHelperStateFour);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null text, from a missing helper or value, is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, helperGiftBombHelperVsBombTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, helperGiftBombHelperVsBombMutiGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The time text goes through setTextHTML2 with fixed extra arguments, and is skipped
            // unless bit 0x8, 0x20 or 0x40 is set.
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.time, helperGiftBombHelperVsBombTimeTextGetValue, null, null, 1, true, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
