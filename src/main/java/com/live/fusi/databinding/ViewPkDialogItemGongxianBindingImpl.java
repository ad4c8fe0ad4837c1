/*
 * Binds one contribution-list row of the PK dialog to a PkDataList bean and an IContributListClick
 * handler. It fills in the avatar, the first-kill badge, the nickname text and colour, the VIP
 * level image and the rich-level widget. setView and setBean store their value, set a dirty bit
 * (0x1 or 0x2) and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values to the views. Taps on the avatar and on the rich widget
 * both reach _internalCallbackOnClick, which forwards the current bean to the handler.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldalio.entity.Privilege;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter;
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList;
import com.live.fusi.ui.biz.live.widget.newPk.pkCircle.IContributListClick;

public class ViewPkDialogItemGongxianBindingImpl extends ViewPkDialogItemGongxianBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback285;
    @Nullable
    private final android.view.View.OnClickListener mCallback286;

    /**
     * Bit set of pending work: 0x1 means the handler changed, 0x2 the bean and 0x4 a full refresh.
     * executeBindings also ORs higher bits into its local copy to record which branch each
     * condition took.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewPkDialogItemGongxianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects the five views of the layout into an array, and the private
        // constructor casts each entry by index to the typed views it passes to the superclass.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewPkDialogItemGongxianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.caldalio.image.widget.CircularFrescoImageView) bindings[0]
            , (com.caldalio.image.YzImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.caldalio.image.widget.FrescoImageView) bindings[2]
            , (com.live.common.ui.widget.RichWidget) bindings[1]
            );
        this.face.setTag(null);
        this.firstKill.setTag(null);
        this.nickname.setTag(null);
        this.richLevel.setTag(null);
        this.richWidget.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback285 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback286 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings also attaches the click
        // listeners, which no other bit does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR keeps only 0x4. Because 0x4 lies inside the 0x6 mask,
                // it triggers every view update as well as the listener setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, whether from a setter or from invalidateAll, means
            // executeBindings has not yet run for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 186 and 16 are the same ids the setters announce through notifyPropertyChanged. Any
        // other id returns false, so the caller can tell that the variable does not belong to this
        // layout.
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

    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.pkCircle.IContributListClick View) {
        this.mView = View;
        synchronized(this) {
            // Only 0x1 is set, and it is outside the 0x6 mask, so a new handler alone changes no
            // view; the click callbacks read mView at tap time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    public void setBean(@Nullable com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x2 falls in the 0x6 mask, so a new bean, null included, refreshes every bean-driven
            // view on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is tracked and there
        // is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter call arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanFace = null;
        java.lang.String beanDeCodeNickName = null;
        Privilege beanPrivilege = null;
        int beanFrom = 0;
        int beanInHide = 0;
        int beanLevel = 0;
        int beanRealVip = 0;
        boolean beanFromInt3 = false;
        boolean beanRealVipInt1 = false;
        boolean beanFirstbloodInt1 = false;
        boolean beanFromInt3BeanFirstbloodInt1 = false;
        int beanRealVipInt1BeanFrom = 0;
        int beanRealVipInt1BeanLevel = 0;
        IContributListClick view = mView;
        PkDataList bean = mBean;

        // With a null bean every read below keeps its default: strings stay null and numbers 0.
        // The views are then cleared and the badge hidden.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.privilege
                    beanPrivilege = bean.getPrivilege();
                    // read bean.from
                    beanFrom = bean.getFrom();
                    // read bean.inHide
                    beanInHide = bean.getInHide();
                    // read bean.level
                    beanLevel = bean.getLevel();
                    // read bean.face
                    beanFace = bean.getFace();
                    // read bean.realVip()
                    beanRealVip = bean.realVip();
                    // read bean.deCodeNickName()
                    beanDeCodeNickName = bean.deCodeNickName();
                }

                // read bean.from == 3
                beanFromInt3 = (beanFrom) == (3);
                // read bean.realVip() == 1
                beanRealVipInt1 = (beanRealVip) == (1);
                // 0x100 records that bean.from == 3, which later allows the firstblood read; 0x80
                // records the other case.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (beanFromInt3) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0x1000 records that realVip() == 1, which enables the from != 0 test below;
                // 0x800 records the other case.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (beanRealVipInt1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // batch finished

        // read bean.from != 0, only needed when bean.realVip() == 1
        if (((dirtyFlags & 0x1000L) != 0) && (beanFrom != 0)) {
                // For example, realVip() 1 with from 2 gives 1 here. With from 0 the value stays
                // 0, so the VIP styling below stays off.
                beanRealVipInt1BeanFrom = 1;
        }
        // read bean.firstblood == 1, only needed when bean.from == 3
        if ((dirtyFlags & 0x100L) != 0) {
            // firstblood is read only for beans with from == 3; for any other bean
            // beanFirstbloodInt1 stays false.
            int beanFirstblood = 0;
            if (bean != null) {
                // read bean.firstblood
                beanFirstblood = bean.getFirstblood();
            }

                beanFirstbloodInt1 = (beanFirstblood) == (1);
        }

        // Combines the pieces. The first-kill badge needs from == 3 and firstblood == 1, and the
        // VIP flag needs realVip() == 1 and from != 0.
        if ((dirtyFlags & 0x6L) != 0) {

                // read bean.from == 3 ? bean.firstblood == 1 : false
                beanFromInt3BeanFirstbloodInt1 = beanFromInt3 ? beanFirstbloodInt1 : false;
                // read bean.realVip() == 1 ? bean.from != 0 : false
                beanRealVipInt1BeanFrom = beanRealVipInt1 ? beanRealVipInt1BeanFrom : 0;
                if((dirtyFlags & 0x6L) != 0) {
                    if(beanRealVipInt1BeanFrom != 0) {
                            dirtyFlags |= 0x450L;
                    }
                    else {
                            dirtyFlags |= 0x228L;
                    }
                }
                // read (bean.realVip() == 1 ? bean.from != 0 : false) ? bean.level : 0
                beanRealVipInt1BeanLevel = (beanRealVipInt1BeanFrom != 0) ? beanLevel : 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full refresh (0x4), that is, after construction or
            // after invalidateAll. They read mView and mBean at tap time, so later setter calls
            // need not reattach them.
            this.face.setOnClickListener(mCallback285);
            this.richWidget.setOnClickListener(mCallback286);
        }
        // Example: realVip() 1, from 2 and level 5 send 5 to richWidget and true to loadVipLevel.
        // With realVip() 0 and level 5, richWidget gets 0 and loadVipLevel gets false, while the
        // nickname colour adapter still receives level 5 together with the 0 flag.
        if ((dirtyFlags & 0x6L) != 0) {
            FrescoImageViewBindingAdapter.loadImage(this.face, beanFace, false, null);
            ViewBindingAdapter.setViewShowOrGone(this.firstKill, beanFromInt3BeanFirstbloodInt1);
            TextViewBindingAdapter.setText(this.nickname, beanDeCodeNickName);
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextColorWithRichLevel(this.nickname, java.lang.Integer.valueOf(beanLevel), beanPrivilege, beanInHide, java.lang.Integer.valueOf(beanRealVipInt1BeanFrom));
            FrescoImageViewBindingAdapter.loadVipLevel(this.richLevel, beanLevel, null, null, null, beanRealVipInt1BeanFrom != 0);
            this.richWidget.setRichLevel(beanRealVipInt1BeanLevel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both sources behave the same: they forward the current bean, which may be null, to the
        // handler. A tap with no handler set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                IContributListClick view = mView;
                PkDataList bean = mBean;
                if (view != null) {
                    view.onClickContributeList(bean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                IContributListClick view = mView;
                PkDataList bean = mBean;
                if (view != null) {
                    view.onClickContributeList(bean);
                }
                break;
            }
        }
    }
}
