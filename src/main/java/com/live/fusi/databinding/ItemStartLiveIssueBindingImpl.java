/*
 * Binds one issue row: it fills an image view and a text view from a LiveCond bean, and clicks on
 * the root layout go to a StartLiveView2 together with that bean. Each setter stores its variable,
 * sets that variable's bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose masks match. The click path
 * reads mView and mBean when the click happens, so it needs no rebind to see new values.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemStartLiveIssueBindingImpl extends ItemStartLiveIssueBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ItemStartLiveIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of the layout (root, icon, title) into an array
        // indexed 0 to 2, and the private constructor casts each entry by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStartLiveIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldalio.image.widget.FrescoImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once mapBindings has used them to locate the views.
        this.issueIcon.setTag(null);
        this.issueTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs here so that the first executeBindings pass fills both views and
        // installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, yet it meets every mask in executeBindings (0x4 & 0x6 =
                // 0x4, 0x4 & 0x4 = 0x4), so a full rebind follows.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false, which lets the caller see that the variable does not belong
        // to this layout.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.start.StartLiveView2) variable);
        }
        else if (16 == variableId) {
            setBean((com.caldalio.entity.live.LiveCond) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.start.StartLiveView2 View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is in none of the masks checked by executeBindings, so a change to the view
            // alone updates no widget; the view is used only by the click callback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.caldalio.entity.live.LiveCond Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A setter called while a pass runs
        // therefore sets a fresh bit that the next pass handles, and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.fusi.ui.biz.live.widget.start.StartLiveView2 view = mView;
        java.lang.String beanIcon = null;
        java.lang.String beanTitle = null;
        com.caldalio.entity.live.LiveCond bean = mBean;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, icon and title stay null and are passed to the adapters as
                // null rather than keeping the previous row's values.
                if (bean != null) {
                    // read bean.icon
                    beanIcon = bean.getIcon();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.issueIcon, beanIcon, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueTitle, beanTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set only on a full invalidate, since it is a fixed object that reads
            // the current variables each time it fires.
            this.rootLayout.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.live.fusi.ui.biz.live.widget.start.StartLiveView2 view = mView;
        com.caldalio.entity.live.LiveCond bean = mBean;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // A click before setView, or after the view is set to null, does nothing; when a view is
        // present, a null bean is still passed on.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.clickIssue(bean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
