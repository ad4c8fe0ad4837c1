/*
 * Binds a chat input layout (send button, emoji edit text, camera and face icons) to a
 * KeFuFragment that serves as its view model. Setting the view model, or a whole-value change in
 * any of its five observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the fields whose
 * masks match, re-registers their observers and pushes the values into the views. Clicks and
 * text-watcher events come back through numbered callbacks into the _internalCallback methods,
 * which forward to the view model only when it is not null, while the inverse listener copies
 * edits back into ofEtInputText.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class LayoutChatInputBindingImpl extends LayoutChatInputBinding implements com.live.fusi.generated.callback.AfterTextChanged.Listener, com.live.fusi.generated.callback.OnClickListener.Listener, com.live.fusi.generated.callback.BeforeTextChanged.Listener, com.live.fusi.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed in fixed slots of the
        // bindings array: rl_input at 5 and sv_input at 6, which is where the private constructor
        // reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_input, 5);
        sViewsWithIds.put(R.id.sv_input, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback530;
    @Nullable
    private final android.view.View.OnClickListener mCallback526;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged mCallback528;
    @Nullable
    private final android.view.View.OnClickListener mCallback525;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback527;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback529;

    public LayoutChatInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots (0 to 6); the other views fill slots 0 to 4 and are cast by
        // position in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutChatInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots the base class tracks, matching localFieldId 0
        // to 4 in onFieldChange and updateRegistration. The casts must line up with the slots: for
        // example btnSend is slot 4 and etInput slot 3.
        super(bindingComponent, root, 5
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            , (io.github.rockerhieu.emojicon.EmojiconEditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[6]
            );
        // The tags used to locate these views while mapping are cleared once the views are held in
        // fields.
        this.btnSend.setTag(null);
        this.etInput.setTag(null);
        this.ivCamera.setTag(null);
        this.ivFaceNormal.setTag(null);
        this.sendMsgLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback530 = new com.live.fusi.generated.callback.OnClickListener(this, 6);
        mCallback526 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback528 = new com.live.fusi.generated.callback.BeforeTextChanged(this, 4);
        mCallback525 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback527 = new com.live.fusi.generated.callback.AfterTextChanged(this, 3);
        mCallback529 = new com.live.fusi.generated.callback.OnTextChanged(this, 5);
        // Must come after the callbacks are built, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: 0x40 lies inside every mask tested in
                // executeBindings (0x61 through 0x70), so one flag forces every field read and
                // every view update. It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id leaves state untouched and returns
        // false.
        boolean variableSet = true;
        // 188: viewModel
        if (188 == variableId) {
            // A null variable passes the cast; an object of another type throws
            // ClassCastException.
            setViewModel((com.live.fusi.ui.biz.chat.fragment.KeFuFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.live.fusi.ui.biz.chat.fragment.KeFuFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every field mask (0x61 = 0x40 | 0x20 | 0x1, and so on), so a new
            // view model makes all five fields be re-read and re-registered against the new
            // model's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. A true
        // result means a dirty bit was set and a rebind is wanted; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfEtInputText((com.kelin.mvvmlight.base.CustomObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOfHideSoftInput((com.kelin.mvvmlight.base.CustomObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelOfSendVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelOfCaremaBtVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelOfSendEnable((com.kelin.mvvmlight.base.CustomObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelOfEtInputText(com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> ViewModelOfEtInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change reported with any other fieldId sets no bit and is ignored.
        return false;
    }
    private boolean onChangeViewModelOfHideSoftInput(com.kelin.mvvmlight.base.CustomObservableBoolean ViewModelOfHideSoftInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfSendVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfSendVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfCaremaBtVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfCaremaBtVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfSendEnable(com.kelin.mvvmlight.base.CustomObservableBoolean ViewModelOfSendEnable, int fieldId) {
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
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> viewModelOfEtInputText = null;
        com.kelin.mvvmlight.base.CustomObservableBoolean viewModelOfSendEnable = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfCaremaBtVisible = null;
        int viewModelOfSendVisible = 0;
        boolean viewModelOfHideSoftInput = false;
        com.kelin.mvvmlight.base.CustomObservableBoolean viewModelOfHideSoftInput1 = null;
        java.lang.String viewModelOfEtInputTextGet = null;
        com.live.fusi.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfSendVisible1 = null;
        boolean viewModelOfSendEnableGet = false;
        int viewModelOfCaremaBtVisibleGet = 0;

        // 0x7f covers all seven bits; with none set, neither field reads nor view updates run.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = 0x40 (full invalidation) | 0x20 (new view model) | 0x1 (text field changed).
            // For example, dirty 0x20 after setViewModel passes this mask and the four below it.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofEtInputText
                        viewModelOfEtInputText = viewModel.ofEtInputText;
                    }
                    // Runs even when the view model or field is null, so slot 0 follows whatever
                    // the current model holds and its changes reach onFieldChange case 0.
                    updateRegistration(0, viewModelOfEtInputText);


                    // With no field, viewModelOfEtInputTextGet stays null and null is what setText
                    // receives.
                    if (viewModelOfEtInputText != null) {
                        // read viewModel.ofEtInputText.get()
                        viewModelOfEtInputTextGet = viewModelOfEtInputText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofHideSoftInput
                        viewModelOfHideSoftInput1 = viewModel.ofHideSoftInput;
                    }
                    updateRegistration(1, viewModelOfHideSoftInput1);


                    // Without a field, false is passed to hideSoftInput.
                    if (viewModelOfHideSoftInput1 != null) {
                        // read viewModel.ofHideSoftInput.get()
                        viewModelOfHideSoftInput = viewModelOfHideSoftInput1.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofSendVisible
                        viewModelOfSendVisible1 = viewModel.ofSendVisible;
                    }
                    updateRegistration(2, viewModelOfSendVisible1);


                    // Without a field, the default 0 is passed to setVisibility.
                    if (viewModelOfSendVisible1 != null) {
                        // read viewModel.ofSendVisible.get()
                        viewModelOfSendVisible = viewModelOfSendVisible1.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofCaremaBtVisible
                        viewModelOfCaremaBtVisible = viewModel.ofCaremaBtVisible;
                    }
                    updateRegistration(3, viewModelOfCaremaBtVisible);


                    // Without a field, the default 0 is passed to setVisibility for ivCamera.
                    if (viewModelOfCaremaBtVisible != null) {
                        // read viewModel.ofCaremaBtVisible.get()
                        viewModelOfCaremaBtVisibleGet = viewModelOfCaremaBtVisible.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofSendEnable
                        viewModelOfSendEnable = viewModel.ofSendEnable;
                    }
                    updateRegistration(4, viewModelOfSendEnable);


                    // Without a field, btnSend is disabled, because the default is false.
                    if (viewModelOfSendEnable != null) {
                        // read viewModel.ofSendEnable.get()
                        viewModelOfSendEnableGet = viewModelOfSendEnable.get();
                    }
            }
        }
        // 0x70 = 0x40 | 0x20 | 0x10, which is a full invalidation, a new view model or a change in
        // ofSendEnable.
        if ((dirtyFlags & 0x70L) != 0) {

            this.btnSend.setEnabled(viewModelOfSendEnableGet);
        }
        // Listeners are attached only on full invalidation. The callbacks read mViewModel when an
        // event fires, so swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSend.setOnClickListener(mCallback530);
            // One watcher delivers all three text callbacks, and the inverse listener passed last
            // writes the edited text back into ofEtInputText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)(mCallback528), (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(mCallback529), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)(mCallback527), (androidx.databinding.InverseBindingListener)etInputandroidTextAttrChanged);
            this.ivCamera.setOnClickListener(mCallback526);
            this.ivFaceNormal.setOnClickListener(mCallback525);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.btnSend, viewModelOfSendVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // setText skips a value equal to the current text, so a string echoed back by the
            // inverse listener does not start an endless edit and notify loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelOfEtInputTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs for 0x62, which is a full invalidation, a new view model or a change in
            // ofHideSoftInput.
            com.live.fusi.ui.bindingadapter.ViewBindingAdapter.hideSoftInput(this.etInput, viewModelOfHideSoftInput);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivCamera, viewModelOfCaremaBtVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.live.fusi.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId selects the view: 1 the face icon, 2 the camera icon, 6 the send button. Any
        // other id falls through the switch and does nothing, and a null view model swallows the
        // click.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch (sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.showPanel();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.showCamera();
                }
                break;
            }
            case 6: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendTextMessage();
                }
                break;
            }
        }
    }
    /**
     * Assigned right after the super constructor returns, so it exists before invalidateAll
     * schedules the first pass that hands it to setTextWatcher.
     */
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ofEtInputText.get()
            //         is viewModel.ofEtInputText.set((java.lang.String) callbackArg_0)
            java.lang.String viewModelOfEtInputTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ofEtInputText != null
            boolean viewModelOfEtInputTextJavaLangObjectNull = false;
            // viewModel
            com.live.fusi.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;
            // viewModel.ofEtInputText
            com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> viewModelOfEtInputText = null;



            // If the view model or its ofEtInputText is null, the edited text is dropped and
            // nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOfEtInputText = viewModel.ofEtInputText;
                viewModelOfEtInputTextJavaLangObjectNull = (viewModelOfEtInputText) != (null);
                if (viewModelOfEtInputTextJavaLangObjectNull) {




                    // Setting the field triggers onFieldChange slot 0, which sets 0x1; the next
                    // pass calls setText with the same string, and setText skips it.
                    viewModelOfEtInputText.set(viewModelOfEtInputTextGet);
                }
            }
        }
    };
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.fusi.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;



        // sourceId is not checked, because only callback 3 routes here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The live Editable of etInput is passed, not a copy of its text.
            viewModel.afterTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2,
    int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.fusi.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;



        // sourceId is not checked, because only callback 5 routes here; a null view model drops
        // the event.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The arguments are passed unchanged in the order the text watcher gives them: the
            // text, then its three int positions.
            viewModel.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    @Override
    public final void _internalCallbackBeforeTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2,
    int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.fusi.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;



        // sourceId is not checked, because only callback 4 routes here; a null view model drops
        // the event.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Unlike the other two text callbacks, this one also hands over the etInput view
            // itself.
            viewModel.beforeTextChange(this.etInput, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ofEtInputText
        flag 1 (0x2L): viewModel.ofHideSoftInput
        flag 2 (0x4L): viewModel.ofSendVisible
        flag 3 (0x8L): viewModel.ofCaremaBtVisible
        flag 4 (0x10L): viewModel.ofSendEnable
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
