/*
 * Binds the punish dialog layout to a PkPunishDialog. The dialog's bean is a live data holder that
 * this binding observes. A change to it or to the dialog sets a dirty bit, and executeBindings
 * then fills in the description, name, type name and sticker image from the bean's current value.
 * Four click sources are wired once, on full invalidation. All of them call back into
 * _internalCallbackOnClick, which picks a dialog method from the source id.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class ViewPkPunishBindingImpl extends ViewPkPunishBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so there is no child binding to forward invalidation or execution
     * to.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views located by resource id in slots 8 to 13. They are exposed as fields but get no
        // bound value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.bg, 9);
        sViewsWithIds.put(R.id.sticker_container, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.ic_punish, 12);
        sViewsWithIds.put(R.id.tv_punish_type, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView5;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView6;
    /**
     * Each callback wraps this binding with a source id from 1 to 4, and a click reaches
     * _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public ViewPkPunishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 14-slot array: tagged bound views in 0 to 7 and the id-only views in 8 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewPkPunishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed slot, slot 0, used for the bean's live data registration in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.live.common.ui.widget.YzTextView) bindings[7]
            , (com.caldalio.image.YzImageView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (com.caldalio.image.YzImageView) bindings[10]
            , (com.caldalio.image.widget.FrescoImageView) bindings[4]
            , (com.live.common.ui.widget.YZTitleBar) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[13]
            );
        this.cancel.setTag(null);
        this.desc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.live.common.ui.widget.YzTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.live.common.ui.widget.YzTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.slideBar.setTag(null);
        this.stickerWebp.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only flag that re-attaches the click listeners. It also overlaps
                // the 0x7 data mask, so it triggers a full refresh.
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
        // The id matches the one notified in setView. Any other id returns false, and a
        // non-PkPunishDialog value throws ClassCastException.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.newPk.PkPunishDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkPunishDialog View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 causes the bean to be read from the new dialog and re-registered, so
            // observation follows the dialog that is current.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the bean registered in executeBindings.
                // Changes reported for any other slot are ignored.
                return onChangeViewBean((com.kelin.mvvmlight.InitMutableLiveData<com.live.common.entity.pk.PunishBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBean(com.kelin.mvvmlight.InitMutableLiveData<com.live.common.entity.pk.PunishBean> ViewBean, int fieldId) {
        // Field id 0 stands for a change to the whole observed object. Only that case marks bit
        // 0x1 and asks for a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change that arrives during binding sets a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanIconGetValue = null;
        java.lang.String viewBeanTypeNameDecodeGetValue = null;
        java.lang.String viewBeanNameDecodeGetValue = null;
        com.live.common.entity.pk.PunishBean viewBeanGetValue = null;
        java.lang.String viewBeanDescDecodeGetValue = null;
        com.live.fusi.ui.biz.live.widget.newPk.PkPunishDialog view = mView;
        com.kelin.mvvmlight.InitMutableLiveData<com.live.common.entity.pk.PunishBean> viewBean = null;

        // 0x7 is bean change, view change or full invalidation. Any of the three re-reads the
        // whole chain from the dialog down to the decoded strings.
        if ((dirtyFlags & 0x7L) != 0) {


            if (view != null) {
                // read view.bean
                viewBean = view.getBean();
            }
            // Runs even when viewBean is null, so switching to a null dialog or bean moves slot 0
            // off the previous holder instead of observing it further.
            updateLiveDataRegistration(0, viewBean);


            if (viewBean != null) {
                // read view.bean.getValue()
                viewBeanGetValue = viewBean.getValue();
            }


            // With no dialog, no bean or a null value, all four strings stay null. The setText
            // calls below then clear the texts, and the image call receives a null url.
            if (viewBeanGetValue != null) {
                // read view.bean.getValue().icon
                viewBeanIconGetValue = viewBeanGetValue.getIcon();
                // read view.bean.getValue().typeNameDecode()
                viewBeanTypeNameDecodeGetValue = viewBeanGetValue.typeNameDecode();
                // read view.bean.getValue().nameDecode()
                viewBeanNameDecodeGetValue = viewBeanGetValue.nameDecode();
                // read view.bean.getValue().descDecode()
                viewBeanDescDecodeGetValue = viewBeanGetValue.descDecode();
            }
        }
        // The listeners do not depend on bound data, so they are set only on full invalidation.
        // Because the callbacks read mView at click time, later setView calls need no re-wiring.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancel.setOnClickListener(mCallback44);
            this.slideBar.setOnClickListener(mCallback45);
            com.live.common.ui.bindingadapter.TitleBarBindingAdapter.leftClick(this.title, mCallback46);
            com.live.common.ui.bindingadapter.TitleBarBindingAdapter.leftRight(this.title, mCallback47);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewBeanDescDecodeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewBeanNameDecodeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewBeanTypeNameDecodeGetValue);
            // Loads the bean's icon url into the sticker image.
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImageWidthWrap(this.stickerWebp, viewBeanIconGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Uses the dialog that is current at click time. With no dialog set, every click is
        // ignored.
        com.live.fusi.ui.biz.live.widget.newPk.PkPunishDialog view = mView;
        switch (sourceId) {
            case 1:
            case 2: {
                // cancel area and slide bar both close the dialog
                if (view != null) {
                    view.closeDialog();
                }
                break;
            }
            // Source 3, the title's left click, goes back to the previous dialog instead of
            // closing.
            case 3: {
                if (view != null) {
                    view.returnPreDialog();
                }
                break;
            }
            // Source 4, passed to the title through leftRight, calls quest on the dialog.
            case 4: {
                if (view != null) {
                    view.quest();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBean
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
