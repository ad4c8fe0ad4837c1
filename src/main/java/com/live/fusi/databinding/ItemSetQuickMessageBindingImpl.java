/*
 * Binds one quick-message row: the message text, a rounded background, and edit and delete click
 * handling. Setters for position, view and bean each mark a dirty bit and request a rebind, but
 * executeBindings redraws only for bean changes and full rebinds. The position and view are read
 * when a click arrives. Two listeners share one callback that forwards the current bean, plus the
 * position for deletion, to the QuickLiveMessageSettingView.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.live.common.ui.bindingadapter.ViewBindingAdapter;
import com.live.fusi.R;

public class ItemSetQuickMessageBindingImpl extends ItemSetQuickMessageBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 tracks position, 0x2 the view, 0x4 the bean and 0x8 a full rebind. The field starts
     * at -1 until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView msgView;
    @NonNull
    private final android.widget.ImageView deleteView;
    // listeners
    private final android.view.View.OnClickListener deleteClickListener;
    private final android.view.View.OnClickListener modifyClickListener;

    public ItemSetQuickMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at 0, the message text at 1 and the delete icon at 2.
        // None of them go to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSetQuickMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgView = (android.widget.TextView) bindings[1];
        this.msgView.setTag(null);
        this.deleteView = (android.widget.ImageView) bindings[2];
        this.deleteView.setTag(null);
        setRootTag(root);
        // listeners
        deleteClickListener = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        modifyClickListener = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks tested (0xc and 0x8), so one full rebind sets the
                // text, the background and both listeners.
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
        // The position here is an Integer. Passing another type under this id fails the cast.
        if (123 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.live.QuickLiveMessageSettingView) variable);
        }
        else if (16 == variableId) {
            setBean((com.live.fusi.entity.net.room.QuickLiveMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bits 0x1 and 0x2 appear in no executeBindings mask, so setPosition and setView
            // change nothing on screen. They only affect what later clicks pass along.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.live.QuickLiveMessageSettingView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    public void setBean(@Nullable com.live.fusi.entity.net.room.QuickLiveMessage Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock keeps bits set by a setter during the
            // pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.live.fusi.ui.biz.live.widget.live.QuickLiveMessageSettingView view = mView;
        com.live.fusi.entity.net.room.QuickLiveMessage bean = mBean;
        java.lang.String beanGetMsg = null;

        // A null bean leaves beanGetMsg null, so the message text is cleared.
        if ((dirtyFlags & 0xcL) != 0 && bean != null) {
                // read bean.getMsg()
                beanGetMsg = bean.getMsg();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners and background are set only on a full rebind. The background uses the
            // zone_bg colour with an 8.0 corner radius.
            this.msgView.setOnClickListener(modifyClickListener);
            ViewBindingAdapter.setRoundBackgroundColor2(this.msgView, null,
                    getColorFromResource(this.msgView, R.color.zone_bg), null, 8.0F, null, null, null, null, null, null);
            this.deleteView.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.msgView, beanGetMsg);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from a click on the message text and 2 from the delete icon. Any other
        // id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.live.fusi.entity.net.room.QuickLiveMessage bean = mBean;
                com.live.fusi.ui.biz.live.widget.live.QuickLiveMessageSettingView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if(viewJavaLangObjectNull) {
                    // The bean is passed even when null. Only a missing view skips the call.
                    view.modifyQuickMessage(bean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.live.QuickLiveMessageSettingView view = mView;
                com.live.fusi.entity.net.room.QuickLiveMessage bean1 = mBean;
                java.lang.Integer position = mPosition;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if(viewJavaLangObjectNull) {
                    // Deletion also passes the position, which may be null if setPosition was
                    // never called.
                    view.deleteQuickLiveMessage(bean1, position);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields bound, field changes are ignored.
        return false;
    }
}
