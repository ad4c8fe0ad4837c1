/*
 * Binds the mode-selection step of the PK dialog. isMode selects the title and subtitle strings,
 * and it also selects whether the recycler shows the view model's mode entries with pkModeBinder
 * or its game entries with pkModeGameBinder. The root height comes from the view's mBigHeight. The
 * next button calls goStep with step + 1 and another view closes the dialog. An included header
 * binding is kept in step by passing it the same view, lifecycle owner, invalidation and pending
 * state. The low bits of mDirtyFlags record changed inputs, and executeBindings adds higher bits
 * during a pass to record which branch of each isMode choice it must read.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewStartPkDialogModeBindingImpl extends ViewStartPkDialogModeBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the header layout is included under the view in slot 2 and its binding
        // object goes into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"view_start_pk_dialog_header"},
            new int[] {7},
            new int[] {com.live.fusi.R.layout.view_start_pk_dialog_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @Nullable
    private final com.live.fusi.databinding.ViewStartPkDialogHeaderBinding mboundView2;
    /**
     * Source id 2, attached to btnNext; it advances the step.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    /**
     * Source id 1, attached to mboundView1; it closes the dialog.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;

    public ViewStartPkDialogModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewStartPkDialogModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 holds pkGameEntity and 1 holds pkModeEntity.
        super(bindingComponent, root, 2
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            );
        this.btnNext.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 7 holds the included header's binding object, not a view.
        this.mboundView2 = (com.live.fusi.databinding.ViewStartPkDialogHeaderBinding) bindings[7];
        // Registers the header as a child binding so it takes part in this binding's rebind
        // passes.
        setContainedBinding(this.mboundView2);
        this.recyclerview.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the initial-binding bit and also invalidates the header, so both bind
                // fully on the next pass.
                mDirtyFlags = 0x20L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work counts as pending here, since executeBindings runs it at the
        // end.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged: 163 step, 82 isMode,
        // 186 view.
        if (163 == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else if (82 == variableId) {
            setIsMode((java.lang.Boolean) variable);
        }
        else if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.newPk.PkDialogView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(@Nullable java.lang.Integer Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setIsMode(@Nullable java.lang.Boolean IsMode) {
        this.mIsMode = IsMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkDialogView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its live data is observed under the same lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewPkViewModelPkGameEntity((com.kelin.mvvmlight.InitMutableLiveData<java.util.List<com.live.common.entity.pk.PkModeBean>>) object, fieldId);
            case 1 :
                return onChangeViewPkViewModelPkModeEntity((com.kelin.mvvmlight.InitMutableLiveData<java.util.List<com.live.common.entity.pk.PkModeBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPkViewModelPkGameEntity(com.kelin.mvvmlight.InitMutableLiveData<java.util.List<com.live.common.entity.pk.PkModeBean>> ViewPkViewModelPkGameEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPkViewModelPkModeEntity(com.kelin.mvvmlight.InitMutableLiveData<java.util.List<com.live.common.entity.pk.PkModeBean>> ViewPkViewModelPkModeEntity, int fieldId) {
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
        java.lang.Integer step = mStep;
        com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.SpanSizeLookup viewSpanSizeLookup = null;
        java.util.List<com.live.common.entity.pk.PkModeBean> viewPkViewModelPkGameEntityGetValue = null;
        int viewMBigHeight = 0;
        java.util.List<com.live.common.entity.pk.PkModeBean> viewPkViewModelPkModeEntityGetValue = null;
        boolean isMode = false;
        java.lang.String subtitleResourcesGetString = null;
        java.lang.String titleResourcesGetString = null;
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogViewModel viewPkViewModel = null;
        java.lang.Boolean isMode1 = mIsMode;
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;

        com.kelin.mvvmlight.InitMutableLiveData<java.util.List<com.live.common.entity.pk.PkModeBean>> viewPkViewModelPkGameEntity = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.util.List<com.live.common.entity.pk.PkModeBean>> viewPkViewModelPkModeEntity = null;
        com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.ViewBinder3 viewPkModeGameBinder = null;
        com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.ViewBinder3 viewPkModeBinder = null;
        java.util.List<com.live.common.entity.pk.PkModeBean> isModeViewPkViewModelPkModeEntityGetValueViewPkViewModelPkGameEntityGetValue = null;
        com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.ViewBinder3 isModeViewPkModeBinderViewPkModeGameBinder = null;
        // 0x3b combines 0x1, 0x2, 0x8, 0x10 and 0x20, which is every input except step (0x4); a
        // change to step alone does no view work, because step is read only when the next button
        // is clicked.
        if ((dirtyFlags & 0x3bL) != 0) {
            isMode = androidx.databinding.ViewDataBinding.safeUnbox(isMode1);
            if((dirtyFlags & 0x28L) != 0) {
                if(isMode) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            // Chooses the branch to read: if isMode is true it sets 0x200 and 0x2000, so only
            // pkModeBinder and pkModeEntity are fetched; if false it sets 0x100 and 0x1000 for the
            // game binder and game entity.
            if((dirtyFlags & 0x3bL) != 0) {
                if(isMode) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                if (view != null) {
                    // read view.spanSizeLookup
                    viewSpanSizeLookup = view.getSpanSizeLookup();
                }
            // The texts change only when isMode changes or on the initial pass (0x28).
            if ((dirtyFlags & 0x28L) != 0) {
                // read isMode ? R.string.dianjixiafanganniu : R.string.dianjixiafangpkwanfa
                subtitleResourcesGetString = (isMode) ? (this.subtitle.getResources().getString(com.live.fusi.R.string.dianjixiafanganniu)) : (this.subtitle.getResources().getString(com.live.fusi.R.string.dianjixiafangpkwanfa));
                // read isMode ? R.string.pkmoshi : R.string.pkwanfa
                titleResourcesGetString = (isMode) ? (this.title.getResources().getString(com.live.fusi.R.string.pkmoshi)) : (this.title.getResources().getString(com.live.fusi.R.string.pkwanfa));
            }
            // The height depends only on the view, so it is read only when the view changes or on
            // the initial pass (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                if (view != null) {
                    // read view.mBigHeight
                    viewMBigHeight = view.getMBigHeight();
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            if (view != null) {
                viewPkModeGameBinder = view.getPkModeGameBinder();
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

            if (view != null) {
                viewPkModeBinder = view.getPkModeBinder();
            }
        }
        // The view model is needed by either list branch; a null view leaves both lists null.
        if ((dirtyFlags & 0x3000L) != 0) {


                // read view.pkViewModel
                viewPkViewModel = (view != null) ? view.getPkViewModel() : null;

            if ((dirtyFlags & 0x1000L) != 0) {

                if (viewPkViewModel != null) {
                    // read view.pkViewModel.pkGameEntity
                    viewPkViewModelPkGameEntity = viewPkViewModel.getPkGameEntity();
                }
                // Registers the game entity in slot 0, so its value changes set 0x1 and trigger a
                // rebind.
                updateLiveDataRegistration(0, viewPkViewModelPkGameEntity);


                if (viewPkViewModelPkGameEntity != null) {
                    // read view.pkViewModel.pkGameEntity.getValue()
                    viewPkViewModelPkGameEntityGetValue = viewPkViewModelPkGameEntity.getValue();
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {

                if (viewPkViewModel != null) {
                    // read view.pkViewModel.pkModeEntity
                    viewPkViewModelPkModeEntity = viewPkViewModel.getPkModeEntity();
                }
                // Registers the mode entity in slot 1, so its value changes set 0x2 and trigger a
                // rebind.
                updateLiveDataRegistration(1, viewPkViewModelPkModeEntity);


                if (viewPkViewModelPkModeEntity != null) {
                    // read view.pkViewModel.pkModeEntity.getValue()
                    viewPkViewModelPkModeEntityGetValue = viewPkViewModelPkModeEntity.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x3bL) != 0) {

                // Only the branch read above is non-null; for example, with isMode false the list
                // is the game entity value and the binder is pkModeGameBinder.
                isModeViewPkViewModelPkModeEntityGetValueViewPkViewModelPkGameEntityGetValue = isMode ? viewPkViewModelPkModeEntityGetValue : viewPkViewModelPkGameEntityGetValue;
                isModeViewPkModeBinderViewPkModeGameBinder = isMode ? viewPkModeBinder : viewPkModeGameBinder;
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached once on the initial pass; the callbacks read mStep and mView when a click
            // happens.
            this.btnNext.setOnClickListener(mCallback88);
            this.mboundView1.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.live.common.ui.bindingadapter.LayoutAttributeBindingAdapter.setLayoutHeight(this.mboundView0, viewMBigHeight);
            // Passing the view marks the header dirty; executeBindingsOn at the end of this method
            // applies it in the same pass.
            this.mboundView2.setView(view);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            // Both recycler calls receive the list chosen by isMode; this one also passes the item
            // layout and the chosen binder.
            com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.recyclerview, null, 0.0f, 0, null, null, com.live.fusi.R.layout.item_start_pk_dialog_mode, isModeViewPkViewModelPkModeEntityGetValueViewPkViewModelPkGameEntityGetValue, null, null, isModeViewPkModeBinderViewPkModeGameBinder, null, null, null, null, null);
            // Uses 2 spans and the view's spanSizeLookup with the same list.
            com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewNormalGridLayoutManager(this.recyclerview, 2, 0, 0, viewSpanSizeLookup, isModeViewPkViewModelPkModeEntityGetValueViewPkViewModelPkGameEntityGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleResourcesGetString);
        }
        // Runs the header's pending bindings now, after setView has marked it dirty.
        executeBindingsOn(mboundView2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // step
                java.lang.Integer step = mStep;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;
                // step + 1
                int stepI = 0;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // read (step) + (1)
                    stepI = (step) + (1);

                    view.goStep(java.lang.Integer.valueOf(stepI));
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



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
        0x1L: view.pkViewModel.pkGameEntity
        0x2L: view.pkViewModel.pkModeEntity
        0x4L: step
        0x8L: isMode
        0x10L: view
        0x20L: initial binding
        0x100L: view.pkModeGameBinder
        0x200L: view.pkModeBinder
        0x1000L: view.pkViewModel.pkGameEntity.getValue()
        0x2000L: view.pkViewModel.pkModeEntity.getValue()
    flag mapping end*/
}
