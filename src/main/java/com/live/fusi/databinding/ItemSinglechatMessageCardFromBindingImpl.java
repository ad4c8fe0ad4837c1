/*
 * Binds one card-style message row of a single chat to a SingleCardMessage, a list position and a
 * SingleChatMessageAdapterViewModel. Each setter stores its value, ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose masks match. Message fields fill the friend's name, face, sex/age view and the
 * resend icon's visibility, while the view model's MineFace() fills the user-head image. The
 * included common layout gets the same message. Clicks on the head, the card and the resend icon,
 * and long clicks on the card, come back through numbered callbacks to the view model together
 * with the current message and position.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

/**
 * Implements both callback Listener interfaces so that the four wrapper listeners built in the
 * constructor can call back into _internalCallbackOnClick and _internalCallbackOnLongClick,
 * passing their source id.
 */
public class ItemSinglechatMessageCardFromBindingImpl extends ItemSinglechatMessageCardFromBinding implements com.live.fusi.generated.callback.OnLongClickListener.Listener, com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. The include for layout_singlechat_message_common sits under the root
        // (slot 0), and its binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {7},
            new int[] {com.live.fusi.R.layout.layout_singlechat_message_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // card_line is found by its id rather than by a layout tag, and it fills slot 8, the last
        // of the nine.
        sViewsWithIds.put(R.id.card_line, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.live.common.ui.widget.SexAgeView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public ItemSinglechatMessageCardFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the slot array that the private
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageCardFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field. Field 0 is the included common binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) bindings[7]
            , (com.caldalio.image.YzImageView) bindings[3]
            , (com.caldalio.image.YzImageView) bindings[6]
            , (com.caldalio.image.YzImageView) bindings[1]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to locate each view, so no view is left
        // holding a tag after setup.
        this.chatCardMessage.setTag(null);
        // Registers the included binding as a child, so its changes arrive through onFieldChange
        // with local field id 0.
        setContainedBinding(this.common);
        this.friendFaceIcon.setTag(null);
        this.ivResendIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.live.common.ui.widget.SexAgeView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFriendName.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback118 = new com.live.fusi.generated.callback.OnLongClickListener(this, 3);
        this.mCallback116 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        this.mCallback117 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        this.mCallback119 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        // Must come after the listener fields are assigned, because the pass it schedules attaches
        // those listeners to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x20 is the full-pass bit, and each mask tested in
                // executeBindings (0x20, 0x24, 0x30) contains it, so the next pass refreshes every
                // view and listener.
                mDirtyFlags = 0x20L;
        }
        // Also invalidates the included binding so both layouts rebind together.
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding has unhandled bits or the included binding reports
            // pending work.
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
        // An id not listed returns false, which tells the caller that this layout has no such
        // variable.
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
     * Position feeds only the click callbacks, which read mPosition at click time. Bit 0x2 is in
     * none of executeBindings' masks, so a new position alone refreshes no view.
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
     * Example: with flags 0x4, 0x4 & 0x24 is nonzero, so the name, friend face, sex/age, resend
     * icon and common message refresh. 0x4 & 0x30 is zero, so the user head is not reloaded.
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
     * Only stores the adapter. It sets no dirty bit and requests no rebind.
     */
    public void setAdapter(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Bit 0x10 matches only the 0x30 mask, so a new view model reloads just the user-head image.
     * The callbacks pick it up at their next click.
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
        // Passes the owner on so the included binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the common binding. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        // Only a change to every property (BR._all) of the common binding sets bit 0x1 and returns
        // true. A change to a single field id returns false.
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.fusi.entity.biz.im.singlechat.SingleCardMessage message = mMessage;
        int messageSexInt0 = 0;
        int messageSendState = 0;
        boolean messageCSendState1 = false;
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        java.lang.String messageAge = null;
        int viewModelVISIBLEVIEWGONE = 0;
        java.lang.String messageNickName = null;
        java.lang.String messageFace = null;
        java.lang.String viewModelMineFace = null;

        if ((dirtyFlags & 0x24L) != 0) {



                // A null message leaves the defaults: null strings, sex 0 and sendState 0. The
                // last of these makes the resend icon GONE.
                if (message != null) {
                    // read message.friendnickname
                    messageNickName = message.friendnickname;
                    // read message.sendState
                    messageSendState = message.sendState;
                    // read message.friendface
                    messageFace = message.friendface;
                    // read message.friendage
                    messageAge = message.friendage;
                    // read message.friendsex
                    messageSexInt0 = message.friendsex;
                }


                // read message.sendState == 1
                messageCSendState1 = (messageSendState) == (1);
            // Records which branch was taken in the local flag copy: 0x80 for true and 0x40 for
            // false, as in the flag mapping.
            if((dirtyFlags & 0x24L) != 0) {
                if(messageCSendState1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read message.sendState == 1 ? View.VISIBLE : View.GONE
                viewModelVISIBLEVIEWGONE = ((messageCSendState1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.MineFace()
                    viewModelMineFace = viewModel.MineFace();
                }
        }
        // Listeners are attached only on a full pass, because the callback objects are final and
        // never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.chatCardMessage.setOnClickListener(mCallback117);
            this.chatCardMessage.setOnLongClickListener(mCallback118);
            this.ivResendIcon.setOnClickListener(mCallback119);
            this.ivUserhead.setOnClickListener(mCallback116);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The message is set on the common binding before executeBindingsOn(common) runs at
            // the end, so the included layout binds in the same pass.
            this.common.setMessage(message);
            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.friendFaceIcon, messageFace);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivResendIcon, viewModelVISIBLEVIEWGONE);
            // Passes the friend's sex int and age string. The trailing 0 is passed as is.
            com.live.common.ui.bindingadapter.SexAgeViewBindingAdapter.setSexAge(this.mboundView5, messageSexInt0, messageAge, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendName, messageNickName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelMineFace);
        }
        // Runs the included binding's pending work right away instead of waiting for its own
        // scheduled pass.
        executeBindingsOn(common);
    }
    // callback impls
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Sources 1 (head), 2 (card) and 4 (resend icon) all call onItemClick with the same
        // message and position. Only the View argument tells them apart.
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
            case 4: {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): position
        flag 2 (0x4L): message
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): message.sendState == 1 ? View.VISIBLE : View.GONE (false branch)
        flag 7 (0x80L): message.sendState == 1 ? View.VISIBLE : View.GONE (true branch)
    flag mapping end*/
}
