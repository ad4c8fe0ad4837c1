/*
 * Binds a layout containing a YzWebView, a YZTitleBar and some text and image views to three
 * inputs: an IPkDialogImpl dialog object, a yingxin flag and a title string. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. The data binding runtime later
 * runs executeBindings, which takes and clears those bits and updates only the views that depend
 * on them. The dialog's isShowLeftBack live data is observed as local field 0, so a change to it
 * returns through onFieldChange as bit 0x1. Clicks on three views are sent by source id through
 * _internalCallbackOnClick to the current dialog object.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class ViewPkContributeWebBindingImpl extends ViewPkContributeWebBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the bound views:
        // bg goes to slot 7 and yingxin_title to slot 8, filling the 9-slot array that mapBindings
        // creates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.yingxin_title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These bound views have no id and stay private; each one comes from the bindings slot whose
     * number matches its field suffix.
     */
    @NonNull
    private final com.caldalio.image.YzImageView mboundView1;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView3;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView4;

    // local field id of the observed view.isShowLeftBack() live data
    private static final int BINDING_0_INV_VIEWISSHOWLEFTBACK = 0;
    /**
     * One observed field slot, used for the dialog's isShowLeftBack live data.
     */
    private static final int BINDING_COUNT = 1;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass. Bits used:
     * 0x1 isShowLeftBack value, 0x2 isYingxin, 0x4 titleText, 0x8 view, 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewPkContributeWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array. The private constructor
        // then reads the views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPkContributeWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 2, 5, 6 and 8 go to the superclass in its constructor parameter order. Slots 0,
        // 1, 3 and 4 are kept below as private fields.
        super(bindingComponent, root, BINDING_COUNT
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (com.live.common.ui.widget.YZTitleBar) bindings[5]
            , (com.caldalio.webview.fragment.YzWebView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldalio.image.YzImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.live.common.ui.widget.YzTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.live.common.ui.widget.YzTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.slideBar.setTag(null);
        this.title.setTag(null);
        this.web.setTag(null);
        setRootTag(root);
        // listeners
        mCallback298 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback299 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback297 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every mask in executeBindings (0x26, 0x29, 0x22, 0x20)
                // contains it, so a full pass rewrites every bound view.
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
        // The ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails at the cast.
        if (88 == variableId) {
            setIsYingxin((Boolean) variable);
        }
        else if (180 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.newPk.IPkDialogImpl) variable);
        }
        else if (56 == variableId) {
            setHeight((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass recompute mboundView3's visibility and mboundView4's text.
     */
    public void setIsYingxin(@Nullable Boolean IsYingxin) {
        this.mIsYingxin = IsYingxin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    /**
     * Bit 0x4 affects only mboundView4, and the stored title shows only while isYingxin is false.
     */
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    /**
     * Bit 0x8 makes the next pass re-read isShowLeftBack() and move the observer onto the new
     * object. Click handlers read mView when a click happens, so they follow a new value without a
     * rebind.
     */
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.IPkDialogImpl View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    /**
     * Only stores the value in the superclass field. It sets no dirty bit, sends no
     * notifyPropertyChanged and requests no rebind, and executeBindings never reads it.
     */
    public void setHeight(@Nullable java.lang.Integer Height) {
        super.mHeight = Height;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 is observed. Any other id returns false, so no rebind is
            // scheduled.
            case BINDING_0_INV_VIEWISSHOWLEFTBACK :
                return onChangeViewIsShowLeftBack((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewIsShowLeftBack(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewIsShowLeftBack, int fieldId) {
        // fieldId 0 means the live data value changed. Setting 0x1 makes the next pass re-read it
        // and update the title bar's left view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsYingxin = mIsYingxin;
        java.lang.String TitleText = mTitleText;
        com.live.fusi.ui.biz.live.widget.newPk.IPkDialogImpl view = mView;
        boolean viewIsShowLeftBackJavaLangObjectNullViewIsShowLeftBackGetValue = false;
        boolean isYingxinValue = false;

        // safeUnbox turns a null isYingxin into false.
        if ((dirtyFlags & 0x26L) != 0) {
                // read ViewDataBinding.safeUnbox(isYingxin)
                isYingxinValue = ViewDataBinding.safeUnbox(IsYingxin);
                dirtyFlags |= isYingxinValue ? 0x80L : 0x40L;
        }
        // Runs for a full pass, a new view, or a changed live data value (0x20, 0x8 or 0x1).
        if ((dirtyFlags & 0x29L) != 0) {
                // read view.isShowLeftBack()
                com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewIsShowLeftBack = null;
                // read view.isShowLeftBack().getValue()
                java.lang.Boolean viewIsShowLeftBackGetValue = null;

                if (view != null) {
                    // read view.isShowLeftBack()
                    viewIsShowLeftBack = view.isShowLeftBack();
                }
                // Moves the slot-0 observer to the current live data and drops any observer on an
                // earlier one. When view is null, nothing stays observed.
                updateLiveDataRegistration(BINDING_0_INV_VIEWISSHOWLEFTBACK, viewIsShowLeftBack);

                if (viewIsShowLeftBack != null) {
                    // read view.isShowLeftBack().getValue()
                    viewIsShowLeftBackGetValue = viewIsShowLeftBack.getValue();
                }

                // read ViewDataBinding.safeUnbox(view.isShowLeftBack().getValue())
                viewIsShowLeftBackJavaLangObjectNullViewIsShowLeftBackGetValue = ViewDataBinding.safeUnbox(viewIsShowLeftBackGetValue);
        }
        // Example: with isYingxin true, mboundView4 shows R.string.shuoming whatever titleText
        // holds; with false it shows mTitleText. When none of the 0x26 bits are set, TitleText is
        // nulled but never written, because the same mask guards setText.
        if ((dirtyFlags & 0x26L) != 0) {
                if (isYingxinValue) {
                        //read mboundView4.getResources().getString(com.live.fusi.R.string.shuoming)
                    TitleText = mboundView4.getResources().getString(R.string.shuoming);
                }
        }
        else {
            TitleText = null;
        }

        // Done only on a full pass: attaching the click listeners, setting the fixed yingxin text,
        // clearing the title bar text to null and calling setBackgroundColorTran(true) on the web
        // view.
        if ((dirtyFlags & 0x20L) != 0) {

                this.mboundView1.setOnClickListener(mCallback297);
                    //read mboundView3.getResources().getString(com.live.fusi.R.string.yingxin)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.yingxin));
                this.slideBar.setOnClickListener(mCallback298);

            com.live.common.ui.bindingadapter.TitleBarBindingAdapter.leftClick(this.title, mCallback299);

            com.live.fusi.ui.bindingadapter.YzTitleBarBindingAdapter.setTitleText(this.title, null);
            this.web.setBackgroundColorTran(true);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // The yingxin label is shown only when isYingxin unboxes to true.
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView3, isYingxinValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, TitleText);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.title.setShowLeftView(viewIsShowLeftBackJavaLangObjectNullViewIsShowLeftBackGetValue);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback299;
    private final android.view.View.OnClickListener mCallback297;
    private final android.view.View.OnClickListener mCallback298;


    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 (mboundView1) and 2 (slideBar) both call closeDialog, and id 3 (the title bar's
        // left click) calls goWebBackView. Each case reads mView at click time and does nothing
        // when it is null.
        switch(sourceId) {
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.IPkDialogImpl view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.closeDialog();
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.IPkDialogImpl view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.closeDialog();
                }
                break;
            }
            case 3: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.IPkDialogImpl view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.goWebBackView();
                }
                break;
            }
        }
    }
}
