/*
 * Binds one price option row from a Price bean and a SecretRoomSettingFragment. It sets the title
 * text, a selected or unselected background, the lock views and an optional description. The title
 * comes from the fragment, which receives the bean and the title view. The other values come
 * straight from the bean. A click on the row passes the bean's pid and income back to the
 * fragment.
 */
package com.live.fusi.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldalio.entity.setting.TimeIncome;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.common.ui.bindingadapter.ImageViewBindingAdapter;
import com.live.fusi.R;

public class ItemSecretPriceBindingImpl extends ItemSecretPriceBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x2 tracks the view, 0x4 the bean and 0x8 a full rebind. Bits 0x10 and 0x20 are only set
     * on the local copy inside executeBindings. The field starts at -1 until invalidateAll sets
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.caldalio.image.YzImageView lockIconView;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public ItemSecretPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: the root at 0, four base-class views at 1 to 4, and the private
        // lock icon at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSecretPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldalio.image.YzImageView) bindings[1]
            , (com.caldalio.image.YzImageView) bindings[4]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[2]
            );
        this.bg.setTag(null);
        this.ivLock.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lockIconView = (com.caldalio.image.YzImageView) bindings[5];
        this.lockIconView.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in every mask executeBindings tests (0xe, 0xc, 0x8), so one bit
                // refreshes all views and attaches the click listener.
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
        // Ids that match none of the three return false to the caller.
        if (110 == variableId) {
            setNeedComplete((java.lang.Boolean) variable);
        }
        else if (186 == variableId) {
            setView((com.live.fusi.ui.biz.settings.fragment.SecretRoomSettingFragment) variable);
        }
        else if (16 == variableId) {
            setBean((com.caldalio.entity.setting.Price) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit or rebind follows, and neither executeBindings nor the
     * click callback reads mNeedComplete.
     */
    public void setNeedComplete(@Nullable java.lang.Boolean NeedComplete) {
        this.mNeedComplete = NeedComplete;
    }
    public void setView(@Nullable com.live.fusi.ui.biz.settings.fragment.SecretRoomSettingFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    public void setBean(@Nullable com.caldalio.entity.setting.Price Bean) {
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
            // The bits are copied and cleared under the lock so a setter running during the pass
            // marks bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.fusi.ui.biz.settings.fragment.SecretRoomSettingFragment view = mView;
        com.caldalio.entity.setting.Price bean = mBean;
        boolean showDesc = false;
        java.lang.Integer beanGetStatus = null;
        Spanned priceTitleText = null;
        boolean statusLocked = false;
        java.lang.String beanGetNexttips = null;
        java.lang.Boolean beanSelect = null;

        if ((dirtyFlags & 0xeL) != 0) {
            // The title is recomputed on a change to the view, the bean or a full rebind. With no
            // view, priceTitleText stays null and the title is cleared.
            if (view != null) {
                // read view.getPriceTitleText(bean, tvTitle)
                priceTitleText = view.getPriceTitleText(bean, this.tvTitle);
            }
            if((dirtyFlags & 0xcL) != 0) {
                if (bean != null) {
                    // read bean.getNexttips()
                    beanGetNexttips = bean.getNexttips();
                    // read bean.getSelect()
                    beanSelect = bean.getSelect();
                    // read bean.getStatus()
                    beanGetStatus = bean.getStatus();
                }
                // read bean.getStatus() == 0
                statusLocked = ViewDataBinding.safeUnbox(beanGetStatus) == 0;
                if(statusLocked) {
                        // 0x20 marks the locked branch and 0x10 the unlocked one. Only 0x10 lets
                        // getLock be read below.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // read bean.getLock()
        boolean beanGetLock = (dirtyFlags & 0x10L) != 0 && bean != null ? bean.getLock() : false;
        if ((dirtyFlags & 0xcL) != 0) {
            // read bean.getStatus() == 0 ? true : bean.getLock()
            showDesc = statusLocked ? true : beanGetLock;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // beanSelect decides which of the two drawables becomes the background. It is passed
            // through still boxed and may be null.
            ImageViewBindingAdapter.selectorBackground(this.bg,
                    AppCompatResources.getDrawable(this.bg.getContext(), R.drawable.shape_secret_price_unselected),
                    AppCompatResources.getDrawable(this.bg.getContext(), R.drawable.shape_secret_price_selected), null, null,
                    beanSelect);
            ViewBindingAdapter.setViewShowOrGone(this.ivLock, statusLocked);
            ViewBindingAdapter.setViewShowOrGone(this.lockIconView, statusLocked);
            ViewBindingAdapter.setViewShowOrGone(this.tvDesc, showDesc);
            // The description text is set whether or not tvDesc is shown, so hidden rows still
            // hold the current tips.
            TextViewBindingAdapter.setText(this.tvDesc, beanGetNexttips);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, priceTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.live.fusi.ui.biz.settings.fragment.SecretRoomSettingFragment view = mView;
        com.caldalio.entity.setting.Price bean = mBean;
        // Both view and bean must be set. A click with either missing does nothing.
        if (view != null && bean != null) {
            // read bean.getPid()
            java.lang.Integer pid = bean.getPid();
            // read bean.getIncome()
            TimeIncome income = bean.getIncome();
            view.setPrice(pid, income);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}
