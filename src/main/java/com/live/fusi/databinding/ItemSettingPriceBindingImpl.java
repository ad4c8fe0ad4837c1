/*
 * Binds one price-option list item to a price bean, and passes clicks on it to a settings view.
 * setView and setBean store their value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock. It then copies the bean's lock flag,
 * remark, price name and background drawable into the lock icon, the remark text, the price text
 * and the root layout. A click on the root goes through mCallback342 to _internalCallbackOnClick,
 * which calls selectPrice on the view with the bean as it is at click time.
 */
package com.live.fusi.databinding;

import android.view.View;

public class ItemSettingPriceBindingImpl extends ItemSettingPriceBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks the view, 0x2 the bean and 0x4 a full rebind; the starting value -1 sets every
     * bit, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Remark text at binding index 3; it is shown exactly when the lock icon is not, because it
     * receives the negated lock flag.
     */
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback342;

    public ItemSettingPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 covers binding slots 0 to 3: root layout, price text, lock image and remark
        // text, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldalio.image.YzImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.locked.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback342 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 falls inside every mask in
                // executeBindings, so each view is still refreshed.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id leaves both fields unchanged and returns false, so the caller can tell this
        // layout has no such variable.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.settings.view.SettingPriceRecyclerView) variable);
        }
        else if (16 == variableId) {
            setBean((com.live.fusi.entity.net.RespPrivateLivePricesEntity.BasePriceliseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(com.live.fusi.ui.biz.settings.view.SettingPriceRecyclerView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setBean(com.live.fusi.entity.net.RespPrivateLivePricesEntity.BasePriceliseBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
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
        // Copying and clearing under the lock means a setter called during this pass sets fresh
        // bits, and those are handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.fusi.ui.biz.settings.view.SettingPriceRecyclerView view = mView;
        com.live.fusi.entity.net.RespPrivateLivePricesEntity.BasePriceliseBean bean = mBean;
        java.lang.String beanPriceName = null;
        java.lang.String beanGetRemark = null;
        android.graphics.drawable.Drawable beanCurrentBgDrawable = null;
        boolean beanShowLockIcon = false;
        boolean beanShowLockIconBooleanTrueBooleanFalse = false;

        // Mask 0x6 is bean (0x2) or full rebind (0x4); a change of view alone (0x1) touches no
        // displayed value, since the click handler reads mView only when clicked.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the defaults apply: the lock icon gets false, the remark gets
                // true with null text, and the background is null.
                if (bean != null) {
                    // read bean.showLockIcon
                    beanShowLockIcon = bean.isShowLockIcon();
                    // read bean.getRemark()
                    beanGetRemark = bean.getRemark();
                    // read bean.priceName()
                    beanPriceName = bean.priceName();
                    // read bean.getCurrentBgDrawable()
                    beanCurrentBgDrawable = bean.getCurrentBgDrawable();
                }


                // read !bean.showLockIcon
                beanShowLockIconBooleanTrueBooleanFalse = !beanShowLockIcon;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.locked, beanShowLockIcon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, beanCurrentBgDrawable);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView3, beanShowLockIconBooleanTrueBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanGetRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, beanPriceName);
        }
        // Only a full rebind sets bit 0x4, so the unchanging listener is attached once rather than
        // on every bean change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback342);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.live.fusi.ui.biz.settings.view.SettingPriceRecyclerView view = mView;
        // bean
        com.live.fusi.entity.net.RespPrivateLivePricesEntity.BasePriceliseBean bean = mBean;



        // A null view drops the click; a null bean is passed through unchanged.
        if (view != null) {




            view.selectPrice(bean);
        }
    }
}
