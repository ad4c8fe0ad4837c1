/*
 * Binds one subscribe-update chat row. It copies the message's title, text and image into views,
 * loads the friend avatar from the view model, and forwards avatar clicks, body clicks and body
 * long-clicks to the view model. Each setter stores its variable, sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and refreshes only the
 * views whose inputs changed. The included common layout receives the same message and lifecycle
 * owner, and its pending state counts as pending for this row.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.BR;
import com.live.fusi.R;

public class ItemSinglechatMessageSubscribeUpdateToBindingImpl extends ItemSinglechatMessageSubscribeUpdateToBinding implements com.live.fusi.generated.callback.OnLongClickListener.Listener, com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view array has 9 slots. Slot 6 is the included common layout, and slots 7 and 8
        // (line and action_text) are found by id only and never bound.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {6},
            new int[] {R.layout.layout_singlechat_message_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.action_text, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each listener wraps this binding plus a source id that the _internalCallback methods switch
     * on: 3 is the body long-click, 1 the avatar click and 2 the body click.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback540;
    @Nullable
    private final android.view.View.OnClickListener mCallback538;
    @Nullable
    private final android.view.View.OnClickListener mCallback539;

    public ItemSinglechatMessageSubscribeUpdateToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 9-slot array, using the indexes declared
        // in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageSubscribeUpdateToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only field 0, the common binding, is
        // observed (see onFieldChange).
        super(bindingComponent, root, 1
            , (com.live.common.ui.widget.YzTextView) bindings[8]
            , (com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) bindings[6]
            , (com.caldalio.image.YzImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            , (com.caldalio.image.widget.FrescoImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            );
        setContainedBinding(this.common);
        // Clearing the tags that mapBindings used to locate views leaves each view's tag free.
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscribeContent.setTag(null);
        this.subscribeCover.setTag(null);
        this.subscribeMessageLayout.setTag(null);
        this.subscribeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback540 = new com.live.fusi.generated.callback.OnLongClickListener(this, 3);
        mCallback538 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback539 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        // Constructing the binding schedules a full first bind, which is the only pass that
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed, so after this call only the 0x20 "all" bit is
                // set. Every executeBindings mask contains 0x20, so every view refreshes on the
                // next pass.
                mDirtyFlags = 0x20L;
        }
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A row counts as pending if its own bits are set or if the included common binding
            // still has work.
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
        // Unknown ids return false, so a caller can tell that this layout has no such variable.
        // The cast of position unboxes, so a null there throws.
        if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.message == variableId) {
            setMessage((com.live.fusi.entity.biz.im.singlechat.SingleSubscribeUpdateMessage) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter) variable);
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
        // No expression reads position while binding. The click callbacks read mPosition when the
        // user taps, so they always see the latest value even though the 0x2 bit matches no
        // executeBindings mask.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SingleSubscribeUpdateMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 is matched by the masks 0x24 (message or all).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        // No binding expression reads the adapter, so this setter sets no dirty bit and requests
        // no rebind.
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is matched by the masks 0x30 (view model or all).
            mDirtyFlags |= 0x10L;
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
        // Local field 0 is the common binding registered by setContainedBinding. No other field id
        // is tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding CommonBinding, int fieldId) {
        // Only a whole-binding change marks bit 0x1. Returning true makes the base class schedule
        // a rebind, which then runs the included binding through executeBindingsOn.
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
        // The bits are copied and zeroed under the lock, so a setter racing with this pass sets a
        // fresh bit for the next pass rather than having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        java.lang.String messageShowtxt = null;
        com.live.fusi.entity.biz.im.singlechat.SingleSubscribeUpdateMessage message = mMessage;
        java.lang.String messageShowimg = null;
        java.lang.String messageShowtit = null;
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        java.lang.String viewModelFriendFace = null;

        // For example, after only setMessage the flags are 0x4. 0x4 & 0x24 is nonzero, so the
        // message strings are read. 0x4 & 0x30 is 0, so the avatar is left alone, and 0x4 & 0x20
        // is 0, so the listeners are not reattached. A null message leaves all three strings null.
        if ((dirtyFlags & 0x24L) != 0) {



                if (message != null) {
                    // read message.showtxt
                    messageShowtxt = message.showtxt;
                    // read message.showtit
                    messageShowtit = message.showtit;
                    // read message.showimg
                    messageShowimg = message.showimg;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null view model, null is passed to the avatar loader.
                if (viewModel != null) {
                    // read viewModel.FriendFace()
                    viewModelFriendFace = viewModel.FriendFace();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The included layout receives the same message before its bindings run at the end of
            // this method.
            this.common.setMessage(message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeContent, messageShowtxt);
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.subscribeCover, messageShowimg, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeTitle, messageShowtit);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelFriendFace);
        }
        // Listeners and the 7.0f cover rounding are applied only on a full invalidation, because
        // they never change afterwards.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivUserhead.setOnClickListener(mCallback538);
            com.live.common.ui.bindingadapter.ViewBindingAdapter.roundOnAndroidLollipop(this.subscribeCover, 7.0f);
            this.subscribeMessageLayout.setOnClickListener(mCallback539);
            this.subscribeMessageLayout.setOnLongClickListener(mCallback540);
        }
        // The included binding is executed last, after it received the message above.
        executeBindingsOn(common);
    }
    /**
     * The long-click handler reads the current fields at click time. With no view model it returns
     * false, so the long-click is reported as not consumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = null;
        // position
        int position = 0;
        // message
        com.live.fusi.entity.biz.im.singlechat.SingleSubscribeUpdateMessage message = null;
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 (avatar) and 2 (message layout) both call onItemClick with the same arguments, so
        // the view model tells them apart only by the clicked view. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // position
                int position = 0;
                // viewModel
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = null;
                // message
                com.live.fusi.entity.biz.im.singlechat.SingleSubscribeUpdateMessage message = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // position
                position = mPosition;
                // viewModel
                viewModel = mViewModel;
                // message
                message = mMessage;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 2: {
                // position
                int position = 0;
                // viewModel
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = null;
                // message
                com.live.fusi.entity.biz.im.singlechat.SingleSubscribeUpdateMessage message = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // position
                position = mPosition;
                // viewModel
                viewModel = mViewModel;
                // message
                message = mMessage;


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
}
