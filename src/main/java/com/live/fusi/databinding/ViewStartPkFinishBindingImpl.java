/*
 * Binds the PK finish dialog layout to a PkDialogView. The constructor maps the 13 layout slots.
 * executeBindings reads the view's pkHelper and pkViewModel and pushes their values into the views
 * and the two included bindings, and click callbacks route back into that same view. All state
 * lives in mDirtyFlags, whose bits are 0x1 oppoLiveData, 0x2 pkIngName, 0x4 remoteMute, 0x8 the
 * view variable and 0x10 a full invalidation. Setters and LiveData change callbacks only set bits
 * and request a rebind; executeBindings later consumes the bits and updates just the views whose
 * inputs changed.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.live.fusi.R;

/**
 * Implements the callback Listener so the three click objects built in the constructor all land in
 * _internalCallbackOnClick with their own id.
 */
public class ViewStartPkFinishBindingImpl extends ViewStartPkFinishBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: indices 0 to 10 hold this layout's own views, and 11 and 12 hold the
        // included bindings. Slot 2 includes the dialog header as binding 11, and slot 6 includes
        // the gongxian item as binding 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, new String[] {"view_start_pk_dialog_header"},
            new int[] {11},
            new int[] {R.layout.view_start_pk_dialog_header});
        sIncludes.setIncludes(6, new String[] {"view_pk_dialog_item_gongxian"},
            new int[] {12},
            new int[] {R.layout.view_pk_dialog_item_gongxian});
        // Null because every view this binding touches is reached through the numbered slots
        // rather than by view id.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.live.fusi.databinding.ViewStartPkDialogHeaderBinding mboundView2;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final com.live.fusi.databinding.ViewPkDialogItemGongxianBinding mboundView61;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback378;
    /**
     * Together with mCallback378, these carry ids 2, 3 and 1; _internalCallbackOnClick switches on
     * those ids, so 1 belongs to mboundView1, 2 to icPkMute and 3 to finishButton.
     */
    private final android.view.View.OnClickListener mCallback379;
    private final android.view.View.OnClickListener mCallback377;

    public ViewStartPkFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 13-element array, which the private constructor then
        // casts entry by entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewStartPkFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching localFieldId 0 to 2 in
        // onFieldChange and the three updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (com.caldalio.image.YzImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[10]
            , (com.caldalio.image.YzImageView) bindings[7]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[8]
            );
        this.bg.setTag(null);
        this.container.setTag(null);
        this.finishButton.setTag(null);
        this.icPkMute.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.live.fusi.databinding.ViewStartPkDialogHeaderBinding) bindings[11];
        // Registers the header binding as a child of this one; executeBindings later runs it
        // through executeBindingsOn, and the same is done for binding 12 below.
        setContainedBinding(this.mboundView2);
        this.mboundView5 = (com.live.common.ui.widget.YzTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.live.fusi.databinding.ViewPkDialogItemGongxianBinding) bindings[12];
        setContainedBinding(this.mboundView61);
        this.mboundView9 = (com.live.common.ui.widget.YzTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        this.tvPkVoice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback378 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback379 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback377 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with only 0x10, so the first pass attaches
        // listeners and text sizing and reads every variable. The listener objects are created
        // just above so they exist before that first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any finer pending bits are dropped because 0x10 alone
                // satisfies every mask checked in executeBindings. The included bindings keep
                // their own dirty state, so they are invalidated separately.
                mDirtyFlags = 0x10L;
        }
        mboundView2.invalidateAll();
        mboundView61.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either included binding still has unapplied changes; the lock
        // guards only this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 186 is the only variable id handled; any other id returns false. A value for 186 that is
        // not a PkDialogView fails the cast.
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
            // Bit 0x8 makes executeBindings re-read pkHelper and pkViewModel from the new view and
            // hand the view to both included bindings. The 0x10-only work (listeners and text
            // sizing) is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 oppoLiveData, 1
        // pkIngName, 2 remoteMute. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewPkViewModelOppoLiveData((com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList>) object, fieldId);
            case 1 :
                return onChangeViewPkViewModelPkIngName((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewPkHelperRemoteMute((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPkViewModelOppoLiveData(com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList> ViewPkViewModelOppoLiveData, int fieldId) {
        // Only fieldId 0 marks the slot dirty; returning true tells the base class that a rebind
        // is needed, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPkViewModelPkIngName(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> ViewPkViewModelPkIngName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPkHelperRemoteMute(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewPkHelperRemoteMute, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewPkViewModelPkIngNameGetValue = null;
        com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList viewPkViewModelOppoLiveDataGetValue = null;
        java.lang.Boolean viewPkHelperRemoteMuteGetValue = null;
        java.lang.String tvPkVoiceText = null;
        boolean viewPkHelperRemoteMuteSafeUnbox = false;
        boolean viewPkHelperLeftPink = false;
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;
        android.graphics.drawable.Drawable bgDrawable = null;
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogViewModel viewPkViewModel = null;
        com.live.fusi.helper.live.PkHelper viewPkHelper = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewPkHelperRemoteMute = null;
        com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList> viewPkViewModelOppoLiveData = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> viewPkViewModelPkIngName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1c is view (0x8), full invalidation (0x10) or remoteMute (0x4). Example: if only
            // remoteMute changed, dirtyFlags is 0x4, so this block runs and the 0x18 background
            // block below does not. Because 0x4 & 0x1b is 0, pkViewModel is not read either.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read view.pkHelper
                    viewPkHelper = ((view != null) ? view.getPkHelper() : null);


                    // read view.pkHelper.remoteMute
                    viewPkHelperRemoteMute = (((viewPkHelper) != null) ? viewPkHelper.getRemoteMute() : null);
                // Points slot 2 at the current remoteMute LiveData, or at none when the view or
                // helper is null, so a later value change reaches onFieldChange with localFieldId
                // 2.
                updateLiveDataRegistration(2, viewPkHelperRemoteMute);


                    // read view.pkHelper.remoteMute.getValue()
                    viewPkHelperRemoteMuteGetValue = (((viewPkHelperRemoteMute) != null) ? viewPkHelperRemoteMute.getValue() : null);
                // safeUnbox turns a null Boolean into false, so a missing helper or value shows
                // the not-muted text.
                viewPkHelperRemoteMuteSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewPkHelperRemoteMuteGetValue);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewPkHelperRemoteMuteSafeUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // muted opponent offers "unmute", otherwise "mute opponent"
                    tvPkVoiceText = tvPkVoice.getResources().getString(viewPkHelperRemoteMuteSafeUnbox
                        ? R.string.quxiaojingyin
                        : R.string.jingyinduifang);
                // The background depends only on the view, not on remoteMute, so it is recomputed
                // just for bits 0x8 or 0x10.
                if ((dirtyFlags & 0x18L) != 0) {

                        // read view.pkHelper.leftPink
                        viewPkHelperLeftPink = ((viewPkHelper) != null) ? viewPkHelper.getLeftPink() : false;
                    if ((dirtyFlags & 0x18L) != 0) {
                        if(viewPkHelperLeftPink) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        bgDrawable = AppCompatResources.getDrawable(bg.getContext(), viewPkHelperLeftPink
                            ? R.drawable.ic_pk_ing_mic_bg
                            : R.drawable.ic_pk_ing_mic_bg_pink);
                }
            }


            // 0x1b is oppoLiveData, pkIngName, view or full invalidation. The view model is read
            // once here and shared by the two blocks below.
            if ((dirtyFlags & 0x1bL) != 0) {



                    // read view.pkViewModel
                    viewPkViewModel = (view != null) ? view.getPkViewModel() : null;

                if ((dirtyFlags & 0x19L) != 0) {


                    if (viewPkViewModel != null) {
                        // read view.pkViewModel.oppoLiveData
                        viewPkViewModelOppoLiveData = viewPkViewModel.getOppoLiveData();
                    }

                    // Called even when the view model is null, so slot 0 always follows whichever
                    // LiveData is current, including none.
                    updateLiveDataRegistration(0, viewPkViewModelOppoLiveData);


                    if (viewPkViewModelOppoLiveData != null) {
                        // read view.pkViewModel.oppoLiveData.getValue()
                        viewPkViewModelOppoLiveDataGetValue = viewPkViewModelOppoLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewPkViewModel != null) {
                        // read view.pkViewModel.pkIngName
                        viewPkViewModelPkIngName = viewPkViewModel.getPkIngName();
                    }

                    updateLiveDataRegistration(1, viewPkViewModelPkIngName);


                    if (viewPkViewModelPkIngName != null) {
                        // read view.pkViewModel.pkIngName.getValue()
                        viewPkViewModelPkIngNameGetValue = viewPkViewModelPkIngName.getValue();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Applied only when the view changed or on full invalidation, together with passing
            // the view to both included bindings.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bg, bgDrawable);
            this.mboundView2.setView(view);
            this.mboundView61.setView(view);
        }
        // Listeners and autoTextSize take constant arguments, so they are applied once per full
        // invalidation and never on finer changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.finishButton.setOnClickListener(mCallback379);
            this.icPkMute.setOnClickListener(mCallback378);
            this.mboundView1.setOnClickListener(mCallback377);
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.autoTextSize(this.mboundView5, "CH_10,EN_7", 7f);
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.autoTextSize(this.mboundView9, "CH_12,EN_10", 12f);
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.autoTextSize(this.tvPkVoice, "CH_10,EN_7", 7f);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives the raw Boolean, which may be null, rather than the unboxed flag used for
            // the text.
            com.live.common.ui.bindingadapter.ImageViewBindingAdapter.setCurrencyImageView(this.icPkMute, AppCompatResources.getDrawable(this.icPkMute.getContext(), R.drawable.ic_pk_mute), AppCompatResources.getDrawable(this.icPkMute.getContext(), R.drawable.ic_pk_voice), viewPkHelperRemoteMuteGetValue, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkVoice, tvPkVoiceText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The bean may be null when the view, its view model or the LiveData value is missing.
            this.mboundView61.setBean(viewPkViewModelOppoLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewPkViewModelPkIngNameGetValue);
        }
        // Included bindings run their own pending work after this binding's values, including the
        // setView just passed to them, are in place.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView61);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int __internalCallbackId, android.view.View sourceView) {
        // Each case reads mView once into a local and does nothing when it is null, so a click
        // before setView, or after the view is cleared, is ignored.
        switch(__internalCallbackId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.closeDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.muteOtherSide();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.startEndPk();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
