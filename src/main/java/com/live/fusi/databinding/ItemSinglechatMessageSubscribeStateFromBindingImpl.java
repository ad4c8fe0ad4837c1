/*
 * Binds one chat message row: it writes the message's title and body into two text views, shows a
 * resend icon only when sendState is 1, loads the avatar from the string returned by the view
 * model's MineFace(), and hands the message to an included common layout. Setters store a
 * variable, OR a bit into mDirtyFlags (0x2 position, 0x4 message, 0x10 view model) and request a
 * rebind. executeBindings later takes and clears those bits under the lock and reruns only the
 * blocks whose mask matches. Bit 0x20 means a full refresh and is part of every mask. Clicks and
 * long clicks on the row's views are forwarded to the view model with the current message and
 * position.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both generated listener interfaces so each wrapper built in the constructor can call
 * back into _internalCallbackOnClick or _internalCallbackOnLongClick with its own source id.
 */
public class ItemSinglechatMessageSubscribeStateFromBindingImpl extends ItemSinglechatMessageSubscribeStateFromBinding implements com.live.fusi.generated.callback.OnClickListener.Listener, com.live.fusi.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots: 0 is the root, 1 to 5 are the tagged views read in the
        // constructor, 6 is the included common layout, and 7 and 8 are views found only by id
        // that no expression uses.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {6},
            new int[] {com.live.fusi.R.layout.layout_singlechat_message_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.fusi.R.id.line, 7);
        sViewsWithIds.put(com.live.fusi.R.id.action_text, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback421;
    /**
     * Source ids given in the constructor are 1 for the avatar, 2 for the resend icon, 3 for a
     * body click and 4 for a body long click; the id picks the case in the callback methods.
     */
    private final android.view.View.OnClickListener mCallback419;
    private final android.view.View.OnClickListener mCallback420;
    private final android.view.View.OnLongClickListener mCallback422;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemSinglechatMessageSubscribeStateFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine-slot array that the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageSubscribeStateFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the common child, whose changes
        // reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.live.common.ui.widget.YzTextView) bindings[8]
            , (com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.caldalio.image.YzImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (com.live.common.ui.widget.YzTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            );
        // Registers common as a child binding so it is tracked together with this one.
        setContainedBinding(this.common);
        // mapBindings located these views by their layout tags; once the references are held, the
        // tags are cleared.
        this.ivResendIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscribeContent.setTag(null);
        this.subscribeMessageLayout.setTag(null);
        this.subscribeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback421 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback419 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback420 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback422 = new com.live.fusi.generated.callback.OnLongClickListener(this, 4);
        // Starts with everything dirty so the first pass fills every view and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing is enough, because every mask in
                // executeBindings contains 0x20, so every block runs.
                mDirtyFlags = 0x20L;
        }
        // The child keeps its own flags, so it has to be invalidated separately.
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any bit is set here or while the child still has unexecuted
            // bindings.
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
        // Ids 123, 102, 2 and 188 select position, message, adapter and view model; any other id
        // returns false so the caller knows this layout has no such variable. A null variable for
        // id 123 throws NullPointerException when it is unboxed to int.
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
        // Bit 0x2 is in no mask of executeBindings, so no view is redrawn; the click callbacks
        // read mPosition when they fire and so still see the new value.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SingleSubscribeStateMessage Message) {
        // Bit 0x4 reruns the text, resend-icon and common-layout block on the next pass.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        // The adapter is only stored: no bit is set and no rebind is requested, so nothing is
        // redrawn.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        // Bit 0x10 reruns only the avatar load.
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
        // The child gets the same owner, so both bindings observe with one lifecycle.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the common child, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding CommonBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the child changed as a whole; bit 0x1 is recorded, and returning
            // true tells the base class the change was handled, so it requests a rebind.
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
            // Snapshot and clear under the lock so that a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.fusi.entity.biz.im.singlechat.SingleSubscribeStateMessage message = mMessage;
        java.lang.String messageShowtxt = null;
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        int messageSendStateEquals1ViewVISIBLEViewGONE = 0;
        java.lang.String messageShowtit = null;
        int messageSendState = 0;
        java.lang.String viewModelMineFace = null;
        boolean messageSendStateEquals1 = false;

        if ((dirtyFlags & 0x24L) != 0) {



                // With a null message, sendState stays 0 and both strings stay null, so both text
                // views get null text and the resend icon is hidden.
                if (message != null) {
                    // read message.sendState
                    messageSendState = message.sendState;
                    // read message.showtxt
                    messageShowtxt = message.showtxt;
                    // read message.showtit
                    messageShowtit = message.showtit;
                }


                // read message.sendState == 1
                messageSendStateEquals1 = (messageSendState) == (1);
            // For example, sendState 1 makes the resend icon View.VISIBLE, while 0, 2 or any other
            // value makes it View.GONE.
            if((dirtyFlags & 0x24L) != 0) {
                if(messageSendStateEquals1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read message.sendState == 1 ? View.VISIBLE : View.GONE
                messageSendStateEquals1ViewVISIBLEViewGONE = ((messageSendStateEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // A null view model leaves the string null, and that null is still passed to
                // loadImage below.
                if (viewModel != null) {
                    // read viewModel.MineFace()
                    viewModelMineFace = viewModel.MineFace();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The child receives the message here; its own bindings run at the end of this method,
            // after this input is set.
            this.common.setMessage(message);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivResendIcon, messageSendStateEquals1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeContent, messageShowtxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeTitle, messageShowtit);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full refresh; they read the current variables when
            // fired, so later setter calls need no re-attachment.
            this.ivResendIcon.setOnClickListener(mCallback420);
            this.ivUserhead.setOnClickListener(mCallback419);
            this.subscribeMessageLayout.setOnClickListener(mCallback421);
            this.subscribeMessageLayout.setOnLongClickListener(mCallback422);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelMineFace);
        }
        // Runs the child's pending bindings now, including the message change set above.
        executeBindingsOn(common);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three click sources make the same view model call and differ only in the view passed
        // as the first argument.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.fusi.entity.biz.im.singlechat.SingleSubscribeStateMessage message = mMessage;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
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
     * The source id is not checked because only one long-click wrapper exists. The view model's
     * answer is returned, or false when there is no view model, which leaves the long click
     * unconsumed.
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
