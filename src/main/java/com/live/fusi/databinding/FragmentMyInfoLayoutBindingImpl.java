/*
 * Binds a layout rooted in a RelativeLayout: five views go into base-class fields from
 * mapBindings, and only the scroll view has a binding expression. On a full rebind, that
 * expression sets the scroll view's background through AppThemeBindingAdapter from a theme key.
 * The result bean can be set as a variable, but setResult only stores it and executeBindings does
 * not read it.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class FragmentMyInfoLayoutBindingImpl extends FragmentMyInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are indexes 2 to 5; index 1, the scroll view, has no entry here, and index 0 is
        // the root.
        sViewsWithIds.put(R.id.yz_title_bar, 2);
        sViewsWithIds.put(R.id.editUserRedDot, 3);
        sViewsWithIds.put(R.id.rl_pop_hint_container, 4);
        sViewsWithIds.put(R.id.send_post, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentMyInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, scroll view and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the arguments follow the base constructor's parameter order, so
        // the slot indexes appear out of sequence.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.ecloud.pulltozoomview.PullToZoomScrollViewEx) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.live.common.ui.widget.YZTitleBar) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both views that carry layout tags have them cleared once the binding has located them.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 138: id of the "result" variable
        if (138 == variableId) {
            // 138 is the result variable id; other ids return false.
            setResult((com.live.fusi.entity.net.RespMinePageBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable com.live.fusi.entity.net.RespMinePageBean.DataBean Result) {
        // Only stores the bean: no dirty bit is set and no rebind is requested.
        this.mResult = Result;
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
        // 0x2 is the only bit this class ever sets, so the background is applied after
        // construction and after invalidateAll, never in response to setResult.
        if ((dirtyFlags & 0x2L) != 0) {

            // The adapter is passed the theme key string looked up from resources, not a resolved
            // color.
            com.selvanor.apptheme.AppThemeBindingAdapter.loadViewBackgroundColor(this.scrollView, scrollView.getResources().getString(R.string.theme_key_color_main_mine_bg));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: full rebind
    */
}
