/*
 * Binds a popup layout holding a RecyclerView to two variables, a HomeLanguagePopupView and a
 * RespHomeLanguage. Each setter stores its variable, sets that variable's bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, then pushes
 * the list from getLareaVos and the binder from getLanguageViewBinder into the RecyclerView. The
 * constructor ends with invalidateAll, so the first pass also makes the grid-manager call that
 * only a full invalidation reaches.
 */
package com.live.fusi.biz_rank_list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.biz_rank_list.BR;
import com.live.fusi.biz_rank_list.R;

public class ViewHomeLanguagePopupBindingImpl extends com.live.fusi.biz_rank_list.databinding.ViewHomeLanguagePopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The bg view has an id but no binding expression, so it is looked up by id into slot 2 of
        // the bindings array; that slot becomes the ImageView passed to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHomeLanguagePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the root: slot 2 comes from the id table above,
        // and slots 0 and 1 come from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHomeLanguagePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The tags used to find the views are cleared once the views are captured.
        this.languageRecyclerview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: 0x4 alone passes both masks in
                // executeBindings (0x7 and 0x4), so any earlier bits would add nothing.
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
        // An unknown id returns false so the caller can tell that the variable is not part of this
        // layout; a value of the wrong type for a known id fails at the cast.
        if (BR.view == variableId) {
            setView((com.live.fusi.biz_rank_list.widget.HomeLanguagePopupView) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.live.fusi.biz_rank_list.entity.RespHomeLanguage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.biz_rank_list.widget.HomeLanguagePopupView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.live.fusi.biz_rank_list.entity.RespHomeLanguage Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so that a setter running during this pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // view
        com.live.fusi.biz_rank_list.widget.HomeLanguagePopupView View = mView;
        // bean
        com.live.fusi.biz_rank_list.entity.RespHomeLanguage Bean = mBean;
        // view.getLanguageViewBinder()
        com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.ViewBinder ViewLanguageViewBinder = null;
        // bean.getLareaVos()
        java.util.List BeanLareaVos = null;

        // Any of the three bits re-reads both variables. For example, setBean alone (0x2) still
        // re-reads the view's binder. A null variable leaves its value null, and that null is what
        // gets passed on.
        if ((dirtyFlags & 0x7L) != 0) {



                if (View != null) {
                    // read view.getLanguageViewBinder()
                    ViewLanguageViewBinder = View.getLanguageViewBinder();
                }
                if (Bean != null) {
                    // read bean.getLareaVos()
                    BeanLareaVos = Bean.getLareaVos();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.languageRecyclerview, null, 0.0F, 0, null,
                null, R.layout.item_language_tag, BeanLareaVos
                , ViewLanguageViewBinder, null
                , null, null, null
                , null, null, null);
        }
        // Only a full invalidation (0x4) reaches this call, so setView or setBean alone (0x1 or
        // 0x2) never repeats it. On that pass it runs after the linear-manager call.
        if ((dirtyFlags & 0x4L) != 0) {

            com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewNormalGridLayoutManager(this.languageRecyclerview, 4, 0, 0, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
