/*
 * Binds one gift message row of the single chat list: it passes the message to a shared included
 * header layout, loads the gift icon, sets the gift name text and loads the user head from the
 * view model's FriendFace(). Each setter records a dirty bit (0x4 message, 0x10 view model, 0x2
 * position) and requests a rebind. executeBindings snapshots and clears the bits under a lock and
 * reruns only the matching branches. invalidateAll sets 0x20, which is part of every branch mask,
 * so the first pass writes everything and attaches the listeners. Taps and long presses reach the
 * view model through wrappers whose source ids route back into the callback methods.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSinglechatMessageGiftToBindingImpl extends ItemSinglechatMessageGiftToBinding implements com.live.fusi.generated.callback.OnClickListener.Listener, com.live.fusi.generated.callback.OnLongClickListener.Listener {

    /**
     * The included common layout lives in the view at index 0, and its binding occupies slot 5 of
     * the 7-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {5},
            new int[] {com.live.fusi.R.layout.layout_singlechat_message_common});
        // send_gift_tips has no expression; slot 6 only makes it available as a view field in the
        // base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.fusi.R.id.send_gift_tips, 6);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback431;
    /**
     * Source ids: mCallback431 is 1 (user head tap), mCallback432 is 2 (gift bubble tap) and
     * mCallback433 is 3 (gift bubble long press).
     */
    private final android.view.View.OnLongClickListener mCallback433;
    private final android.view.View.OnClickListener mCallback432;

    public ItemSinglechatMessageGiftToBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageGiftToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included common binding.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) bindings[5]
            , (com.caldalio.image.YzImageView) bindings[4]
            , (com.caldalio.image.YzImageView) bindings[1]
            , (com.live.common.ui.widget.YzTextView) bindings[6]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.chatGiftMessage.setTag(null);
        setContainedBinding(this.common);
        this.giftFaceIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFriendName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback431 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback433 = new com.live.fusi.generated.callback.OnLongClickListener(this, 3);
        mCallback432 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x20 is enough because every mask tested in
                // executeBindings includes that bit.
                mDirtyFlags = 0x20L;
        }
        // The included layout keeps separate dirty flags, so it is invalidated on its own.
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
        // Work pending in the included layout also counts, since executeBindings finishes by
        // running it.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For id 123 the value must be a non-null Integer, because the cast unboxes it. Unknown
        // ids return false.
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
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SingleGiftMessage Message) {
        // Setting a message triggers the 0x24 branch (header, gift icon, gift name); the user head
        // is left alone.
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
        // The included layout shares the same lifecycle owner.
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
    private boolean onChangeCommon(com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        // Only fieldId 0 from the included binding marks bit 0x1 and asks for a rebind.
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
        // Copying and clearing under the lock lets setters that run during binding queue their
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        java.lang.String messageGiftface = null;
        com.live.fusi.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;
        java.lang.String messageGiftname = null;
        java.lang.String viewModelFriendFace = null;
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;

        // A null message leaves giftface and giftname null, and those nulls are still written to
        // the views.
        if (((dirtyFlags & 0x24L) != 0)) {



                if (message != null) {
                    // read message.giftface
                    messageGiftface = message.giftface;
                    // read message.giftname
                    messageGiftname = message.giftname;
                }
        }
        // A null view model leaves viewModelFriendFace null, and loadImage is still called with
        // it.
        if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
            // read viewModel.FriendFace()
            viewModelFriendFace = viewModel.FriendFace();
        }
        // The wrappers read the fields at event time, so attaching them once on a full rebind is
        // enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.chatGiftMessage.setOnClickListener(mCallback432);
            this.chatGiftMessage.setOnLongClickListener(mCallback433);
            this.ivUserhead.setOnClickListener(mCallback431);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The included layout gets the message here and writes its views when
            // executeBindingsOn(common) runs at the end.
            this.common.setMessage(message);
            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.giftFaceIcon, messageGiftface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendName, messageGiftname);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelFriendFace);
        }
        executeBindingsOn(common);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both click ids call the same onItemClick; the View argument tells the user head (1) from
        // the gift bubble (2).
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



                // A tap before a view model is set is ignored.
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
        // viewModel.onLongClick(view, message, position)
        boolean viewModelOnLongClickViewMes = false;
        // message
        com.live.fusi.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;



        // A single long-click wrapper exists, so sourceId is not checked. Without a view model
        // false is returned and the press is not consumed.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelOnLongClickViewMes = viewModel.onLongClick(callbackArg_0, message, position);
        }
        return viewModelOnLongClickViewMes;
    }
}
