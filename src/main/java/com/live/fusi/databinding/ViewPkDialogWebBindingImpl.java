/*
 * Binds the web dialog layout to three inputs. A PkDialogView is forwarded to the included header
 * binding, an isYingxin flag goes to setViewShowOrGone for mboundView4, and a title string is
 * shown in mboundView5, with a string-resource fallback when it is null. Each setter sets its bit
 * in mDirtyFlags and requests a rebind, and executeBindings snapshots the bits and updates only
 * the matching views. Two click listeners, ids 1 and 2, call closeDialog and goBackView when the
 * view is not null. No LiveData is observed, so onFieldChange always returns false.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ViewPkDialogWebBindingImpl extends ViewPkDialogWebBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots. The header layout is included inside slot 2 and stored in slot 7,
        // and yingxinTitle is found by id and stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"view_pk_dialog_header"},
            new int[] {7},
            new int[] {R.layout.view_pk_dialog_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yingxin_title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.live.fusi.databinding.ViewPkDialogHeaderBinding mboundView2;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView4;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback437;
    private final android.view.View.OnClickListener mCallback436;

    /**
     * Maps the root into the nine-slot array before the private constructor casts each slot to its
     * view type.
     */
    public ViewPkDialogWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPkDialogWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding registers no observable slots, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.live.common.ui.widget.YZTitleBar) bindings[3]
            , (com.caldalio.webview.fragment.YzWebView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.containerContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.live.fusi.databinding.ViewPkDialogHeaderBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.mboundView4 = (com.live.common.ui.widget.YzTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.live.common.ui.widget.YzTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        this.web.setTag(null);
        setRootTag(root);
        // listeners
        mCallback437 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        // Id 2 becomes the title bar's left action and id 1 the click on mboundView1. Both ids are
        // cases in _internalCallbackOnClick.
        mCallback436 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x8, which every mask tested in executeBindings
                // includes, and invalidates the header as well.
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts ids 88, 180 and 186 for isYingxin, titleText and view. Any other id returns
        // false.
        if (88 == variableId) {
            setIsYingxin((Boolean) variable);
        }
        else if (180 == variableId) {
            setTitleText((String) variable);
        }
        else if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.newPk.PkDialogView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bits are 0x1 for isYingxin, 0x2 for titleText and 0x4 for view. Each is set by its own
     * setter, which notifies under the same id that setVariable checks.
     */
    @Override
    public void setIsYingxin(@Nullable Boolean IsYingxin) {
        this.mIsYingxin = IsYingxin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkDialogView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // The three fields are read into locals once, so the whole pass works from one consistent
        // set of values.
        java.lang.Boolean isYingxin = mIsYingxin;
        java.lang.String titleText = mTitleText;
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsYingxin = false;
        boolean titleTextJavaLangObjectNull = false;

        // isYingxin is unboxed on its own change (0x1) or on a full refresh, and null gives false.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read ViewDataBinding.safeUnbox(isYingxin)
                    androidxDatabindingViewDataBindingSafeUnboxIsYingxin = androidx.databinding.ViewDataBinding.safeUnbox(isYingxin);
        }
        // On a titleText change (0x2) or a full refresh, only the nullness is computed here. The
        // fallback is chosen when the text is written below.
        if ((dirtyFlags & 0xaL) != 0) {



                // read titleText != null
                titleTextJavaLangObjectNull = (titleText) != (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(titleTextJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: setIsYingxin(true) sets 0x1, so this call receives true, while
            // setIsYingxin(null) passes false.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxIsYingxin);
        }
        // A full refresh wires both click listeners, sets mboundView4's fixed text, passes null as
        // the title bar's text and calls setBackgroundColorTran(true) on the web view.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback436);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4.getResources().getString(R.string.yingxin));
            com.live.common.ui.bindingadapter.TitleBarBindingAdapter.leftClick(this.title, mCallback437);
            com.live.fusi.ui.bindingadapter.YzTitleBarBindingAdapter.setTitleText(this.title, null);
            this.web.setBackgroundColorTran(true);
        }
        // Example: setTitleText(null) sets 0x2, the null check fails, and the local is replaced by
        // R.string.shuoming from mboundView5's resources before it is set. A non-null title is set
        // unchanged, and mTitleText itself is never modified.
        if ((dirtyFlags & 0xaL) != 0) {



                // fall back to the default title when none is set
                if (!titleTextJavaLangObjectNull) {
                    titleText = mboundView5.getResources().getString(R.string.shuoming);
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, titleText);
        }
        // The header receives the view when it changes (0x4) or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setView(view);
        }
        // The header's own bindings run last, after the view has been pushed into it.
        executeBindingsOn(mboundView2);
    }
    /**
     * mView is copied into a local, so the null check and the call see the same object. With no
     * view set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 2 comes from the title bar's left action.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;


                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.goBackView();
                }
                break;
            }
            // Id 1 comes from the click on mboundView1.
            case 1: {
                // localize variables for thread safety
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.closeDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isYingxin
        flag 1 (0x2L): titleText
        flag 2 (0x4L): view
        flag 3 (0x8L): null
        flag 4 (0x10L): titleText != null ? titleText : @string/shuoming
        flag 5 (0x20L): titleText != null ? titleText : @string/shuoming
    flag mapping end*/
}
