/*
 * Binds one incoming text-message chat row. It shows the message content through the
 * link-and-expression text adapter and cost views fed by the message, loads the avatar from the
 * view model, and shows a resend icon only when the message's sendState is 1 and the view model's
 * isLiveFromFans is false. Setters store a variable, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits, records which branch of each condition was taken as
 * extra bits, and refreshes only the affected views. The avatar, content and resend-icon clicks,
 * the content long-click and link clicks all go to the view model with the current message and
 * position.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.BR;
import com.live.fusi.R;

public class ItemSinglechatMessageTextFromBindingImpl extends ItemSinglechatMessageTextFromBinding implements com.live.fusi.generated.callback.OnLinkClickListener.Listener, com.live.fusi.generated.callback.OnClickListener.Listener, com.live.fusi.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view array has 8 slots. Slot 6 is the included common layout, and slot 7
        // (message_state) is found by id only and never bound.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {6},
            new int[] {R.layout.layout_singlechat_message_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_state, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The source ids are 4 for a link click, 2 for a content click, 3 for a content long-click, 5
     * for a resend-icon click and 1 for an avatar click. Each _internalCallback method switches on
     * or receives them.
     */
    @Nullable
    private final com.live.fusi.ui.widget.LinkTextView.OnLinkClickListener mCallback314;
    @Nullable
    private final android.view.View.OnClickListener mCallback312;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback313;
    @Nullable
    private final android.view.View.OnClickListener mCallback315;
    @Nullable
    private final android.view.View.OnClickListener mCallback311;

    public ItemSinglechatMessageTextFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8-slot array, using the indexes declared in sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageTextFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only field 0, the common binding, is
        // observed.
        super(bindingComponent, root, 1
            , (com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) bindings[6]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.caldalio.image.YzImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            , (com.live.fusi.ui.widget.LinkTextView) bindings[2]
            );
        setContainedBinding(this.common);
        this.getDewNum.setTag(null);
        this.ivResendIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgCost.setTag(null);
        this.tvMessageContent.setTag(null);
        // The tags used to find views are cleared above and the root is tagged with this binding,
        // so later lookups from the root view return it.
        setRootTag(root);
        // listeners
        mCallback314 = new com.live.fusi.generated.callback.OnLinkClickListener(this, 4);
        mCallback312 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback313 = new com.live.fusi.generated.callback.OnLongClickListener(this, 3);
        mCallback315 = new com.live.fusi.generated.callback.OnClickListener(this, 5);
        mCallback311 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 sets only the "all" bit. Every mask below contains 0x10, so a
                // full invalidation refreshes each view and reattaches the listeners.
                mDirtyFlags = 0x10L;
        }
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The row stays pending while either its own bits or the included binding's bits
            // remain.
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
        // Ids other than position, message and view model return false. A null position throws
        // when unboxed.
        if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.message == variableId) {
            setMessage((com.live.fusi.entity.biz.im.singlechat.SingleTextMessage) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        // No expression reads position while binding. The callbacks read mPosition at click time,
        // so bit 0x2 affects no view.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SingleTextMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 is matched by 0x14 (content, cost views and common) and by 0x1c (resend
            // icon).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is matched by 0x18 (avatar) and by 0x1c (resend icon), because the icon
            // depends on isLiveFromFans.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that the included binding observes with the same lifecycle as
        // this row.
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
    private boolean onChangeCommon(com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding CommonBinding, int fieldId) {
        // Only a whole-binding change of the common layout sets bit 0x1. Returning true asks the
        // base class for a rebind, which reaches the included binding via executeBindingsOn.
        if (fieldId == BR._all) {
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
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // leaves a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        int messageSendState = 0;
        com.live.fusi.entity.biz.im.singlechat.SingleTextMessage message = mMessage;
        java.lang.String messageContent = null;
        boolean viewModelIsLiveFromFans = false;
        boolean messageSendStateEnabled = false;
        java.lang.String viewModelMineFace = null;
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;

        // 0x1c covers message, view model and all. A null message counts as sendState 0, so the
        // icon is hidden.
        if ((dirtyFlags & 0x1cL) != 0) {


            // read message != null
            if (message != null) {
                // read message.sendState
                messageSendState = message.sendState;
            }

            // read message.sendState == 1
            messageSendStateEnabled = (messageSendState) == (1);
            // The branch taken is stored as bit 0x40 (sendState is 1) or 0x20 (otherwise). Only
            // 0x40 lets isLiveFromFans be read below.
            if((dirtyFlags & 0x1cL) != 0) {
                if(messageSendStateEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                if (message != null) {
                    // read message.content
                    messageContent = message.content;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {


            // read viewModel != null
            if (viewModel != null) {
                // read viewModel.MineFace()
                viewModelMineFace = viewModel.MineFace();
            }
        }
        // isLiveFromFans is read only when sendState is 1, because otherwise the ternary yields
        // false whatever its value. With a null view model it stays false.
        if ((dirtyFlags & 0x40L) != 0) {


            // read viewModel != null
            if (viewModel != null) {
                // read viewModel.isLiveFromFans
                viewModelIsLiveFromFans = viewModel.isLiveFromFans;
            }
        }
        boolean viewModelIsLiveFromFansMessageSendState1 = false;
        int resendIconVisibility = 0;
        // For example, sendState 1 with isLiveFromFans false gives true and VISIBLE. sendState 1
        // with isLiveFromFans true gives GONE. sendState 0 gives GONE without reading the view
        // model.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read viewModel.isLiveFromFans ? false : (message.sendState == 1 ? true : false)
            viewModelIsLiveFromFansMessageSendState1 = ((viewModelIsLiveFromFans) ? (false) : (messageSendStateEnabled ? true : false));
            // The outcome is kept as bit 0x100 (visible) or 0x80 (gone). Nothing later in this
            // method tests those bits.
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIsLiveFromFansMessageSendState1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read viewModel.isLiveFromFans ? false : (message.sendState == 1 ? true : false) ? android.view.View.VISIBLE : android.view.View.GONE
            resendIconVisibility = ((viewModelIsLiveFromFansMessageSendState1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The common layout, the two cost views and the content text are all driven from the same
        // message. A null message is passed through as is, and the content text then becomes null.
        if ((dirtyFlags & 0x14L) != 0) {

            this.common.setMessage(message);
            com.live.fusi.ui.bindingadapter.ChatSenderCostBindingAdapter.receiverGet(this.getDewNum, message, 0);
            com.live.fusi.ui.bindingadapter.ChatSenderCostBindingAdapter.setSenderCost(this.msgCost, message);
            com.live.fusi.ui.bindingadapter.LinkTextViewBindingAdapter.setLinkTextAndExpression(this.tvMessageContent, messageContent, 0);
        }
        // Listeners are attached only on full invalidation. The link listener goes through a
        // binding adapter, unlike the standard click and long-click listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivResendIcon.setOnClickListener(mCallback315);
            this.ivUserhead.setOnClickListener(mCallback311);
            this.tvMessageContent.setOnClickListener(mCallback312);
            this.tvMessageContent.setOnLongClickListener(mCallback313);
            com.live.fusi.ui.bindingadapter.LinkTextViewBindingAdapter.setOnLinkClickListener(this.tvMessageContent, mCallback314);
        }
        // Visibility is recomputed whenever the message, the view model or all changed, which
        // matches the mask used for the calculation above.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivResendIcon, resendIconVisibility);
        }
        // With a null view model, null is passed to the avatar loader.
        if ((dirtyFlags & 0x18L) != 0) {

            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelMineFace);
        }
        // The included binding runs after it received the message above.
        executeBindingsOn(common);
    }
    /**
     * Handles source id 4. It passes the clicked view, the string supplied by the link listener
     * and the current position to onLinkClick, but not the message. With no view model the click
     * is dropped.
     */
    public final void _internalCallbackOnClick12(int sourceId , android.view.View callbackArg_0, java.lang.String callbackArg_1) {
        // position
        int position = 0;
        // viewModel
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // position
        position = mPosition;
        // viewModel
        viewModel = mViewModel;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onLinkClick(callbackArg_0, callbackArg_1, position);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 (avatar), 2 (content) and 5 (resend icon) all call onItemClick with identical
        // arguments, so the view model must distinguish them by the view it receives. Unknown ids
        // do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // position
                int position1 = 0;
                // viewModel
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel1 = null;
                // message
                com.live.fusi.entity.biz.im.singlechat.SingleTextMessage message1 = null;


                // position
                position1 = mPosition;
                // viewModel
                viewModel1 = mViewModel;
                // message
                message1 = mMessage;


                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {






                    viewModel1.onItemClick(callbackArg_0, message1, position1);
                }
                break;
            }
            case 2: {
                // position
                int position2 = 0;
                // viewModel
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel2 = null;
                // message
                com.live.fusi.entity.biz.im.singlechat.SingleTextMessage message2 = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;


                // position
                position2 = mPosition;
                // viewModel
                viewModel2 = mViewModel;
                // message
                message2 = mMessage;


                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {






                    viewModel2.onItemClick(callbackArg_0, message2, position2);
                }
                break;
            }
            case 5: {
                // viewModel
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel3 = null;
                // message
                com.live.fusi.entity.biz.im.singlechat.SingleTextMessage message3 = null;
                // position
                int position3 = 0;
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;


                // position
                position3 = mPosition;
                // viewModel
                viewModel3 = mViewModel;
                // message
                message3 = mMessage;


                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {






                    viewModel3.onItemClick(callbackArg_0, message3, position3);
                }
                break;
            }
        }
    }
    /**
     * The handler reads the current position, message and view model at click time. It returns
     * false without a view model, so the long-click is not consumed and the content click listener
     * can still act.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = null;
        // position
        int position = 0;
        // message
        com.live.fusi.entity.biz.im.singlechat.SingleTextMessage message = null;
        // viewModel.onLongClick(view,message,position)
        boolean viewModelOnLongClickViewMessa = false;
        // position
        position = mPosition;
        // viewModel
        viewModel = mViewModel;
        // message
        message = mMessage;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelOnLongClickViewMessa = viewModel.onLongClick(callbackArg_0, message, position);
        }
        return viewModelOnLongClickViewMessa;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
