/*
 * Binds one PK mode choice whose images switch with a Boolean flag. Setters store the flag, a
 * PkDialogView and a PkModeBean, set a dirty bit under a lock and request a rebind.
 * executeBindings then applies only the blocks whose bits are set. The bean supplies the name, the
 * selected state and both drawables. The flag goes to dialogVs, and its negation goes to
 * mboundView5 and pkDialogVsQi. A click on the root layout passes the current bean and flag to the
 * view's selectMode.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ItemStartPkDialogModeBindingImpl extends ItemStartPkDialogModeBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view at binding index 4; it shows the bean's name.
     */
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView4;
    /**
     * Image view at index 5. It takes the bean's small image as its background and the negated
     * flag for visibility.
     */
    @NonNull
    private final com.caldalio.image.YzImageView mboundView5;
    /**
     * The one click listener, created with this as its target and id 1, and attached to the root
     * layout on a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public ItemStartPkDialogModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six views, indices 0 to 5, from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStartPkDialogModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: index 1 is bgPkDialog, 2 is dialogVs and
        // 3 is pkDialogVsQi. The 0 is the local field count, which fits onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.caldalio.image.YzImageView) bindings[1]
            , (com.caldalio.image.YzImageView) bindings[2]
            , (com.caldalio.image.YzImageView) bindings[3]
            );
        // Clears the tag of every captured view, inherited or local, before the root tag is set.
        this.bgPkDialog.setTag(null);
        this.dialogVs.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.live.common.ui.widget.YzTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.caldalio.image.YzImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.pkDialogVsQi.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind; until then no view shows bean data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit is part of every mask tested in executeBindings, so setting it alone
                // refreshes every block.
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
        // Ids match those passed to notifyPropertyChanged by each setter. An unknown id returns
        // false with no side effect, and a wrong type fails the cast.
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

    /**
     * Stores the value before setting its bit and requesting a rebind, so the bind that follows
     * reads the new value.
     */
    public void setIsMode(@Nullable java.lang.Boolean IsMode) {
        this.mIsMode = IsMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkDialogView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    public void setBean(@Nullable com.live.common.entity.pk.PkModeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits atomically. A setter that runs mid-bind leaves a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMode = mIsMode;
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;
        com.live.common.entity.pk.PkModeBean bean = mBean;
        android.graphics.drawable.Drawable beanBigImage = null;
        android.graphics.drawable.Drawable beanSmallImage = null;
        boolean beanSelect = false;
        boolean isModeGetValue = false;
        java.lang.String beanBeanName = null;
        // Holds the negation of the unboxed flag, so the two view groups always get opposite
        // values.
        boolean isModeNotIsModeGetValue = false;

        // Example: a null isMode unboxes to false, so dialogVs gets false while mboundView5 and
        // pkDialogVsQi get true. A TRUE flag reverses both.
        if ((dirtyFlags & 0x9L) != 0) {



                // read isMode.getValue()
                isModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isMode);


                // read !isMode.getValue()
                isModeNotIsModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!isModeGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean, both drawables and the name stay null and the selected state
                // stays false, and those defaults are still pushed to the views.
                if (bean != null) {
                    // read bean.getBigImage()
                    beanBigImage = bean.getBigImage();
                    // read bean.smallImage()
                    beanSmallImage = bean.smallImage();
                    // read bean.isSelect()
                    beanSelect = bean.isSelect();
                    // read bean.name
                    beanBeanName = bean.getName();
                }
        }
        // Only a full bind reaches here, because the selector drawables and the listener depend on
        // no variable.
        if ((dirtyFlags & 0x8L) != 0) {

            com.live.common.ui.bindingadapter.ImageViewBindingAdapter.selectorBackground(this.bgPkDialog, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bgPkDialog.getContext(), R.drawable.item_pk_mode_unselect), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bgPkDialog.getContext(), R.drawable.item_pk_mode_select), null, null, null);
            this.mboundView0.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.live.common.ui.bindingadapter.ImageViewBindingAdapter.setCurrencyImageView(this.bgPkDialog, null, null, beanSelect, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanBeanName);
            // The small image becomes mboundView5's background, while the big image is set as
            // pkDialogVsQi's drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, beanSmallImage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pkDialogVsQi, beanBigImage);
        }
        // Runs when isMode changes or on a full bind; a bean change alone leaves visibility as it
        // was.
        if ((dirtyFlags & 0x9L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.dialogVs, isModeGetValue);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView5, isModeNotIsModeGetValue);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.pkDialogVsQi, isModeNotIsModeGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // isMode
        java.lang.Boolean isMode = mIsMode;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;
        // bean
        com.live.common.entity.pk.PkModeBean bean = mBean;



        viewJavaLangObjectNull = (view) != (null);
        // Clicks before setView are ignored. The bean and flag are passed as stored, so either may
        // be null.
        if (viewJavaLangObjectNull) {


            view.selectMode(bean, isMode);
        }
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
