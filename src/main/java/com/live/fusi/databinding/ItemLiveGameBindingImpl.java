/*
 * Shows one game in a menu as an icon and a name, and passes a tap on the row to the menu view.
 * setView and setBean each set their own bit in mDirtyFlags and request a rebind. executeBindings
 * takes the bits, attaches the click listener only on the initial pass (0x4), and reloads the icon
 * and name when the bean or initial bit is set (mask 0x6). A tap reads mView and mBean at that
 * moment and calls gameItemClick only when a menu view is set.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.ui.biz.live.widget.live.LiveGameMenuView;

public class ItemLiveGameBindingImpl extends ItemLiveGameBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.caldalio.image.widget.FrescoImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback345;

    public ItemLiveGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No view is looked up by id. The three slots hold the root, the icon and the name, all
        // found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLiveGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent type receives no views, so the icon and name are reachable only inside this
        // class.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldalio.image.widget.FrescoImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // One listener with callback id 1 sends taps on the root to _internalCallbackOnClick.
        mCallback345 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial value of mDirtyFlags so the first pass sees only bit
        // 0x4.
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
        // The ids match those passed to notifyPropertyChanged by setView and setBean. An unknown
        // id returns false.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.live.LiveGameMenuView) variable);
        }
        else if (16 == variableId) {
            setBean((com.live.fusi.entity.net.room.Game) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable LiveGameMenuView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is tested by neither mask below: 0x1 & 0x4 and 0x1 & 0x6 are both zero. The
            // rebind therefore changes no view, and the new menu view matters only at the next
            // tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    public void setBean(@Nullable com.live.fusi.entity.net.room.Game Bean) {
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
            // The flags are taken and cleared under the lock, so a setter running during this pass
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String beanGameName = null;
        java.lang.String beanGameIcon = null;
        com.live.fusi.ui.biz.live.widget.live.LiveGameMenuView view = mView;
        com.live.fusi.entity.net.room.Game bean = mBean;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, both the icon URL and the name stay null and are written to
                // the views as null.
                if (bean != null) {
                    // read bean.gameName
                    beanGameName = bean.getGameName();
                    // read bean.gameIcon
                    beanGameIcon = bean.getGameIcon();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached on the first pass only. Later bean changes need no new
            // listener because the handler reads mBean when tapped.
            this.mboundView0.setOnClickListener(mCallback345);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.mboundView1, beanGameIcon, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGameName);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view
        com.live.fusi.ui.biz.live.widget.live.LiveGameMenuView view = mView;
        // bean
        com.live.fusi.entity.net.room.Game bean = mBean;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // When no menu view is set, the tap does nothing. A null bean is still passed to
        // gameItemClick.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.gameItemClick(bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): bean
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
