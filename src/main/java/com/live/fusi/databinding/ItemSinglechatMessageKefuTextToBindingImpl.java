/*
 * Binds one text chat message row: an avatar image and a link-aware text view, with taps, long
 * presses and link taps passed to a view model together with the current message and position.
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings takes and
 * clears those bits under a lock, then updates only the views whose inputs changed. Bit 0x1 is
 * position, 0x2 is message, 0x4 is view model and 0x8 is a full invalidation. Position and view
 * model never refresh any view, because the listeners read those fields only when an event fires.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ItemSinglechatMessageKefuTextToBindingImpl extends ItemSinglechatMessageKefuTextToBinding implements com.live.fusi.generated.callback.OnLongClickListener.Listener, com.live.fusi.generated.callback.OnClickListener.Listener, com.live.fusi.generated.callback.OnLinkClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text background view gets index 3 in the bindings array, and the constructor passes
        // it to the superclass as the third view.
        sViewsWithIds.put(R.id.tv_text_bg, 3);
    }
    /**
     * Starts with every bit set so the row counts as pending from the start; the constructor's
     * invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final com.live.fusi.ui.widget.LinkTextView.OnLinkClickListener mCallback7;

    public ItemSinglechatMessageKefuTextToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root at 0, avatar at 1, message text at 2,
        // background at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageKefuTextToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldalio.image.YzImageView) bindings[1]
            , (com.live.fusi.ui.widget.LinkTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.ivUserhead.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMessageContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.live.fusi.generated.callback.OnLongClickListener(this, 2);
        mCallback5 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.live.fusi.generated.callback.OnLinkClickListener(this, 3);
        // Schedules the first binding pass, which attaches the listeners because the 0x8 bit is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 alone falls inside both masks in executeBindings,
                // so any earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (123 == variableId) {
            setPosition((int) variable);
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

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SingleTextMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.live.fusi.ui.biz.chat.adapter.KefuMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the pass marks a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Position = mPosition;
        com.live.fusi.entity.biz.im.singlechat.SingleTextMessage Message = mMessage;
        java.lang.String MessageContent = null;
        com.live.fusi.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;

        // 0xa is message (0x2) or full (0x8). After only setMessage the flags are 0x2 and 0x2 &
        // 0xa is nonzero, so this runs; after only setPosition they are 0x1 and the block is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null message leaves the content null, and both adapters below still run, with
                // null values.
                if (Message != null) {
                    // read message.content
                    MessageContent = Message.content;
                }


            com.live.fusi.ui.bindingadapter.ChatByCustomerBindingAdapter.setCustomerFace(this.ivUserhead, Message);
            com.live.fusi.ui.bindingadapter.LinkTextViewBindingAdapter.setLinkTextAndExpression(this.tvMessageContent, MessageContent, 0);
        }
        // Only a full invalidation reaches this block, so the three listeners are attached once
        // rather than on every message change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvMessageContent.setOnClickListener(mCallback5);
            this.tvMessageContent.setOnLongClickListener(mCallback6);
            com.live.fusi.ui.bindingadapter.LinkTextViewBindingAdapter.setOnLinkClickListener(this.tvMessageContent, mCallback7);
        }
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        int Position = mPosition;
        // The fields are read when the event fires, so the latest setter values are used. With no
        // view model the method returns false, and the long press counts as not handled.
        com.live.fusi.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;
        com.live.fusi.entity.biz.im.singlechat.SingleTextMessage message = mMessage;
        // viewModel.onLongClick(callbackArg_0, message, position)
        boolean viewModelOnLongClickCallbackArg_0AAAAAAA = false;

        viewModelOnLongClickCallbackArg_0AAAAAAA = viewModel != null ? viewModel.onLongClick(callbackArg_0, message, Position) : false;
        return viewModelOnLongClickCallbackArg_0AAAAAAA;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        int Position = mPosition;
        // With no view model a tap does nothing.
        com.live.fusi.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;
        com.live.fusi.entity.biz.im.singlechat.SingleTextMessage message = mMessage;
        // viewModel.onItemClick(callbackArg_0, message, position)
        if (viewModel != null) {
            viewModel.onItemClick(callbackArg_0, message, Position);
        }
    }
    /**
     * Link taps pass the tapped url and the position to the view model, but not the message.
     */
    public final void _internalCallbackOnClick12(int sourceId , android.view.View callbackArg_0, java.lang.String url) {
        // localize variables for thread safety
        int Position = mPosition;
        com.live.fusi.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;
        // viewModel.onLinkClick(callbackArg_0, url, position)
        if (viewModel != null) {
            viewModel.onLinkClick(callbackArg_0, url, Position);
        }
    }
}
