/*
 * Binds a chat input bar (buttons, an emoji-capable text field and a function panel) to a
 * SingleChatMainView view model in both directions. Clicks and text events arrive through numbered
 * callback objects, and this class forwards each one to a view-model method chosen by its source
 * id; every event is ignored while no view model is set. Six observable view-model fields are each
 * watched in a registration slot. A change to one of them sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose masks match. Text typed into etInput is copied back into ofEtInputText, so that
 * field works as a round trip.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.fusi.R;
import com.live.fusi.generated.callback.AfterTextChanged;
import com.live.fusi.generated.callback.BeforeTextChanged;
import com.live.fusi.generated.callback.OnClickListener;
import com.live.fusi.generated.callback.OnTextChanged;

/**
 * Implements all four callback listener interfaces, so one object receives every click and text
 * event and tells them apart by the source id given to each callback's constructor.
 */
public class LayoutChatInputSingleShatByLiveroomViewBindingImpl extends LayoutChatInputSingleShatByLiveroomViewBinding implements com.live.fusi.generated.callback.AfterTextChanged.Listener, com.live.fusi.generated.callback.OnTextChanged.Listener, com.live.fusi.generated.callback.OnClickListener.Listener, com.live.fusi.generated.callback.BeforeTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that are looked up by id but carry no binding expressions get fixed slots 11–15 in
        // the bindings array; the bound views take slots 0–10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.singlechat_bottom_tips, 11);
        sViewsWithIds.put(R.id.bottom_tips_one, 12);
        sViewsWithIds.put(R.id.bottom_tips_two, 13);
        sViewsWithIds.put(R.id.rl_input, 14);
        sViewsWithIds.put(R.id.sv_input, 15);
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
    }

    // listeners
    private InverseBindingListener etInputTextAttrChanged = new InverseBindingListener() {
        // Runs when etInput's text changes. It reads the current text and stores it in
        // viewModel.ofEtInputText, and skips the store when either the view model or that field is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.ofEtInputText.get()
            //         is viewModel.ofEtInputText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ofEtInputText != null
            boolean viewModelOfEtInputTextJavaLangObjectNull = false;
            // viewModel
            com.live.fusi.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
            // viewModel.ofEtInputText
            com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> viewModelOfEtInputText = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOfEtInputText = viewModel.ofEtInputText;

                viewModelOfEtInputTextJavaLangObjectNull = (viewModelOfEtInputText) != (null);
                if (viewModelOfEtInputTextJavaLangObjectNull) {




                    // The store makes ofEtInputText report a change, which sets bit 0x2 and
                    // schedules a rebind that writes the text back into etInput.
                    viewModelOfEtInputText.set((java.lang.String) ((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 obBtnInputEnable, 0x2 ofEtInputText, 0x4 ofNewBtnMenuVisible, 0x8
     * ofHideSoftInput, 0x10 ofSendVisible, 0x20 ofKeyboardVisible, 0x40 new view model, 0x80 full
     * refresh. The initial -1 is replaced by 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * One callback object per event source. The number in each field name is not its source id;
     * the constructor shows the id each one carries.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback457;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback459;
    @Nullable
    private final android.view.View.OnClickListener mCallback463;
    @Nullable
    private final android.view.View.OnClickListener mCallback465;
    @Nullable
    private final android.view.View.OnClickListener mCallback461;
    @Nullable
    private final android.view.View.OnClickListener mCallback456;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged mCallback458;
    @Nullable
    private final android.view.View.OnClickListener mCallback464;
    @Nullable
    private final android.view.View.OnClickListener mCallback466;
    @Nullable
    private final android.view.View.OnClickListener mCallback460;
    @Nullable
    private final android.view.View.OnClickListener mCallback462;

    public LayoutChatInputSingleShatByLiveroomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, which covers the slots 0–15 cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LayoutChatInputSingleShatByLiveroomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable registration slots, matching ids 0–5 used by
        // updateRegistration and onFieldChange; the cast views become the base class's view
        // fields.
        super(bindingComponent, root, 6
                , (com.live.common.ui.widget.YzTextView) bindings[12]
                , (com.live.common.ui.widget.YzTextView) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.Button) bindings[5]
                , (com.live.common.ui.widget.YzTextView) bindings[6]
                , (android.widget.Button) bindings[1]
                , (io.github.rockerhieu.emojicon.EmojiconEditText) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.ScrollView) bindings[15]
                , (com.caldalio.image.YzImageView) bindings[9]
                , (com.caldalio.image.YzImageView) bindings[10]
                , (com.caldalio.image.YzImageView) bindings[8]);
        // Clears the tags that mapBindings used to find these views, so the views hold no leftover
        // layout markers.
        this.btnGift.setTag(null);
        this.btnMore.setTag(null);
        this.btnSend.setTag(null);
        this.btnSetModeKeyboard.setTag(null);
        this.etInput.setTag(null);
        this.functionLayout.setTag(null);
        this.ivFaceNormal.setTag(null);
        this.sendMsgLayout.setTag(null);
        this.takeAlbum.setTag(null);
        this.takeGift.setTag(null);
        this.takePhoto.setTag(null);
        setRootTag(root);
        // listeners
        mCallback457 = new AfterTextChanged(this, 2);
        // Source ids: 1 btnSetModeKeyboard, 2–4 etInput's after, before and on text events, 5
        // ivFaceNormal, 6 btnGift, 7 btnMore, 8 btnSend, 9 takePhoto, 10 takeAlbum, 11 takeGift.
        // The click ids select the branch in _internalCallbackOnClick.
        mCallback459 = new OnTextChanged(this, 4);
        mCallback463 = new OnClickListener(this, 8);
        mCallback465 = new OnClickListener(this, 10);
        mCallback461 = new OnClickListener(this, 6);
        mCallback456 = new OnClickListener(this, 1);
        mCallback458 = new BeforeTextChanged(this, 3);
        mCallback464 = new OnClickListener(this, 9);
        mCallback466 = new OnClickListener(this, 11);
        mCallback460 = new OnClickListener(this, 5);
        mCallback462 = new OnClickListener(this, 7);
        // Marks the whole binding dirty, so the first executeBindings attaches the listeners and
        // reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 on its own reaches every update block in
            // executeBindings, because each mask there includes 0x80.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x80 right after construction, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view-model id 188 is accepted. Any other id changes nothing and returns false,
        // which tells the caller the variable does not belong to this binding.
        boolean variableSet = true;
        // 188 is the binding id of the viewModel variable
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
        // The field is written before the lock is taken; the click and text callbacks read it
        // directly when an event fires.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 re-reads and re-registers all six fields from the new view model and
            // refreshes text, visibility and enabled state. It does not set 0x80, so the listeners
            // are not reattached; they already read mViewModel at event time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration was given. For example, slot 1 is
        // ofEtInputText and leads to bit 0x2. An unknown slot returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObBtnInputEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelOfEtInputText((com.kelin.mvvmlight.base.CustomObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelOfNewBtnMenuVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelOfHideSoftInput((com.kelin.mvvmlight.base.CustomObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelOfSendVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelOfKeyboardVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObBtnInputEnable(androidx.databinding.ObservableBoolean ViewModelObBtnInputEnable, int fieldId) {
        // Only whole-object notifications (BR._all) mark the binding dirty. Any other property id
        // returns false and schedules nothing; the five handlers below follow the same rule.
        if (fieldId != com.live.fusi.BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 is matched by the 0xc1 mask, which leads to the obBtnInputEnable read and
            // the btnSend enabled state.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelOfEtInputText(com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> ViewModelOfEtInputText, int fieldId) {
        if (fieldId != com.live.fusi.BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelOfNewBtnMenuVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfNewBtnMenuVisible, int fieldId) {
        if (fieldId != com.live.fusi.BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelOfHideSoftInput(com.kelin.mvvmlight.base.CustomObservableBoolean ViewModelOfHideSoftInput, int fieldId) {
        if (fieldId != com.live.fusi.BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelOfSendVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfSendVisible, int fieldId) {
        if (fieldId != com.live.fusi.BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeViewModelOfKeyboardVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfKeyboardVisible, int fieldId) {
        if (fieldId != com.live.fusi.BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and reset inside the lock. A change that arrives while the
        // views are being updated therefore sets fresh bits and leads to another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHideSoftInputGet = false;
        int viewModelOfKeyboardVisibleGet = 0;
        int viewModelOfNewBtnMenuVisibleGet = 0;
        java.lang.String viewModelOfEtInputTextGet = null;
        int viewModelOfSendVisibleGet = 0;
        boolean viewModelObBtnInputEnableGet = false;
        boolean viewModelIsNull = false;
        boolean btnSendEnabled = false;
        com.live.fusi.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;

        // 0xff covers every bit that callers can set; the derived bits 0x100 and 0x200 are added
        // only inside this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc2 = 0x80 | 0x40 | 0x2. With no view model, null is registered in slot 1, which
            // drops any earlier listener, and the text stays null.
            if ((dirtyFlags & 0xc2L) != 0) {

                com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> viewModelOfEtInputText = null;
                if (viewModel != null) {
                    // read viewModel.ofEtInputText
                    viewModelOfEtInputText = viewModel.ofEtInputText;
                }
                updateRegistration(1, viewModelOfEtInputText);


                if (viewModelOfEtInputText != null) {
                    // read viewModel.ofEtInputText.get()
                    viewModelOfEtInputTextGet = viewModelOfEtInputText.get();
                }
            }
            // Same pattern for menu visibility under 0xc4; the value defaults to 0 when the view
            // model or the field is null.
            if ((dirtyFlags & 0xc4L) != 0) {

                com.kelin.mvvmlight.base.CustomObservableInt viewModelOfNewBtnMenuVisible = null;
                if (viewModel != null) {
                    // read viewModel.ofNewBtnMenuVisible
                    viewModelOfNewBtnMenuVisible = viewModel.ofNewBtnMenuVisible;
                }
                updateRegistration(2, viewModelOfNewBtnMenuVisible);


                if (viewModelOfNewBtnMenuVisible != null) {
                    // read viewModel.ofNewBtnMenuVisible.get()
                    viewModelOfNewBtnMenuVisibleGet = viewModelOfNewBtnMenuVisible.get();
                }
            }
            // Bit 0x8 under 0xc8; hiding defaults to false when nothing can be read.
            if ((dirtyFlags & 0xc8L) != 0) {

                com.kelin.mvvmlight.base.CustomObservableBoolean viewModelHideSoftInput = null;
                if (viewModel != null) {
                    // read viewModel.ofHideSoftInput
                    viewModelHideSoftInput = viewModel.ofHideSoftInput;
                }
                updateRegistration(3, viewModelHideSoftInput);


                if (viewModelHideSoftInput != null) {
                    // read viewModel.ofHideSoftInput.get()
                    viewModelHideSoftInputGet = viewModelHideSoftInput.get();
                }
            }
            // Decides whether obBtnInputEnable must be read. Example: setViewModel with a non-null
            // model gives 0x40, which matches 0xc1, so 0x100 is added and the block after this
            // section reads the field. With a null model, 0x200 is added instead and nothing is
            // read.
            if ((dirtyFlags & 0xc1L) != 0) {

                // read viewModel == null
                viewModelIsNull = (viewModel) == (null);
                // 0x200: no view model, 0x100: read viewModel.obBtnInputEnable
                if (viewModelIsNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Send-button visibility under 0xd0; it defaults to 0.
            if ((dirtyFlags & 0xd0L) != 0) {

                com.kelin.mvvmlight.base.CustomObservableInt viewModelOfSendVisible = null;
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
            // Keyboard-toggle visibility under 0xe0; it defaults to 0.
            if ((dirtyFlags & 0xe0L) != 0) {

                com.kelin.mvvmlight.base.CustomObservableInt viewModelOfKeyboardVisible = null;
                if (viewModel != null) {
                    // read viewModel.ofKeyboardVisible
                    viewModelOfKeyboardVisible = viewModel.ofKeyboardVisible;
                }
                updateRegistration(5, viewModelOfKeyboardVisible);


                if (viewModelOfKeyboardVisible != null) {
                    // read viewModel.ofKeyboardVisible.get()
                    viewModelOfKeyboardVisibleGet = viewModelOfKeyboardVisible.get();
                }
            }
        }
        // This check sits outside the 0xff block because 0x100 exists only in the local copy, and
        // it must come after the 0xc1 step that sets it.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.ObservableBoolean viewModelObBtnInputEnable = null;
            if (viewModel != null) {
                // read viewModel.obBtnInputEnable
                viewModelObBtnInputEnable = viewModel.obBtnInputEnable;
            }
            // Slot 0; a change here later arrives in onFieldChange as bit 0x1.
            updateRegistration(0, viewModelObBtnInputEnable);


            if (viewModelObBtnInputEnable != null) {
                // read viewModel.obBtnInputEnable.get()
                viewModelObBtnInputEnableGet = viewModelObBtnInputEnable.get();
            }
        }
        // The send button is disabled while there is no view model. Otherwise it follows
        // obBtnInputEnable, which itself defaults to false if that field is null.
        if ((dirtyFlags & 0xc1L) != 0) {
            // read viewModel == null ? false : viewModel.obBtnInputEnable.get()
            btnSendEnabled = viewModelIsNull ? false : viewModelObBtnInputEnableGet;
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.btnGift.setOnClickListener(mCallback461);
            // Listeners are attached only on a full refresh (0x80), so they stay in place across
            // view-model swaps; each one looks up mViewModel when it fires.
            this.btnMore.setOnClickListener(mCallback462);
            this.btnSend.setOnClickListener(mCallback463);
            this.btnSetModeKeyboard.setOnClickListener(mCallback456);
            // One watcher carries the before, on and after callbacks plus the inverse listener, so
            // each edit reaches the view model's text hooks and also updates ofEtInputText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) mCallback458, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) mCallback459, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) mCallback457, (androidx.databinding.InverseBindingListener) etInputTextAttrChanged);
            this.ivFaceNormal.setOnClickListener(mCallback460);
            this.takeAlbum.setOnClickListener(mCallback465);
            this.takeGift.setOnClickListener(mCallback466);
            this.takePhoto.setOnClickListener(mCallback464);
        }
        // Shares the 0xc1 mask with the null check and the enable read computed above.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.btnSend.setEnabled(btnSendEnabled);
        }
        // ofSendVisible's integer is handed to the library's visibility adapter as is.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            ViewBindingAdapter.setVisibility(this.btnSend, viewModelOfSendVisibleGet);
        }
        // Bit 0x20 controls btnSetModeKeyboard in the same way.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            ViewBindingAdapter.setVisibility(this.btnSetModeKeyboard, viewModelOfKeyboardVisibleGet);
        }
        // Writes ofEtInputText into etInput. Together with the inverse listener, this closes the
        // two-way loop between the field and the view.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelOfEtInputTextGet);
        }
        // Passes the ofHideSoftInput flag to the app's own adapter for etInput.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            com.live.fusi.ui.bindingadapter.ViewBindingAdapter.hideSoftInput(this.etInput, viewModelHideSoftInputGet);
        }
        // Bit 0x4 shows or hides functionLayout.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            ViewBindingAdapter.setVisibility(this.functionLayout, viewModelOfNewBtnMenuVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.live.fusi.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only etInput's after-text callback (source 2) arrives here, so sourceId is not checked;
        // the event is dropped while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.afterTextChanged(callbackArg_0);
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.fusi.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;



        // Source 4 only; the text and range arguments are passed to the view model unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.fusi.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;



        // Dispatches by source id. Ids 2–4 belong to the text callbacks and never arrive here, and
        // an id with no case does nothing.
        switch (sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showkeyboard();
                }
                break;
            }
            // The face icon, ivFaceNormal, opens the panel.
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showPanel();
                }
                break;
            }
            // btnGift (6) and takeGift (11) both call sendTheGift.
            case 6: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendTheGift();
                }
                break;
            }
            // btnMore switches the mode selection on.
            case 7: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.turnOnModeSelect();
                }
                break;
            }
            // btnSend sends the text. Its enabled state and visibility come from obBtnInputEnable
            // and ofSendVisible.
            case 8: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendTextMessage();
                }
                break;
            }
            case 9: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectedPhotoByCamera();
                }
                break;
            }
            case 10: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectPicFromLocal();
                }
                break;
            }
            // takeGift uses the same action as btnGift.
            case 11: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendTheGift();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackBeforeTextChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.fusi.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;



        // Source 3 only, and it is ignored while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Unlike the other text callbacks, this one also passes etInput itself to the view
            // model.
            viewModel.beforeTextChange(etInput, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
}
