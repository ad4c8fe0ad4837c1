/*
 * Binds a ten-view phone status layout to a PhoneStatusHelper. Eight InitMutableLiveData values
 * read from the helper fill two images, five texts and one container's visibility, and a click on
 * one container calls the helper's showDefinitionDialog. Changes are tracked in the bit set
 * mDirtyFlags: bits 0x1 to 0x80 stand for observed LiveData slots 0 to 7, 0x100 for a newly set
 * helper and 0x200 for a full rebind. onFieldChange and setHelper add bits and invalidateAll
 * replaces them. executeBindings takes and clears the bits under the lock, then updates only the
 * views whose mask meets that snapshot.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kelin.mvvmlight.InitMutableLiveData;

/**
 * Implements the click Listener interface so the single click callback can reach
 * _internalCallbackOnClick on this binding.
 */
public class ViewPhoneStatusBindingImpl extends ViewPhoneStatusBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null: no included layouts and no extra id-only views need mapping, so
     * mapBindings resolves just the ten bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * mboundView0 to mboundView9 take the same indices as the bindings array from mapBindings, and
     * each is fixed for the life of the binding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The only click listener here, attached to mboundView8 in a pass where bit 0x200 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback522;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x200
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ViewPhoneStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for ten slots, matching the ten casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewPhoneStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local field slots, one for each LiveData that
        // executeBindings registers with ids 0 to 7.
        super(bindingComponent, root, 8
            );
        // Each view is cast from its fixed index and then has its tag cleared. A change in the
        // layout's view types or order would make these casts fail with ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so later lookups on that root can find it.
        setRootTag(root);
        // The listener must exist before invalidateAll, because the first pass attaches it to
        // mboundView8.
        mCallback522 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only 0x200 set. Every mask in executeBindings contains
        // 0x200, so all views get their initial values (empty while no helper is set) and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any pending bits. No update is lost,
                // because 0x200 alone already passes every mask in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the only variable id this binding accepts. Any other id leaves the state alone and
        // returns false, so the caller can tell the variable was not applied.
        if (57 == variableId) {
            setHelper((com.live.fusi.helper.live.PhoneStatusHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the helper before setting bit 0x100, so the next pass reads the new one. 0x100 is in
     * all eight LiveData masks (0x301 to 0x380) but not in the 0x200-only listener mask. All eight
     * values are re-read and re-registered, and the click listener is not reattached. Passing null
     * clears all texts to null, images to resource 0 and the visibility flag to false.
     */
    public void setHelper(@Nullable com.live.fusi.helper.live.PhoneStatusHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies property-change observers of this binding under the same id 57 that setVariable
        // accepts.
        notifyPropertyChanged(57);
        // Schedules executeBindings rather than running it at once, so several changes can be
        // merged into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; for
        // example, slot 4 is networkStateIconBig with bit 0x10. An unknown slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHelperNetworkStateText((InitMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHelperNetworkStateTextDesc((InitMutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHelperShowTempUi((InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHelperTempStateText((InitMutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHelperNetworkStateIconBig((InitMutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeHelperLiveQualityText((InitMutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHelperTempStateIcon((InitMutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeHelperTempStateTextDesc((InitMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed: set this slot's bit and return true so a
     * rebind follows. Any other fieldId returns false and changes nothing. The seven handlers
     * below follow the same pattern with bits 0x2 to 0x80.
     */
    private boolean onChangeHelperNetworkStateText(InitMutableLiveData<java.lang.String> HelperNetworkStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelperNetworkStateTextDesc(InitMutableLiveData<java.lang.String> HelperNetworkStateTextDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelperShowTempUi(InitMutableLiveData<java.lang.Boolean> HelperShowTempUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new tempStateText value arrives as slot 3 and sets 0x8. In the next pass 0x8 &
     * 0x308 is nonzero, so only mboundView6 gets new text; masks such as 0x301 give zero and are
     * skipped.
     */
    private boolean onChangeHelperTempStateText(InitMutableLiveData<java.lang.String> HelperTempStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelperNetworkStateIconBig(InitMutableLiveData<java.lang.Integer> HelperNetworkStateIconBig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelperLiveQualityText(InitMutableLiveData<java.lang.String> HelperLiveQualityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelperTempStateIcon(InitMutableLiveData<java.lang.Integer> HelperTempStateIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelperTempStateTextDesc(InitMutableLiveData<java.lang.String> HelperTempStateTextDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them inside one lock means a change that arrives during
        // this pass sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep null, 0 or false whenever the helper or its LiveData is null, and
        // those defaults are what the views receive.
        InitMutableLiveData<java.lang.String> helperNetworkStateText = null;
        java.lang.String helperNetworkStateTextGetValue = null;
        int helperNetworkStateIconBigGetValueUnboxed = 0;
        InitMutableLiveData<java.lang.String> helperNetworkStateTextDesc = null;
        boolean helperShowTempUiGetValueUnboxed = false;
        InitMutableLiveData<java.lang.String> helperTempStateText = null;
        int helperTempStateIconGetValueUnboxed = 0;
        // The helper is read once, so one pass never mixes LiveData from two helpers if setHelper
        // runs concurrently.
        com.live.fusi.helper.live.PhoneStatusHelper helper = mHelper;
        InitMutableLiveData<java.lang.String> helperLiveQualityText = null;
        InitMutableLiveData<java.lang.String> helperTempStateTextDesc = null;
        InitMutableLiveData<java.lang.Boolean> helperShowTempUi = null;
        InitMutableLiveData<java.lang.Integer> helperNetworkStateIconBig = null;
        java.lang.String helperNetworkStateTextDescGetValue = null;
        java.lang.String helperLiveQualityTextGetValue = null;
        InitMutableLiveData<java.lang.Integer> helperTempStateIcon = null;
        java.lang.String helperTempStateTextGetValue = null;
        java.lang.String helperTempStateTextDescGetValue = null;

        // 0x3ff is the union of all ten bits, so any nonzero snapshot enters the block; the masks
        // inside decide which values are read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 combines full rebind 0x200, new helper 0x100 and slot 0's bit 0x1. A snapshot
            // of just 0x2 gives 0x2 & 0x301 = 0 and skips this, but passes 0x302 below.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (helper != null) {
                        // read Helper.networkStateText
                        helperNetworkStateText = helper.getNetworkStateText();
                    }
                    // Moves the slot 0 observer to the current LiveData, or drops it when null.
                    // Later value changes then arrive in onFieldChange as localFieldId 0.
                    updateLiveDataRegistration(0, helperNetworkStateText);


                    if (helperNetworkStateText != null) {
                        // read Helper.networkStateText.getValue()
                        helperNetworkStateTextGetValue = helperNetworkStateText.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (helper != null) {
                        // read Helper.networkStateTextDesc
                        helperNetworkStateTextDesc = helper.getNetworkStateTextDesc();
                    }
                    updateLiveDataRegistration(1, helperNetworkStateTextDesc);


                    if (helperNetworkStateTextDesc != null) {
                        // read Helper.networkStateTextDesc.getValue()
                        helperNetworkStateTextDescGetValue = helperNetworkStateTextDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (helper != null) {
                        // read Helper.showTempUi
                        helperShowTempUi = helper.getShowTempUi();
                    }
                    updateLiveDataRegistration(2, helperShowTempUi);


                    // The value stays boxed until safeUnbox, which turns null into false. A
                    // missing helper, LiveData or value therefore passes false to the visibility
                    // adapter.
                    java.lang.Boolean helperShowTempUiGetValue = null;
                    if (helperShowTempUi != null) {
                        // read Helper.showTempUi.getValue()
                        helperShowTempUiGetValue = helperShowTempUi.getValue();
                    }
                    helperShowTempUiGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(helperShowTempUiGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (helper != null) {
                        // read Helper.tempStateText
                        helperTempStateText = helper.getTempStateText();
                    }
                    updateLiveDataRegistration(3, helperTempStateText);


                    if (helperTempStateText != null) {
                        // read Helper.tempStateText.getValue()
                        helperTempStateTextGetValue = helperTempStateText.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (helper != null) {
                        // read Helper.networkStateIconBig
                        helperNetworkStateIconBig = helper.getNetworkStateIconBig();
                    }
                    updateLiveDataRegistration(4, helperNetworkStateIconBig);


                    java.lang.Integer helperNetworkStateIconBigGetValue = null;
                    if (helperNetworkStateIconBig != null) {
                        // read Helper.networkStateIconBig.getValue()
                        helperNetworkStateIconBigGetValue = helperNetworkStateIconBig.getValue();
                    }
                    // safeUnbox turns a null Integer into 0, so with no value the image receives
                    // resource id 0.
                    helperNetworkStateIconBigGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(helperNetworkStateIconBigGetValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (helper != null) {
                        // read Helper.liveQualityText
                        helperLiveQualityText = helper.getLiveQualityText();
                    }
                    updateLiveDataRegistration(5, helperLiveQualityText);


                    if (helperLiveQualityText != null) {
                        // read Helper.liveQualityText.getValue()
                        helperLiveQualityTextGetValue = helperLiveQualityText.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (helper != null) {
                        // read Helper.tempStateIcon
                        helperTempStateIcon = helper.getTempStateIcon();
                    }
                    updateLiveDataRegistration(6, helperTempStateIcon);


                    java.lang.Integer helperTempStateIconGetValue = null;
                    if (helperTempStateIcon != null) {
                        // read Helper.tempStateIcon.getValue()
                        helperTempStateIconGetValue = helperTempStateIcon.getValue();
                    }
                    helperTempStateIconGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(helperTempStateIconGetValue);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (helper != null) {
                        // read Helper.tempStateTextDesc
                        helperTempStateTextDesc = helper.getTempStateTextDesc();
                    }
                    updateLiveDataRegistration(7, helperTempStateTextDesc);


                    if (helperTempStateTextDesc != null) {
                        // read Helper.tempStateTextDesc.getValue()
                        helperTempStateTextDescGetValue = helperTempStateTextDesc.getValue();
                    }
            }
        }
        // The view updates reuse the same masks as the reads above, so a view is set only in a
        // pass where its value was just read. Here 0x310 drives mboundView1's image.
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView1.setImageResource(helperNetworkStateIconBigGetValueUnboxed);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, helperNetworkStateTextGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, helperNetworkStateTextDescGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView4, helperShowTempUiGetValueUnboxed);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView5.setImageResource(helperTempStateIconGetValueUnboxed);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, helperTempStateTextGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, helperTempStateTextDescGetValue);
        }
        // Only the full rebind bit attaches the listener. This happens in the constructor's first
        // pass and after any later invalidateAll, never after setHelper alone, which does not need
        // it because the click reads mHelper at click time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView8.setOnClickListener(mCallback522);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, helperLiveQualityTextGetValue);
        }
    }
    /**
     * mHelper is copied to a local so the null check and the call see the same reference. sourceId
     * is not checked, and with no helper set a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.live.fusi.helper.live.PhoneStatusHelper Helper = mHelper;
        // Helper != null
        boolean HelperJavaLangObjectNull = false;



        HelperJavaLangObjectNull = (Helper) != (null);
        if (HelperJavaLangObjectNull) {




            Helper.showDefinitionDialog();
        }
    }
}
