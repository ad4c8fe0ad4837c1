/*
 * Binds a gem-box reward layout to a GameBoxViewModel and an IGameBox. The number inside the
 * model's receiveResultBean LiveData is formatted into two text views, and the IGameBox supplies
 * the click listener for an HTML reward-list link. Setters and the LiveData callback only set bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * reapplies just the view groups whose inputs changed. Bit 0x8 marks a full refresh, so the
 * constructor's invalidateAll makes the first pass fill every view.
 */
package com.caldalio.gembox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldalio.gembox.BR;
import com.caldalio.gembox.R;

public class ViewGameBoxGetBindingImpl extends ViewGameBoxGetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 of the six-slot bindings array go to the two views found by id rather than
        // by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_box_get_bg, 4);
        sViewsWithIds.put(R.id.gem_box_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewGameBoxGetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills six slots: 0 is the root, 1 to 3 are the
        // views with bound expressions, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewGameBoxGetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching the single LiveData registered at index
        // 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.caldalio.image.YzImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.caldalio.span.widget.Html2TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rewardText.setTag(null);
        this.tvGameBoxGetDiamond.setTag(null);
        this.tvGameBoxGetDis.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the full-refresh bit alone and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because both update masks in
                // executeBindings (0xb and 0xc) contain 0x8.
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((com.caldalio.gembox.viewmodel.GameBoxViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((com.caldalio.gembox.widget.IGameBox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.caldalio.gembox.viewmodel.GameBoxViewModel Vm) {
        // The field is stored before the bit is set, so the next pass reads the new model. Bit 0x2
        // falls in mask 0xb, which recomputes both texts and re-registers the observer on the new
        // model's LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setView(@Nullable com.caldalio.gembox.widget.IGameBox View) {
        // Bit 0x4 falls only in mask 0xc, so just the reward link is rebuilt and the two number
        // texts are left alone.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmReceiveResultBean((com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.gembox.RespGemBoxReceiveResult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReceiveResultBean(com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.gembox.RespGemBoxReceiveResult> VmReceiveResultBean, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any other field id returns false and
        // requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step means a setter that runs during this pass sets
        // fresh bits for another pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmReceiveResultBeanGetValueNum = 0;
        com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.gembox.RespGemBoxReceiveResult> vmReceiveResultBean = null;
        java.lang.String viewTextViewGetDiamondAndroidStringUIvmReceiveResultBeanGetValueNum = null;
        com.caldalio.gembox.viewmodel.GameBoxViewModel vm = mVm;
        com.caldalio.entity.gembox.RespGemBoxReceiveResult vmReceiveResultBeanGetValue = null;
        java.lang.String viewTextViewGetDisAndroidStringUIvmReceiveResultBeanGetValueNum = null;
        com.caldalio.gembox.widget.IGameBox view = mView;
        java.lang.Object viewGoRewardListJavaGoldClickUrlListener = null;

        // Each read falls back on null. With no model, or a LiveData holding null, num stays 0 and
        // both texts are formatted with 0. With num 5, both format resources receive 5.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.receiveResultBean
                    vmReceiveResultBean = vm.getReceiveResultBean();
                }
                // Called even when the LiveData is null: it moves slot 0's observer to the current
                // LiveData or drops it, so a replaced model stops driving this binding.
                updateLiveDataRegistration(0, vmReceiveResultBean);


                if (vmReceiveResultBean != null) {
                    // read vm.receiveResultBean.value
                    vmReceiveResultBeanGetValue = vmReceiveResultBean.getValue();
                }


                if (vmReceiveResultBeanGetValue != null) {
                    // read vm.receiveResultBean.value.num
                    vmReceiveResultBeanGetValueNum = vmReceiveResultBeanGetValue.getNum();
                }


                // read @string/寶石vm.receiveResultBean.value.num
                viewTextViewGetDiamondAndroidStringUIvmReceiveResultBeanGetValueNum = com.live.common.util.ResourceUtils.getString(R.string.寶石, vmReceiveResultBeanGetValueNum);
                // read @string/恭喜您获得vm.receiveResultBean.value.num
                viewTextViewGetDisAndroidStringUIvmReceiveResultBeanGetValueNum = com.live.common.util.ResourceUtils.getString(R.string.恭喜您获得, vmReceiveResultBeanGetValueNum);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With no view, the listener stays null and is still handed to setTextHTML2 below.
                if (view != null) {
                    viewGoRewardListJavaGoldClickUrlListener = view.goRewardList();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // This runs only for bit 0x4 or 0x8, so a model or LiveData change never rebuilds the
            // link.
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.rewardText, rewardText.getResources().getString(R.string.查看获奖名单), null, (com.caldalio.span.html.Html2.ClickUrlListener)viewGoRewardListJavaGoldClickUrlListener, 0, true, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameBoxGetDiamond, viewTextViewGetDiamondAndroidStringUIvmReceiveResultBeanGetValueNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameBoxGetDis, viewTextViewGetDisAndroidStringUIvmReceiveResultBeanGetValueNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.receiveResultBean
        flag 1 (0x2L): vm
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
