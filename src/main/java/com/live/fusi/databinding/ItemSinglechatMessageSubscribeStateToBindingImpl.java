/*
 * Binds one chat message row: it writes the message's title and body into two text views, hands
 * the message to an included common layout, loads the avatar from the string returned by the view
 * model's FriendFace(), and forwards clicks and long clicks to the view model. Setters OR a bit
 * into mDirtyFlags (0x2 position, 0x4 message, 0x10 view model) and request a rebind.
 * executeBindings takes and clears the bits under the lock and reruns only the blocks whose mask
 * matches, with 0x20 in every mask forcing a full pass. Unlike
 * ItemSinglechatMessageSubscribeStateFromBindingImpl, it has no resend icon and reads no send
 * state.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both listener interfaces so the three wrappers built in the constructor can call back
 * with their source ids.
 */
public class ItemSinglechatMessageSubscribeStateToBindingImpl extends ItemSinglechatMessageSubscribeStateToBinding implements com.live.fusi.generated.callback.OnClickListener.Listener, com.live.fusi.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots: 0 is the root, 1 to 4 are the tagged views read in the
        // constructor, 5 is the included common layout, and 6 and 7 are views found only by id
        // that no expression uses.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {5},
            new int[] {com.live.fusi.R.layout.layout_singlechat_message_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.fusi.R.id.line, 6);
        sViewsWithIds.put(com.live.fusi.R.id.action_text, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback413;
    /**
     * Source ids are 1 for an avatar click, 2 for a body click and 3 for a body long click; each
     * id picks a case in the callback methods.
     */
    private final android.view.View.OnLongClickListener mCallback415;
    private final android.view.View.OnClickListener mCallback414;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemSinglechatMessageSubscribeStateToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight-slot array once; the private constructor casts it into typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageSubscribeStateToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the common child at field 0.
        super(bindingComponent, root, 1
            , (com.live.common.ui.widget.YzTextView) bindings[7]
            , (com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) bindings[5]
            , (com.caldalio.image.YzImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            );
        // Ties the child to this binding so its changes and pending work are tracked here.
        setContainedBinding(this.common);
        // The tags mapBindings used to locate these views are cleared now that the references are
        // held.
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscribeContent.setTag(null);
        this.subscribeMessageLayout.setTag(null);
        this.subscribeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback413 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback415 = new com.live.fusi.generated.callback.OnLongClickListener(this, 3);
        mCallback414 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        // Everything starts dirty so the first pass fills the views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask of executeBindings, so assigning it alone makes every
                // block run.
                mDirtyFlags = 0x20L;
        }
        // The child's flags are separate and must be invalidated on their own.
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
        // Ids 123, 102, 2 and 188 map to position, message, adapter and view model, and unknown
        // ids return false. A null variable for id 123 throws NullPointerException when unboxed to
        // int.
        if (123 == variableId) {
            setPosition((int) variable);
        }
        else if (102 == variableId) {
            setMessage((com.live.fusi.entity.biz.im.singlechat.SingleSubscribeStateMessage) variable);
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
        // No view depends on bit 0x2; the callbacks read mPosition at event time, so a new
        // position is seen on the next click.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SingleSubscribeStateMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        // The adapter is stored only, with no bit, notification or rebind.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        // Bit 0x10 makes the next pass reload the avatar.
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
        // Keeps the child on the same lifecycle owner as this binding.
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
        switch (fieldId) {
            // A whole-object change of the child records bit 0x1 and returns true, so the base
            // class requests a rebind.
            case 0:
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
            // Taking and clearing the flags under one lock means bits set by a setter during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.fusi.entity.biz.im.singlechat.SingleSubscribeStateMessage message = mMessage;
        java.lang.String messageShowtxt = null;
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        java.lang.String messageShowtit = null;
        java.lang.String viewModelFriendFace = null;

        if ((dirtyFlags & 0x24L) != 0) {



                // A null message leaves both strings null, so both text views get null text, and
                // common still receives the null message.
                if (message != null) {
                    // read message.showtxt
                    messageShowtxt = message.showtxt;
                    // read message.showtit
                    messageShowtit = message.showtit;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // With no view model the string stays null, and loadImage is still called with it.
                if (viewModel != null) {
                    // read viewModel.FriendFace()
                    viewModelFriendFace = viewModel.FriendFace();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // common gets the message before executeBindingsOn runs it at the end of the method.
            this.common.setMessage(message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeContent, messageShowtxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeTitle, messageShowtit);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelFriendFace);
        }
        // Listeners are set only on a full refresh; they read the current variables when fired, so
        // they never need re-setting.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivUserhead.setOnClickListener(mCallback413);
            this.subscribeMessageLayout.setOnClickListener(mCallback414);
            this.subscribeMessageLayout.setOnLongClickListener(mCallback415);
        }
        executeBindingsOn(common);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both click sources make the same view model call, differing only in the view passed
        // along; a null view model drops the click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.fusi.entity.biz.im.singlechat.SingleSubscribeStateMessage message = mMessage;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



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
                // viewModel
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.fusi.entity.biz.im.singlechat.SingleSubscribeStateMessage message = mMessage;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
        }
    }
    /**
     * Only one long-click wrapper exists, so sourceId is not checked. The result is the view
     * model's answer, or false when there is no view model, which leaves the event unconsumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // viewModel
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.live.fusi.entity.biz.im.singlechat.SingleSubscribeStateMessage message = mMessage;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onLongClick(view, message, position)
        boolean viewModelOnLongClickViewMessagePositionInt = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelOnLongClickViewMessagePositionInt = viewModel.onLongClick(callbackArg_0, message, position);
        }
        return viewModelOnLongClickViewMessagePositionInt;
    }
}
