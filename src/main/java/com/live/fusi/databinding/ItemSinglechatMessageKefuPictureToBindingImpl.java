/*
 * Binds one outgoing picture chat row: an avatar, a picture view and the included shared message
 * layout, all driven by a picture message. Unlike the incoming row, the avatar comes from the
 * message through setCustomerFace, so it refreshes whenever the message changes. Setters mark bits
 * in mDirtyFlags and request a rebind, and executeBindings applies only the marked parts before
 * rebinding the included layout. Both click sources route through _internalCallbackOnClick to the
 * view model's onItemClick, using the values current at click time.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSinglechatMessageKefuPictureToBindingImpl extends ItemSinglechatMessageKefuPictureToBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included common layout is attached at the root (index 0), and its binding fills slot
        // 3 of the four mapped slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {3},
            new int[] {com.live.fusi.R.layout.layout_singlechat_message_common});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mFailedClickListener;
    @Nullable
    private final android.view.View.OnClickListener mClickListener;
    // runtime flags
    private long mDirtyFlags = -1L;

    public ItemSinglechatMessageKefuPictureToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 root layout, 1 avatar, 2 picture view and 3 included binding, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageKefuPictureToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) bindings[3]
            , (com.caldalio.image.YzImageView) bindings[1]
            , (com.live.fusi.ui.widget.ChatPictureImageView) bindings[2]
            );
        // The included binding is observed as local field 0, which is why super receives a field
        // count of 1.
        setContainedBinding(this.common);
        this.ivUserhead.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picImageView.setTag(null);
        setRootTag(root);
        // listeners
        mFailedClickListener = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mClickListener = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough, because each mask checked in executeBindings
                // contains it.
                mDirtyFlags = 0x20L;
        }
        // Invalidating the child as well lets a full rebind refresh the included layout in the
        // same pass.
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set local bit, or a child with pending work, counts as pending.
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
        // An id that matches none of the branches returns false and leaves the fields untouched.
        boolean variableSet = true;
        if (123 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (102 == variableId) {
            setMessage((com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.live.fusi.ui.biz.chat.adapter.KefuMessageAdapter) variable);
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
     * The position is only stored and flagged here. The click callback reads it later.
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
    public void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.live.fusi.ui.biz.chat.adapter.KefuMessageAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.live.fusi.ui.biz.chat.adapter.KefuMessageAdapterViewModel ViewModel) {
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
        // The child binding receives the same lifecycle owner as this one.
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
        // A whole-binding change in the included layout (field id 0) sets 0x1. No mask below tests
        // that bit, so the resulting pass only rebinds the child.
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
        // Copying and zeroing the bits in one locked step means a setter racing with this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;
        com.live.fusi.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;
        // Mask 0x24 means message or full rebind. For example, flags of 0x4 after setMessage
        // rebind the common layout, the avatar and the picture, but skip the listener block.
        if ((dirtyFlags & 0x24L) != 0) {
            this.common.setMessage(message);
            com.live.fusi.ui.bindingadapter.ChatByCustomerBindingAdapter.setCustomerFace(this.ivUserhead, message);
            com.live.fusi.ui.bindingadapter.ChatPictureImageViewBindingAdapter.update(this.picImageView, message, null);
        }
        // The click listeners are attached only on a full rebind, since they are fixed for the
        // life of the binding.
        if ((dirtyFlags & 0x20L) != 0) {
            this.picImageView.setOnClickListener(mClickListener);
            com.live.fusi.ui.bindingadapter.ChatPictureImageViewBindingAdapter.setOnFailedClickListener(this.picImageView, mFailedClickListener);
        }
        // The child is rebound after it received the current message above.
        executeBindingsOn(common);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            // 1: picture click, 2: failed-state click
            case 1:
            case 2: {
                // localize variables for thread safety
                int position = mPosition;
                com.live.fusi.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;
                com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The handler runs only when a view model is set. The message and position are the
                // ones held when the click happens.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                        viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
        }
    }
}
