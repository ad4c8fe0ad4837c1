/*
 * Connects the start-live theme layout to a SettingThemeView. Typing in the theme title EditText
 * and tapping fbBeautyNext are forwarded to that view through two listeners built in the
 * constructor. The theme RecyclerView gets a horizontal linear setup. All wiring happens only when
 * bit 0x2 is set, which invalidateAll does; each callback reads mSettingThemeView only when its
 * event occurs. setSettingThemeView stores the view and requests a rebind, but that rebind changes
 * no views.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class LayoutStartLiveThemeBindingImpl extends LayoutStartLiveThemeBinding implements com.live.fusi.generated.callback.OnTextChanged.Listener, com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 hold views found by id; slots 0 to 3 are the tagged views that receive
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_shezhizhibozhuti, 4);
        sViewsWithIds.put(R.id.tv_mobanxuanze, 5);
        sViewsWithIds.put(R.id.tv_shuruzhutineirong, 6);
        sViewsWithIds.put(R.id.ll_theme_text, 7);
        sViewsWithIds.put(R.id.tvTextCount, 8);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback536;
    private final android.view.View.OnClickListener mCallback537;

    public LayoutStartLiveThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutStartLiveThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.fbBeautyNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingThemeTitle.setTag(null);
        this.themeRecyclerview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback536 = new com.live.fusi.generated.callback.OnTextChanged(this, 1);
        mCallback537 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so only this call attaches the
                // text watcher, the click listener and the RecyclerView setup.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 148 is ignored and reported with false.
        if (148 == variableId) {
            setSettingThemeView((com.live.fusi.ui.biz.live.widget.start.SettingThemeView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingThemeView(@Nullable com.live.fusi.ui.biz.live.widget.start.SettingThemeView SettingThemeView) {
        this.mSettingThemeView = SettingThemeView;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings; a new SettingThemeView takes effect
            // through the callbacks, which read mSettingThemeView on each event.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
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
            mDirtyFlags = 0;
        }
        com.live.fusi.ui.biz.live.widget.start.SettingThemeView settingThemeView = mSettingThemeView;
        if ((dirtyFlags & 0x2L) != 0) {

            this.fbBeautyNext.setOnClickListener(mCallback537);
            // Only the on-text-changed hook is installed; the before hook, the after hook and the
            // inverse listener are null, so the typed text is not written back to any binding
            // variable.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.settingThemeTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback536, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // The adapter receives the "horizontal" string followed by 0.0f and 0, and every
            // remaining argument is passed as null.
            com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.themeRecyclerview, "horizontal", 0.0f, 0, null, null, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {

        // The four arguments are passed on in the order the text watcher delivers them: the text,
        // then start, before and count.
        com.live.fusi.ui.biz.live.widget.start.SettingThemeView settingThemeView = mSettingThemeView;
        // settingThemeView != null
        boolean settingThemeViewJavaLangObjectNull = false;



        settingThemeViewJavaLangObjectNull = (settingThemeView) != (null);
        // With no SettingThemeView set, text changes are ignored.
        if (settingThemeViewJavaLangObjectNull) {




            settingThemeView.onThemeTitleTextChange(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingThemeView
        com.live.fusi.ui.biz.live.widget.start.SettingThemeView settingThemeView = mSettingThemeView;
        // settingThemeView != null
        boolean settingThemeViewJavaLangObjectNull = false;



        settingThemeViewJavaLangObjectNull = (settingThemeView) != (null);
        // A click with no SettingThemeView set does nothing.
        if (settingThemeViewJavaLangObjectNull) {



            settingThemeView.onConfirmTitleTheme();
        }
    }
}
