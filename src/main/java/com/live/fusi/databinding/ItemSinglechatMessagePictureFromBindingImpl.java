/*
 * Binds a single-chat picture message row by mapping an inflated layout onto typed view fields,
 * including a nested common-layout binding, and keeping position, message and view model in
 * fields. Each setter ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the lock and refreshes only the views whose inputs changed, deriving
 * the resend icon and progress bar visibility from the message's sendState and the view model.
 * Click and long-click listeners are built once with numeric source ids and routed back through
 * the two _internalCallback methods, which hand the view, message and position to the view model.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSinglechatMessagePictureFromBindingImpl extends ItemSinglechatMessagePictureFromBinding implements com.live.fusi.generated.callback.OnLongClickListener.Listener, com.live.fusi.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout under root slot 0, whose binding lands at slot 7 of the 8-slot
     * array that mapBindings fills. The constructor casts slot 7 to the common layout binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {7},
            new int[] {com.live.fusi.R.layout.layout_singlechat_message_common});
        // Null here means mapBindings gets no id-to-slot table for this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnLongClickListener picLongClickCallback;
    /**
     * Each listener is created once in the constructor with a source id (resend 5, user head 1,
     * failed picture 4, picture 2, long click 3). They are attached in executeBindings only when
     * bit 0x20 is set.
     */
    private final android.view.View.OnClickListener resendClickCallback;
    private final android.view.View.OnClickListener userheadClickCallback;
    private final android.view.View.OnClickListener picFailedClickCallback;
    private final android.view.View.OnClickListener picClickCallback;

    public ItemSinglechatMessagePictureFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array (slots 0 to 7) from the root's view tree before
        // delegating to the private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessagePictureFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observed local fields. Only local field 0, the common
        // binding, is watched, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) bindings[7]
            , (com.live.common.ui.widget.YzTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.caldalio.image.YzImageView) bindings[1]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            , (com.live.fusi.ui.widget.ChatPictureImageView) bindings[3]
            , (com.caldalio.image.YzImageView) bindings[6]
            );
        // Registers the nested common binding as a child so its pending work can run with this
        // binding's pass.
        setContainedBinding(this.common);
        // Once the views are mapped into fields, the tags mapBindings relied on are no longer
        // needed, so each view's tag is reset to null.
        this.getDewNum.setTag(null);
        this.ivResendIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgCost.setTag(null);
        this.picImageView.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        picLongClickCallback = new com.live.fusi.generated.callback.OnLongClickListener(this, 3);
        // The source id picks the branch taken in _internalCallbackOnClick. Ids 1, 2, 4 and 5 all
        // end in onItemClick, while id 3 goes to _internalCallbackOnLongClick.
        resendClickCallback = new com.live.fusi.generated.callback.OnClickListener(this, 5);
        userheadClickCallback = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        picFailedClickCallback = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        picClickCallback = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        // Starting fully invalidated makes the first executeBindings pass set every view and
        // attach all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, replacing the field's initial all-ones value. Every mask
                // tested in executeBindings (0x20, 0x24, 0x30, 0x34) includes 0x20, so this single
                // bit redoes all views.
                mDirtyFlags = 0x20L;
        }
        // The nested binding keeps its own flags, so it is invalidated separately.
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either this binding has dirty bits or the nested binding reports
            // pending work. The lock covers only the read of this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not handle, so the caller can tell the value
        // was ignored. A null passed under id 123 throws when it is unboxed to int.
        boolean variableSet = true;
        // variable ids: 123 position, 102 message, 2 adapter, 188 viewModel
        if (123 == variableId) {
            setPosition((int) variable);
        }
        else if (102 == variableId) {
            setMessage((com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter) variable);
        }
        else if (188 == variableId) {
            setViewModel((com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in none of the masks tested in executeBindings, so a new position changes no
     * view. It is read only when a click or long click arrives.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds masks 0x24 and 0x34, so the message-driven views and both sendState
     * visibilities are recomputed.
     */
    public void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Bit 0x10 feeds masks 0x30 and 0x34. A new view model reloads the avatar and also recomputes
     * both visibilities, because isLiveFromFans is read from it.
     */
    public void setViewModel(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the nested binding observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested common binding. Any other local id is not observed and
        // yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding CommonBinding, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change. No executeBindings mask uses 0x1, so
        // the effect comes from executeBindingsOn refreshing the nested binding itself.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets fresh bits for the next pass instead of being lost. The rest of the method works on
        // the local copy and on field values read once.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        int messageSendState = 0;
        com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;
        java.lang.String viewModelMineFace = null;
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        boolean messageSendStateIsSend = false;
        boolean messageSendStateIsError = false;
        boolean viewModelIsLiveFromFans = false;

        // Runs when the message (0x4), the view model (0x10) or a full invalidate (0x20) changed.
        // A null message leaves sendState at 0, which is neither 1 nor 3, so both views end up
        // GONE.
        if ((dirtyFlags & 0x34L) != 0) {
            if(message != null) {
                // read message.sendState
                messageSendState = message.sendState;
            }


                // read message.sendState == 3
            messageSendStateIsError = (messageSendState) == (3);
                // read message.sendState == 1
            messageSendStateIsSend = (messageSendState) == (1);
            // These extra bits exist only in the local copy. 0x800 or 0x400 records whether state
            // is 3, and 0x200 or 0x100 records whether state is 1. The test at 0xa00 below reads
            // them.
            if((dirtyFlags & 0x34L) != 0) {
                if(messageSendStateIsError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(messageSendStateIsSend) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null view model the face stays null, and that null is still passed to
                // loadImage further down.
                if (viewModel != null) {
                    // read viewModel.MineFace()
                    viewModelMineFace = viewModel.MineFace();
                }
        }
        // 0xa00 is 0x800|0x200, so isLiveFromFans is read only when sendState is 3 or 1. In any
        // other state both visibilities are GONE and the flag is never used.
        if ((dirtyFlags & 0xa00L) != 0) {



                // After the negation below, the variable means isLiveFromFans is false. A null
                // view model leaves it false before negation, giving true.
                if (viewModel != null) {
                    // read viewModel.isLiveFromFans
                    viewModelIsLiveFromFans = viewModel.isLiveFromFans;
                }


                // read !viewModel.isLiveFromFans
                viewModelIsLiveFromFans = !viewModelIsLiveFromFans;
        }
        // read messageSendStateIsSend ? true : false
        boolean messageSendStateIsSendMessageSendStateIsSendTrueFalse = false;
        // read messageSendStateIsError ? true : false
        boolean messageSendStateIsErrorMessageSendStateIsErrorTrueFalse = false;
        // Whenever the 0x34 group ran, these copies equal the two comparisons above. Otherwise
        // they stay false.
        if((dirtyFlags & 0x34L) != 0) {
            if(messageSendStateIsSend) {
                    messageSendStateIsSendMessageSendStateIsSendTrueFalse = true;
            }
            else {
                    messageSendStateIsSendMessageSendStateIsSendTrueFalse = false;
            }
            if(messageSendStateIsError) {
                    messageSendStateIsErrorMessageSendStateIsErrorTrueFalse = true;
            }
            else {
                    messageSendStateIsErrorMessageSendStateIsErrorTrueFalse = false;
            }
        }
        // read messageSendStateIsSend ? true : false && !viewModel.isLiveFromFans
        boolean messageSendStateIsSendMessageSendStateIsSendTrueFalseAndViewModelIsLiveFromFans = false;
        // read messageSendStateIsError ? true : false && !viewModel.isLiveFromFans
        boolean messageSendStateIsErrorMessageSendStateIsErrorTrueFalseAndViewModelIsLiveFromFans = false;
        // For sendState 1 this becomes the negated isLiveFromFans value, and for any other state
        // it stays false. The same pattern follows for sendState 3.
        if((dirtyFlags & 0x34L) != 0) {
            if(messageSendStateIsSendMessageSendStateIsSendTrueFalse) {
                    messageSendStateIsSendMessageSendStateIsSendTrueFalseAndViewModelIsLiveFromFans = viewModelIsLiveFromFans;
            }
        }
        if((dirtyFlags & 0x34L) != 0) {
            if(messageSendStateIsErrorMessageSendStateIsErrorTrueFalse) {
                    messageSendStateIsErrorMessageSendStateIsErrorTrueFalseAndViewModelIsLiveFromFans = viewModelIsLiveFromFans;
            }
        }
        // read messageSendStateIsSend ? true : false && !viewModel.isLiveFromFans ? View.VISIBLE : View.GONE
        int messageSendStateIsSendMessageSendStateIsSendTrueFalseAndViewModelIsLiveFromFansViewVISIBLEViewGONE = 0;
        // read messageSendStateIsError ? true : false && !viewModel.isLiveFromFans ? View.VISIBLE : View.GONE
        int messageSendStateIsErrorMessageSendStateIsErrorTrueFalseAndViewModelIsLiveFromFansViewVISIBLEViewGONE = 0;
        // progressBar is VISIBLE only for sendState 1 with isLiveFromFans false. For example,
        // state 1 with isLiveFromFans true gives GONE, and state 3 gives GONE.
        if((dirtyFlags & 0x34L) != 0) {
            if(messageSendStateIsSendMessageSendStateIsSendTrueFalseAndViewModelIsLiveFromFans) {
                    dirtyFlags |= 0x2000L;
                    messageSendStateIsSendMessageSendStateIsSendTrueFalseAndViewModelIsLiveFromFansViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                    dirtyFlags |= 0x1000L;
                    messageSendStateIsSendMessageSendStateIsSendTrueFalseAndViewModelIsLiveFromFansViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        // ivResendIcon is VISIBLE only for sendState 3 with isLiveFromFans false. For example,
        // state 3 with a null viewModel shows it.
        if((dirtyFlags & 0x34L) != 0) {
            if(messageSendStateIsErrorMessageSendStateIsErrorTrueFalseAndViewModelIsLiveFromFans) {
                    dirtyFlags |= 0x80L;
                    messageSendStateIsErrorMessageSendStateIsErrorTrueFalseAndViewModelIsLiveFromFansViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                    dirtyFlags |= 0x40L;
                    messageSendStateIsErrorMessageSendStateIsErrorTrueFalseAndViewModelIsLiveFromFansViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }

        // The nested binding, both cost texts, the picture and the progress animation all receive
        // the same message, possibly null. The picture update gets a null adapter here.
        if ((dirtyFlags & 0x24L) != 0) {
                // api target 1

                this.common.setMessage(message);
                com.live.fusi.ui.bindingadapter.ChatSenderCostBindingAdapter.receiverGet(this.getDewNum, message, 0);
                com.live.fusi.ui.bindingadapter.ChatSenderCostBindingAdapter.setSenderCost(this.msgCost, message);
                com.live.fusi.ui.bindingadapter.ChatPictureImageViewBindingAdapter.update(this.picImageView, message, null);
                com.live.fusi.ui.bindingadapter.ChatPictureImageViewBindingAdapter.setAnimation(this.progressBar, message);
        }
        // Listeners never change after construction, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x20L) != 0) {
                // api target 1

                this.ivResendIcon.setOnClickListener(resendClickCallback);
                this.ivUserhead.setOnClickListener(userheadClickCallback);
                this.picImageView.setOnClickListener(picClickCallback);
                this.picImageView.setOnLongClickListener(picLongClickCallback);
                com.live.fusi.ui.bindingadapter.ChatPictureImageViewBindingAdapter.setOnFailedClickListener(this.picImageView, picFailedClickCallback);
        }
        // Both visibilities share the 0x34 mask with the values they are derived from, so they are
        // always set in the same pass those values are computed.
        if ((dirtyFlags & 0x34L) != 0) {
                // api target 1

                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivResendIcon, messageSendStateIsErrorMessageSendStateIsErrorTrueFalseAndViewModelIsLiveFromFansViewVISIBLEViewGONE);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.progressBar, messageSendStateIsSendMessageSendStateIsSendTrueFalseAndViewModelIsLiveFromFansViewVISIBLEViewGONE);
        }
        // Reloads the avatar when the view model changes or on a full invalidate, using the face
        // read above.
        if ((dirtyFlags & 0x30L) != 0) {
                // api target 1

                com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelMineFace);
        }
        // Runs the nested binding's pending work last, after common.setMessage above has marked
        // it.
        executeBindingsOn(common);
    }
    // Listener Stub Implementations
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // viewModel
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only one long-click source (id 3) exists, so sourceId is not checked. Without a view
        // model the method returns false, which leaves the long click unconsumed.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            return viewModel.onLongClick(callbackArg_0, message, position);
        }
        return false;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 4, 5 and 2 (user head, failed picture, resend and picture) all call onItemClick
        // with identical arguments, so the view model can tell them apart only by the View passed
        // in. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): position
        flag 2 (0x4L): message
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
