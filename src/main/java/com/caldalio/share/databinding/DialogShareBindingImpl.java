/*
 * Binds a share dialog layout to a FireflyShareDialog and keeps the views in step with its four
 * LiveData properties: password, invite code and two lists of ShareBean. setDialog, invalidateAll
 * or a LiveData change sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears the mask under the lock, re-reads and re-observes only the properties whose bits are
 * set, and pushes the values to text views, visibility and two horizontal RecyclerViews. Two click
 * wrappers with source ids 1 and 2 call back into _internalCallbackOnClick, which copies the
 * invite code or cancels the dialog.
 */
package com.caldalio.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldalio.share.BR;
import com.caldalio.share.R;

/**
 * Implementing the listener interface lets both click wrappers report back to this one binding,
 * told apart only by the source id each was built with.
 */
public class DialogShareBindingImpl extends DialogShareBinding implements com.caldalio.share.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views to place
     * in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Slots 7 and 8 of the bindings array have no field here because they are the two
     * RecyclerViews passed to the superclass constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 goes on mboundView6 and copies the invite code, and mCallback2 goes on
     * mboundView9 and cancels the dialog; both are attached only when flag 0x20 is set.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public DialogShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 10 slots, matching indices 0 to 9 read by the private
        // constructor; a layout with more tagged views needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, one per LiveData, and matches localFieldId 0 to
        // 3 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerViewInner.setTag(null);
        this.recyclerViewOuter.setTag(null);
        // Tagging the root links this binding to the view, so the binding can later be found from
        // the root.
        setRootTag(root);
        // listeners
        mCallback2 = new com.caldalio.share.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.caldalio.share.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, but nothing is lost: every group test in
                // executeBindings (0x31, 0x32, 0x34, 0x38) includes 0x20, so this one bit
                // refreshes every view and also reattaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass is still owed, including the 0x20 left by the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dialog variable belongs to this layout; any other id returns false and leaves
        // all state unchanged.
        if (BR.dialog == variableId) {
            setDialog((com.caldalio.widget.FireflyShareDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.caldalio.widget.FireflyShareDialog Dialog) {
        // Bit 0x10 is in all four data groups, so swapping dialogs makes the next pass read the
        // new dialog's LiveData and move each observer registration to it.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true result tells the
        // base class a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDialogInviteCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDialogOutShareBeans((androidx.lifecycle.MutableLiveData<java.util.List<com.caldalio.entity.ShareBean>>) object, fieldId);
            case 3 :
                return onChangeDialogInnerShareBeans((androidx.lifecycle.MutableLiveData<java.util.List<com.caldalio.entity.ShareBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogPassword(androidx.lifecycle.MutableLiveData<java.lang.String> Dialog, int fieldId) {
        // Only a whole-object change marks bit 0x1; any other fieldId returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the invite-code group, covering both the formatted text and the visibility of
     * mboundView4.
     */
    private boolean onChangeDialogInviteCode(androidx.lifecycle.MutableLiveData<java.lang.String> Dialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only recyclerViewOuter.
     */
    private boolean onChangeDialogOutShareBeans(androidx.lifecycle.MutableLiveData<java.util.List<com.caldalio.entity.ShareBean>> Dialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only recyclerViewInner.
     */
    private boolean onChangeDialogInnerShareBeans(androidx.lifecycle.MutableLiveData<java.util.List<com.caldalio.entity.ShareBean>> Dialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a copy and zeroing the mask under the lock means a change that arrives during
        // this pass sets fresh bits and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> DialogPassword = null;
        java.lang.String DialogInviteCodeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> DialogInviteCode = null;
        java.util.List<com.caldalio.entity.ShareBean> DialogOutShareBeansGetValue = null;
        java.lang.String DialogPasswordGetValue = null;
        java.util.List<com.caldalio.entity.ShareBean> DialogInnerShareBeansGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.caldalio.entity.ShareBean>> DialogOutShareBeans = null;
        java.lang.String androidMboundView5ResourcesGetString = null;
        com.caldalio.widget.FireflyShareDialog Dialog = mDialog;
        androidx.lifecycle.MutableLiveData<java.util.List<com.caldalio.entity.ShareBean>> DialogInnerShareBeans = null;
        boolean DialogInviteCodeValueNull = false;
        int mboundView4AndroidVisibilityVISIBLEViewGONE = 0;

        // 0x3f covers bits 0 to 5; bits 0x40 and 0x80 are set only further down in this pass.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs on the password bit, the dialog bit or the full-invalidate bit; for example,
            // setDialog alone gives 0x10, and 0x10 & 0x31 is nonzero, so the password is read
            // again.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read Dialog.password
                    DialogPassword = (Dialog != null) ? Dialog.getPassword() : null;
                    // Slot 0 is pointed at the current password LiveData, replacing any earlier
                    // one, so its later changes come back as onFieldChange(0, ...).
                    updateLiveDataRegistration(0, DialogPassword);
                    // read Dialog.password.getValue()
                    DialogPasswordGetValue = DialogPassword != null ? DialogPassword.getValue() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read Dialog.inviteCode
                    DialogInviteCode = (Dialog != null) ? Dialog.getInviteCode() : null;
                    updateLiveDataRegistration(1, DialogInviteCode);
                    // read Dialog.inviteCode.getValue()
                    DialogInviteCodeValue = DialogInviteCode != null ? DialogInviteCode.getValue() : null;
                    // read @string/wodeyaoqingma
                    androidMboundView5ResourcesGetString = mboundView5.getResources().getString(R.string.wodeyaoqingma, DialogInviteCodeValue);
                    // read Dialog.inviteCode.getValue() == null
                    DialogInviteCodeValueNull = DialogInviteCodeValue == null;

                if((dirtyFlags & 0x32L) != 0) {
                    if(DialogInviteCodeValueNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read Dialog.inviteCode.getValue() == null ? View.GONE : View.VISIBLE
                    mboundView4AndroidVisibilityVISIBLEViewGONE = ((DialogInviteCodeValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The outer and inner lists have separate bits, so changing one list does not re-apply
            // the other RecyclerView.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read Dialog.outShareBeans
                    DialogOutShareBeans = (Dialog != null) ? Dialog.getOutShareBeans() : null;
                    updateLiveDataRegistration(2, DialogOutShareBeans);
                    // read Dialog.outShareBeans.getValue()
                    DialogOutShareBeansGetValue = DialogOutShareBeans != null ? DialogOutShareBeans.getValue() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read Dialog.innerShareBeans
                    DialogInnerShareBeans = (Dialog != null) ? Dialog.getInnerShareBeans() : null;
                    updateLiveDataRegistration(3, DialogInnerShareBeans);
                    // read Dialog.innerShareBeans.getValue()
                    DialogInnerShareBeansGetValue = DialogInnerShareBeans != null ? DialogInnerShareBeans.getValue() : null;
            }
        }
        // Bit 0x20 comes only from invalidateAll, so the touch setting and both click listeners
        // are applied on a full refresh, not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.live.common.ui.bindingadapter.ViewBindingAdapter.interceptTouch(this.mboundView1, true);
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The same password value drives mboundView2 through setViewGone and sets the text of
            // mboundView3.
            com.live.common.ui.bindingadapter.ViewBindingAdapter.setViewGone(this.mboundView2, DialogPasswordGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, DialogPasswordGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Uses the GONE or VISIBLE int worked out in the invite-code group above.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView4, mboundView4AndroidVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidMboundView5ResourcesGetString);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The inner list, the item_share row layout and the dialog itself are handed to the
            // adapter with a horizontal orientation; the other arguments are fixed nulls and
            // zeros.
            com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.recyclerViewInner, "horizontal", 0.0F, 0, null, null, R.layout.item_share, DialogInnerShareBeansGetValue, null, Dialog, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.recyclerViewOuter, "horizontal", 0.0F, 0, null, null, R.layout.item_share, DialogOutShareBeansGetValue, null, Dialog, null, null, null, null, null, null);
        }
    }
    /**
     * sourceId 1 comes from mCallback1 on mboundView6 and 2 from mCallback2 on mboundView9;
     * mDialog is read when the click happens, so with no dialog set both cases do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dialog
        com.caldalio.widget.FireflyShareDialog Dialog = mDialog;
        // Dialog != null
        boolean DialogJavaLangObjectNull = false;
        // Dialog != null
        boolean DialogJavaLangObjectNull_1 = false;
        // Dialog.inviteCode
        androidx.lifecycle.MutableLiveData<java.lang.String> DialogInviteCode = null;



        switch(sourceId) {
            case 1: {
                // Dialog != null
                DialogJavaLangObjectNull = (Dialog) != (null);
                if (DialogJavaLangObjectNull) {




                    // Dialog.inviteCode
                    DialogInviteCode = Dialog.getInviteCode();
                    if (DialogInviteCode != null) {
                        // copy gets the current value, which can be null; the call is skipped only
                        // when the dialog or its inviteCode LiveData is null.
                        Dialog.copy(DialogInviteCode.getValue());
                    }
                }
                break;
            }
            case 2: {
                // Dialog != null
                DialogJavaLangObjectNull_1 = (Dialog) != (null);
                if (DialogJavaLangObjectNull_1) {




                    Dialog.cancelDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.password
        flag 1 (0x2L): dialog.inviteCode
        flag 2 (0x4L): dialog.outShareBeans
        flag 3 (0x8L): dialog.innerShareBeans
        flag 4 (0x10L): dialog
        flag 5 (0x20L): null
        flag 6 (0x40L): dialog.inviteCode.getValue() != null
        flag 7 (0x80L): dialog.inviteCode.getValue() == null
    flag mapping end*/
}
