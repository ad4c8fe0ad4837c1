/*
 * Shows one theme choice as an image plus a marker whose visibility follows whether the theme is
 * selected, and reports taps to the theme settings view. setSettingThemeView sets bit 0x1, setBean
 * sets 0x2, and each requests a rebind. executeBindings clears the bits, attaches the click
 * listener on the initial pass (0x4), and refreshes the image and marker when the bean or initial
 * bit is set (0x6). A tap reads both fields at that moment and calls onThemeItemClick only when a
 * settings view is set.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.ui.biz.live.widget.start.SettingThemeView;

public class ItemLiveThemeBindingImpl extends ItemLiveThemeBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.caldalio.image.widget.FrescoImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    public ItemLiveThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All three slots come from binding tags: the root, the theme image and the marker. None
        // is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLiveThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent type is given no views, so the image and marker are held only in this class's
        // private fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldalio.image.widget.FrescoImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // A single listener with callback id 1 routes taps on the root into
        // _internalCallbackOnClick.
        mCallback78 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Resets mDirtyFlags from all ones to just the initial-bind bit before the first pass.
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
        // 148 goes to the settings view and 16 to the theme. Any other id returns false.
        if (148 == variableId) {
            setSettingThemeView((com.live.fusi.ui.biz.live.widget.start.SettingThemeView) variable);
        }
        else if (16 == variableId) {
            setBean((com.caldalio.entity.live.LiveTitleTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingThemeView(@Nullable SettingThemeView SettingThemeView) {
        this.mSettingThemeView = SettingThemeView;
        synchronized(this) {
            // Bit 0x1 is not in the 0x4 or 0x6 masks, so changing only the settings view redraws
            // nothing. It is used at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setBean(@Nullable com.caldalio.entity.live.LiveTitleTheme Bean) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter called during binding
            // sets its bit again and gets its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanIcon = null;
        com.live.fusi.ui.biz.live.widget.start.SettingThemeView settingThemeView = mSettingThemeView;
        boolean beanSelected = false;
        com.caldalio.entity.live.LiveTitleTheme bean = mBean;

        // 0x6 is the bean bit plus the initial bit. Example: setBean after the first pass gives
        // 0x2, so the image and marker refresh, but 0x2 & 0x4 is zero, so the listener is left as
        // it is.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, beanSelected stays false and beanIcon stays null, so the
                // marker is treated as not selected.
                if (bean != null) {
                    // read bean.selected
                    beanSelected = bean.getSelected();
                    // read bean.icon
                    beanIcon = bean.getIcon();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.mboundView1, beanIcon, false, null);
            // The marker's visibility is driven by beanSelected alone; each rebind re-applies it
            // from the current bean.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView2, beanSelected);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // settingThemeView
        com.live.fusi.ui.biz.live.widget.start.SettingThemeView settingThemeView = mSettingThemeView;
        // bean
        com.caldalio.entity.live.LiveTitleTheme bean = mBean;
        // settingThemeView != null
        boolean settingThemeViewJavaLangObjectNull = false;



        // When no settings view is set, the tap is ignored. A null bean is still passed to
        // onThemeItemClick.
        settingThemeViewJavaLangObjectNull = (settingThemeView) != (null);
        if (settingThemeViewJavaLangObjectNull) {



            settingThemeView.onThemeItemClick(bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingThemeView
        flag 1 (0x2L): bean
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
