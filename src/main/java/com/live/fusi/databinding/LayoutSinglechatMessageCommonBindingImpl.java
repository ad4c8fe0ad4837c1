/*
 * Binds a chat message's time label. From a BaseMessage it shows tvTime only when the message's
 * timeState equals 1, and passes the message to ChatTimeMessageBindingAdapter.setTimeItem to fill
 * the label. setMessage stores the message, sets a dirty bit and requests a rebind;
 * executeBindings takes and clears the bits and re-applies both steps. Nothing is observed, so
 * changes inside a message that is already set appear only after setMessage or invalidateAll runs
 * again.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;

public class LayoutSinglechatMessageCommonBindingImpl extends LayoutSinglechatMessageCommonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both bound views carry binding tags in the layout, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutSinglechatMessageCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root RelativeLayout and 1 is tvTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutSinglechatMessageCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.live.common.ui.widget.YzTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation; together with setMessage's 0x1 it forms the 0x3
                // mask tested in executeBindings.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 102 is ignored and reported with false.
        if (102 == variableId) {
            setMessage((com.live.fusi.entity.biz.im.BaseMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.live.fusi.entity.biz.im.BaseMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.fusi.entity.biz.im.BaseMessage message = mMessage;
        int messageTimeState = 0;
        boolean messageTimeStateInt1 = false;

        // Example: a null message leaves timeState at 0, and 0 == 1 is false, so tvTime gets
        // visibility 8 (View.GONE); timeState 1 gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0x3L) != 0) {



                if (message != null) {
                    // read message.timeState
                    messageTimeState = message.timeState;
                }


                // read message.timeState == 1
                messageTimeStateInt1 = (messageTimeState) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(messageTimeStateInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setVisibility(this.tvTime, (((messageTimeStateInt1) ? (0) : (8))));
            // setTimeItem is called even when message is null, so in that case it receives null.
            com.live.fusi.ui.bindingadapter.ChatTimeMessageBindingAdapter.setTimeItem(this.tvTime, message);
        }
    }
}
