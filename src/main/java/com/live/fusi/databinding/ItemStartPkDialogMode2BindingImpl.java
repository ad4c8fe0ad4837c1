/*
 * Binds one selectable PK mode item. Its setters store a Boolean flag, a PkDialogView and a
 * PkModeBean, mark a dirty bit and request a rebind. executeBindings then reads the saved bits and
 * updates only the views those bits affect. The bean's name and selected state drive the text and
 * the bgPkDialog image, and the flag drives dialogVs. A click on the root layout hands the current
 * bean and flag to the view. The dirty bits are guarded by synchronizing on this, but the stored
 * values are read without the lock.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ItemStartPkDialogMode2BindingImpl extends ItemStartPkDialogMode2Binding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings is given no included layouts and no id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view at binding index 3; it shows the bean's name.
     */
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView3;
    /**
     * The one click listener, created with this as its target and id 1, and attached to the root
     * layout on a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback89;

    public ItemStartPkDialogMode2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps exactly four views, indices 0 to 3, from the root; the private constructor casts
        // them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStartPkDialogMode2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1 and 2 become the inherited bgPkDialog and dialogVs, so the cast order must
        // follow the superclass constructor.
        super(bindingComponent, root, 0
            , (com.caldalio.image.YzImageView) bindings[1]
            , (com.caldalio.image.YzImageView) bindings[2]
            );
        // Clears each captured view's tag once the mapping has found it, then ties the binding to
        // the root.
        this.bgPkDialog.setTag(null);
        this.dialogVs.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.live.common.ui.widget.YzTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind; without it nothing is applied until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single 0x8 bit instead of ORing it in. That bit lies in every mask
                // executeBindings tests (0x8, 0x9 and 0xc), so it alone reruns every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after a setter and before executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged. A value of the
        // wrong type fails the cast with ClassCastException. An unknown id changes nothing and
        // returns false.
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
     * Stores the value, then sets its bit under the lock, then notifies and requests a rebind, so
     * the next bind sees both.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step. A setter that runs during this bind
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMode = mIsMode;
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;
        com.live.common.entity.pk.PkModeBean bean = mBean;
        boolean isModeGetValue = false;
        java.lang.String beanBeanName = null;
        boolean beanSelect = false;

        // Bit 0x9 means isMode changed or a full bind is due; a null isMode unboxes to false.
        if ((dirtyFlags & 0x9L) != 0) {



                // read isMode.getValue()
                isModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isMode);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean the name stays null and the selected state stays false.
                if (bean != null) {
                    // read bean.isSelect()
                    beanSelect = bean.isSelect();
                    // read bean.name
                    beanBeanName = bean.getName();
                }
        }
        // Runs only on a full bind, because the selector drawables and the listener depend on no
        // variable. For example, setBean alone leaves 0x4. Since 0x4 & 0x8 is 0, this block is
        // skipped, while 0x4 & 0xc is nonzero, so the block below runs.
        if ((dirtyFlags & 0x8L) != 0) {

            com.live.common.ui.bindingadapter.ImageViewBindingAdapter.selectorBackground(this.bgPkDialog, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bgPkDialog.getContext(), R.drawable.item_pk_mode_unselect), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bgPkDialog.getContext(), R.drawable.item_pk_mode_select), null, null, null);
            this.mboundView0.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The selected state picks between the selector states on bgPkDialog; the name goes to
            // mboundView3.
            com.live.common.ui.bindingadapter.ImageViewBindingAdapter.setCurrencyImageView(this.bgPkDialog, null, null, beanSelect, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanBeanName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // dialogVs receives the unboxed flag, so a null or false isMode passes false.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.dialogVs, isModeGetValue);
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
        // Clicks before setView do nothing. The bean and flag are forwarded as they are, so either
        // may be null.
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
