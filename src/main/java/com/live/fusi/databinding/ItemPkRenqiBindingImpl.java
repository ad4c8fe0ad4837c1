/*
 * Binds item_pk_renqi to a PkDataList bean and an IContributListClick handler. When the bean bit
 * or the invalidation bit is set, executeBindings reads every bean field once and derives
 * visibility flags (extra show, first blood, and VIP with a non-zero from). It then pushes text,
 * images, name color and rich level into the views. Click listeners on face and richWidget are
 * attached only on a full invalidation and go through _internalCallbackOnClick, which reads the
 * current handler and bean at click time. Branch bits 0x200 and 0x400 exist only in the local copy
 * of the dirty mask.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter;
import com.live.fusi.R;

public class ItemPkRenqiBindingImpl extends ItemPkRenqiBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bg, qi_wrapper and jia carry no expressions and are found by id at indexes 11 to 13. The
        // count of 14 passed to mapBindings covers indexes 0 to 13.
        sViewsWithIds.put(R.id.bg, 11);
        sViewsWithIds.put(R.id.qi_wrapper, 12);
        sViewsWithIds.put(R.id.jia, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView10;
    @NonNull
    private final com.caldalio.span.widget.Html2TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback249;
    private final android.view.View.OnClickListener mCallback250;

    public ItemPkRenqiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPkRenqiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index map: 0 is the root, 1 face, 2 richWidget, 3 nickname, 4 richLevel, 5 the
        // Html2TextView, 6 ivQi, 7 tvQi, 8 firstKill, 9 baojiWrapper and 10 the YzTextView; 11 to
        // 13 come from the id table.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (com.caldalio.image.widget.CircularFrescoImageView) bindings[1]
            , (com.caldalio.image.YzImageView) bindings[8]
            , (com.caldalio.image.widget.FrescoImageView) bindings[6]
            , (com.live.common.ui.widget.YzTextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.caldalio.image.widget.FrescoImageView) bindings[4]
            , (com.live.common.ui.widget.RichWidget) bindings[2]
            , (com.live.common.ui.widget.YzTextView) bindings[7]
            );
        this.baojiWrapper.setTag(null);
        this.face.setTag(null);
        this.firstKill.setTag(null);
        this.ivQi.setTag(null);
        // The root and the two views that have no field in the base class are kept privately here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.live.common.ui.widget.YzTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (com.caldalio.span.widget.Html2TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nickname.setTag(null);
        this.richLevel.setTag(null);
        this.richWidget.setTag(null);
        this.tvQi.setTag(null);

        setRootTag(root);
        // listeners
        mCallback249 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback250 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set. It is tested alone for listeners and the icon, and inside 0x6
                // for every bean-derived value.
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
        // Dispatches on numeric variable ids and returns false for an id this layout does not use.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.newPk.pkCircle.IContributListClick) variable);
        }
        else if (16 == variableId) {
            setBean((com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.pkCircle.IContributListClick View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, so a new handler causes no view updates; the
            // click callbacks read mView when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x2 lies inside mask 0x6, so a bean change rewrites every bean-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
        com.live.fusi.ui.biz.live.widget.newPk.pkCircle.IContributListClick view = mView;
        com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList bean = mBean;
        // These defaults (null, 0, false) are what the views receive when bean is null.
        java.lang.String beanDeCodeNickName = null;
        int beanLevel = 0;
        java.lang.String beanFace = null;
        com.caldalio.entity.Privilege beanPrivilege = null;
        int beanInHide = 0;
        java.lang.String beanRealMuti = null;
        java.lang.String beanTotalString = null;
        java.lang.String beanFavorName = null;
        int beanExtraShow = 0;
        int beanFrom = 0;
        boolean beanFromInt0 = false;
        boolean beanExtraShowInt1 = false;
        int beanFirstblood = 0;
        boolean beanFirstbloodInt1 = false;
        boolean beanRealVipInt1 = false;
        int beanRealVip = 0;
        boolean vipFromVisible = false;
        int richWidgetLevel = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean nothing is read, so every flag stays false, the texts stay null
                // and the level stays 0.
                if (bean != null) {
                    // read bean.getPrivilege()
                    beanPrivilege = bean.getPrivilege();
                    // read bean.getInHide()
                    beanInHide = bean.getInHide();
                    // read bean.getLevel()
                    beanLevel = bean.getLevel();
                    // read bean.getFace()
                    beanFace = bean.getFace();
                    // read bean.getFavorName()
                    beanFavorName = bean.getFavorName();
                    // read bean.getRealMuti()
                    beanRealMuti = bean.getRealMuti();
                    // read bean.getExtraShow()
                    beanExtraShow = bean.getExtraShow();
                    // read bean.realVip()
                    beanRealVip = bean.realVip();
                    // read bean.totalString()
                    beanTotalString = bean.totalString();
                    // read bean.getFirstblood()
                    beanFirstblood = bean.getFirstblood();
                    // read bean.deCodeNickName()
                    beanDeCodeNickName = bean.deCodeNickName();
                }


                // read (beanExtraShow) == (1)
                beanExtraShowInt1 = (beanExtraShow) == (1);
                // read (beanRealVip) == (1)
                beanRealVipInt1 = (beanRealVip) == (1);
                // read (beanFirstblood) == (1)
                beanFirstbloodInt1 = (beanFirstblood) == (1);
                // Chooses branch bit 0x400 when realVip is 1 and 0x200 otherwise. These bits exist
                // only in the local copy and decide below whether getFrom is read.
                if((dirtyFlags & 0x6L) != 0) {
                    if(beanRealVipInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // getFrom is read only on the VIP branch. For example, realVip 1 and from 3 set 0x400 and
        // make beanFromInt0 true; realVip 0 sets 0x200, so from is never read and stays 0.
        if ((dirtyFlags & 0x400L) != 0) {

                if (bean != null) {
                    // read bean.getFrom()
                    beanFrom = bean.getFrom();
                }


                // read (beanFrom) != (0)
                beanFromInt0 = (beanFrom) != (0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // the rich level is shown only for a VIP bean with a non-zero from
                vipFromVisible = beanRealVipInt1 ? beanFromInt0 : false;
                // When the flag is false, richWidgetLevel keeps 0. For example, realVip 1 with
                // from 0 sends level 0 to the widget even when beanLevel is 5.
                if (vipFromVisible) {
                    richWidgetLevel = beanLevel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All bean-driven views are written together under 0x6, so any bean change rewrites
            // every one of them.
            ViewBindingAdapter.setViewShowOrGone(this.baojiWrapper, beanExtraShowInt1);
            FrescoImageViewBindingAdapter.loadImage(this.face, beanFace, false, null);
            ViewBindingAdapter.setViewShowOrGone(this.firstKill, beanFirstbloodInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanRealMuti);
            // The favor name is rendered as HTML into the Html2TextView at index 5.
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.mboundView5, beanFavorName, null, null, 1, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, beanDeCodeNickName);
            // The name color depends on level, privilege and inHide, plus the VIP-from flag passed
            // as Integer 1 or 0.
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextColorWithRichLevel(this.nickname, Integer.valueOf(beanLevel), beanPrivilege, beanInHide, Integer.valueOf(vipFromVisible ? 1 : 0));
            // The VIP level image receives the same vipFromVisible flag as the name color above.
            FrescoImageViewBindingAdapter.loadVipLevel(this.richLevel, beanLevel, null, null, null, vipFromVisible);
            this.richWidget.setRichLevel(richWidgetLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQi, beanTotalString);
        }
        // Runs only when bit 0x4 is set, as after invalidateAll; setBean alone neither re-attaches
        // listeners nor reloads the qi icon.
        if ((dirtyFlags & 0x4L) != 0) {
            this.face.setOnClickListener(mCallback249);
            // The icon does not depend on the bean, so it loads only on a full invalidation.
            FrescoImageViewBindingAdapter.loadImageHeightWrap(this.ivQi, com.live.fusi.helper.live.PkTypeConfig.INSTANCE.getPkIcon(6));
            this.richWidget.setOnClickListener(mCallback250);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids do the same work: pass the current bean to the handler's
        // onClickContributeList.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.newPk.pkCircle.IContributListClick view = mView;
                com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList bean = mBean;
                boolean viewJavaLangObjectNull = false;



                // A null handler makes the click do nothing; a null bean is passed through as is.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onClickContributeList(bean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.newPk.pkCircle.IContributListClick view = mView;
                com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList bean = mBean;
                boolean viewJavaLangObjectNull = false;



                // Same check as case 1: no handler, no call.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onClickContributeList(bean);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 9 (0x200L): bean.realVip() != 1
        flag 10 (0x400L): bean.realVip() == 1
    flag mapping end*/
}
