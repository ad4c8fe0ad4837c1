/*
 * Binds one chat row for a transfer message. Setters store the position, message and view model,
 * set bits in mDirtyFlags and ask the base class to rebind. executeBindings then updates only the
 * views whose bits are set: the transfer amount and recipient nickname texts, the avatar from the
 * view model's FriendFace, and the message handed to the included common layout. Taps on the
 * avatar and the bubble, and long presses on the bubble, go to the view model with the current
 * message and position through numbered callbacks.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSinglechatMessageTransferToBindingImpl extends ItemSinglechatMessageTransferToBinding implements com.live.fusi.generated.callback.OnClickListener.Listener, com.live.fusi.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. The root in slot 0 includes the common message layout,
        // whose binding goes into slot 5 and reaches the superclass as common.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {5},
            new int[] {com.live.fusi.R.layout.layout_singlechat_message_common});
        // Views that have ids but no binding expression still get slots 6 and 7, so mapBindings
        // can find them for the superclass. This class never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.fusi.R.id.icon_gold_firfly, 6);
        sViewsWithIds.put(com.live.fusi.R.id.tips_transfer, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSinglechatMessageTransferToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 8 entries indexed by the
        // slot numbers above. The private constructor casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageTransferToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the included common binding is
        // watched, as local field id 0 (see onFieldChange).
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) bindings[5]
            , (com.caldalio.image.YzImageView) bindings[6]
            , (com.caldalio.image.YzImageView) bindings[1]
            , (com.live.common.ui.widget.YzTextView) bindings[7]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            );
        this.chatTransferMessage.setTag(null);
        setContainedBinding(this.common);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transferNum.setTag(null);
        this.transferUserNickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback160 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback161 = new com.live.fusi.generated.callback.OnLongClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x20 alone selects every block in
            // executeBindings: each mask there (0x24, 0x30, 0x20) contains it. The other bits are
            // 0x1 for a change in common, 0x2 for position, 0x4 for message and 0x10 for
            // viewModel.
            mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so hasPendingBindings stays true until both
        // bindings have rebound.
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
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 123, 102, 2 and 188 go to position, message, adapter and viewModel, and any other id
        // returns false. A value of the wrong type throws ClassCastException, and a null position
        // throws NullPointerException when the Integer is unboxed.
        if (123 == variableId) {
            setPosition((java.lang.Integer) variable);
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
        synchronized(this) {
            // No block in executeBindings tests 0x2, so a new position redraws nothing. The click
            // callbacks read mPosition at the moment they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SingleTransferMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        // This only stores the reference: it sets no dirty bit, sends no property notification and
        // requests no rebind.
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
    private boolean onChangeCommon(LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-object change in common. Setting 0x1 and returning true makes
            // the base class request a rebind, and that rebind reaches executeBindingsOn(common).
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
        long dirtyFlags = 0;
        // The bits are read and cleared under the same lock. A setter that runs during this pass
        // therefore leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.fusi.entity.biz.im.singlechat.SingleTransferMessage message = mMessage;
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        java.lang.String messageTransferNum = null;
        java.lang.String MessageToNickname = null;
        java.lang.String viewModelFriendFaceGetValue = null;

        // Example: after only setMessage, dirtyFlags is 0x4. Since 0x4 & 0x24 is nonzero the
        // strings are read, and since 0x4 & 0x30 is zero the avatar is left alone. A null message
        // leaves both strings null, so both texts are set to null.
        if ((dirtyFlags & 0x24L) != 0) {



                if (message != null) {
                    // read message.transferNum
                    messageTransferNum = message.transferNum;
                    // read message.toNickname
                    MessageToNickname = message.toNickname;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.FriendFace()
                    viewModelFriendFaceGetValue = viewModel.FriendFace();
                }
        }
        // Listeners are attached only on a full bind. They are fixed objects that read the current
        // fields when tapped, so later setters do not have to reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.chatTransferMessage.setOnClickListener(mCallback160);
            this.chatTransferMessage.setOnLongClickListener(mCallback161);
            this.ivUserhead.setOnClickListener(mCallback159);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.common.setMessage(message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferNum, messageTransferNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferUserNickname, MessageToNickname);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelFriendFaceGetValue);
        }
        // The included binding's pending work runs in this same pass, after this layout's own
        // views are updated.
        executeBindingsOn(common);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // position
        int position = mPosition;
        // message
        com.live.fusi.entity.biz.im.singlechat.SingleTransferMessage message = mMessage;

        // The avatar (1) and the bubble (2) make the same onItemClick call, so the view model can
        // tell them apart only by the View passed in. Any other id does nothing, and so does a
        // null viewModel.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onItemClick(view, message, position)
                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onItemClick(view, message, position)
                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // position
        int position = mPosition;
        // viewModel
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.live.fusi.entity.biz.im.singlechat.SingleTransferMessage message = mMessage;
        // viewModel.onLongClick(view, message, position)
        boolean viewModelOnLongClickInvViewModelviewModelAdapterPositionPositionBoolea = false;

        // Returning the view model's result lets it consume the long press. With no viewModel,
        // false lets the view fall back to its default handling.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnLongClickInvViewModelviewModelAdapterPositionPositionBoolea = viewModel.onLongClick(callbackArg_0, message, position);
            return viewModelOnLongClickInvViewModelviewModelAdapterPositionPositionBoolea;
        }
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Listeners
    private final View.OnClickListener mCallback159;
    private final View.OnClickListener mCallback160;
    private final View.OnLongClickListener mCallback161;
}
