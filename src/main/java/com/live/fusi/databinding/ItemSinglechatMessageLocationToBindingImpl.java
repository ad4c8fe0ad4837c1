/*
 * Binds one location chat message item that has no resend icon. The message's address and
 * location_detail fill two text views, the message also goes to a map-icon adapter and to the
 * included common layout binding, and the head image is loaded from the view model's FriendFace().
 * Each setter ORs a bit into mDirtyFlags and requests a rebind; executeBindings snapshots and
 * clears the bits and refreshes only the groups whose mask matches. Two click listeners and one
 * long-click listener carry source ids that are routed to the view model's onItemClick and
 * onLongClick along with the current message and position.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ItemSinglechatMessageLocationToBindingImpl extends ItemSinglechatMessageLocationToBinding implements com.live.fusi.generated.callback.OnClickListener.Listener, com.live.fusi.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // One include, layout_singlechat_message_common, hangs under the root and lands in slot 6
        // of the 7-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"layout_singlechat_message_common"},
                new int[]{6},
                new int[]{R.layout.layout_singlechat_message_common});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback417;
    /**
     * These listeners pair this binding with source ids 1 to 3 and are attached only when bit 0x20
     * is set.
     */
    private final android.view.View.OnClickListener mCallback416;
    private final android.view.View.OnLongClickListener mCallback418;

    /**
     * mapBindings fills a 7-slot array, which the private constructor unpacks into the view
     * fields.
     */
    public ItemSinglechatMessageLocationToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageLocationToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed local field 0 for the included common binding, as handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) bindings[6]
            , (com.caldalio.image.YzImageView) bindings[5]
            , (com.caldalio.image.YzImageView) bindings[1]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            );
        this.chatLocationMessage.setTag(null);
        // Registers common as a child binding of this one.
        setContainedBinding(this.common);
        this.iconMap.setTag(null);
        this.ivUserhead.setTag(null);
        this.locationAddress.setTag(null);
        this.locationDetail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback417 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback416 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback418 = new com.live.fusi.generated.callback.OnLongClickListener(this, 3);
        // Replaces the all-ones initializer with 0x20, so the first pass runs every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because every group mask (0x24, 0x30, 0x20) includes
                // 0x20.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending state here or in the included binding counts as pending.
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
        // Unknown ids return false; the (int) cast unboxes an Integer, so a null position throws
        // NullPointerException.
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
     * Bit 0x2 is tested by no group, so a position change alone updates no view; the callbacks
     * read mPosition when clicked.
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
     * Bit 0x4 matches mask 0x24: the texts, map icon and common message refresh, while the head
     * image does not.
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
     * Only stores the adapter, with no dirty bit or rebind.
     */
    public void setAdapter(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Bit 0x10 matches mask 0x30, so only the head image reloads.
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
        // Only local field 0, the common binding, is observed.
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
        // Flags are copied and cleared under the lock, so a setter called mid-pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String MessagelocationAddress = null;
        java.lang.String MessagelocationDetail = null;
        java.lang.String ViewModelFriendFace = null;

        Position = mPosition;
        Message = mMessage;
        ViewModel = mViewModel;
        // Runs on bit 0x4 or 0x20; a null message leaves both texts null.
        if ((dirtyFlags & 0x24L) != 0) {



                if (Message != null) {
                    // read message.address
                    MessagelocationAddress = Message.address;
                    // read message.location_detail
                    MessagelocationDetail = Message.location_detail;
                }
        }
        // Runs on bit 0x10 or 0x20; a null view model passes a null URL to loadImage.
        if ((dirtyFlags & 0x30L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.FriendFace()
                    ViewModelFriendFace = ViewModel.FriendFace();
                }
        }
        // The listeners are fixed after construction, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.chatLocationMessage.setOnClickListener(mCallback417);
            this.chatLocationMessage.setOnLongClickListener(mCallback418);
            this.ivUserhead.setOnClickListener(mCallback416);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.common.setMessage(Message);
            com.live.fusi.ui.bindingadapter.ChatLocationMessageBindingAdapter.locationMessage(this.iconMap, Message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationAddress, MessagelocationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationDetail, MessagelocationDetail);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, ViewModelFriendFace);
        }
        // The included binding's pending work runs after this binding's own views.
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



        // Both click ids make the same onItemClick call, told apart by the view argument; values
        // are read at click time, and nothing happens without a view model.
        switch(sourceId) {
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
        // The view model decides whether the long click is consumed; with none it returns false.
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
    flag mapping end*/
}
