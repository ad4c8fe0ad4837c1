/*
 * Shows a quality setting row with a title, a status text and a description. The status and
 * description each take their colour from the same QualityInfo. setQualityBean sets bit 0x2 and
 * requests a rebind; executeBindings then reads five values from the bean and writes them into the
 * views. The dialog given to setView is only stored. It is not read during binding, and this class
 * attaches no click listener. No method here sets bit 0x1, which the flag map lists for the
 * dialog.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.ui.biz.imanchor.widget.LiveBaseQualityDialog;

public class ItemLiveBaseQualityBindingImpl extends ItemLiveBaseQualityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all four slots are filled from binding tags. They hold the
        // root, the title, the status text and the description.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView2;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView3;

    public ItemLiveBaseQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLiveBaseQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the title in slot 1 is exposed through the parent type. The views in slots 2 and 3
        // stay private to this class.
        super(bindingComponent, root, 0
            , (com.live.common.ui.widget.YzTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.live.common.ui.widget.YzTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.live.common.ui.widget.YzTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets only the initial-bind bit, so the first pass writes null texts and colour 0 until a
        // bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 186 goes to the dialog and 129 to the bean. Any other id returns false so the caller
        // knows the variable is not on this layout.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.imanchor.widget.LiveBaseQualityDialog) variable);
        }
        else if (129 == variableId) {
            setQualityBean((com.live.common.entity.setting.QualityInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable LiveBaseQualityDialog View) {
        // Sets no dirty bit and requests no rebind, so changing only the dialog starts no binding
        // pass.
        this.mView = View;
    }
    public void setQualityBean(@Nullable com.live.common.entity.setting.QualityInfo QualityBean) {
        this.mQualityBean = QualityBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on property 129 hear about the change before the rebind is scheduled.
        notifyPropertyChanged(129);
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
            // The flags are copied and cleared under the lock, so a setQualityBean call during
            // binding marks the flags again for a later pass.
            mDirtyFlags = 0;
        }
        int qualityBeanDesStateColor = 0;
        java.lang.String qualityBeanDesc = null;
        java.lang.String qualityBeanIStatusText = null;
        java.lang.String qualityBeanTitle = null;
        com.live.common.entity.setting.QualityInfo qualityBean = mQualityBean;
        int qualityBeanStatusColor = 0;

        // 0x6 is the bean bit plus the initial bit. Both the first pass and every setQualityBean
        // call refresh all five values together, never just some of them.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, all three texts become null and both colours stay 0. As an
                // ARGB int, 0 is fully transparent.
                if (qualityBean != null) {
                    // read qualityBean.desc
                    qualityBeanDesc = qualityBean.getDesc();
                    // read qualityBean.desStateColor
                    qualityBeanDesStateColor = qualityBean.getDesStateColor();
                    // read qualityBean.IStatusText
                    qualityBeanIStatusText = qualityBean.getIStatusText();
                    // read qualityBean.title
                    qualityBeanTitle = qualityBean.getTitle();
                    // read qualityBean.statusColor
                    qualityBeanStatusColor = qualityBean.getStatusColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, qualityBeanIStatusText);
            // setTextColor takes the int as an ARGB colour directly, not as a colour resource id.
            this.mboundView2.setTextColor(qualityBeanStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, qualityBeanDesc);
            // The description gets its own colour value, separate from the status colour set
            // above.
            this.mboundView3.setTextColor(qualityBeanDesStateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, qualityBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): qualityBean
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
