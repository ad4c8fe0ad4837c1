/*
 * Binds one rank list item, whose layout has several top-level views, to an IRank bean and a
 * BaseRankProxy. A changed bean, or a full rebind, makes executeBindings() read every bean field
 * once. It then sets the avatar image, nickname, level number, sex/age badge, tag icon and VIP
 * icon, and shows or hides parts from the bean's hide flag and MVP value. Two click listeners, on
 * the avatar and the VIP icon, call the proxy and read it only when clicked.
 */
package com.caldalio.rank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldalio.rank.BR;

public class ItemBaseRankBindingImpl extends ItemBaseRankBinding implements com.caldalio.rank.generated.callback.OnClickListener.Listener {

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
    private final com.caldalio.image.YzImageView mboundView1;
    @NonNull
    private final com.live.common.ui.widget.SexAgeView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback12;

    /**
     * The layout has more than one root view, so mapBindings walks all of them and fills seven
     * slots.
     */
    public ItemBaseRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ItemBaseRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root stands in as this binding's root view.
        super(bindingComponent, roots[0], 0
            , (com.caldalio.image.widget.FrescoImageView) bindings[0]
            , (com.live.common.ui.widget.TimeLevelWidget) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[2]
            , (com.caldalio.image.YzImageView) bindings[5]
            , (com.caldalio.image.widget.FrescoImageView) bindings[4]
            );
        this.face.setTag(null);
        this.level.setTag(null);
        this.mboundView1 = (com.caldalio.image.YzImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.live.common.ui.widget.SexAgeView) bindings[6];
        this.mboundView6.setTag(null);
        this.nickname.setTag(null);
        this.tag1.setTag(null);
        this.vip.setTag(null);
        // Tags every root view, so that bind() can later find this binding from any of them.
        setRootTag(roots);
        // listeners
        mCallback13 = new com.caldalio.rank.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.caldalio.rank.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full rebind; 0x1 marks the proxy and 0x2 marks the bean.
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
        if (BR.view == variableId) {
            // Returns false for variable ids outside this layout.
            setView((com.caldalio.proxy.BaseRankProxy) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.caldalio.entity.main.IRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.caldalio.proxy.BaseRankProxy View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings(). The proxy matters only at click time, so
            // changing it redraws nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.caldalio.entity.main.IRank Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldalio.proxy.BaseRankProxy view = mView;
        java.lang.String iNickName = null;
        com.caldalio.entity.main.IRank bean = mBean;
        int beanILevel = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxBeanIMvp1 = false;
        java.lang.String iAge = null;
        int beanIsex = 0;
        boolean beanIIsHide = false;
        com.caldalio.entity.Privilege beanIPrivilege = null;
        java.lang.String iFaceIcon = null;
        java.lang.Integer beanIMvp = null;
        java.lang.Integer beanINews = null;
        java.lang.Integer beanIInPay = null;
        int beanILev = 0;

        // 0x6 fires on a bean change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every local keeps its default: texts null, numbers 0 and isHide
                // false. As a result the level, sex/age badge and tag stay visible while the MVP
                // icon is hidden.
                if (bean != null) {
                    // read bean.iNickName
                    iNickName = bean.getINickName();
                    // read bean.iLevel
                    beanILevel = bean.getILevel();
                    // read bean.iAge
                    iAge = bean.getIAge();
                    // read bean.isex
                    beanIsex = bean.getIsex();
                    // read BeanINews
                    beanINews = bean.isINews();
                    // read bean.iFaceIcon
                    iFaceIcon = bean.getIFaceIcon();
                    // read BeanIMvp
                    beanIMvp = bean.getIMvp();
                    // read BeanIInPay
                    beanIInPay = bean.getIInPay();
                    // read bean.ILev
                    beanILev = bean.getILev();
                    // read bean.iIsHide
                    beanIIsHide = bean.getIIsHide();
                    // read bean.iPrivilege
                    beanIPrivilege = bean.getIPrivilege();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanIIsHide) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(BeanIMvp) == 1
            androidxDatabindingViewDataBindingSafeUnboxBeanIMvp1 = androidx.databinding.ViewDataBinding.safeUnbox(beanIMvp) == 1;
        }
        // Listeners are set only on a full rebind, since they read mView and mBean when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.face.setOnClickListener(mCallback12);
            this.vip.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.face, iFaceIcon, false, null);
            this.level.setNumber(beanILev);
            // A hidden user has the level, the sex/age badge and the tag icon set to gone. For
            // example, isHide true and mvp 1 leave those three gone and the MVP icon shown.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.level, (beanIIsHide) ? (false) : (true));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxBeanIMvp1);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView6, (beanIIsHide) ? (false) : (true));
            com.live.common.ui.bindingadapter.SexAgeViewBindingAdapter.seVChattSexAge(this.mboundView6, beanIsex, iAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, iNickName);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tag1, (beanIIsHide) ? (false) : (true));
            com.live.common.ui.bindingadapter.ImageViewBindingAdapter.loadNewTagIcon(this.tag1, beanINews, beanIInPay, beanIPrivilege, beanILevel);
            // The hide flag is passed as an int, 1 when hidden and 0 otherwise.
            com.live.common.ui.bindingadapter.ImageViewBindingAdapter.loadVipLevel(this.vip, beanILevel, beanIPrivilege, (beanIIsHide) ? (1) : (0), null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.caldalio.proxy.BaseRankProxy view = mView;
        // bean
        com.caldalio.entity.main.IRank bean = mBean;
        // view != null
        boolean viewGotoVipJavaLangObjectNull = false;
        // view
        com.caldalio.proxy.BaseRankProxy viewMViewGotoZoneAndroidViewView;
        // bean
        com.caldalio.entity.main.IRank beanMBeanViewGotoZoneAndroidViewView;
        // view != null
        boolean viewGotoZoneJavaLangObjectNull = false;

        // sourceId 2 comes from the VIP icon and 1 from the avatar. Both do nothing while no proxy
        // is set.
        switch(sourceId) {
            case 2: {
                viewGotoVipJavaLangObjectNull = (view) != (null);
                if (viewGotoVipJavaLangObjectNull) {



                    viewMViewGotoZoneAndroidViewView = view;


                    viewMViewGotoZoneAndroidViewView.goVip();
                }
                break;
            }
            case 1: {
                viewGotoZoneJavaLangObjectNull = (view) != (null);
                if (viewGotoZoneJavaLangObjectNull) {



                    beanMBeanViewGotoZoneAndroidViewView = bean;
                    viewMViewGotoZoneAndroidViewView = view;


                    // The bean is passed as it stands at click time and may be null if none was
                    // bound.
                    viewMViewGotoZoneAndroidViewView.goZone(beanMBeanViewGotoZoneAndroidViewView);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
