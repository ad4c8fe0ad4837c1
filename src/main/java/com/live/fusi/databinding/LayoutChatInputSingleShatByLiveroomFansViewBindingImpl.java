/*
 * Connects a chat input layout's views to a SingleChatMainView held in mViewModel. It copies that
 * object's observable fields into the send button's enabled state and visibility, the two
 * input-mode buttons' visibility, the etInput text and a soft-keyboard hide flag. It also sends
 * clicks and text-watcher events back to methods on the same object. Shared state is the bitmask
 * mDirtyFlags: setViewModel and the observable-change handlers set bits and request a rebind, and
 * executeBindings then takes the mask, clears it and updates only the views behind set bits. Edits
 * typed into etInput also flow back into ofEtInputText through an inverse-binding listener.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

/**
 * Implements all four callback listener interfaces so that each callback object made in the
 * constructor can call back into this instance, passing the integer source id it was created with.
 */
public class LayoutChatInputSingleShatByLiveroomFansViewBindingImpl extends LayoutChatInputSingleShatByLiveroomFansViewBinding implements com.live.fusi.generated.callback.AfterTextChanged.Listener, com.live.fusi.generated.callback.OnClickListener.Listener, com.live.fusi.generated.callback.BeforeTextChanged.Listener, com.live.fusi.generated.callback.OnTextChanged.Listener {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are looked up but carry no
     * binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 18 go to these id-only views; slots 0 to 11 are left for the views with
        // expressions, so the two ranges must not overlap within the 19-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.single_chat_notice_text, 12);
        sViewsWithIds.put(R.id.singlechat_bottom_tips, 13);
        sViewsWithIds.put(R.id.bottom_tips_one, 14);
        sViewsWithIds.put(R.id.bottom_tips_two, 15);
        sViewsWithIds.put(R.id.rl_input, 16);
        sViewsWithIds.put(R.id.sv_input, 17);
        sViewsWithIds.put(R.id.function_layout, 18);
    }
    /**
     * Each click callback is made once in the constructor with a fixed source id, and that id
     * alone decides which viewmodel method _internalCallbackOnClick runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mTakePhotoCallback;
    @Nullable
    private final android.view.View.OnClickListener mIvFaceNormalCallback;
    @Nullable
    private final android.view.View.OnClickListener mTakeAlbumCallback;
    @Nullable
    private final android.view.View.OnClickListener mBtnGiftCallback;
    @Nullable
    private final android.view.View.OnClickListener mTakeGiftCallback;
    @Nullable
    private final android.view.View.OnClickListener mBtnSetModeVoiceCallback;
    @Nullable
    private final android.view.View.OnClickListener mBtnMoreCallback;
    @Nullable
    private final android.view.View.OnClickListener mTakeAlbum1Callback;
    @Nullable
    private final android.view.View.OnClickListener mBtnSetModeKeyboardCallback;
    @Nullable
    private final android.view.View.OnClickListener mBtnSendCallback;
    /**
     * The three text-watcher callbacks use source ids 3, 4 and 5. Their handlers ignore the id
     * because each handler has only one source.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mAfterTextChangedCallback;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged mBeforeTextChangedCallback;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mOnTextChangedCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes the edit box text into viewModel.ofEtInputText whenever the text changes. If the
        // viewmodel or that field is null, the typed text is silently not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.ofEtInputText.get()
            //         is viewModel.ofEtInputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // viewModel
            com.live.fusi.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
            // viewModel.ofEtInputText
            com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> viewModelOfEtInputText1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOfEtInputText1 = viewModel.ofEtInputText;

                if (viewModelOfEtInputText1 != null) {
                    // read viewModel.ofEtInputText.set((java.lang.String) callbackArg_0)
                    viewModelOfEtInputText1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the mask to 0x40.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root and fills a 19-entry array by slot index; the
     * private constructor then casts each slot to its view type.
     */
    public LayoutChatInputSingleShatByLiveroomFansViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed up is the number of observable fields this binding can watch, matching
     * localFieldIds 0 to 4 in onFieldChange. Slot 0, the RelativeLayout, is the root.
     */
    private LayoutChatInputSingleShatByLiveroomFansViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.live.common.ui.widget.YzTextView) bindings[14]
            , (com.live.common.ui.widget.YzTextView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (com.live.common.ui.widget.YzTextView) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (io.github.rockerhieu.emojicon.EmojiconEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.live.common.ui.widget.YzTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ScrollView) bindings[17]
            , (com.caldalio.image.YzImageView) bindings[10]
            , (com.caldalio.image.YzImageView) bindings[4]
            , (com.caldalio.image.YzImageView) bindings[11]
            , (com.caldalio.image.YzImageView) bindings[9]
            );
        // mapBindings finds the bound views by their tags; clearing the tags afterwards leaves
        // them free for other use.
        this.btnGift.setTag(null);
        this.btnMore.setTag(null);
        this.btnSend.setTag(null);
        this.btnSetModeKeyboard.setTag(null);
        this.btnSetModeVoice.setTag(null);
        this.etInput.setTag(null);
        this.ivFaceNormal.setTag(null);
        this.sendMsgLayout.setTag(null);
        this.takeAlbum.setTag(null);
        this.takeAlbum1.setTag(null);
        this.takeGift.setTag(null);
        this.takePhoto.setTag(null);
        // Stores this binding on the root view so the binding can later be fetched from that view.
        setRootTag(root);
        // listeners
        mAfterTextChangedCallback = new com.live.fusi.generated.callback.AfterTextChanged(this, 3);
        // These source ids must match the case labels in the _internalCallback methods. For
        // example, btnSend's callback gets id 10, so a tap on it reaches case 10 and calls
        // sendTextMessage.
        mTakePhotoCallback = new com.live.fusi.generated.callback.OnClickListener(this, 11);
        mIvFaceNormalCallback = new com.live.fusi.generated.callback.OnClickListener(this, 7);
        mTakeAlbumCallback = new com.live.fusi.generated.callback.OnClickListener(this, 12);
        mBeforeTextChangedCallback = new com.live.fusi.generated.callback.BeforeTextChanged(this, 4);
        mBtnGiftCallback = new com.live.fusi.generated.callback.OnClickListener(this, 8);
        mOnTextChangedCallback = new com.live.fusi.generated.callback.OnTextChanged(this, 5);
        mTakeGiftCallback = new com.live.fusi.generated.callback.OnClickListener(this, 13);
        mBtnSetModeVoiceCallback = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mBtnMoreCallback = new com.live.fusi.generated.callback.OnClickListener(this, 9);
        mTakeAlbum1Callback = new com.live.fusi.generated.callback.OnClickListener(this, 6);
        mBtnSetModeKeyboardCallback = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mBtnSendCallback = new com.live.fusi.generated.callback.OnClickListener(this, 10);
        // Runs last so that every callback field already exists when the first full pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone is enough for a full refresh, because every group mask tested in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) includes it, and so does the
                // one-time listener pass.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the derived bits above 0x40, although
        // executeBindings only ever sets those in its local copy.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 188 is the id this binding uses for its viewModel variable, the same id setViewModel
        // sends with notifyPropertyChanged. Any other id returns false so the caller knows this
        // layout has no such variable.
        if (188 == variableId) {
            setViewModel((com.live.fusi.ui.biz.chat.widget.SingleChatMainView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.live.fusi.ui.biz.chat.widget.SingleChatMainView ViewModel) {
        // Bit 0x20 is part of every group mask, so a new viewmodel causes all its fields to be
        // read again and re-registered. With null, every value falls back to its default: with
        // ofKeyboardVisible read as 0, which equals View.VISIBLE, btnSetModeKeyboard shows and
        // btnSetModeVoice is set to GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on the binding itself that the viewModel variable changed.
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 is
        // obBtnInputEnable, 1 ofEtInputText, 2 ofKeyboardVisible, 3 ofHideSoftInput and 4
        // ofSendVisible. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObBtnInputEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOfEtInputText((com.kelin.mvvmlight.base.CustomObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOfKeyboardVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelOfHideSoftInput((com.kelin.mvvmlight.base.CustomObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelOfSendVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the dirty bit 1 shifted left by its localFieldId, so obBtnInputEnable sets
     * 0x1 and ofSendVisible sets 0x10.
     */
    private boolean onChangeViewModelObBtnInputEnable(androidx.databinding.ObservableBoolean ViewModelObBtnInputEnable, int fieldId) {
        // fieldId 0 is the id sent when the whole observable value changes. Any other property id
        // is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which the 0x62 group reads to refresh the etInput text.
     */
    private boolean onChangeViewModelOfEtInputText(com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> ViewModelOfEtInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which drives the visibility of both input-mode buttons.
     */
    private boolean onChangeViewModelOfKeyboardVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfKeyboardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which drives the hideSoftInput call on etInput.
     */
    private boolean onChangeViewModelOfHideSoftInput(com.kelin.mvvmlight.base.CustomObservableBoolean ViewModelOfHideSoftInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which drives btnSend visibility.
     */
    private boolean onChangeViewModelOfSendVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfSendVisible, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The viewmodel is read once, so the whole pass works against a single object even if
        // setViewModel runs meanwhile.
        com.live.fusi.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
        boolean viewModelJavaLangObjectNullFalseViewModelObBtnInputEnableGet = false;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String viewModelOfEtInputTextGet = null;
        int viewModelOfKeyboardVisibleGet = 0;
        boolean viewModelOfKeyboardVisibleIntViewVISIBLE = false;
        int viewModelOfKeyboardVisibleViewVISIBLEViewGONEViewVISIBLE = 0;
        boolean viewModelOfHideSoftInputGet = false;
        int viewModelOfSendVisibleGet = 0;
        boolean viewModelObBtnInputEnableGet = false;
        androidx.databinding.ObservableBoolean viewModelObBtnInputEnable = null;
        com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> viewModelOfEtInputText = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfKeyboardVisible = null;
        com.kelin.mvvmlight.base.CustomObservableBoolean viewModelOfHideSoftInput = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfSendVisible = null;

        // 0x7f covers bits 0 to 6, meaning any source field, the viewmodel itself or the initial
        // pass.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x62 is ofEtInputText (0x2), viewModel (0x20) or the initial pass (0x40).
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ofEtInputText
                    viewModelOfEtInputText = viewModel.ofEtInputText;
                }
                // Moves the change listener for slot 1 to the current field, or removes it when
                // the field is null, so a replaced viewmodel's old field stops causing rebinds.
                updateRegistration(1, viewModelOfEtInputText);


                if (viewModelOfEtInputText != null) {
                    // read viewModel.ofEtInputText.get()
                    viewModelOfEtInputTextGet = viewModelOfEtInputText.get();
                }
            }
            // 0x61 is obBtnInputEnable (0x1), viewModel or the initial pass. The derived bit 0x80
            // marks a non-null viewmodel, whose field is read further down, and 0x100 marks a null
            // one, whose result is plain false.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel == null
                    viewModelJavaLangObjectNull = (viewModel) == (null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x64 groups ofKeyboardVisible, viewModel and the initial pass. If get() returns
            // View.GONE (8), the value is not VISIBLE, so btnSetModeVoice becomes VISIBLE while
            // btnSetModeKeyboard takes the raw 8 and hides; a value of View.VISIBLE (0) gives the
            // reverse.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ofKeyboardVisible
                    viewModelOfKeyboardVisible = viewModel.ofKeyboardVisible;
                }
                updateRegistration(2, viewModelOfKeyboardVisible);


                if (viewModelOfKeyboardVisible != null) {
                    // read viewModel.ofKeyboardVisible.get()
                    viewModelOfKeyboardVisibleGet = viewModelOfKeyboardVisible.get();
                }


                    // read viewModel.ofKeyboardVisible.get() == View.VISIBLE
                    viewModelOfKeyboardVisibleIntViewVISIBLE = (viewModelOfKeyboardVisibleGet) == (android.view.View.VISIBLE);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelOfKeyboardVisibleIntViewVISIBLE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read (viewModel.ofKeyboardVisible.get() == View.VISIBLE) ? (View.GONE) : (View.VISIBLE)
                    viewModelOfKeyboardVisibleViewVISIBLEViewGONEViewVISIBLE = ((viewModelOfKeyboardVisibleIntViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x68 groups ofHideSoftInput, viewModel and the initial pass; a null field leaves the
            // value false.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ofHideSoftInput
                    viewModelOfHideSoftInput = viewModel.ofHideSoftInput;
                }
                updateRegistration(3, viewModelOfHideSoftInput);


                if (viewModelOfHideSoftInput != null) {
                    // read viewModel.ofHideSoftInput.get()
                    viewModelOfHideSoftInputGet = viewModelOfHideSoftInput.get();
                }
            }
            // 0x70 groups ofSendVisible, viewModel and the initial pass; a null field leaves the
            // visibility int at 0.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ofSendVisible
                    viewModelOfSendVisible = viewModel.ofSendVisible;
                }
                updateRegistration(4, viewModelOfSendVisible);


                if (viewModelOfSendVisible != null) {
                    // read viewModel.ofSendVisible.get()
                    viewModelOfSendVisibleGet = viewModelOfSendVisible.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

                // Runs only when the 0x61 block set bit 0x80, meaning the viewmodel was non-null
                // and the button-enable group was dirty. Only then is slot 0 registered.
                if (viewModel != null) {
                    // read viewModel.obBtnInputEnable
                    viewModelObBtnInputEnable = viewModel.obBtnInputEnable;
                }
                updateRegistration(0, viewModelObBtnInputEnable);


                if (viewModelObBtnInputEnable != null) {
                    // read viewModel.obBtnInputEnable.get()
                    viewModelObBtnInputEnableGet = viewModelObBtnInputEnable.get();
                }
        }

        // A null viewmodel yields false, so btnSend is disabled whenever no viewmodel is set.
        if ((dirtyFlags & 0x61L) != 0) {

                // read (viewModel == null) ? (false) : (viewModel.obBtnInputEnable.get())
                viewModelJavaLangObjectNullFalseViewModelObBtnInputEnableGet = ((viewModelJavaLangObjectNull) ? (false) : (viewModelObBtnInputEnableGet));
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on the initial pass, since the callback objects are
            // final and never change afterwards.
            this.btnGift.setOnClickListener(mBtnGiftCallback);
            this.btnMore.setOnClickListener(mBtnMoreCallback);
            this.btnSend.setOnClickListener(mBtnSendCallback);
            this.btnSetModeKeyboard.setOnClickListener(mBtnSetModeKeyboardCallback);
            this.btnSetModeVoice.setOnClickListener(mBtnSetModeVoiceCallback);
            // One watcher sends each edit to all three viewmodel text handlers and to
            // etInputTextAttrChanged, which writes the new text into ofEtInputText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)mBeforeTextChangedCallback, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mOnTextChangedCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mAfterTextChangedCallback, (androidx.databinding.InverseBindingListener)etInputTextAttrChanged);
            this.ivFaceNormal.setOnClickListener(mIvFaceNormalCallback);
            this.takeAlbum.setOnClickListener(mTakeAlbumCallback);
            this.takeAlbum1.setOnClickListener(mTakeAlbum1Callback);
            this.takeGift.setOnClickListener(mTakeGiftCallback);
            this.takePhoto.setOnClickListener(mTakePhotoCallback);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Uses the combined value, so the button is enabled only when a viewmodel exists and
            // its obBtnInputEnable is true.
            this.btnSend.setEnabled(viewModelJavaLangObjectNullFalseViewModelObBtnInputEnableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The raw int from ofSendVisible is passed straight through as a visibility value.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.btnSend, viewModelOfSendVisibleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Both buttons are refreshed in one step, keeping btnSetModeVoice hidden exactly when
            // btnSetModeKeyboard's value equals View.VISIBLE.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.btnSetModeKeyboard, viewModelOfKeyboardVisibleGet);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.btnSetModeVoice, viewModelOfKeyboardVisibleViewVISIBLEViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text. This stops a write from ofEtInputText from echoing back through the
            // inverse listener and resetting the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelOfEtInputTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives false when either the viewmodel or its ofHideSoftInput field is null.
            com.live.fusi.ui.bindingadapter.ViewBindingAdapter.hideSoftInput(this.etInput, viewModelOfHideSoftInputGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.live.fusi.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only callback id 3 reaches this handler; with no
        // viewmodel the event is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.afterTextChanged(callbackArg_0);
        }
    }
    /**
     * Chooses the viewmodel method by source id. 1 is readyRecording, 2 showkeyboard, 6 and 12
     * selectPicFromLocal, 7 showPanel, 8 and 13 sendTheGift, 9 turnOnModeSelect, 10
     * sendTextMessage and 11 selectedPhotoByCamera. An id with no case does nothing, and every
     * case does nothing when the viewmodel is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 11 belongs to takePhoto.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.live.fusi.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectedPhotoByCamera();
                }
                break;
            }
            // Id 7 belongs to ivFaceNormal.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.live.fusi.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showPanel();
                }
                break;
            }
            // Id 12 belongs to takeAlbum; takeAlbum1 (id 6) runs the same selectPicFromLocal call.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.live.fusi.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectPicFromLocal();
                }
                break;
            }
            // Id 8 belongs to btnGift; takeGift (id 13) runs the same sendTheGift call.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.live.fusi.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendTheGift();
                }
                break;
            }
            // Id 13 belongs to takeGift.
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.live.fusi.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendTheGift();
                }
                break;
            }
            // Id 1 belongs to btnSetModeVoice.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.live.fusi.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.readyRecording();
                }
                break;
            }
            // Id 9 belongs to btnMore.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.live.fusi.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.turnOnModeSelect();
                }
                break;
            }
            // Id 6 belongs to takeAlbum1.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.live.fusi.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectPicFromLocal();
                }
                break;
            }
            // Id 2 belongs to btnSetModeKeyboard.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.live.fusi.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showkeyboard();
                }
                break;
            }
            // Id 10 belongs to btnSend, whose enabled state and visibility executeBindings also
            // controls.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.live.fusi.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendTextMessage();
                }
                break;
            }
        }
    }
    /**
     * Only callback id 4 reaches this handler. Unlike the other text handlers, it also passes the
     * etInput view along with the watcher's text, start, count and after values.
     */
    @Override
    public final void _internalCallbackBeforeTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1,
    int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.live.fusi.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            viewModel.beforeTextChange(etInput, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    /**
     * Only callback id 5 reaches this handler. The watcher's text, start, before and count values
     * are forwarded unchanged, and nothing happens when no viewmodel is set.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1,
    int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.live.fusi.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            viewModel.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.obBtnInputEnable
        flag 1 (0x2L): viewModel.ofEtInputText
        flag 2 (0x4L): viewModel.ofKeyboardVisible
        flag 3 (0x8L): viewModel.ofHideSoftInput
        flag 4 (0x10L): viewModel.ofSendVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): (viewModel == null) ? (false) : (viewModel.obBtnInputEnable.get())
        flag 8 (0x100L): (viewModel == null) ? (false) : (viewModel.obBtnInputEnable.get())
        flag 9 (0x200L): (viewModel.ofKeyboardVisible.get() == View.VISIBLE) ? (View.GONE) : (View.VISIBLE)
        flag 10 (0x400L): (viewModel.ofKeyboardVisible.get() == View.VISIBLE) ? (View.GONE) : (View.VISIBLE)
    flag mapping end*/
}
