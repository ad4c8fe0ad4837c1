/*
 * Binds one PK mode option. The bean supplies a name, two drawables and a selected flag, isMode
 * switches between the VS icon and the two bean images, and a click hands the bean and isMode to
 * the PkDialogView. Setters set bit 0x1 for isMode, 0x2 for the view and 0x4 for the bean.
 * executeBindings copies and clears the bits under the lock, then applies mask 0x9 for visibility
 * driven by isMode, 0xc for content driven by the bean, and 0x8 alone for fixed setup. The view
 * drives no widget and is read only when the root is clicked.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ItemStartPkDialogMode1BindingImpl extends ItemStartPkDialogMode1Binding implements com.live.fusi.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final com.live.common.ui.widget.YzTextView nameView;
    @NonNull
    private final com.caldalio.image.YzImageView smallImageView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public ItemStartPkDialogMode1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds six views: index 0 is the root, 1 to 3 are the public image views
        // passed to the superclass, 4 is the name text and 5 is the small image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStartPkDialogMode1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldalio.image.YzImageView) bindings[1]
            , (com.caldalio.image.YzImageView) bindings[2]
            , (com.caldalio.image.YzImageView) bindings[3]
            );
        this.bgPkDialog.setTag(null);
        this.dialogVs.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (com.live.common.ui.widget.YzTextView) bindings[4];
        this.nameView.setTag(null);
        this.smallImageView = (com.caldalio.image.YzImageView) bindings[5];
        this.smallImageView.setTag(null);
        this.pkDialogVsQi.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls in masks 0x9, 0xc and 0x8, so this single bit refreshes every
                // view.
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
        // Ids 82, 186 and 16 are the same ids each setter passes to notifyPropertyChanged.
        if (82 == variableId) {
            setIsMode((java.lang.Boolean) variable);
        }
        else if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.newPk.PkDialogView) variable);
        }
        else if (16 == variableId) {
            setBean((com.live.common.entity.pk.PkModeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMode(@Nullable java.lang.Boolean IsMode) {
        this.mIsMode = IsMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkDialogView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is in none of the masks, so setting only the view schedules a pass that
            // changes nothing on screen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.live.common.entity.pk.PkModeBean Bean) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMode = mIsMode;
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;
        boolean beanSelect = false;
        android.graphics.drawable.Drawable beanBigImage = null;
        com.live.common.entity.pk.PkModeBean bean = mBean;
        android.graphics.drawable.Drawable beanSmallImage = null;
        java.lang.String beanName = null;
        boolean isModeUnboxed = false;
        boolean notIsModeUnboxed = false;

        // Example: isMode null gives isModeUnboxed false and notIsModeUnboxed true, so dialogVs
        // receives false and both bean image views receive true. With isMode TRUE all three values
        // flip.
        if ((dirtyFlags & 0x9L) != 0) {

                // read isMode, null counts as false
                isModeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isMode);
                // read !isMode
                notIsModeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!isModeUnboxed));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null bean, both drawables and the name stay null and beanSelect stays
                // false, and these defaults are what the views receive.
                if (bean != null) {
                    // read bean.bigImage
                    beanBigImage = bean.getBigImage();
                    // read bean.smallImage()
                    beanSmallImage = bean.smallImage();
                    // read bean.isSelect()
                    beanSelect = bean.isSelect();
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // The unselected and selected drawables come from fixed resources and are applied
                // only on a full invalidate. After that, bean changes reach bgPkDialog only
                // through the selection flag passed further down.
                com.live.common.ui.bindingadapter.ImageViewBindingAdapter.selectorBackground(this.bgPkDialog, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bgPkDialog.getContext(), R.drawable.item_pk_mode_unselect), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bgPkDialog.getContext(), R.drawable.item_pk_mode_select), null, null, null);
            this.rootLayout.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                com.live.common.ui.bindingadapter.ImageViewBindingAdapter.setCurrencyImageView(this.bgPkDialog, null, null, java.lang.Boolean.valueOf(beanSelect), null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, beanName);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.smallImageView, beanSmallImage);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.pkDialogVsQi, beanBigImage);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.dialogVs, isModeUnboxed);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.smallImageView, notIsModeUnboxed);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.pkDialogVsQi, notIsModeUnboxed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        java.lang.Boolean isMode = mIsMode;
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;
        com.live.common.entity.pk.PkModeBean bean = mBean;
        // view != null
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            // isMode is passed boxed and may be null here, whereas the display path treats null as
            // false.
            view.selectMode(bean, isMode);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMode
        flag 1 (0x2L): view
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
