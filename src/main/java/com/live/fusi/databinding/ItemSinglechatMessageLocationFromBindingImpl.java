/*
 * Binds one location chat message item. The message's address and location_detail go into two text
 * views, and the message itself goes to a map-icon adapter and to the included common layout
 * binding. A resend icon shows only when sendState is 1, and the head image is loaded from the
 * view model's MineFace(). Each setter ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings later snapshots and clears those bits and refreshes only the view groups whose
 * mask matches. Click and long-click listeners carry a source id that routes back into the
 * _internalCallback methods, which hand the view, current message and position to the view model.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ItemSinglechatMessageLocationFromBindingImpl extends ItemSinglechatMessageLocationFromBinding implements com.live.fusi.generated.callback.OnClickListener.Listener, com.live.fusi.generated.callback.OnLongClickListener.Listener {

    /**
     * One include, layout_singlechat_message_common, hangs under the root and lands in slot 7 of
     * the 8-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"layout_singlechat_message_common"},
                new int[]{7},
                new int[]{R.layout.layout_singlechat_message_common});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback213;
    /**
     * Each listener pairs this binding with a source id (1 to 4) that the _internalCallback
     * methods switch on; they are built once in the constructor and attached only when bit 0x20 is
     * set.
     */
    private final android.view.View.OnClickListener mCallback211;
    private final android.view.View.OnLongClickListener mCallback212;
    private final android.view.View.OnClickListener mCallback210;

    /**
     * mapBindings walks the root view into an 8-slot array, and the private constructor below
     * unpacks it into the view fields.
     */
    public ItemSinglechatMessageLocationFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageLocationFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to the included
        // common binding.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) bindings[7]
            , (com.caldalio.image.YzImageView) bindings[5]
            , (com.caldalio.image.YzImageView) bindings[6]
            , (com.caldalio.image.YzImageView) bindings[1]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.chatLocationMessage.setTag(null);
        // Registers common as a child binding of this one.
        setContainedBinding(this.common);
        this.iconMap.setTag(null);
        this.ivResendIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.locationAddress.setTag(null);
        this.locationDetail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback213 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        mCallback211 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback212 = new com.live.fusi.generated.callback.OnLongClickListener(this, 3);
        mCallback210 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with 0x20, so the first pass runs every group,
        // including listener attachment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x20 alone is enough because the 0x30 and 0x24 masks
                // and the listener group all test it.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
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
        // Maps variable ids to setters and returns false for any id this layout does not take. The
        // (int) cast unboxes an Integer, so a null position throws NullPointerException.
        if (123 == variableId) {
            setPosition((int) variable);
        }
        else if (102 == variableId) {
            setMessage((com.live.fusi.entity.biz.im.singlechat.SingleLocationMessage) variable);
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
     * Sets bit 0x2, which no group in executeBindings tests, so a new position alone changes no
     * view; the callbacks read mPosition at click time instead.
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
     * Bit 0x4 matches mask 0x24, so the next pass refreshes the texts, map icon, resend visibility
     * and the common binding's message, but not the head image.
     */
    public void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SingleLocationMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    /**
     * Only stores the adapter: no dirty bit, no notification and no rebind.
     */
    public void setAdapter(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Bit 0x10 matches mask 0x30 only, so only the head image is reloaded.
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
        super.setLifecycleOwner(lifecycleOwner);
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included common binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding CommonBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change.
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
        int Position = 0;
        com.live.fusi.entity.biz.im.singlechat.SingleLocationMessage Message = null;
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel = null;
        // Flags are copied and cleared under the lock, so a setter running during this pass marks
        // its bit for a later pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int MessagesendState = 0;
        int viewVISIBILITY = 0;
        java.lang.String MessagelocationAddress = null;
        java.lang.String MessagelocationDetail = null;
        java.lang.String ViewModelMineFace = null;

        Position = mPosition;
        Message = mMessage;
        ViewModel = mViewModel;
        // Runs on bit 0x10 or 0x20; with a null view model the image URL stays null.
        if ((dirtyFlags & 0x30L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.MineFace()
                    ViewModelMineFace = ViewModel.MineFace();
                }
        }
        // Runs on bit 0x4 or 0x20. Example: sendState 1 gives View.VISIBLE, while 0, 2 or any
        // other value gives View.GONE. A null message leaves sendState at 0, so the icon is hidden
        // and both texts are null.
        if ((dirtyFlags & 0x24L) != 0) {



                if (Message != null) {
                    // read message.sendState
                    MessagesendState = Message.sendState;
                    MessagelocationAddress = Message.address;
                    MessagelocationDetail = Message.location_detail;
                }


                // read (message.sendState) == (1)
                boolean MessagesendState1boolean0 = (MessagesendState) == (1);
            if((dirtyFlags & 0x24L) != 0) {
                if(MessagesendState1boolean0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (message.sendState) == (1) ? View.VISIBLE : View.GONE
                viewVISIBILITY = (MessagesendState1boolean0 ? View.VISIBLE : View.GONE);
        }
        // The listeners never change after construction, so they are set only on full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.chatLocationMessage.setOnClickListener(mCallback211);
            this.chatLocationMessage.setOnLongClickListener(mCallback212);
            this.ivResendIcon.setOnClickListener(mCallback213);
            this.ivUserhead.setOnClickListener(mCallback210);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.common.setMessage(Message);
            com.live.fusi.ui.bindingadapter.ChatLocationMessageBindingAdapter.locationMessage(this.iconMap, Message);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivResendIcon, viewVISIBILITY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationAddress, MessagelocationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationDetail, MessagelocationDetail);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // loadImage receives null when no view model is set.
            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, ViewModelMineFace);
        }
        // The included binding's pending work runs after this binding's own views are set.
        executeBindingsOn(common);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // position
        int position = 0;
        // message
        com.live.fusi.entity.biz.im.singlechat.SingleLocationMessage message = null;



        // Click ids 1, 2 and 4 make the same onItemClick call; the clicked view in the first
        // argument tells them apart. Message and position are read at click time, and nothing
        // happens without a view model.
        switch(sourceId) {
            case 4: {
                position = mPosition;
                viewModel = mViewModel;
                message = mMessage;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 2: {
                position = mPosition;
                viewModel = mViewModel;
                message = mMessage;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 1: {
                position = mPosition;
                viewModel = mViewModel;
                message = mMessage;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
        }
    }
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // viewModel
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.live.fusi.entity.biz.im.singlechat.SingleLocationMessage message = mMessage;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // The view model's result decides whether the long click is consumed; with no view model
        // it returns false.
        if (viewModelJavaLangObjectNull) {
            return viewModel.onLongClick(callbackArg_0, message, position);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): position
        flag 2 (0x4L): message
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): message.sendState != 1
        flag 7 (0x80L): message.sendState == 1
    flag mapping end*/
}
