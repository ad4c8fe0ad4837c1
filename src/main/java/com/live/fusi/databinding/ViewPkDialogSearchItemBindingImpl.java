/*
 * Binds one row of the PK search list. A PkDataList bean drives the invite button's text, enabled
 * state, background and text color, and is also passed into the included item layout;
 * isLastPosition picks the row background; and the PkDialogView is forwarded to the include and
 * receives the invite click. Setters only set dirty bits (0x1, 0x2, 0x4) and request a rebind, and
 * executeBindings reads and clears them to update just the affected views. No observable slots are
 * registered, so rebinding comes only from the three setters or invalidateAll.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

/**
 * Serves as the listener for its single click callback, which reads the view and the bean at click
 * time.
 */
public class ViewPkDialogSearchItemBindingImpl extends ViewPkDialogSearchItemBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: indexes 0–3 are tagged views and index 4 is the item include placed inside
        // the view at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"view_pk_dialog_item_gongxian"},
            new int[] {4},
            new int[] {com.live.fusi.R.layout.view_pk_dialog_item_gongxian});
        // No id-only views exist, so the id table is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.caldalio.image.YzImageView mboundView1;
    @Nullable
    private final com.live.fusi.databinding.ViewPkDialogItemGongxianBinding mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback126;

    public ViewPkDialogSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPkDialogSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.getReward.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldalio.image.YzImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.live.fusi.databinding.ViewPkDialogItemGongxianBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        this.pkNameContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // The field starts as all ones and invalidateAll narrows it to 0x8, which matches every
        // mask in executeBindings (0x9, 0xc, 0x8, 0xa).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 78, 186 and 16 go to setIsLastPosition, setView and setBean; any other id returns
        // false without changing state.
        if (78 == variableId) {
            setIsLastPosition((java.lang.Boolean) variable);
        }
        else if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.newPk.PkDialogView) variable);
        }
        else if (16 == variableId) {
            setBean((com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastPosition(@Nullable java.lang.Boolean IsLastPosition) {
        // Bit 0x1 selects only the row-background block.
        this.mIsLastPosition = IsLastPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkDialogView View) {
        // Bit 0x2 only re-forwards the view to the include, because the click handler reads mView
        // directly.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList Bean) {
        // Bit 0x4 re-reads the status and text, then refreshes the button and the include's bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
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
            // Copying and clearing under the lock makes a change that arrives during binding
            // schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastPosition = mIsLastPosition;
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;
        com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList bean = mBean;
        boolean safeUnboxIsLastPosition = false;
        android.graphics.drawable.Drawable isLastPositionBackground = null;
        int beanStatus = 0;
        boolean beanStatusInt0 = false;
        boolean beanStatusEnabled = false;
        java.lang.String beanStateText = null;
        android.graphics.drawable.Drawable beanStatusBackground = null;
        int beanStatusTextColor = 0;

        // safeUnbox turns a null isLastPosition into false, so an unset value gets the content
        // background.
        if ((dirtyFlags & 0x9L) != 0) {

            // read isLastPosition
            safeUnboxIsLastPosition = androidx.databinding.ViewDataBinding.safeUnbox(isLastPosition);
            if ((dirtyFlags & 0x9L) != 0) {
                if (safeUnboxIsLastPosition) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // the last item uses the bottom background
            isLastPositionBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), safeUnboxIsLastPosition ? R.drawable.item_start_pk_dialog_search_bottom_bg : R.drawable.item_start_pk_dialog_search_content_bg);
        }
        if ((dirtyFlags & 0xcL) != 0) {


            // A null bean leaves status 0 and text null, so the button stays enabled with the
            // status-0 look. Examples: status 0 gives enabled, btn_invitation_save_rqcode and
            // text_color9; status -1 gives disabled, btn_dis_invitation_save_rqcode and black22;
            // status 2 gives enabled but with the btn_dis drawable and black22.
            if (bean != null) {
                // read bean.stateText
                beanStateText = bean.getStateText();
                // read bean.status
                beanStatus = bean.getStatus();
            }


            // read bean.status == 0
            beanStatusInt0 = (beanStatus) == (0);
            // read bean.status != -1
            beanStatusEnabled = (beanStatus) != (-1);
            if ((dirtyFlags & 0xcL) != 0) {
                if (beanStatusInt0) {
                        dirtyFlags |= 0x220L;
                }
                else {
                        dirtyFlags |= 0x110L;
                }
            }

            // read bean.status == 0 ? @drawable/btn_invitation_save_rqcode : @drawable/btn_dis_invitation_save_rqcode
            beanStatusBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(getReward.getContext(), beanStatusInt0 ? R.drawable.btn_invitation_save_rqcode : R.drawable.btn_dis_invitation_save_rqcode);
            // read bean.status == 0 ? @color/text_color9 : @color/black22
            beanStatusTextColor = beanStatusInt0 ? getColorFromResource(getReward, R.color.text_color9) : getColorFromResource(getReward, R.color.black22);
        }
        // Uses the same mask as the read block, so the four button properties and the include's
        // bean change together.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.getReward, beanStatusBackground);
            this.getReward.setEnabled(beanStatusEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getReward, beanStateText);
            this.getReward.setTextColor(beanStatusTextColor);
            this.mboundView2.setBean(bean);
        }
        // Set only on a full refresh, since the listener depends on neither the bean nor the view.
        if ((dirtyFlags & 0x8L) != 0) {

            this.getReward.setOnClickListener(mCallback126);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, isLastPositionBackground);
        }
        // Mask 0xa covers a new view or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setView(view);
        }
        // Runs the include's pending bindings in this pass, after the bean and the view were
        // pushed into it.
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;
        // bean
        com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList bean = mBean;
        // view != null
        boolean viewJavaLangObjectNullViewBeanJavaLangObjectNull = false;
        // view != null && bean != null
        boolean viewJavaLangObjectNullViewBeanJavaLangObjectNull1 = false;

        viewJavaLangObjectNullViewBeanJavaLangObjectNull = (view) != (null);
        // The view and the bean must both be non-null, or the click is ignored; the uid is read
        // from the bean at click time.
        viewJavaLangObjectNullViewBeanJavaLangObjectNull1 = viewJavaLangObjectNullViewBeanJavaLangObjectNull && (bean) != (null);
        if (viewJavaLangObjectNullViewBeanJavaLangObjectNull1) {


            view.startPkInvite(bean.getUid(), bean);
        }
    }
    // dirty flag: 0x1 isLastPosition, 0x2 view, 0x4 bean, 0x8 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
