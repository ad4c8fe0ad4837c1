/*
 * Binds a room settings dialog layout to a RoomSettingDialog and fills an included switcher row
 * from two of the dialog's Boolean InitMutableLiveData values. One value drives the switch state
 * and the other whether the whole row is shown. Each change sets a bit in mDirtyFlags that
 * executeBindings reads and clears. The switcher has its own binding, so invalidation, pending
 * checks, the lifecycle owner and each binding pass are passed on to it. A click on its switch is
 * forwarded to the dialog's setMiniLive.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.kelin.mvvmlight.InitMutableLiveData;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.fusi.R;
import com.live.fusi.generated.callback.OnClickListener;
import com.live.fusi.ui.biz.live.widget.RoomSettingDialog;

public class DialogRoomSettingBindingImpl extends DialogRoomSettingBinding implements OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout at binding slot 1 contains one include of item_switcher, whose binding goes
        // into slot 2 of the bindings array; slot 3 is the background view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"item_switcher"},
            new int[] {2},
            new int[] {R.layout.item_switcher});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_room_setting_bg, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ItemSwitcherBinding mboundView11;
    // listeners
    private final View.OnClickListener mCallback206;

    public DialogRoomSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: 0 and 1 are the two ConstraintLayouts, 2 the
        // switcher's binding and 3 the background view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRoomSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots are observed, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ItemSwitcherBinding) bindings[2];
        // Registering the switcher as a contained binding makes its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback206 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and matches every mask in executeBindings; the
                // switcher is invalidated too, so its own views are fully redrawn in the same
                // pass.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the switcher counts as pending here, because its bindings are run
        // through executeBindingsOn at the end of this binding's pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setDialog((RoomSettingDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable RoomSettingDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x4 marks a new dialog and is part of both 0xd and 0xe, so both LiveData values
            // are registered again and reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The switcher gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is miniLive (bit 0x1) and slot 1 is showMiniLiveSetting (bit 0x2); in each
        // handler, fieldId 0 is a value change and anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogMiniLive((InitMutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDialogShowMiniLiveSetting((InitMutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogMiniLive(InitMutableLiveData<Boolean> DialogMiniLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogShowMiniLiveSetting(InitMutableLiveData<Boolean> DialogShowMiniLiveSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        InitMutableLiveData<Boolean> dialogMiniLive = null;
        Boolean dialogMiniLiveBoolean = null;
        boolean showMiniLiveSetting = false;
        Boolean dialogShowMiniLiveSettingBoolean = null;
        RoomSettingDialog Dialog = mDialog;
        InitMutableLiveData<Boolean> dialogShowMiniLiveSetting = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines miniLive, the dialog bit and full refresh. For example, a miniLive
            // change sets only 0x1, so this group runs and the visibility group under 0xe does
            // not.
            if ((dirtyFlags & 0xdL) != 0) {
                        if (Dialog != null) {
                            // read Dialog.miniLive
                            dialogMiniLive = Dialog.getMiniLive();
                        }


                        // Registering under slot 0 routes this LiveData's changes to onFieldChange
                        // case 0; null drops any earlier registration.
                        updateLiveDataRegistration(0, dialogMiniLive);


                        if (dialogMiniLive != null) {
                            // read Dialog.miniLive.getValue()
                            dialogMiniLiveBoolean = dialogMiniLive.getValue();
                        }
            }
            // With no dialog or a null value, safeUnbox gives false, and that false is what
            // setViewShowOrGone receives for the switcher row.
            if ((dirtyFlags & 0xeL) != 0) {
                        if (Dialog != null) {
                            // read Dialog.showMiniLiveSetting
                            dialogShowMiniLiveSetting = Dialog.getShowMiniLiveSetting();
                        }


                        updateLiveDataRegistration(1, dialogShowMiniLiveSetting);


                        if (dialogShowMiniLiveSetting != null) {
                            // read Dialog.showMiniLiveSetting.getValue()
                            dialogShowMiniLiveSettingBoolean = dialogShowMiniLiveSetting.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(Dialog.showMiniLiveSetting.getValue())
                        showMiniLiveSetting = ViewDataBinding.safeUnbox(dialogShowMiniLiveSettingBoolean);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility is applied to the switcher's root view, so the whole row is shown or
            // hidden at once.
            ViewBindingAdapter.setViewShowOrGone(this.mboundView11.getRoot(), showMiniLiveSetting);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Texts and the click callback are set only on a full refresh because they do not
            // depend on the dialog's values; the callback reads mDialog when clicked.
            this.mboundView11.setSubTitle(getRoot().getResources().getString(R.string.zhibojianneiqiehuanzhiappwaishi_tips));
            this.mboundView11.setSwitchClick(mCallback206);
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.zidongxiaochuangbofang));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The Boolean is passed without unboxing, so a null value reaches setSwitcher as null.
            this.mboundView11.setSwitcher(dialogMiniLiveBoolean);
        }
        // The switcher's pending bindings run last, so they apply the title, subtitle, callback
        // and switch state set just above in this same pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source id is not checked because this binding builds only one click callback; with
        // no dialog the click does nothing.
        RoomSettingDialog Dialog = mDialog;
        if (Dialog != null) {
            Dialog.setMiniLive();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
