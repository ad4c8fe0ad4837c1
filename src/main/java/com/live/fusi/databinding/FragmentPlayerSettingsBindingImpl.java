/*
 * Binds a player settings screen to a PlayerSettingsFragment; the screen holds four included
 * item_switcher rows. On a full rebind each row gets a fixed title, subtitle and click callback.
 * The switch states come from five InitMutableLiveData on the fragment, each registered in its own
 * local field slot 0 to 4. A value change reaches onFieldChange, which sets that slot's dirty bit.
 * executeBindings re-reads only the changed LiveData, pushes the values into the row bindings and
 * then executes those rows in the same pass. Row clicks go through generated OnClickListener
 * instances with ids 1 to 4 into _internalCallbackOnClick, which calls the matching fragment
 * method.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPlayerSettingsBindingImpl extends FragmentPlayerSettingsBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root LinearLayout and indices 1 to 4 are the four included
        // rows, all using the same item_switcher layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_switcher", "item_switcher", "item_switcher", "item_switcher"},
            new int[] {1, 2, 3, 4},
            new int[] {com.live.fusi.R.layout.item_switcher,
                com.live.fusi.R.layout.item_switcher,
                com.live.fusi.R.layout.item_switcher,
                com.live.fusi.R.layout.item_switcher});
        // No views are looked up by id alone; only the root and the included rows are bound.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row bindings in layout order, slots 1 to 4. In executeBindings, mboundView01 follows
     * messageSettings, mboundView11 follows miniLive and showMiniLiveSetting, mboundView2 follows
     * quickLiveMessage and mboundView3 follows zuojiaSound.
     */
    @NonNull
    private final com.live.fusi.databinding.ItemSwitcherBinding mboundView01;
    @NonNull
    private final com.live.fusi.databinding.ItemSwitcherBinding mboundView11;
    @NonNull
    private final com.live.fusi.databinding.ItemSwitcherBinding mboundView2;
    @NonNull
    private final com.live.fusi.databinding.ItemSwitcherBinding mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback467;
    /**
     * The numbers in these names do not follow the source ids: mCallback467 has id 1, mCallback468
     * id 2, mCallback469 id 3 and mCallback470 id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback469;
    @Nullable
    private final android.view.View.OnClickListener mCallback468;
    @Nullable
    private final android.view.View.OnClickListener mCallback470;

    public FragmentPlayerSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching slots 0 to 4 in onFieldChange and in
        // the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
            );
        this.mboundView01 = (com.live.fusi.databinding.ItemSwitcherBinding) bindings[1];
        // Registers the row as a child so that its pending state and lifecycle are handled
        // together with this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.live.fusi.databinding.ItemSwitcherBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.live.fusi.databinding.ItemSwitcherBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.live.fusi.databinding.ItemSwitcherBinding) bindings[4];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // listeners
        mCallback467 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Each id is the sourceId that _internalCallbackOnClick switches on for that row.
        mCallback469 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback468 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback470 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        // The callbacks are created first because the full pass hands them to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 alone, and every mask in executeBindings includes 0x40. For
                // example, 0x40 & 0x62 = 0x40, so a full rebind reads and registers all five
                // LiveData and sets every row.
                mDirtyFlags = 0x40L;
        }
        // The rows are invalidated as well so their own views are rewritten, not only this
        // binding's.
        mboundView01.invalidateAll();
        mboundView11.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any of its rows still has bits to apply.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment variable belongs to this layout; any other id returns false.
        if (53 == variableId) {
            setFragment((com.live.fusi.ui.biz.settings.fragment.PlayerSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.live.fusi.ui.biz.settings.fragment.PlayerSettingsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x20 is inside every LiveData mask; for example 0x61 = 0x40 | 0x20 | 0x1. A new
            // fragment therefore makes all five LiveData be read again and registered again from
            // it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The rows get the same owner, and the LiveData registered in executeBindings are observed
        // against this owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true asks for a
        // rebind, and unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentMiniLive((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFragmentMessageSettings((com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.settings.RespMineConfig>) object, fieldId);
            case 2 :
                return onChangeFragmentQuickLiveMessage((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFragmentShowMiniLiveSetting((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFragmentZuojiaSound((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentMiniLive(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> FragmentMiniLive, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0x1, which the 0x61 masks read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentMessageSettings(com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.settings.RespMineConfig> FragmentMessageSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentQuickLiveMessage(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> FragmentQuickLiveMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentShowMiniLiveSetting(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> FragmentShowMiniLiveSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentZuojiaSound(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> FragmentZuojiaSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        com.live.fusi.ui.biz.settings.fragment.PlayerSettingsFragment fragment = mFragment;
        java.lang.Boolean fragmentMiniLiveValue = null;
        com.live.fusi.entity.net.settings.RespMineConfig fragmentMessageSettingsValue = null;
        java.lang.Boolean fragmentQuickLiveMessageValue = null;
        java.lang.Boolean fragmentShowMiniLiveSettingGetValue = null;
        boolean fragmentShowMiniLiveSettingValue = false;
        java.lang.Boolean fragmentZuojiaSoundValue = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> fragmentMiniLive = null;
        boolean fragmentMessageSettingsHideStatus2 = false;
        com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.settings.RespMineConfig> fragmentMessageSettings = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> fragmentQuickLiveMessage = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> fragmentShowMiniLiveSetting = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> fragmentZuojiaSound = null;

        // 0x7f covers bits 0 to 6, so this block is skipped only when none of the LiveData, the
        // fragment or the full-rebind bit changed.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (fragment != null) {
                        // read fragment.miniLive
                        fragmentMiniLive = fragment.getMiniLive();
                    }
                    // Replaces whatever slot 0 observed before, passing null when there is no
                    // fragment, so a LiveData from an old fragment does not keep setting bits.
                    updateLiveDataRegistration(0, fragmentMiniLive);


                    if (fragmentMiniLive != null) {
                        // read fragment.miniLive.getValue()
                        fragmentMiniLiveValue = fragmentMiniLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (fragment != null) {
                        // read fragment.messageSettings
                        fragmentMessageSettings = fragment.getMessageSettings();
                    }
                    updateLiveDataRegistration(1, fragmentMessageSettings);


                    // A null LiveData or null value counts as hideStatus 0. Only hideStatus 2
                    // turns the switch on: 2 gives true, while 0 or 1 gives false.
                    if (fragmentMessageSettings != null) {
                        // read fragment.messageSettings.getValue()
                        fragmentMessageSettingsValue = fragmentMessageSettings.getValue();
                    }


                    // read fragment.messageSettings.getValue().hideStatus
                    fragmentMessageSettingsHideStatus2 = (fragmentMessageSettingsValue != null ? fragmentMessageSettingsValue.hideStatus : 0) == 2;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (fragment != null) {
                        // read fragment.quickLiveMessage
                        fragmentQuickLiveMessage = fragment.getQuickLiveMessage();
                    }
                    updateLiveDataRegistration(2, fragmentQuickLiveMessage);


                    if (fragmentQuickLiveMessage != null) {
                        // read fragment.quickLiveMessage.getValue()
                        fragmentQuickLiveMessageValue = fragmentQuickLiveMessage.getValue();
                    }
            }
            // This LiveData drives no switch; its value only shows or hides the mboundView11 row
            // further down.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (fragment != null) {
                        // read fragment.showMiniLiveSetting
                        fragmentShowMiniLiveSetting = fragment.getShowMiniLiveSetting();
                    }
                    updateLiveDataRegistration(3, fragmentShowMiniLiveSetting);


                    if (fragmentShowMiniLiveSetting != null) {
                        // read fragment.showMiniLiveSetting.getValue()
                        fragmentShowMiniLiveSettingGetValue = fragmentShowMiniLiveSetting.getValue();
                    }


                    // a missing value counts as false
                    fragmentShowMiniLiveSettingValue = ViewDataBinding.safeUnbox(fragmentShowMiniLiveSettingGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (fragment != null) {
                        // read fragment.zuojiaSound
                        fragmentZuojiaSound = fragment.getZuojiaSound();
                    }
                    updateLiveDataRegistration(4, fragmentZuojiaSound);


                    if (fragmentZuojiaSound != null) {
                        // read fragment.zuojiaSound.getValue()
                        fragmentZuojiaSoundValue = fragmentZuojiaSound.getValue();
                    }
            }
        }
        // Full rebind only: titles, subtitles and click callbacks are fixed, so they are set once
        // from string resources rather than on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView01.setSubTitle(getRoot().getResources().getString(com.live.fusi.R.string.vipyinshen_tips));
            this.mboundView01.setSwitchClick(mCallback467);
            this.mboundView01.setTitle(getRoot().getResources().getString(com.live.fusi.R.string.invisible_set));
            mboundView11.setSubTitle(getRoot().getResources().getString(com.live.fusi.R.string.zhibojianneiqiehuanzhiappwaishi_tips));
            mboundView11.setSwitchClick(mCallback468);
            mboundView11.setTitle(getRoot().getResources().getString(com.live.fusi.R.string.zidongxiaochuangbofang));
            mboundView2.setSubTitle(getRoot().getResources().getString(com.live.fusi.R.string.guanbihouninjiangkanbudaozhuboshezhidekuaijiefayan));
            mboundView2.setSwitchClick(mCallback469);
            mboundView2.setTitle(getRoot().getResources().getString(com.live.fusi.R.string.kuaijiefayan));
            mboundView3.setSubTitle(getRoot().getResources().getString(com.live.fusi.R.string.guanbihouyonghuruchangzuojia_tips));
            mboundView3.setSwitchClick(mCallback470);
            mboundView3.setTitle(getRoot().getResources().getString(com.live.fusi.R.string.ruchangzuojiayinxiao));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The Boolean goes through as is, possibly null; only showMiniLiveSetting is unboxed
            // in this method.
            mboundView11.setSwitcher(fragmentMiniLiveValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView01.setSwitcher(fragmentMessageSettingsHideStatus2);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            mboundView2.setSwitcher(fragmentQuickLiveMessageValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Shows or hides the whole mboundView11 row by its root view; a null value has already
            // become false, so the row is hidden.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(mboundView11.getRoot(), fragmentShowMiniLiveSettingValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            mboundView3.setSwitcher(fragmentZuojiaSoundValue);
        }
        // Runs each row's pending bindings right away, so the values set above appear in this same
        // pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull1 = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull2 = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull3 = false;
        // fragment
        com.live.fusi.ui.biz.settings.fragment.PlayerSettingsFragment fragment = mFragment;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // view != null
                viewJavaLangObjectNull = (callbackArg_0) != (null);


                // Case 1 needs both the fragment and the clicked view because it reads the view's
                // selected state.
                fragmentJavaLangObjectNull1 = fragmentJavaLangObjectNull && viewJavaLangObjectNull;
                if (fragmentJavaLangObjectNull1) {


                    // Passes the opposite of the current selection: a selected view gives
                    // setHide(false), an unselected one gives setHide(true).
                    fragment.setHide(!(callbackArg_0.isSelected()));
                }
                break;
            }
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull2 = (fragment) != (null);
                if (fragmentJavaLangObjectNull2) {



                    // Takes no arguments, so it needs only the fragment check.
                    fragment.onQuickMessageSwitchClick();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull3 = (fragment) != (null);
                if (fragmentJavaLangObjectNull3) {



                    // A click does not update the switch directly; the row changes only if the
                    // fragment updates miniLive, which then sets bit 0x1.
                    fragment.setMiniLive();
                }
                break;
            }
            case 4: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Reuses the case 1 flag for the null check on the fragment.
                    fragment.zuojiaSound();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.miniLive
        flag 1 (0x2L): fragment.messageSettings
        flag 2 (0x4L): fragment.quickLiveMessage
        flag 3 (0x8L): fragment.showMiniLiveSetting
        flag 4 (0x10L): fragment.zuojiaSound
        flag 5 (0x20L): fragment
        flag 6 (0x40L): null
    flag mapping end*/
}
