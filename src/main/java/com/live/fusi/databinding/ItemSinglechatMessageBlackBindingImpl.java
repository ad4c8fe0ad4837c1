/*
 * Binds a single-chat notice item whose one text view gets its content from
 * ChatNoticeMessageBindingAdapter.setDefriendNotice. That call uses the message, the display name
 * and the base view. Those three setters set a dirty bit and request a rebind. setPosition and
 * setViewModel only store their value, so changing them alone never refreshes the item.
 */
package com.live.fusi.databinding;

import android.view.View;

public class ItemSinglechatMessageBlackBindingImpl extends ItemSinglechatMessageBlackBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits used: 0x1 displayName, 0x4 baseView, 0x10 message and 0x20 full rebind; no setter sets
     * 0x2 or 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout mboundView0;

    public ItemSinglechatMessageBlackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageBlackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sflin.csstextview.CSSTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setDisplayName((java.lang.String) variable);
        }
        else if (123 == variableId) {
            // The Integer is unboxed to call setPosition(int), so a null value for this id throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setBaseView((com.live.common.base.BaseView) variable);
        }
        else if (188 == variableId) {
            setViewModel((com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel) variable);
        }
        else if (102 == variableId) {
            setMessage((com.live.fusi.entity.biz.im.singlechat.SingleNoticeMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayName(java.lang.String DisplayName) {
        this.mDisplayName = DisplayName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // No dirty bit and no rebind request follow, so the stored position does not reach the
        // view by itself.
        this.mPosition = Position;
    }
    @Override
    public void setBaseView(com.live.common.base.BaseView BaseView) {
        this.mBaseView = BaseView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        // Stored without a rebind request, and executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setMessage(com.live.fusi.entity.biz.im.singlechat.SingleNoticeMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock leaves any bits set during this pass pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayName = mDisplayName;
        com.live.common.base.BaseView baseView = mBaseView;
        com.live.fusi.entity.biz.im.singlechat.SingleNoticeMessage message = mMessage;

        // Mask 0x35 is 0x20 | 0x10 | 0x4 | 0x1; for example setDisplayName alone gives dirty 0x1,
        // and 0x1 & 0x35 is non-zero, so the notice is rebuilt with all three current values.
        if ((dirtyFlags & 0x35L) != 0) {

            com.live.fusi.ui.bindingadapter.ChatNoticeMessageBindingAdapter.setDefriendNotice(this.tvContent, message, displayName, baseView);
        }
    }
}
