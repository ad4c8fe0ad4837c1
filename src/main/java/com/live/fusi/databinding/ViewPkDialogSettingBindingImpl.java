/*
 * Binds the PK settings dialog layout to a PkDialogView. It reads three integer LiveData values
 * from the view's pkViewModel, marks one of the three included setting rows as selected for each
 * value, and forwards the view to an included header binding. Changes arrive as bits in
 * mDirtyFlags, which are set by setView, by onFieldChange when an observed LiveData fires, or by
 * invalidateAll. executeBindings takes and clears those bits, then refreshes only the parts whose
 * bits are set. Five click listeners carry ids 1 to 5, which _internalCallbackOnClick maps back to
 * PkDialogView calls after a null check.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

/**
 * Serves as the Listener handed to each OnClickListener built in the constructor. The ids given
 * there are the cases handled in _internalCallbackOnClick.
 */
public class ViewPkDialogSettingBindingImpl extends ViewPkDialogSettingBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. The header layout is included inside slot 2 and stored in
        // slot 5. Three copies of the setting row are included inside slot 4 and stored in slots
        // 6, 7 and 8, which become mboundView41, 42 and 43.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"view_pk_dialog_header"},
            new int[] {5},
            new int[] {R.layout.view_pk_dialog_header});
        sIncludes.setIncludes(4, 
            new String[] {"item_pk_dialog_setting", "item_pk_dialog_setting", "item_pk_dialog_setting"},
            new int[] {6, 7, 8},
            new int[] {R.layout.item_pk_dialog_setting,
                R.layout.item_pk_dialog_setting,
                R.layout.item_pk_dialog_setting});
        // settingBg is found by id rather than through a binding slot of its own. It lands in slot
        // 9, which the constructor passes on as settingBg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_bg, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.live.fusi.databinding.ViewPkDialogHeaderBinding mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.live.fusi.databinding.ItemPkDialogSettingBinding mboundView41;
    @NonNull
    private final com.live.fusi.databinding.ItemPkDialogSettingBinding mboundView42;
    @NonNull
    private final com.live.fusi.databinding.ItemPkDialogSettingBinding mboundView43;
    // listeners
    private final android.view.View.OnClickListener mCallback283;
    private final android.view.View.OnClickListener mCallback281;
    private final android.view.View.OnClickListener mCallback284;
    private final android.view.View.OnClickListener mCallback282;
    private final android.view.View.OnClickListener mCallback280;

    /**
     * Maps the inflated root into the ten-slot array first, then hands the array to the private
     * constructor, which casts each slot to its view type.
     */
    public ViewPkDialogSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewPkDialogSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three LiveData slots registered in
        // executeBindings. Slots 2, 9 and 3 become container, settingBg and title.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.caldalio.image.YzImageView) bindings[9]
            , (com.live.common.ui.widget.YZTitleBar) bindings[3]
            );
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.live.fusi.databinding.ViewPkDialogHeaderBinding) bindings[5];
        // Registers the header binding as a contained child, as is done for the three rows below.
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each visit all
        // four children.
        setContainedBinding(this.mboundView2);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.live.fusi.databinding.ItemPkDialogSettingBinding) bindings[6];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.live.fusi.databinding.ItemPkDialogSettingBinding) bindings[7];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.live.fusi.databinding.ItemPkDialogSettingBinding) bindings[8];
        setContainedBinding(this.mboundView43);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback283 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        // Each listener pairs this binding with an id from 1 to 5. Id 1 goes on mboundView1 and id
        // 2 on the title bar's left action. Ids 3, 4 and 5 go on the first, second and third
        // setting rows.
        mCallback281 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback284 = new com.live.fusi.generated.callback.OnClickListener(this, 5);
        mCallback282 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback280 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Comes last so that every field, including the four children it invalidates, is assigned
        // before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only the full-refresh bit 0x10 rather than OR-ing it in.
                // Every mask tested in executeBindings includes 0x10, so this one bit redoes every
                // binding.
                mDirtyFlags = 0x10L;
        }
        mboundView2.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit remains here or if any of the four children has work
            // of its own. The lock covers only this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 186 is accepted, and it routes to setView. Any other id returns false
        // and leaves the binding unchanged.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.newPk.PkDialogView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkDialogView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 marks the view as changed. executeBindings then rereads the pkViewModel
            // values through masks 0x19, 0x1a and 0x1c, and passes the view to the header through
            // mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the header and the three rows, so all four children use the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is curPkConfig, 1 is
        // curSameTipsState and 2 is showpkAnim. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewPkViewModelCurPkConfig((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewPkViewModelCurSameTipsState((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewPkViewModelShowpkAnim((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPkViewModelCurPkConfig(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> ViewPkViewModelCurPkConfig, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true to request a rebind.
        // Any other field id leaves the flags untouched.
        if (fieldId == com.live.fusi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, for slot 1 and bit 0x2.
     */
    private boolean onChangeViewPkViewModelCurSameTipsState(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> ViewPkViewModelCurSameTipsState, int fieldId) {
        if (fieldId == com.live.fusi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, for slot 2 and bit 0x4.
     */
    private boolean onChangeViewPkViewModelShowpkAnim(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> ViewPkViewModelShowpkAnim, int fieldId) {
        if (fieldId == com.live.fusi.BR._all) {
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
        // Copies and clears the flags under the lock. A change that arrives while the bindings run
        // then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> viewPkViewModelCurPkConfig = null;
        java.lang.Integer viewPkViewModelCurPkConfigGetValue = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> viewPkViewModelCurSameTipsState = null;
        java.lang.Integer viewPkViewModelCurSameTipsStateGetValue = null;
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogViewModel viewPkViewModel = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> viewPkViewModelShowpkAnim = null;
        java.lang.Integer viewPkViewModelShowpkAnimGetValue = null;
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;
        int androidxDatabindingViewDataBindingSafeUnboxViewPkViewModelShowpkAnimGetValue = 0;
        boolean viewPkViewModelShowpkAnimGetValueInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewPkViewModelCurPkConfigGetValue = 0;
        boolean viewPkViewModelCurPkConfigValueSelected = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewPkViewModelCurSameTipsStateGetValue = 0;
        boolean viewPkViewModelCurSameTipsStateValueSelected = false;

        // 0x1f covers every flag. pkViewModel is read once here and shared by the three blocks
        // below, and it stays null when there is no view.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read view.pkViewModel
                viewPkViewModel = ((view != null) ? view.getPkViewModel() : null);

            // Runs when curPkConfig changed (0x1), the view changed (0x8) or a full refresh is due
            // (0x10). Re-registering slot 0 each time moves observation to the current LiveData,
            // or drops it when the lookup yields null. Example: a value of 1 gives selected true,
            // while 2 gives false, and so does null, since it unboxes to 0.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read view.pkViewModel.curPkConfig
                    viewPkViewModelCurPkConfig = ((viewPkViewModel != null) ? viewPkViewModel.getCurPkConfig() : null);

                    updateLiveDataRegistration(0, viewPkViewModelCurPkConfig);


                    // read view.pkViewModel.curPkConfig.getValue()
                    viewPkViewModelCurPkConfigGetValue = (viewPkViewModelCurPkConfig != null) ? viewPkViewModelCurPkConfig.getValue() : null;


                    // read ViewDataBinding.safeUnbox(view.pkViewModel.curPkConfig.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewPkViewModelCurPkConfigGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewPkViewModelCurPkConfigGetValue);


                    // read ViewDataBinding.safeUnbox(view.pkViewModel.curPkConfig.getValue()) == 1
                    viewPkViewModelCurPkConfigValueSelected = (androidxDatabindingViewDataBindingSafeUnboxViewPkViewModelCurPkConfigGetValue) == (1);
            }
            // Same steps for curSameTipsState in slot 1, triggered by 0x2, 0x8 or 0x10. The row is
            // selected only when the unboxed value is 1.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read view.pkViewModel.curSameTipsState
                    viewPkViewModelCurSameTipsState = ((viewPkViewModel != null) ? viewPkViewModel.getCurSameTipsState() : null);

                    updateLiveDataRegistration(1, viewPkViewModelCurSameTipsState);


                    // read view.pkViewModel.curSameTipsState.getValue()
                    viewPkViewModelCurSameTipsStateGetValue = (viewPkViewModelCurSameTipsState != null) ? viewPkViewModelCurSameTipsState.getValue() : null;


                    // read ViewDataBinding.safeUnbox(view.pkViewModel.curSameTipsState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewPkViewModelCurSameTipsStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewPkViewModelCurSameTipsStateGetValue);


                    // read ViewDataBinding.safeUnbox(view.pkViewModel.curSameTipsState.getValue()) == 1
                    viewPkViewModelCurSameTipsStateValueSelected = (androidxDatabindingViewDataBindingSafeUnboxViewPkViewModelCurSameTipsStateGetValue) == (1);
            }
            // Same steps for showpkAnim in slot 2, triggered by 0x4, 0x8 or 0x10, but the test is
            // inverted. The third row counts as selected when the value is 0, and a null value
            // unboxes to 0 and so selects it too.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read view.pkViewModel.showpkAnim
                    viewPkViewModelShowpkAnim = ((viewPkViewModel != null) ? viewPkViewModel.getShowpkAnim() : null);

                    updateLiveDataRegistration(2, viewPkViewModelShowpkAnim);


                    // read view.pkViewModel.showpkAnim.getValue()
                    viewPkViewModelShowpkAnimGetValue = (viewPkViewModelShowpkAnim != null) ? viewPkViewModelShowpkAnim.getValue() : null;

                    // read ViewDataBinding.safeUnbox(view.pkViewModel.showpkAnim.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewPkViewModelShowpkAnimGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewPkViewModelShowpkAnimGetValue);

                    // read ViewDataBinding.safeUnbox(view.pkViewModel.showpkAnim.getValue()) == 0
                    viewPkViewModelShowpkAnimGetValueInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewPkViewModelShowpkAnimGetValue) == (0);
            }
        }

        // Each row's write uses the same mask as the block that computed its value, so a row is
        // updated exactly when its value was recomputed.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView43.setSelectView(viewPkViewModelShowpkAnimGetValueInt0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView41.setSelectView(viewPkViewModelCurPkConfigValueSelected);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView42.setSelectView(viewPkViewModelCurSameTipsStateValueSelected);
        }
        // Only a full refresh wires the click listeners and row labels, since none of them depend
        // on the view or on the LiveData values.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback280);
            this.mboundView41.setClick(mCallback282);
            // The rows take their labels from three string resources resolved through the root
            // view, each paired with click id 3, 4 or 5.
            this.mboundView41.setText(getRoot().getResources().getString(R.string.jieshoupkyaoqing));
            this.mboundView42.setClick(mCallback283);
            this.mboundView42.setText(getRoot().getResources().getString(R.string.gongpingxiaoxihutong));
            this.mboundView43.setClick(mCallback284);
            this.mboundView43.setText(getRoot().getResources().getString(R.string.kaiguanpkdongxiao));
            // The title bar's left action is bound through TitleBarBindingAdapter.leftClick to the
            // listener with id 2, which calls goBackView.
            com.live.common.ui.bindingadapter.TitleBarBindingAdapter.leftClick(this.title, mCallback281);
        }
        // The header receives the view when it changes (0x8) or on a full refresh, and a null view
        // is passed on as null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setView(view);
        }
        // The children's own bindings run after this binding has pushed the selection, labels and
        // view into them, so all of it lands in the same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
    }
    /**
     * Dispatches a click by the id of the listener that fired. mView is read into a local once, so
     * the null check and the call see the same object. With no view set, every case does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 4 comes from the second row.
            case 4: {
                // localize variables for thread safety
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.setCurTipsState();
                }
                break;
            }
            // Id 2 comes from the title bar's left action.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;


                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.goBackView();
                }
                break;
            }
            // Id 5 comes from the third row.
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;


                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.setPKShowAnim();
                }
                break;
            }
            // Id 3 comes from the first row.
            case 3: {
                // localize variables for thread safety
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.setPkSetting();
                }
                break;
            }
            // Id 1 comes from mboundView1.
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;


                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.closeDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.pkViewModel.curPkConfig
        flag 1 (0x2L): view.pkViewModel.curSameTipsState
        flag 2 (0x4L): view.pkViewModel.showpkAnim
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}
