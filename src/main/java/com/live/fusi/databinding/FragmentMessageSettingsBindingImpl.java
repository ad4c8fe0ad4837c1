/*
 * Binds fragment_message_settings, four included item_switcher rows for sound, shake, stranger
 * messages and drift bottle, to a MessageSettingsFragment. executeBindings reads three LiveData
 * holders from the fragment, registers them in observable slots 0 to 2 and pushes their values
 * into the rows' switchers. When one of those values changes, onFieldChange sets that holder's
 * dirty bit, so the next pass recomputes only the rows that depend on it. Titles, bottom lines and
 * click listeners are fixed and set only on a full rebind, and each click is routed by source id
 * to a fragment method.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class FragmentMessageSettingsBindingImpl extends FragmentMessageSettingsBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0 and the four included rows at 1 to 4, all built from
        // item_switcher.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_switcher", "item_switcher", "item_switcher", "item_switcher"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.item_switcher, R.layout.item_switcher, R.layout.item_switcher, R.layout.item_switcher});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.live.fusi.databinding.ItemSwitcherBinding soundSwitchItem;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.live.fusi.databinding.ItemSwitcherBinding shakeSwitchItem;
    @NonNull
    private final com.live.fusi.databinding.ItemSwitcherBinding strangerSwitchItem;
    @NonNull
    private final com.live.fusi.databinding.ItemSwitcherBinding driftSwitchItem;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentMessageSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMessageSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one per LiveData registered in executeBindings: 0 soundNotify,
        // 1 messageSettings, 2 shakeNotify.
        super(bindingComponent, root, 3);
        this.soundSwitchItem = (com.live.fusi.databinding.ItemSwitcherBinding) bindings[1];
        setContainedBinding(this.soundSwitchItem);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shakeSwitchItem = (com.live.fusi.databinding.ItemSwitcherBinding) bindings[2];
        setContainedBinding(this.shakeSwitchItem);
        this.strangerSwitchItem = (com.live.fusi.databinding.ItemSwitcherBinding) bindings[3];
        setContainedBinding(this.strangerSwitchItem);
        this.driftSwitchItem = (com.live.fusi.databinding.ItemSwitcherBinding) bindings[4];
        setContainedBinding(this.driftSwitchItem);
        setRootTag(root);
        // listeners
        mCallback9 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; every section mask in executeBindings includes it,
                // so one invalidation recomputes every row.
                mDirtyFlags = 0x10L;
        }
        soundSwitchItem.invalidateAll();
        shakeSwitchItem.invalidateAll();
        strangerSwitchItem.invalidateAll();
        driftSwitchItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any row with unapplied changes makes the whole binding pending.
        if (soundSwitchItem.hasPendingBindings()) {
            return true;
        }
        if (shakeSwitchItem.hasPendingBindings()) {
            return true;
        }
        if (strangerSwitchItem.hasPendingBindings()) {
            return true;
        }
        if (driftSwitchItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53: id of the "fragment" variable
        if (53 == variableId) {
            setFragment((com.live.fusi.ui.biz.settings.fragment.MessageSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.live.fusi.ui.biz.settings.fragment.MessageSettingsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x8 is part of all three section masks, so a new fragment makes each LiveData be
            // read again and re-registered against the new fragment's holders.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData used in bindings is observed only while a lifecycle owner is set, so the owner
        // is handed to every child as well.
        super.setLifecycleOwner(lifecycleOwner);
        soundSwitchItem.setLifecycleOwner(lifecycleOwner);
        shakeSwitchItem.setLifecycleOwner(lifecycleOwner);
        strangerSwitchItem.setLifecycleOwner(lifecycleOwner);
        driftSwitchItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; an unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentSoundNotify((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFragmentMessageSettings((com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.settings.RespMineConfig>) object, fieldId);
            case 2 :
                return onChangeFragmentShakeNotify((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentSoundNotify(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> FragmentSoundNotify, int fieldId) {
        // fieldId 0 means the held value as a whole changed; the bit is set and true returned so
        // ViewDataBinding schedules a rebind. Example: a new soundNotify value sets 0x1, and the
        // next pass runs only the 0x19 section, updating just the sound switch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentMessageSettings(com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.settings.RespMineConfig> FragmentMessageSettings, int fieldId) {
        // Bit 0x2 drives both the stranger and drift switches, since both come from the same
        // config object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentShakeNotify(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> FragmentShakeNotify, int fieldId) {
        // Bit 0x4 reaches only the shake switch.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a LiveData change during this pass sets a fresh
            // bit for a later pass.
            mDirtyFlags = 0;
        }
        // Each default is used only by view updates guarded by the same mask as its read, so a
        // skipped section never overwrites a row with these placeholders.
        java.lang.Boolean fragmentShakeNotifyGet = null;
        com.live.fusi.entity.net.settings.RespMineConfig fragmentMessageSettingsGet = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> fragmentSoundNotify = null;
        boolean fragmentMessageSettingsVirtualStateboolean3 = false;
        com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.settings.RespMineConfig> fragmentMessageSettings = null;
        int fragmentMessageSettingsVirtualState = 0;
        int fragmentMessageSettingsStrangerState = 0;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> fragmentShakeNotify = null;
        boolean fragmentMessageSettingsStrangerStateboolean = false;
        java.lang.Boolean fragmentSoundNotifyGet = null;
        com.live.fusi.ui.biz.settings.fragment.MessageSettingsFragment fragment = mFragment;

        // 0x1f is the union of all five bits, so the reads run if anything at all is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers full rebind, fragment or soundNotify (0x10 | 0x8 | 0x1).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (fragment != null) {
                        // read fragment.soundNotify
                        fragmentSoundNotify = fragment.getSoundNotify();
                    }
                    // Points slot 0 at the current holder; with no fragment, null is passed and
                    // the previous observation is dropped.
                    updateLiveDataRegistration(0, fragmentSoundNotify);


                    // A missing holder leaves the value null, and setSwitcher then receives null
                    // rather than false.
                    if (fragmentSoundNotify != null) {
                        // read fragment.soundNotify.get()
                        fragmentSoundNotifyGet = fragmentSoundNotify.getValue();
                    }
            }
            // 0x1a covers full rebind, fragment or messageSettings (0x10 | 0x8 | 0x2).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (fragment != null) {
                        // read fragment.messageSettings
                        fragmentMessageSettings = fragment.getMessageSettings();
                    }
                    updateLiveDataRegistration(1, fragmentMessageSettings);


                    if (fragmentMessageSettings != null) {
                        // read fragment.messageSettings.get()
                        fragmentMessageSettingsGet = fragmentMessageSettings.getValue();
                    }


                    // With no config value both states stay 0, so the drift switch comes out on
                    // (virtualState == 0 is true) and the stranger switch off (it needs
                    // strangerState == 1). With strangerState 1 and virtualState 2, stranger is on
                    // and drift off.
                    if (fragmentMessageSettingsGet != null) {
                        // read fragment.messageSettings.get().virtualState
                        fragmentMessageSettingsVirtualState = fragmentMessageSettingsGet.virtualState;
                        // read fragment.messageSettings.get().strangerState
                        fragmentMessageSettingsStrangerState = fragmentMessageSettingsGet.strangerState;
                    }


                    // read (fragment.messageSettings.get().virtualState) == (0)
                    fragmentMessageSettingsVirtualStateboolean3 = (fragmentMessageSettingsVirtualState) == (0);
                    // read (fragment.messageSettings.get().strangerState) == (1)
                    fragmentMessageSettingsStrangerStateboolean = (fragmentMessageSettingsStrangerState) == (1);
            }
            // 0x1c covers full rebind, fragment or shakeNotify (0x10 | 0x8 | 0x4).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (fragment != null) {
                        // read fragment.shakeNotify
                        fragmentShakeNotify = fragment.getShakeNotify();
                    }
                    updateLiveDataRegistration(2, fragmentShakeNotify);


                    if (fragmentShakeNotify != null) {
                        // read fragment.shakeNotify.get()
                        fragmentShakeNotifyGet = fragmentShakeNotify.getValue();
                    }
            }
        }
        // Titles, click listeners and bottom lines never change, so only a full rebind sets them;
        // the drift row alone gets no bottom line.
        if ((dirtyFlags & 0x10L) != 0) {

            this.driftSwitchItem.setBottomLine(false);
            this.driftSwitchItem.setSwitchClick(mCallback10);
            this.driftSwitchItem.setTitle(getRoot().getResources().getString(R.string.drift_bottle));
            this.shakeSwitchItem.setBottomLine(true);
            this.shakeSwitchItem.setSwitchClick(mCallback8);
            this.shakeSwitchItem.setTitle(getRoot().getResources().getString(R.string.shake_tips));
            this.soundSwitchItem.setBottomLine(true);
            this.soundSwitchItem.setSwitchClick(mCallback7);
            this.soundSwitchItem.setTitle(getRoot().getResources().getString(R.string.sound_tips));
            this.strangerSwitchItem.setBottomLine(true);
            this.strangerSwitchItem.setSwitchClick(mCallback9);
            this.strangerSwitchItem.setTitle(getRoot().getResources().getString(R.string.stranger_message_switch));
        }
        // Same mask as the soundNotify read, so the value passed is never a default left by a
        // skipped read.
        if ((dirtyFlags & 0x19L) != 0) {

            this.soundSwitchItem.setSwitcher(fragmentSoundNotifyGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.shakeSwitchItem.setSwitcher(fragmentShakeNotifyGet);
        }
        // Both rows come from the same messageSettings read, so one change to that holder updates
        // them together.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.driftSwitchItem.setSwitcher(fragmentMessageSettingsVirtualStateboolean3);
            this.strangerSwitchItem.setSwitcher(fragmentMessageSettingsStrangerStateboolean);
        }
        // Child bindings apply the switcher and title values now instead of on their own later
        // pass.
        executeBindingsOn(soundSwitchItem);
        executeBindingsOn(shakeSwitchItem);
        executeBindingsOn(strangerSwitchItem);
        executeBindingsOn(driftSwitchItem);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mFragment at click time, so a fragment set after binding is used; with
        // none set, the click is ignored.
        switch(sourceId) {
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.live.fusi.ui.biz.settings.fragment.MessageSettingsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.switchStrangerState();
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.live.fusi.ui.biz.settings.fragment.MessageSettingsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.switchDriftBottle();
                }
                break;
            }
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.live.fusi.ui.biz.settings.fragment.MessageSettingsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onSoundNotifyClick();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.live.fusi.ui.biz.settings.fragment.MessageSettingsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onShakeNotifyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: fragment.soundNotify
        0x2L: fragment.messageSettings
        0x4L: fragment.shakeNotify
        0x8L: fragment
        0x10L: full rebind
    */
}
