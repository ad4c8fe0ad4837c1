/*
 * Binds a chat row that shows a shared live room: sender avatar, resend icon, room cover, name,
 * content and password, plus a contained common message binding. Setters store a value, set a
 * dirty bit and request a rebind; executeBindings snapshots and clears the bits, then refreshes
 * only the views those bits affect. Bits: 0x1 contained binding changed, 0x2 position, 0x4
 * message, 0x10 view model, 0x20 full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also apply to the contained binding, so it stays in step
 * with this row. Three tap sources and one long-press source all go to the view model.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ItemSinglechatMessageLiveRoomFrom1BindingImpl extends ItemSinglechatMessageLiveRoomFrom1Binding implements com.live.fusi.generated.callback.OnClickListener.Listener, com.live.fusi.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the nine bindings. The common layout is included under the root (index 0), and
        // its binding sits at index 8.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {8},
            new int[] {R.layout.layout_singlechat_message_common});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView liveRoomPassword;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemSinglechatMessageLiveRoomFrom1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageLiveRoomFrom1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the contained common binding, handled as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.caldalio.image.YzImageView) bindings[1]
            , (com.live.common.ui.widget.YzTextView) bindings[5]
            , (com.caldalio.image.YzImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.common);
        this.ivResendIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.liveRoomContent.setTag(null);
        this.liveRoomFace.setTag(null);
        this.liveRoomMessage.setTag(null);
        this.liveRoomName.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Index 7 is not among the superclass views, so the password text view is kept in a field
        // of this class.
        this.liveRoomPassword = (android.widget.TextView) bindings[7];
        this.liveRoomPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.live.fusi.generated.callback.OnLongClickListener(this, 4);
        mCallback14 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full bit, then invalidates the contained binding too, so a full
                // refresh covers both layouts.
                mDirtyFlags = 0x20L;
        }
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
        // Work still pending in the contained binding counts as pending for this row.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (123 == variableId) {
            setPosition((int) variable);
        }
        else if (102 == variableId) {
            setMessage((com.live.fusi.entity.biz.im.singlechat.SingleLiveRoomMessage) variable);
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

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SingleLiveRoomMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        // The adapter is only stored. It sets no dirty bit and triggers no rebind, and
        // executeBindings never reads it.
        this.mAdapter = Adapter;
    }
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
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the contained common binding; changes to any other id are ignored.
            return onChangeCommon((com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding CommonBinding, int fieldId) {
        // Only field id 0 marks this row dirty, with 0x1. No mask in executeBindings includes 0x1,
        // so it forces a pass that just re-runs the contained binding.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Position = mPosition;
        com.live.fusi.entity.biz.im.singlechat.SingleLiveRoomMessage Message = mMessage;
        int ivResendIcon_Visibility = 0;
        java.lang.String liveRoomContent_liveContent = null;
        java.lang.String liveRoomFace_liveFaceUrl = null;
        java.lang.String MessageLiveName = null;
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        boolean MessageSendState2Visible1 = false;
        java.lang.String MessagePassword = null;
        java.lang.String passwordText = null;
        java.lang.String ViewModelMineFace = null;

        // 0x24 is message (0x4) or full (0x20). All values read from the message are refreshed
        // together here.
        if ((dirtyFlags & 0x24L) != 0) {



                // A null message leaves every string null and the send-state test false, so the
                // resend icon ends up GONE.
                if (Message != null) {
                    // read message.liveContent
                    liveRoomContent_liveContent = Message.liveContent;
                    // read message.liveFaceUrl
                    liveRoomFace_liveFaceUrl = Message.liveFaceUrl;
                    // read message.liveName
                    MessageLiveName = Message.liveName;
                    // read message.sendState == 1
                    MessageSendState2Visible1 = (Message.sendState==1);
                    // read message.password
                    MessagePassword = Message.password;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    // Example: sendState 1 makes the resend icon VISIBLE; any other value, such as
                    // 0 or 2, makes it GONE.
                    if(MessageSendState2Visible1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read message.sendState == 1 ? View.VISIBLE : View.GONE
                ivResendIcon_Visibility = (MessageSendState2Visible1) ? View.VISIBLE : View.GONE;

                // Formats the password string resource with the password as its argument, even
                // when the password is null.
                passwordText = liveRoomPassword.getResources().getString(R.string.mima_num, MessagePassword);
        }
        // 0x30 is view model (0x10) or full (0x20), so the avatar reloads when the view model is
        // replaced.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.MineFace()
                    ViewModelMineFace = viewModel.MineFace();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The contained binding gets the same message, so both layouts show the same item.
            this.common.setMessage(Message);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivResendIcon, ivResendIcon_Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveRoomContent, liveRoomContent_liveContent);
            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.liveRoomFace, liveRoomFace_liveFaceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveRoomName, MessageLiveName);
            // Visibility depends on the raw password, while the text below uses the formatted
            // string.
            com.live.common.ui.bindingadapter.ViewBindingAdapter.setViewGone(this.liveRoomPassword, MessagePassword);
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.liveRoomPassword, passwordText, null, null, 0, true, null);
        }
        // Listeners and the cover rounding are applied only on a full invalidation, not on each
        // message change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivResendIcon.setOnClickListener(mCallback13);
            this.ivUserhead.setOnClickListener(mCallback12);
            com.live.common.ui.bindingadapter.ViewBindingAdapter.roundOnAndroidLollipop(this.liveRoomFace, 7.0f);
            this.liveRoomMessage.setOnClickListener(mCallback14);
            this.liveRoomMessage.setOnLongClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, ViewModelMineFace);
        }
        // Runs the contained binding's own pending work after this row's views are set, on every
        // pass.
        executeBindingsOn(common);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three sources (1 avatar, 2 resend icon, 3 room message) make the same onItemClick
        // call; the clicked view is what tells them apart.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                int Position = mPosition;
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                com.live.fusi.entity.biz.im.singlechat.SingleLiveRoomMessage Message = mMessage;
                // viewModel.onItemClick(callbackArg_0, message, position)
                if (viewModel != null) {
                    viewModel.onItemClick(callbackArg_0, Message, Position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                int Position = mPosition;
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                com.live.fusi.entity.biz.im.singlechat.SingleLiveRoomMessage Message = mMessage;
                // viewModel.onItemClick(callbackArg_0, message, position)
                if (viewModel != null) {
                    viewModel.onItemClick(callbackArg_0, Message, Position);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                int Position = mPosition;
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                com.live.fusi.entity.biz.im.singlechat.SingleLiveRoomMessage Message = mMessage;
                // viewModel.onItemClick(callbackArg_0, message, position)
                if (viewModel != null) {
                    viewModel.onItemClick(callbackArg_0, Message, Position);
                }
                break;
            }
        }
    }
    /**
     * There is one long-press source, so sourceId is not checked. With no view model it returns
     * false and the press counts as not handled.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        int Position = mPosition;
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        com.live.fusi.entity.biz.im.singlechat.SingleLiveRoomMessage Message = mMessage;
        // viewModel.onLongClick(callbackArg_0, message, position)
        boolean viewModelOnLongClickCallbackArg_0AAAAAAA = false;

        viewModelOnLongClickCallbackArg_0AAAAAAA = viewModel != null ? viewModel.onLongClick(callbackArg_0, Message, Position) : false;
        return viewModelOnLongClickCallbackArg_0AAAAAAA;
    }
}
