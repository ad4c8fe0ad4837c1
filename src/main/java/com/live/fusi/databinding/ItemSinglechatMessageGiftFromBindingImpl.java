/*
 * Binds one gift message row in the single chat list: it fills a shared included header layout,
 * loads the gift icon and the user head image, sets the gift name, shows a resend icon for two
 * send states, and forwards taps and long presses to the view model. Each setter stores its
 * variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits and refreshes only the views whose inputs changed. Bit 0x20 comes from
 * invalidateAll and is part of every branch mask, so the first pass after construction writes all
 * views and attaches the listeners. Click wrappers carry a numeric source id that routes back into
 * the two callback methods, which read the current message, position and view model at the moment
 * of the event.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;

public class ItemSinglechatMessageGiftFromBindingImpl extends ItemSinglechatMessageGiftFromBinding implements com.live.fusi.generated.callback.OnLongClickListener.Listener, com.live.fusi.generated.callback.OnClickListener.Listener {

    /**
     * The included layout layout_singlechat_message_common sits inside the view at index 0, and
     * its binding lands in slot 6 of the 8-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {6},
            new int[] {com.live.fusi.R.layout.layout_singlechat_message_common});
        // send_gift_tips has no binding expression, but giving its id slot 7 lets the base class
        // receive it as a typed view field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.fusi.R.id.send_gift_tips, 7);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnLongClickListener mCallback39;
    /**
     * Each wrapper is created with a source id that selects the branch in the callback methods:
     * mCallback36 is 1, mCallback37 is 2, mCallback38 is 3, and the long-click mCallback39 is 4.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;

    /**
     * mapBindings walks the inflated root and fills an array of 8 entries, slots 0 to 7, which the
     * private constructor then casts into typed view fields.
     */
    public ItemSinglechatMessageGiftFromBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageGiftFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields this binding observes; field 0 is the included
        // common binding, and its change events arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) bindings[6]
            , (com.caldalio.image.YzImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.caldalio.image.YzImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.chatGiftMessage.setTag(null);
        setContainedBinding(this.common);
        this.giftFaceIcon.setTag(null);
        this.ivResendIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFriendName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.live.fusi.generated.callback.OnLongClickListener(this, 4);
        mCallback37 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // This only sets the full-rebind bit and requests a rebind; the views are first written by
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. 0x20 alone is enough because the masks
                // 0x24, 0x30 and 0x20 tested in executeBindings all include it.
                mDirtyFlags = 0x20L;
        }
        // The included layout keeps its own dirty flags, so it has to be invalidated separately.
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings ends
        // by running it.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched one by one. For id 123 the value must be a non-null Integer,
        // because the cast unboxes it. An unknown id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (123 == variableId) {
            setPosition((int) variable);
        }
        else if (102 == variableId) {
            setMessage((com.live.fusi.entity.biz.im.singlechat.SingleGiftMessage) variable);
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

    @Override
    public void setPosition(@Nullable int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding about the change, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SingleGiftMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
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
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included layout observes with the same lifecycle owner.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included common binding and is the only observed field, so any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        // Only fieldId 0 marks this binding dirty with bit 0x1 and returns true so that a rebind
        // is scheduled; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs while the views are
        // being written therefore sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        java.lang.String messageGiftface = null;
        int messageSendState = 0;
        com.live.fusi.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;
        java.lang.String messageGiftname = null;
        java.lang.String viewModelMineFace = null;
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        boolean sendingFlagMessageSendStateInt1MessageSendStateInt8 = false;
        int viewModelGiftfaceIconAndroidVisibilityIsSendingFlag08 = 0;

        // This branch runs when the message changed (0x4) or on a full rebind (0x20). A null
        // message leaves giftface and giftname null and sendState 0.
        if (((dirtyFlags & 0x24L) != 0)) {



                if (message != null) {
                    // read message.giftface
                    messageGiftface = message.giftface;
                    // read message.sendState
                    messageSendState = message.sendState;
                    // read message.giftname
                    messageGiftname = message.giftname;
                }


                // read message.sendState == 1 || message.sendState == 8
                sendingFlagMessageSendStateInt1MessageSendStateInt8 = (messageSendState) == (1) || (messageSendState) == (8);
            // The local copy records which side of the sending-flag condition was taken: 0x80 when
            // the state is 1 or 8, 0x40 otherwise. These bits are never written back into
            // mDirtyFlags.
            if((dirtyFlags & 0x24L) != 0) {
                if(sendingFlagMessageSendStateInt1MessageSendStateInt8) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read sendingFlagMessageSendStateInt1MessageSendStateInt8 ? View.VISIBLE : View.GONE
                viewModelGiftfaceIconAndroidVisibilityIsSendingFlag08 = ((sendingFlagMessageSendStateInt1MessageSendStateInt8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The view model is read only when it changed or on a full rebind. A null view model
        // leaves viewModelMineFace null, and that null is still passed to loadImage below.
        if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
            // read viewModel.MineFace()
            viewModelMineFace = viewModel.MineFace();
        }
        // Listeners are attached only on a full rebind. The wrappers are final and read the
        // current fields at event time, so later setter calls do not need to reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            // Routing: a tap on the gift bubble is id 3 and a long press on it is id 4; the resend
            // icon is id 2 and the user head is id 1.
            this.chatGiftMessage.setOnClickListener(mCallback38);
            this.chatGiftMessage.setOnLongClickListener(mCallback39);
            this.ivResendIcon.setOnClickListener(mCallback37);
            this.ivUserhead.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The message is pushed into the included layout here. Its views are written when
            // executeBindingsOn(common) runs at the end of this pass.
            this.common.setMessage(message);
            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.giftFaceIcon, messageGiftface);
            // The resend icon shows only when sendState is 1 or 8, otherwise it is GONE. A null message
            // reads as 0, so GONE.
            ViewBindingAdapter.setVisibility(this.ivResendIcon, viewModelGiftfaceIconAndroidVisibilityIsSendingFlag08);
            // tvFriendName receives the gift name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendName, messageGiftname);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The user head loads MineFace() from the view model, not an image taken from the
            // message.
            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelMineFace);
        }
        // The included binding runs last, so it sees the message set above in the same pass.
        executeBindingsOn(common);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // position
        int position = mPosition;
        // viewModel
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // viewModel.onLongClick(view, message, position)
        boolean viewModelOnLongClickViewMes = false;
        // message
        com.live.fusi.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;



        // sourceId is not checked because only one long-click wrapper exists (id 4). Without a
        // view model the result stays false and the long press is not consumed.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelOnLongClickViewMes = viewModel.onLongClick(callbackArg_0, message, position);
        }
        return viewModelOnLongClickViewMes;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 2 and 3 (user head, resend icon, gift bubble) all call the same onItemClick with
        // the same message and position; only the View argument differs between them.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.fusi.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                // A tap before a view model is set does nothing.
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
                com.live.fusi.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.fusi.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
        }
    }
}
