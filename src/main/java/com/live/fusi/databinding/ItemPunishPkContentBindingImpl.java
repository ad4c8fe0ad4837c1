/*
 * Binds one PunishBean item to its row: background drawable, face image, nickname and name text,
 * and whether the effect, select and selected-shadow views are shown. Which views show depends on
 * the isDetail flag. Setters store a variable, set a dirty bit and request a rebind.
 * executeBindings then takes and clears those bits under the lock, adds derived bits for the
 * detail or non-detail branch, and updates only the views the bits cover. Three click listeners
 * share one callback, which tells them apart by source id and passes the current bean to the
 * IPkPunishDialog view, if one is set.
 */
package com.live.fusi.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter;

/**
 * Implementing the callback Listener lets each of the three click listeners built in the
 * constructor route back into _internalCallbackOnClick with its own source id.
 */
public class ItemPunishPkContentBindingImpl extends ItemPunishPkContentBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views found by id
        // alone, so mapBindings locates all nine views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 tracks isDetail, 0x8 the view, 0x10 the bean and 0x20 a full rebind. Bits from 0x40
     * up are only ever set on the local copy inside executeBindings. The field starts as -1 (all
     * bits) until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.live.common.ui.widget.YzTextView effectView;
    private final android.view.View.OnClickListener detailClickListener;
    @NonNull
    private final com.live.common.ui.widget.YzTextView nickNameView;
    @NonNull
    private final com.caldalio.image.YzImageView detailView;
    private final android.view.View.OnClickListener punishClickListener;
    private final android.view.View.OnClickListener selectClickListener;

    public ItemPunishPkContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and its tagged views into an array of nine, indexed 0 to
        // 8, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPunishPkContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the five views it exposes as fields. The remaining four (root,
        // nickname, effect and detail views) are kept privately here.
        super(bindingComponent, root, 0
            , (com.caldalio.image.YzImageView) bindings[1]
            , (com.caldalio.image.widget.CircularFrescoImageView) bindings[5]
            , (com.caldalio.image.YzImageView) bindings[3]
            , (com.caldalio.image.YzImageView) bindings[4]
            , (com.live.common.ui.widget.YzTextView) bindings[2]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it, leaving the tag
        // free for other use.
        this.bg.setTag(null);
        this.face.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameView = (com.live.common.ui.widget.YzTextView) bindings[6];
        this.nickNameView.setTag(null);
        this.effectView = (com.live.common.ui.widget.YzTextView) bindings[7];
        this.effectView.setTag(null);
        this.detailView = (com.caldalio.image.YzImageView) bindings[8];
        this.detailView.setTag(null);
        this.select.setTag(null);
        this.selectedShadow.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        detailClickListener = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        punishClickListener = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        selectClickListener = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        // Marking everything dirty here makes the first executeBindings pass fill every view and
        // attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough, because every mask executeBindings tests directly
                // (0x31, 0x30, 0x20) includes that bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, so the caller learns this layout has no such
        // variable. A value of the wrong type fails the cast.
        if (71 == variableId) {
            setIsDetail((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setClickLeft((java.lang.Boolean) variable);
        }
        else if (57 == variableId) {
            setHelper((com.live.fusi.helper.live.PkHelper) variable);
        }
        else if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.newPk.IPkPunishDialog) variable);
        }
        else if (16 == variableId) {
            setBean((com.live.common.entity.pk.PunishBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsDetail(@Nullable java.lang.Boolean IsDetail) {
        this.mIsDetail = IsDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * These two setters only store the value. They set no dirty bit and request no rebind, and
     * neither executeBindings nor the click callback reads mClickLeft or mHelper.
     */
    public void setClickLeft(@Nullable java.lang.Boolean ClickLeft) {
        this.mClickLeft = ClickLeft;
    }
    public void setHelper(@Nullable com.live.fusi.helper.live.PkHelper Helper) {
        this.mHelper = Helper;
    }
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.IPkPunishDialog View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 is in no mask that executeBindings tests, so a new view changes no widget
            // state. It matters only when a click reads mView.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    public void setBean(@Nullable com.live.common.entity.pk.PunishBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits inside the lock means a setter that runs during this pass
        // marks fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDetail = mIsDetail;
        com.live.fusi.ui.biz.live.widget.newPk.IPkPunishDialog view = mView;
        com.live.common.entity.pk.PunishBean bean = mBean;
        boolean isDetailUnboxed = false;
        boolean notDetail = false;
        java.lang.String nickNameDecodeBean = null;
        Drawable iconImageBean = null;
        java.lang.String faceBean = null;
        java.lang.String nameDecodeBean = null;
        boolean otherSideSelect = false;
        boolean beanIsEffect = false;
        boolean beanIsSelect = false;
        boolean showOtherSide = false;
        boolean showSelect = false;
        boolean showSelectedShadow;

        if ((dirtyFlags & 0x31L) != 0) {
                // read isDetail
                isDetailUnboxed = ViewDataBinding.safeUnbox(isDetail);
                if (isDetailUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read !isDetail
                notDetail = !isDetailUnboxed;
                if (notDetail) {
                        // 0xa200 is 0x8000 | 0x2000 | 0x200, which lets the block below read
                        // isOtherSideSelect and isSelect. 0x5100 marks the detail branch, where
                        // neither is read.
                        dirtyFlags |= 0xa200L;
                }
                else {
                        dirtyFlags |= 0x5100L;
                }
        }
        // Text and image values load only on a bean change or full rebind. A null bean leaves them
        // null, so the adapters below receive null and the row is cleared.
        if ((dirtyFlags & 0x30L) != 0 && bean != null) {
                // read bean.nickNameDecode()
                nickNameDecodeBean = bean.nickNameDecode();
                // read bean.iconImage()
                iconImageBean = bean.iconImage();
                // read bean.getFace()
                faceBean = bean.getFace();
                // read bean.nameDecode()
                nameDecodeBean = bean.nameDecode();
        }
        if ((dirtyFlags & 0xaa00L) != 0) {
            if ((dirtyFlags & 0xa000L) != 0) {
                if (bean != null) {
                    // read bean.isOtherSideSelect()
                    otherSideSelect = bean.isOtherSideSelect();
                }
                // Bit 0x80 records that the other side selected the item and 0x40 that it did not.
                // The shadow logic below reads 0x40 to fall back to bean.isSelect().
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (otherSideSelect) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // isEffect is read only in detail mode (bit 0x800), so the effect view can show only
            // there.
            if ((dirtyFlags & 0x800L) != 0 && bean != null) {
                // read bean.isEffect()
                beanIsEffect = bean.isEffect();
            }
            if ((dirtyFlags & 0x200L) != 0 && bean != null) {
                // read bean.isSelect()
                beanIsSelect = bean.isSelect();
            }
        }
        // Example: isDetail null, bean with isSelect true and isOtherSideSelect false. notDetail
        // is true, so showSelect is true, showOtherSide is false and beanIsEffect is forced to
        // false.
        if ((dirtyFlags & 0x31L) != 0) {
            // read !isDetail ? bean.isSelect() : false
            showSelect = notDetail ? beanIsSelect : false;
            // read isDetail ? bean.isEffect() : false
            if (!isDetailUnboxed) {
                beanIsEffect = false;
            }
            // read !isDetail ? bean.isOtherSideSelect() : false
            showOtherSide = notDetail ? otherSideSelect : false;
        }
        else {
            beanIsEffect = false;
        }
        // the selected shadow shows outside the detail mode when either side selected the item
        showSelectedShadow = beanIsSelect;
        // Continuing the example: bit 0x40 is set because the other side did not select, so the
        // shadow takes bean.isSelect(), which is true.
        if ((dirtyFlags & 0x40L) != 0 && bean != null) {
            showSelectedShadow = bean.isSelect();
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (otherSideSelect) {
                showSelectedShadow = true;
            }
        }
        else {
            showSelectedShadow = false;
        }
        // In detail mode (notDetail false), or when no isDetail or bean bit is set, the shadow is
        // always hidden, whatever the bean says.
        if ((dirtyFlags & 0x31L) == 0 || !notDetail) {
            showSelectedShadow = false;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapter.setBackground(this.bg, iconImageBean);
            FrescoImageViewBindingAdapter.loadImage(this.face, faceBean, false, null);
            TextViewBindingAdapter.setText(this.nickNameView, nickNameDecodeBean);
            TextViewBindingAdapter.setText(this.tvName, nameDecodeBean);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Face and nickname appear only in non-detail mode when the other side selected the
            // item. Otherwise they are gone, not just invisible.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.face, showOtherSide);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.nickNameView, showOtherSide);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.effectView, beanIsEffect);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.select, showSelect);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.selectedShadow, showSelectedShadow);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full rebind. They read mView and mBean when
            // clicked, so later setter calls need not reattach them.
            this.rootLayout.setOnClickListener(punishClickListener);
            this.detailView.setOnClickListener(detailClickListener);
            this.selectedShadow.setOnClickListener(selectClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each listener was built. An id outside 1 to 3 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.newPk.IPkPunishDialog view = mView;
                com.live.common.entity.pk.PunishBean bean = mBean;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if(viewJavaLangObjectNull) {
                    // The bean is passed even if null. Only a missing view suppresses the call.
                    view.clickPunishItem(bean, true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.newPk.IPkPunishDialog view = mView;
                com.live.common.entity.pk.PunishBean bean = mBean;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if(viewJavaLangObjectNull) {
                    view.clickSelectedItem(bean);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.newPk.IPkPunishDialog view = mView;
                com.live.common.entity.pk.PunishBean bean = mBean;
                java.lang.Boolean isDetail = mIsDetail;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if(viewJavaLangObjectNull) {
                    // isDetail goes through still boxed, so the view may receive null.
                    view.clickDetail(bean, isDetail);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never forces a rebind.
        return false;
    }
}
