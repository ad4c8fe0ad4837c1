/*
 * Keeps the setting row's label, switch image and switch click listener in step with three
 * variables. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings copies and clears the mask under the lock and updates only the views whose input
 * changed, with the full-rebind bit 0x8 covering all of them.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ItemPkDialogSettingBindingImpl extends ItemPkDialogSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views. The three slots come from tagged
        // views: 0 root, 1 text, 2 switchImage.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.caldalio.image.YzImageView switchImage;

    public ItemPkDialogSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPkDialogSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.live.common.ui.widget.YzTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchImage = (com.caldalio.image.YzImageView) bindings[2];
        this.switchImage.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any partial mask. 0x8 is part of every mask tested in
                // executeBindings.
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
        // Unknown ids return false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (24 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (174 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (143 == variableId) {
            setSelectView((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // There is no equality check, so setting the same listener again still triggers a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    public void setSelectView(@Nullable java.lang.Boolean SelectView) {
        this.mSelectView = SelectView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        java.lang.String text = mText;
        java.lang.Boolean selectView = mSelectView;

        // 0x9 is click or full rebind. The listener is attached to the switch image, not to the
        // row root.
        if ((dirtyFlags & 0x9L) != 0) {
            this.switchImage.setOnClickListener(click);
        }
        // 0xc is selectView or full rebind. The adapter receives both switch drawables and the
        // selectView flag, which may be null. Both drawables are resolved again on every such
        // pass.
        if ((dirtyFlags & 0xcL) != 0) {
            com.live.common.ui.bindingadapter.ImageViewBindingAdapter.setCurrencyImageView(this.switchImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(switchImage.getContext(), R.drawable.icon_switch_btn_orange_open), androidx.appcompat.content.res.AppCompatResources.getDrawable(switchImage.getContext(), R.drawable.icon_switch_btn_close), selectView, null);
        }
        // 0xa is text or full rebind, and a null label is passed straight to setText. Example:
        // setText alone gives mask 0x2, which misses 0x9 and 0xc, so only this block runs.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, text);
        }
    }
    // dirty bits: 0x1 click, 0x2 text, 0x4 selectView, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
