/*
 * Binds a transfer message row: a head image, a resend icon, nickname and amount texts, and an
 * included common layout that receives the same message. setPosition, setMessage and setViewModel
 * store their value, set bits 0x2, 0x4 and 0x10, and request a rebind; setAdapter only stores.
 * executeBindings takes and clears the flags, then reads message fields only when the message or
 * full-refresh bit is set, and the head image only when the view model or full-refresh bit is set.
 * The resend icon's visibility comes from the send state. Listeners built in the constructor are
 * attached on a full pass and route by source id to the view model.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ItemSinglechatMessageTransferFromBindingImpl extends ItemSinglechatMessageTransferFromBinding implements com.live.fusi.generated.callback.OnClickListener.Listener, com.live.fusi.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the include sits under the root and its binding goes into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {6},
            new int[] {R.layout.layout_singlechat_message_common});
        // These two views have no binding tags, so they are found by id and put in slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_gold_firfly, 7);
        sViewsWithIds.put(R.id.tips_transfer, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView5;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback8;

    public ItemSinglechatMessageTransferFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 9-slot array that the private constructor splits into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageTransferFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included common binding.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) bindings[6]
            , (com.caldalio.image.YzImageView) bindings[7]
            , (com.caldalio.image.YzImageView) bindings[2]
            , (com.caldalio.image.YzImageView) bindings[1]
            , (com.live.common.ui.widget.YzTextView) bindings[8]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            );
        this.chatTransferMessage.setTag(null);
        // Registers the included binding, so its changes come back through onFieldChange.
        setContainedBinding(this.common);
        this.ivResendIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 has no field in the superclass, so it is held here; it shows the nickname.
        this.mboundView5 = (com.live.common.ui.widget.YzTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.transferNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.live.fusi.generated.callback.OnLongClickListener(this, 4);
        // Starts with the full-refresh bit set, so the first pass attaches listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and lies in every mask tested below (0x20, 0x24,
                // 0x30).
                mDirtyFlags = 0x20L;
        }
        // The included layout is reset too, so it also redraws.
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
        // Pending work in the included binding also counts as pending here.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A null value for the position id is unboxed and throws
        // NullPointerException.
        if (123 == variableId) {
            setPosition((Integer) variable);
        }
        else if (102 == variableId) {
            setMessage((com.live.fusi.entity.biz.im.singlechat.SingleTransferMessage) variable);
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
    public void setPosition(int Position) {
        this.mPosition = Position;
        // Bit 0x2 is in no executeBindings mask, so only the callbacks, which read mPosition at
        // event time, see the change.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SingleTransferMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 feeds the 0x24 mask: the texts, the resend visibility and the common layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        // Stored without a dirty bit or rebind; nothing below reads the adapter.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 feeds the 0x30 mask, which loads the head image.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding CommonViews, int fieldId) {
        // Field id 0 means the whole included binding changed. Bit 0x1 matches no mask here, so
        // the pass it triggers only reaches executeBindingsOn(common).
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
        // Take and clear the flags under the lock, so a setter that runs during the pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        int messageSendStateSendingViewVISIBLEViewGONE = 0;
        boolean messageSendStateSending = false;
        com.live.fusi.entity.biz.im.singlechat.SingleTransferMessage message = mMessage;
        java.lang.String viewModelMineFace = null;
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        int messageSendState = 0;
        java.lang.String messageToNickname = null;
        java.lang.String messageTransferNum = null;

        // 0x24 is message (0x4) or full refresh (0x20). Example: after setViewModel alone the
        // flags are 0x10, 0x10 & 0x24 is 0, so the message fields are not read and these views
        // keep their values.
        if ((dirtyFlags & 0x24L) != 0) {



                // A null message leaves sendState at 0 and both texts null, so the icon is hidden
                // and both text views are set to null.
                if (message != null) {
                    // read message.sendState
                    messageSendState = message.sendState;
                    // read message.toNickname
                    messageToNickname = message.toNickname;
                    // read message.transferNum
                    messageTransferNum = message.transferNum;
                }


                // read message.sendState == 1 (sending)
                messageSendStateSending = (messageSendState) == (1);
            if((dirtyFlags & 0x24L) != 0) {
                // Only a send state of exactly 1 shows the resend icon; 0, 2 or any other value
                // gives GONE.
                if(messageSendStateSending) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // resend icon is visible only while the message is sending
                messageSendStateSendingViewVISIBLEViewGONE = (messageSendStateSending) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x30 is view model (0x10) or full refresh (0x20).
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.MineFace()
                    viewModelMineFace = viewModel.MineFace();
                }
        }
        // The listeners are final and read the fields at event time, so they are attached only on
        // a full pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.chatTransferMessage.setOnClickListener(mCallback6);
            this.chatTransferMessage.setOnLongClickListener(mCallback8);
            this.ivResendIcon.setOnClickListener(mCallback7);
            this.ivUserhead.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.common.setMessage(message);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivResendIcon, messageSendStateSendingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, messageToNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferNum, messageTransferNum);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With no view model the image URL stays null, and null is still passed to loadImage.
            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelMineFace);
        }
        // The included binding's pending work runs after this binding's own updates.
        executeBindingsOn(common);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three click ids go to onItemClick with the clicked view, so the handler tells the
        // head, the resend icon and the transfer body apart by that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.fusi.entity.biz.im.singlechat.SingleTransferMessage message = mMessage;


                // callback: (viewModel != null) ? viewModel.onItemClick(callbackArg_0, message, position) : null
                if (viewModel != null) {
                    // callback: viewModel.onItemClick(callbackArg_0, message, position)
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
                com.live.fusi.entity.biz.im.singlechat.SingleTransferMessage message = mMessage;


                // callback: (viewModel != null) ? viewModel.onItemClick(callbackArg_0, message, position) : null
                if (viewModel != null) {
                    // callback: viewModel.onItemClick(callbackArg_0, message, position)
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
                com.live.fusi.entity.biz.im.singlechat.SingleTransferMessage message = mMessage;


                // callback: (viewModel != null) ? viewModel.onItemClick(callbackArg_0, message, position) : null
                if (viewModel != null) {
                    // callback: viewModel.onItemClick(callbackArg_0, message, position)
                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.fusi.entity.biz.im.singlechat.SingleTransferMessage message = mMessage;


                // callback: (viewModel != null) ? viewModel.onLongClick(callbackArg_0, message, position) : null
                boolean viewModelJavaLangObjectNullViewModelOnLongClickCallbackArg01MessagePosition = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // Without a view model this returns false, so the long click is not consumed.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelJavaLangObjectNullViewModelOnLongClickCallbackArg01MessagePosition = viewModel.onLongClick(callbackArg_0, message, position);
                }
        return viewModelJavaLangObjectNullViewModelOnLongClickCallbackArg01MessagePosition;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
