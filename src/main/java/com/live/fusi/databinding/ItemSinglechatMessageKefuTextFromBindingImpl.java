/*
 * Binds one incoming text chat row: an avatar, a resend icon, a link-aware message text, a
 * background container and the included shared message layout. Setters flag changes in mDirtyFlags
 * and request a rebind. executeBindings then shows or hides the resend icon from the message's
 * sendState, sets the text, loads the avatar from the view model and, on a full rebind, attaches
 * all listeners. Four listeners feed three callbacks. Clicks on the icon and on the text go to
 * onItemClick, a long press goes to onLongClick and a tapped link goes to onLinkClick. Each
 * callback reads the current fields when it fires.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSinglechatMessageKefuTextFromBindingImpl extends ItemSinglechatMessageKefuTextFromBinding implements com.live.fusi.generated.callback.OnClickListener.Listener, com.live.fusi.generated.callback.OnLongClickListener.Listener, com.live.fusi.generated.callback.OnLinkClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six slots are 0 root layout, 1 avatar, 2 resend icon, 3 message text, 4 included
        // common binding and 5 text background.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {4},
            new int[] {com.live.fusi.R.layout.layout_singlechat_message_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // The text background has no binding tag, so it is found by its id and placed in slot 5.
        sViewsWithIds.put(com.live.fusi.R.id.tv_text_bg, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mMessageClickListener;
    @Nullable
    private final android.view.View.OnLongClickListener mMessageLongClickListener;
    @Nullable
    private final android.view.View.OnClickListener mResendClickListener;
    @Nullable
    private final com.live.fusi.ui.widget.LinkTextView.OnLinkClickListener mLinkClickListener;
    // runtime flags
    private long mDirtyFlags = -1L;

    public ItemSinglechatMessageKefuTextFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageKefuTextFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and local field 0 is the included layout.
        super(bindingComponent, root, 1
            , (com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.caldalio.image.YzImageView) bindings[1]
            , (com.live.fusi.ui.widget.LinkTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        setContainedBinding(this.common);
        // The mapping tags are cleared once each view has been stored in its field.
        this.ivResendIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMessageContent.setTag(null);
        setRootTag(root);
        // listeners
        mMessageClickListener = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mMessageLongClickListener = new com.live.fusi.generated.callback.OnLongClickListener(this, 3);
        mResendClickListener = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mLinkClickListener = new com.live.fusi.generated.callback.OnLinkClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this single bit rebinds every
                // view.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so it rebinds in the same pass.
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either a local bit is set or the child has work of its own.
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
        // Unlike the picture rows, there is no adapter branch here, so the adapter id returns
        // false.
        boolean variableSet = true;
        if (123 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (102 == variableId) {
            setMessage((com.live.fusi.entity.biz.im.singlechat.SingleTextMessage) variable);
        }
        else if (188 == variableId) {
            setViewModel((com.live.fusi.ui.biz.chat.adapter.KefuMessageAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters store the value, flag it under the lock, notify observers and request a rebind. The
     * views change later, in executeBindings.
     */
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SingleTextMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.live.fusi.ui.biz.chat.adapter.KefuMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model flag is 0x8 here, which is why the avatar block tests 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner.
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
        // Field id 0 flags 0x1 and requests a rebind. No mask tests 0x1, so that pass only rebinds
        // the child.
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
        // The bits are read and zeroed together under the lock, so a concurrent setter's bit waits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.fusi.entity.biz.im.singlechat.SingleTextMessage message = mMessage;
        com.live.fusi.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;
        int messageSendState = 0;
        boolean messageSendStateShowErrorMessageIcon = false;
        java.lang.String messageContent = null;
        java.lang.String viewModelMineFace = null;

        // Mask 0x14 means message or full rebind. A null message leaves sendState at 0 and content
        // null, so the icon is hidden and the text is set from null.
        if ((dirtyFlags & 0x14L) != 0) {
                if (message != null) {
                    // read message.sendState
                    messageSendState = message.sendState;
                    // read message.content
                    messageContent = message.content;
                }

                // read message.sendState == 1
                messageSendStateShowErrorMessageIcon = (messageSendState) == (1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mineFace
                    viewModelMineFace = viewModel.MineFace();
                }
        }
        // Example: after only setMessage the flags are 0x4. 0x4 & 0x14 is nonzero, so the text and
        // icon update, while 0x4 & 0x18 and 0x4 & 0x10 are zero, so the avatar and listeners stay
        // unchanged.
        if ((dirtyFlags & 0x14L) != 0) {
            this.common.setMessage(message);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.ivResendIcon, messageSendStateShowErrorMessageIcon);
            com.live.fusi.ui.bindingadapter.LinkTextViewBindingAdapter.setLinkTextAndExpression(this.tvMessageContent, messageContent, 0);
        }
        // All four listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivResendIcon.setOnClickListener(mResendClickListener);
            this.tvMessageContent.setOnClickListener(mMessageClickListener);
            this.tvMessageContent.setOnLongClickListener(mMessageLongClickListener);
            com.live.fusi.ui.bindingadapter.LinkTextViewBindingAdapter.setOnLinkClickListener(this.tvMessageContent, mLinkClickListener);
        }
        // Mask 0x18 means view model or full rebind. With no view model, the avatar loads a null
        // face.
        if ((dirtyFlags & 0x18L) != 0) {
            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelMineFace);
        }
        // The child is rebound last, after it has received the message.
        executeBindingsOn(common);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both click sources reach the same onItemClick, passing the view that was clicked.
        switch (sourceId) {
            // 1: resend icon click, 2: message content click
            case 1:
            case 2: {
                // localize variables for thread safety
                int position = mPosition;
                com.live.fusi.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;
                com.live.fusi.entity.biz.im.singlechat.SingleTextMessage message = mMessage;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model, a click does nothing.
                if (viewModelJavaLangObjectNull) {
                        viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
        }
    }
    /**
     * Only the message text uses this callback (source id 3), so sourceId is not checked. It
     * returns the view model's answer, or false when there is no view model, which leaves the long
     * press unconsumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // message
        com.live.fusi.entity.biz.im.singlechat.SingleTextMessage message = mMessage;
        // viewModel
        com.live.fusi.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;
        // position
        int position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onLongClick(callbackArg_0, message, position)
        boolean viewModelOnLongClickCallbackArg0MessagePosition = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelOnLongClickCallbackArg0MessagePosition = viewModel.onLongClick(callbackArg_0, message, position);
            return viewModelOnLongClickCallbackArg0MessagePosition;
        }
        else {
            return false;
        }
    }
    /**
     * A link tap (source id 4) passes the tapped url and the position to onLinkClick, but not the
     * message. With no view model, the tap is ignored.
     */
    @Override
    public final void _internalCallbackOnClick12(int sourceId , android.view.View view, java.lang.String url) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // viewModel
        com.live.fusi.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onLinkClick(view, url, position);
        }
    }
}
