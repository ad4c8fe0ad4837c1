/*
 * Binds one card-style message row of a single chat to a SingleCardMessage, a list position and a
 * SingleChatMessageAdapterViewModel, using the same dirty-bit scheme. Setters OR a bit into
 * mDirtyFlags and request a rebind, and executeBindings consumes those bits to refresh only the
 * matching views. The message fills the friend's name, face and sex/age view and is passed to the
 * included common layout. The view model's FriendFace() fills the head image. Head clicks, card
 * clicks and card long clicks return to the view model through three numbered callbacks with the
 * current message and position. Unlike a layout with a resend icon, this one has no sendState
 * handling.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

/**
 * Implements both callback Listener interfaces so the three wrapper listeners can route clicks
 * back here by source id.
 */
public class ItemSinglechatMessageCardToBindingImpl extends ItemSinglechatMessageCardToBinding implements com.live.fusi.generated.callback.OnClickListener.Listener, com.live.fusi.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The include for the common layout sits under the root (slot 0) and fills
        // slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {6},
            new int[] {com.live.fusi.R.layout.layout_singlechat_message_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // card_line is located by id and fills slot 7, the last slot.
        sViewsWithIds.put(R.id.card_line, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root and sex/age view are bound here because the superclass constructor is not given
     * them.
     */
    @NonNull
    private final com.live.common.ui.widget.SexAgeView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback316;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback318;
    @Nullable
    private final android.view.View.OnClickListener mCallback317;

    public ItemSinglechatMessageCardToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root once and returns the slot array consumed by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the included common binding.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) bindings[6]
            , (com.caldalio.image.YzImageView) bindings[3]
            , (com.caldalio.image.YzImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the layout tags that mapBindings used to find each view.
        this.chatCardMessage.setTag(null);
        // Makes the included binding a child whose changes reach onFieldChange as local field 0.
        setContainedBinding(this.common);
        this.friendFaceIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.live.common.ui.widget.SexAgeView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFriendName.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback316 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        this.mCallback318 = new com.live.fusi.generated.callback.OnLongClickListener(this, 3);
        this.mCallback317 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        // Placed after the listener fields are assigned, since the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in each mask that executeBindings tests (0x20, 0x24, 0x30), so
                // a full pass refreshes everything.
                mDirtyFlags = 0x20L;
        }
        // Keeps the included binding in step with this one.
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from either this binding's bits or the included binding's.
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
        // Unknown ids return false so the caller knows the variable does not belong here.
        boolean variableSet = true;
        if (123 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (102 == variableId) {
            setMessage((com.live.fusi.entity.biz.im.singlechat.SingleCardMessage) variable);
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
     * Position is read only by the callbacks at click time. No mask in executeBindings contains
     * 0x2, so this triggers no view update by itself.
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
     * Example: flags 0x4 match 0x24, which refreshes the name, friend face, sex/age and common
     * message. They do not match 0x30, so the head image is untouched.
     */
    public void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SingleCardMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    /**
     * Stores only. It sets no dirty bit and starts no rebind.
     */
    public void setAdapter(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Bit 0x10 matches only 0x30, so a new view model reloads just the head image via
     * FriendFace().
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
        // Shares the lifecycle owner with the included binding.
        super.setLifecycleOwner(lifecycleOwner);
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        // Only a whole-object change (BR._all) of the common binding sets bit 0x1 and is reported
        // as handled.
        if (fieldId == com.live.fusi.BR._all) {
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
        // Takes and clears the flags under the lock, so updates arriving mid-pass are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.fusi.entity.biz.im.singlechat.SingleCardMessage message = mMessage;
        java.lang.String messageAge = null;
        java.lang.String messageNickName = null;
        int messageSexInt0 = 0;
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        java.lang.String viewModelFriendFace = null;
        java.lang.String messageFace = null;

        if ((dirtyFlags & 0x24L) != 0) {



                // With a null message, the strings stay null and sex stays 0, and those defaults
                // are still pushed to the views below.
                if (message != null) {
                    // read message.friendage
                    messageAge = message.friendage;
                    // read message.friendnickname
                    messageNickName = message.friendnickname;
                    // read message.friendface
                    messageFace = message.friendface;
                    // read message.friendsex
                    messageSexInt0 = message.friendsex;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.FriendFace()
                    viewModelFriendFace = viewModel.FriendFace();
                }
        }
        // The listeners are final, so they are attached only once, on the full pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.chatCardMessage.setOnClickListener(mCallback317);
            this.chatCardMessage.setOnLongClickListener(mCallback318);
            this.ivUserhead.setOnClickListener(mCallback316);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Given to the common binding before executeBindingsOn(common) at the end, so the
            // included layout binds in this pass.
            this.common.setMessage(message);
            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.friendFaceIcon, messageFace);
            com.live.common.ui.bindingadapter.SexAgeViewBindingAdapter.setSexAge(this.mboundView5, messageSexInt0, messageAge, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendName, messageNickName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The head image here comes from the view model's FriendFace() rather than from the
            // message.
            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelFriendFace);
        }
        // Flushes the included binding's pending work immediately.
        executeBindingsOn(common);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Sources 1 (head) and 2 (card) both call onItemClick with identical message and position.
        // Only the View argument differs.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.fusi.entity.biz.im.singlechat.SingleCardMessage message = mMessage;


                // viewModel != null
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
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.fusi.entity.biz.im.singlechat.SingleCardMessage message = mMessage;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
        }
    }
    /**
     * sourceId is ignored because source 3 is the sole long-click listener. It returns false
     * without a view model, so the long click is not consumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // viewModel
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.live.fusi.entity.biz.im.singlechat.SingleCardMessage message = mMessage;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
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
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
