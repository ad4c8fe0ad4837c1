/*
 * Binds a settings row whose ten optional values each control one part of it: root alpha, a
 * background view, title, red dot, subtitle, end text (color, text and start drawable), a right
 * arrow image and a bottom line. Every setter stores its value, ORs its own bit into mDirtyFlags,
 * notifies the change and requests a rebind. executeBindings takes and clears the bits under a
 * lock. It first computes the unboxed or derived values, then updates only the views whose mask
 * matches a set bit. Each mask combines one setter bit with the full-rebind bit 0x400, so
 * invalidateAll refreshes everything.
 */
package com.live.fusi.databinding;

import android.view.View;

import com.live.fusi.R;

public class ItemSettings2BindingImpl extends ItemSettings2Binding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1 to 0x200 belong to the setters in setVariable order: disableRightArrow, showRedDot,
     * endTextColor, endText, bottomLine, background, subTitle, setAlpha, title and
     * endTextDrawableStart; 0x400 means rebind all.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.view.View mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.view.View mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.view.View mboundView7;

    public ItemSettings2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSettings2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x400 is enough for a full refresh because every block's mask includes
                // 0x400.
                mDirtyFlags = 0x400L;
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
        // Each branch casts the Object to the setter's declared type, so a value of the wrong type
        // throws ClassCastException; unknown ids return false and change nothing.
        if (44 == variableId) {
            setDisableRightArrow((java.lang.Boolean) variable);
        }
        else if (156 == variableId) {
            setShowRedDot((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setEndTextColor((java.lang.Integer) variable);
        }
        else if (48 == variableId) {
            setEndText((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setBottomLine((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setBackground((java.lang.Boolean) variable);
        }
        else if (169 == variableId) {
            setSubTitle((java.lang.String) variable);
        }
        else if (145 == variableId) {
            setSetAlpha((java.lang.Boolean) variable);
        }
        else if (178 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setEndTextDrawableStart((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisableRightArrow(java.lang.Boolean DisableRightArrow) {
        this.mDisableRightArrow = DisableRightArrow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setShowRedDot(java.lang.Boolean ShowRedDot) {
        this.mShowRedDot = ShowRedDot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setEndTextColor(java.lang.Integer EndTextColor) {
        this.mEndTextColor = EndTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setEndText(java.lang.String EndText) {
        this.mEndText = EndText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setBottomLine(java.lang.Boolean BottomLine) {
        this.mBottomLine = BottomLine;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setBackground(java.lang.Boolean Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(java.lang.String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setSetAlpha(java.lang.Boolean SetAlpha) {
        this.mSetAlpha = SetAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setEndTextDrawableStart(android.graphics.drawable.Drawable EndTextDrawableStart) {
        this.mEndTextDrawableStart = EndTextDrawableStart;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so bits set by setters during this
        // pass stay pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean disableRightArrow = mDisableRightArrow;
        java.lang.Boolean showRedDot = mShowRedDot;
        java.lang.Integer endTextColor = mEndTextColor;
        java.lang.String endText = mEndText;
        java.lang.Boolean bottomLine = mBottomLine;
        java.lang.Boolean background = mBackground;
        java.lang.String subTitle = mSubTitle;
        java.lang.Boolean setAlpha = mSetAlpha;
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable endTextDrawableStart = mEndTextDrawableStart;
        // These defaults are kept when a block is skipped; that is harmless because the views that
        // use them are updated only under the same mask.
        boolean safeUnboxDisableRightArrow = false;
        boolean showRedDotBoolean = false;
        boolean endTextColorIntegerNull = false;
        boolean bottomLineBoolean = false;
        boolean backgroundBoolean = false;
        boolean setAlphaBoolean = false;
        float setAlphaBooleanScale60f10f = 0;
        int endTextColorIntegerNullDynamicColorColorTextColor17EndTextColorUnbox = 0;

        // ViewDataBinding.safeUnbox turns a null Boolean into false, so an unset flag behaves like
        // false here and in the other unboxing blocks.
        if ((dirtyFlags & 0x401L) != 0) {

                    // read safeUnbox(disableRightArrow)
                    safeUnboxDisableRightArrow = androidx.databinding.ViewDataBinding.safeUnbox(disableRightArrow);
        }
        if ((dirtyFlags & 0x402L) != 0) {

                    // read safeUnbox(showRedDot)
                    showRedDotBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showRedDot);
        }
        // The null test is saved so that the color choice below can use the resource color when no
        // explicit color was set.
        if ((dirtyFlags & 0x404L) != 0) {

                    // read endTextColor == null
                    endTextColorIntegerNull = (endTextColor) == (null);
                // The extra bits 0x4000 and 0x2000 go only into the local copy and record which
                // side of the null test was taken.
                if((dirtyFlags & 0x404L) != 0) {
                    if(endTextColorIntegerNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        if ((dirtyFlags & 0x410L) != 0) {

                    // read safeUnbox(bottomLine)
                    bottomLineBoolean = androidx.databinding.ViewDataBinding.safeUnbox(bottomLine);
        }
        if ((dirtyFlags & 0x420L) != 0) {

                    // read safeUnbox(background)
                    backgroundBoolean = androidx.databinding.ViewDataBinding.safeUnbox(background);
        }
        if ((dirtyFlags & 0x480L) != 0) {

                    // read safeUnbox(setAlpha)
                    setAlphaBoolean = androidx.databinding.ViewDataBinding.safeUnbox(setAlpha);
                // In the same way, 0x1000 or 0x800 in the local copy records whether setAlpha came
                // out true or false.
                if((dirtyFlags & 0x480L) != 0) {
                    if(setAlphaBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read safeUnbox(setAlpha) ? 0.6f : 1f
                    if (setAlphaBoolean) {
                        // Example: setSetAlpha(true) gives dirty 0x80, so 0x80 & 0x480 is non-zero
                        // and the root gets alpha 0.6; false or null gives 1.
                        setAlphaBooleanScale60f10f = 0.6f;
                    }
                    else {
                        setAlphaBooleanScale60f10f = 1f;
                    }
        }
        // Example: with endTextColor null, the color is read from R.color.text_color17 through
        // mboundView5; with 0xFF000000 it is used directly through intValue.
        if ((dirtyFlags & 0x404L) != 0) {

                    // read endTextColor == null ? ViewDataBinding.getColorFromResource(mboundView5, R.color.text_color17) : endTextColor.intValue()
                    endTextColorIntegerNullDynamicColorColorTextColor17EndTextColorUnbox = ((endTextColorIntegerNull) ? (getColorFromResource(mboundView5, R.color.text_color17)) : (endTextColor.intValue()));
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // View.setAlpha exists only from API level 11, so older builds keep the root at full
            // opacity.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(setAlphaBooleanScale60f10f);
            }
        }
        if ((dirtyFlags & 0x420L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView1, backgroundBoolean);
        }
        // Mask 0x500 is title (0x100) plus full rebind; for example setTitle alone gives dirty
        // 0x100 and updates only mboundView2.
        if ((dirtyFlags & 0x500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView3, showRedDotBoolean);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // The subtitle view gets the same string twice: first through the visibility adapter,
            // then as its text.
            com.caldalio.lib.ui.adapter.DialogBindingAdapter.hideIfEmpty(this.mboundView4, subTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subTitle);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            // The color and the text of mboundView5 are under separate masks, so changing the
            // color alone leaves its text untouched.
            this.mboundView5.setTextColor(endTextColorIntegerNullDynamicColorColorTextColor17EndTextColorUnbox);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, endText);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setDrawableStartDrawable(this.mboundView5, endTextDrawableStart);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // The arrow receives disableRightArrow unboxed, so null is treated like false.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewHideOrShow(this.mboundView6, safeUnboxDisableRightArrow);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView7, bottomLineBoolean);
        }
    }
}
