/*
 * Binds one punishment entry from a PunishBean onto a ConstraintLayout row: an image loaded from
 * the bean's icon string, an icon drawable, the type name, the description and a formatted name.
 * The constructor resolves the views once, into final fields here or into the parent's fields.
 * setBean stores the bean, marks flag 0x1 dirty and schedules a rebind. executeBindings later
 * reads and clears the flags under the object lock and pushes all five values in one pass.
 * invalidateAll marks flag 0x2 instead, and since both flags share the 0x3 test, either one
 * refreshes every view.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ItemPunishDetailBindingImpl extends ItemPunishDetailBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_top, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.sticker_container, 8);
        sViewsWithIds.put(R.id.tv_sticker_container, 9);
        sViewsWithIds.put(R.id.leixing, 10);
        sViewsWithIds.put(R.id.miaoshu, 11);
        sViewsWithIds.put(R.id.button, 12);
        sViewsWithIds.put(R.id.space_bottom, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.caldalio.image.widget.FrescoImageView mboundView1;
    @NonNull
    private final com.caldalio.image.YzImageView mboundView3;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView4;

    public ItemPunishDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array; it must cover the highest slot used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPunishDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked; the casts hand slots to the parent in the
        // order its constructor declares them.
        super(bindingComponent, root, 0
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[12]
            , (com.live.common.ui.widget.YzTextView) bindings[10]
            , (com.live.common.ui.widget.YzTextView) bindings[11]
            , (com.live.common.ui.widget.YzTextView) bindings[5]
            , (com.live.common.ui.widget.YzTextView) bindings[2]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[6]
            , (com.caldalio.image.YzImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.live.common.ui.widget.YzTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags were only needed for mapBindings to locate each view, so they are cleared once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldalio.image.widget.FrescoImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.caldalio.image.YzImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.live.common.ui.widget.YzTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.miaoshuDesc.setTag(null);
        this.mingcheng.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass clears or fills every view even before setBean
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1; that is harmless because 0x2
                // alone passes the same 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the bean variable id; any other id is refused with false so the caller knows
        // nothing was applied.
        if (16 == variableId) {
            setBean((com.live.common.entity.pk.PunishBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.live.common.entity.pk.PunishBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORed so that a pending full invalidate (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 16 hear of the change at once, while the views only change later
        // in executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear inside the lock: a setBean that arrives during this pass sets a
            // fresh flag and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.common.entity.pk.PunishBean Bean = mBean;
        java.lang.String stringValueBeanNameDecodeToString = null;
        android.graphics.drawable.Drawable beanIconImage = null;
        java.lang.String beanIcon = null;
        java.lang.String beanDescDecode = null;
        java.lang.String stringValueBeanTypeNameDecodeToString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four values stay null and their views are cleared, yet the
                // name below still goes through the format call.
                if (Bean != null) {
                    // read bean.nameDecode()
                    stringValueBeanNameDecodeToString = Bean.nameDecode();
                    // read bean.iconImage()
                    beanIconImage = Bean.iconImage();
                    // read bean.icon
                    beanIcon = Bean.getIcon();
                    // read bean.descDecode()
                    beanDescDecode = Bean.descDecode();
                    // read bean.typeNameDecode()
                    stringValueBeanTypeNameDecodeToString = Bean.typeNameDecode();
                }


                // read ResourceUtils.getString(R.string.mingcheng, bean.nameDecode())
                stringValueBeanNameDecodeToString = com.live.common.util.ResourceUtils.getString(R.string.mingcheng, stringValueBeanNameDecodeToString);
        }
        // Same 0x3 mask as the computation above, so values are applied in the pass that computed
        // them; for example flags 0x1 give 0x1 & 0x3 = 1 and all five views update.
        if ((dirtyFlags & 0x3L) != 0) {

            // false and null are fixed extra arguments to the image loader adapter.
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.mboundView1, beanIcon, false, null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, beanIconImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueBeanTypeNameDecodeToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miaoshuDesc, beanDescDecode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mingcheng, stringValueBeanNameDecodeToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
