/*
 * Binds one live-type option card. It shows the bean's icon, name, subtitle, description and
 * disable tips. The card counts as selected when its resId equals the resId of the LiveTypeView's
 * current type, and clicks go to that view with the bean. Setters record bit 0x1 for the view and
 * 0x2 for the bean. executeBindings adds bits 0x8/0x10 and 0x20/0x40 to its local copy of the
 * flags to choose branches. Selection depends on both variables, so it is recomputed when either
 * changes, while text and icon follow the bean alone.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemStartLiveTypeBindingImpl extends ItemStartLiveTypeBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView subTitleView;
    @NonNull
    private final android.widget.TextView descView;
    @NonNull
    private final android.widget.ImageView selectedMark;
    @NonNull
    private final android.widget.ImageView markerView;
    @NonNull
    private final android.widget.TextView disableTipsView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ItemStartLiveTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns eight views, indexes 0 to 7, which the private constructor assigns
        // in order to the root and its seven children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStartLiveTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.subTitleView = (android.widget.TextView) bindings[3];
        this.subTitleView.setTag(null);
        this.descView = (android.widget.TextView) bindings[4];
        this.descView.setTag(null);
        this.selectedMark = (android.widget.ImageView) bindings[5];
        this.selectedMark.setTag(null);
        this.markerView = (android.widget.ImageView) bindings[6];
        this.markerView.setTag(null);
        this.disableTipsView = (android.widget.TextView) bindings[7];
        this.disableTipsView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in every mask used by executeBindings (0x7, 0x6 and 0x4), so this
                // one bit triggers a full rebind.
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
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.LiveTypeView) variable);
        }
        else if (16 == variableId) {
            setBean((com.live.fusi.ui.biz.live.widget.start.LiveType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.LiveTypeView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x7, so a new view rebinds the selection state, because the
            // view decides which type is current.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.live.fusi.ui.biz.live.widget.start.LiveType Bean) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.fusi.ui.biz.live.widget.LiveTypeView view = mView;
        com.live.fusi.ui.biz.live.widget.start.LiveType cvCurrent = null;
        int cvCurrentResId = 0;
        int beanResId = 0;
        boolean cvCurrentIsSelected = false;
        int bigIconId = 0;
        java.lang.String beanDesc = null;
        boolean beanDisable = false;
        boolean subTitleVisible = false;
        java.lang.String beanDisableTips = null;
        boolean disableTipsVisible = false;
        java.lang.String beanName = null;
        java.lang.String beanSubTitle = null;
        com.live.fusi.ui.biz.live.widget.start.LiveType bean = mBean;

        // Mask 0x7 means that a change to the view, a change to the bean or a full invalidate each
        // recompute the selection.
        if ((dirtyFlags & 0x7L) != 0) {

                if (view != null) {
                    // read view.currentLiveType
                    cvCurrent = view.getCurrentLiveType();
                }


                if (bean != null) {
                    // read bean.resId
                    beanResId = bean.getResId();
                }
                // A null view or current type leaves cvCurrentResId at 0, and a null bean leaves
                // beanResId at 0. With neither a current type nor a bean, 0 == 0 marks the card
                // selected. A bean with resId 5 and no current type gives 0 != 5 and stays
                // unselected.
                if (cvCurrent != null) {
                    // read view.currentLiveType.resId
                    cvCurrentResId = cvCurrent.getResId();
                }
                // the item is selected when it has the resource of the current live type
                cvCurrentIsSelected = cvCurrentResId == beanResId;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Bit 0x8 or 0x10 is added only to the local copy, never to mDirtyFlags, and gates
                // the marker computation further down.
                if (cvCurrentIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        // Mask 0x6 skips this block when only the view changed, since none of these values depend
        // on the view.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean every field keeps its default: resource 0, null strings and
                // disable false. Both subTitleVisible and disableTipsVisible then come out false.
                if (bean != null) {
                    // read bean.bigResId
                    bigIconId = bean.getBigResId();
                    // read bean.desc
                    beanDesc = bean.getDesc();
                    // read bean.disable
                    beanDisable = bean.getDisable();
                    // read bean.disableTips
                    beanDisableTips = bean.getDisableTips();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.subTitle
                    beanSubTitle = bean.getSubTitle();
                }

            if ((dirtyFlags & 0x6L) != 0) {
                if(beanDisable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !TextUtils.isEmpty(bean.subTitle)
                subTitleVisible = !android.text.TextUtils.isEmpty(beanSubTitle);


                // read bean.disable && !TextUtils.isEmpty(bean.disableTips)
                disableTipsVisible = beanDisable && !android.text.TextUtils.isEmpty(beanDisableTips);
        }

        boolean markerViewVisible = false;
        // bean.disable is read again here because the 0x6 block above is skipped when only the
        // view changed. Without this read, a view-only change would leave beanDisable at false.
        if (((dirtyFlags & 0x10L) != 0) && ((dirtyFlags & 0x7L) != 0)) {
                if (bean != null) {
                    // read bean.disable
                    beanDisable = bean.getDisable();
                }
                // shown for an item that is neither selected nor disabled
                markerViewVisible = !beanDisable;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The icon uses the bean's big resource id; resId serves only the selection
                // comparison.
                this.iconView.setImageResource(bigIconId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, beanName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, beanSubTitle);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.subTitleView, subTitleVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, beanDesc);
                // disableTipsView gets true only for a disabled bean with non-empty tips, while
                // its text is bound in every bean pass.
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.disableTipsView, disableTipsVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disableTipsView, beanDisableTips);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // The 8.0f rounding and the click listener are applied only on a full invalidate,
                // because neither depends on a variable.
                com.live.common.ui.bindingadapter.ViewBindingAdapter.roundOnAndroidLollipop(this.rootLayout, 8.0f);
            this.rootLayout.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The check mark and the marker both derive from cvCurrentIsSelected:
            // markerViewVisible can be true only when bit 0x10 (not selected) is set. So a single
            // pass never gives both views true.
            this.rootLayout.setSelected(cvCurrentIsSelected);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.selectedMark, cvCurrentIsSelected);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.markerView, markerViewVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.live.fusi.ui.biz.live.widget.LiveTypeView view = mView;
        com.live.fusi.ui.biz.live.widget.start.LiveType bean = mBean;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // The binding forwards the bean without checking bean.disable, so a disabled card still
        // reaches clickLiveTypeItem when a view is set.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.clickLiveTypeItem(bean);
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
        flag 3 (0x8L): view.currentLiveType.resId == bean.resId
        flag 4 (0x10L): view.currentLiveType.resId != bean.resId
        flag 5 (0x20L): !bean.disable
        flag 6 (0x40L): bean.disable
    flag mapping end*/
}
