/*
 * Binds the dialog layout's views to the six stored values. Each setter stores its value, ORs one
 * bit into mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of the flags,
 * clears them and updates only the views whose mask overlaps the snapshot. The header section
 * comes from an included layout with its own binding. Invalidation, pending-binding checks,
 * lifecycle owner and execution are all passed on to that child, so parent and header bind
 * together.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class ViewPkMutiDialogBindingImpl extends ViewPkMutiDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 binding slots. The header layout included inside slot 1
        // (headerContainer) gets its binding placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"item_muti_dialog_header"},
            new int[] {6},
            new int[] {R.layout.item_muti_dialog_header});
        // These views are located by resource id rather than by binding tag, in slots 7 to 11.
        // They are exposed as fields but no value is bound to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.guide, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.live.fusi.databinding.ItemMutiDialogHeaderBinding mboundView1;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView2;

    public ViewPkMutiDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-element array, indexed as the
        // two static tables above describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewPkMutiDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0: no observable objects are registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.caldalio.lib.ui.widget.FireflyView) bindings[7]
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (com.caldalio.span.widget.Html2TextView) bindings[3]
            , (com.caldalio.lib.ui.widget.FireflyView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (com.caldalio.lib.ui.widget.FireflyView) bindings[9]
            , (com.caldalio.lib.ui.widget.FireflyView) bindings[10]
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[5]
            );
        // Clears the tag that mapBindings used to locate each bound view, leaving the view's tag
        // free for other use.
        this.btnStart.setTag(null);
        this.edittext.setTag(null);
        this.headerContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the header binding as contained lets the framework treat it as part of this
        // binding.
        this.mboundView1 = (com.live.fusi.databinding.ItemMutiDialogHeaderBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.live.common.ui.widget.YzTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.singleButton.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every bound view, even when no setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x40 (flag 6). Every mask in executeBindings
                // includes 0x40, so one full pass touches every bound view.
                mDirtyFlags = 0x40L;
        }
        // The header binding is invalidated as well, so its own views are also rebound on the next
        // pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work here, so a caller waiting on
        // hasPendingBindings also waits for the header.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one passed to notifyPropertyChanged in the setter it calls. A value
        // of the wrong type fails the cast with ClassCastException. An unknown id changes nothing
        // and returns false.
        if (35 == variableId) {
            setContent((String) variable);
        }
        else if (33 == variableId) {
            setConfirm((String) variable);
        }
        else if (21 == variableId) {
            setCancelText((String) variable);
        }
        else if (76 == variableId) {
            setIsHtml((Boolean) variable);
        }
        else if (111 == variableId) {
            setNickname((String) variable);
        }
        else if (164 == variableId) {
            setStyle((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, mark its bit under the lock, notify
     * observers, then schedule a rebind. Several setters called before the rebind runs merge into
     * one pass.
     */
    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Example: after only this call the snapshot is 0x1. Then 0x1 & 0x49 is non-zero, so
            // the content text is re-rendered, while 0x1 & 0x44, & 0x60, & 0x50 and & 0x42 are all
            // zero, so no other view is touched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setConfirm(@Nullable String Confirm) {
        this.mConfirm = Confirm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setCancelText(@Nullable String CancelText) {
        this.mCancelText = CancelText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsHtml(@Nullable Boolean IsHtml) {
        this.mIsHtml = IsHtml;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable Integer Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the header binding, so both bindings use the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs while binding
            // is in progress marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String confirm = mConfirm;
        java.lang.String cancelText = mCancelText;
        java.lang.Boolean isHtml = mIsHtml;
        java.lang.String nickname = mNickname;
        java.lang.Integer style = mStyle;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHtml = false;

        // 0x49 is content (0x1) plus isHtml (0x8) plus full invalidation (0x40): the flag is
        // needed whenever the content text is re-rendered.
        if ((dirtyFlags & 0x49L) != 0) {
                if (isHtml != null) {
                    androidxDatabindingViewDataBindingSafeUnboxIsHtml = androidx.databinding.ViewDataBinding.safeUnbox(isHtml);
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // btnStart shows the cancel text. It is redrawn on 0x4 (cancelText) or 0x40.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStart, cancelText);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // The content and the unboxed HTML flag are passed together with fixed null and 0
            // arguments. Changing either content or isHtml re-renders this one view.
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.edittext, content, null, null, 0, androidxDatabindingViewDataBindingSafeUnboxIsHtml, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // 0x60 covers style (0x20) and full invalidation. The value goes to the header
            // binding, which applies it in its own pass below.
            this.mboundView1.setStyle(style);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nickname);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // singleButton shows the confirm text, redrawn on bit 0x2 or 0x40.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleButton, confirm);
        }
        // Runs after setStyle above, so the header binds with the style set in this same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): confirm
        flag 2 (0x4L): cancelText
        flag 3 (0x8L): isHtml
        flag 4 (0x10L): nickname
        flag 5 (0x20L): style
        flag 6 (0x40L): null
    flag mapping end*/
}
