/*
 * Binds the PK dialog's main layout to a PkDialogView. It maps the inflated view tree, hands the
 * view object to four included layouts, passes four flags from the view model's pkMainLiveData
 * value to setViewShowOrGone, fills the rank RecyclerView, and routes nine callbacks back to
 * methods on the view. All pending work lives in mDirtyFlags: setters and change callbacks only
 * set bits and request a rebind, and executeBindings later reads and clears those bits and pushes
 * only the affected values. Two observable slots are watched: slot 0 is the header binding from
 * getMainBindingTop and slot 1 is pkMainLiveData. Click listeners read mView at click time, so
 * replacing the view needs no rewiring.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

/**
 * Serves as the listener for every OnClickListener it creates; each listener carries a source id
 * that _internalCallbackOnClick switches on.
 */
public class ViewPkDialogMainBindingImpl extends ViewPkDialogMainBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    /**
     * Each setIncludes call gives the bindings-array index of the parent view, then the included
     * layout's name, the index its child binding receives, and its layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions; mapBindings stores them at indexes 16 and 17
     * so the superclass fields for bg_title and bottomBg can be filled.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 18 matches the array mapBindings fills: indexes 0–11 are tagged views, 12–15 the
        // included bindings, and 16–17 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(2, 
            new String[] {"view_pk_dialog_header"},
            new int[] {12},
            new int[] {com.live.fusi.R.layout.view_pk_dialog_header});
        // Views 9 and 10 both include view_pk_dialog_bottom_ing; they become separate bindings at
        // indexes 13 and 14 and later receive different texts.
        sIncludes.setIncludes(9, 
            new String[] {"view_pk_dialog_bottom_ing"},
            new int[] {13},
            new int[] {com.live.fusi.R.layout.view_pk_dialog_bottom_ing});
        sIncludes.setIncludes(10, 
            new String[] {"view_pk_dialog_bottom_ing"},
            new int[] {14},
            new int[] {com.live.fusi.R.layout.view_pk_dialog_bottom_ing});
        sIncludes.setIncludes(11, 
            new String[] {"view_pk_dialog_bottom_end"},
            new int[] {15},
            new int[] {com.live.fusi.R.layout.view_pk_dialog_bottom_end});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.fusi.R.id.bg_title, 16);
        sViewsWithIds.put(com.live.fusi.R.id.bottomBg, 17);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * A field whose name adds a digit holds the binding included inside the view with the base
     * name; for example, mboundView101 is the include at index 14 whose parent is mboundView10.
     */
    @Nullable
    private final com.live.fusi.databinding.ViewPkDialogBottomIngBinding mboundView101;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @Nullable
    private final com.live.fusi.databinding.ViewPkDialogBottomEndBinding mboundView111;
    @Nullable
    private final com.live.fusi.databinding.ViewPkDialogHeaderBinding mboundView2;
    @NonNull
    private final com.caldalio.image.YzImageView mboundView3;
    @NonNull
    private final com.caldalio.lib.ui.widget.FireflyButton mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    @Nullable
    private final com.live.fusi.databinding.ViewPkDialogBottomIngBinding mboundView91;

    /**
     * mapBindings walks root and fills the 18-slot array from the view tags, the include table and
     * the id table before the private constructor casts each slot.
     */
    public ViewPkDialogMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewPkDialogMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers, matching slots 0 and 1
        // handled in onFieldChange; the view arguments come from fixed array indexes.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.caldalio.image.YzImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.caldalio.image.YzImageView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            );
        // The tags were only needed so mapBindings could find these views; clearing them leaves
        // each View's tag free for other use.
        this.container.setTag(null);
        this.containerContent.setTag(null);
        this.ivQuestion.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.live.fusi.databinding.ViewPkDialogBottomIngBinding) bindings[14];
        // setContainedBinding makes this binding the container of the include, so a rebind the
        // include requests is routed through this parent.
        setContainedBinding(this.mboundView101);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView111 = (com.live.fusi.databinding.ViewPkDialogBottomEndBinding) bindings[15];
        setContainedBinding(this.mboundView111);
        this.mboundView2 = (com.live.fusi.databinding.ViewPkDialogHeaderBinding) bindings[12];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.caldalio.image.YzImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (com.caldalio.lib.ui.widget.FireflyButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.live.fusi.databinding.ViewPkDialogBottomIngBinding) bindings[13];
        setContainedBinding(this.mboundView91);
        this.recyclerview.setTag(null);
        this.setting.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // setRootTag records this binding on root so DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        // listeners
        mCallback512 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on, so
        // mCallback51N uses id N. The listeners are created before invalidateAll, so the first
        // binding pass attaches listeners that already exist.
        mCallback514 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        mCallback516 = new com.live.fusi.generated.callback.OnClickListener(this, 6);
        mCallback518 = new com.live.fusi.generated.callback.OnClickListener(this, 8);
        mCallback511 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback513 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback519 = new com.live.fusi.generated.callback.OnClickListener(this, 9);
        mCallback515 = new com.live.fusi.generated.callback.OnClickListener(this, 5);
        mCallback517 = new com.live.fusi.generated.callback.OnClickListener(this, 7);
        // The field starts as all ones and invalidateAll narrows it to 0x8. That bit alone still
        // matches every mask in executeBindings (0xd, 0xe, 0xc, 0x8), so the first pass sets
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the individual bits, because the all bit
                // already selects every block.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so their own full pass runs when executeBindingsOn
        // reaches them.
        mboundView2.invalidateAll();
        mboundView91.invalidateAll();
        mboundView101.invalidateAll();
        mboundView111.invalidateAll();
        // requestRebind schedules executeBindings instead of binding on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or any of the four includes still has
            // work; the checks return on the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 186 is accepted. Any other id leaves the state unchanged and returns
        // false, so the caller can tell the variable was ignored.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.newPk.PkDialogView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkDialogView View) {
        // Bit 0x4 makes the next pass re-read the view, re-register slots 0 and 1, and push the
        // view into every include.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to every include so that LiveData inside them is observed under the same owner
        // as this binding's slot 1.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration (0, header binding) or
        // updateLiveDataRegistration (1, pkMainLiveData). Any other slot returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewMainBindingTop((com.live.fusi.databinding.ViewMainPkDialogHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewPkViewModelPkMainLiveData((com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogMainEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMainBindingTop(com.live.fusi.databinding.ViewMainPkDialogHeaderBinding ViewMainBindingTop, int fieldId) {
        // Only fieldId 0 sets the header bit 0x1; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPkViewModelPkMainLiveData(com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogMainEntity> ViewPkViewModelPkMainLiveData, int fieldId) {
        // fieldId 0 sets bit 0x2, which selects the visibility block without re-reading the rank
        // list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to null or false. If any link in view → pkViewModel →
        // pkMainLiveData → value is null, all four visibility flags stay false.
        com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogMainEntity viewPkViewModelPkMainLiveDataValue = null;
        boolean viewModelPkMainLiveDataIsGoStep = false;
        com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.ViewBinder viewMainPkDialogViewBinder = null;
        boolean viewModelPkMainLiveDataPiPeiIng = false;
        java.util.ArrayList<com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList> viewMainRankList = null;
        boolean viewModelPkMainLiveDataUserMessage = false;
        com.live.fusi.databinding.ViewMainPkDialogHeaderBinding viewMainBindingTop = null;
        boolean viewModelPkMainLiveDataPiPei = false;
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view0 = mView;
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogViewModel viewPkViewModel = null;
        com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogMainEntity> viewPkViewModelPkMainLiveData = null;

        // Mask 0xd covers the header (0x1), the view (0x4) or all (0x8); the header binding, item
        // binder and rank list are re-read from the current view.
        if ((dirtyFlags & 0xdL) != 0) {



                if (view0 != null) {
                    viewMainBindingTop = view0.getMainBindingTop();
                    viewMainPkDialogViewBinder = view0.getMainPkDialogViewBinder();
                    viewMainRankList = view0.getMainRankList();
                }
                // Runs even when view0 is null, so slot 0 then watches nothing and the old header
                // no longer sets bit 0x1.
                updateRegistration(0, viewMainBindingTop);
        }
        // Mask 0xe covers the LiveData (0x2), the view (0x4) or all (0x8). A new view may carry
        // another view model, so the LiveData is looked up again before its value is read.
        if ((dirtyFlags & 0xeL) != 0) {



                if (view0 != null) {
                    // read view.pkViewModel
                    viewPkViewModel = view0.getPkViewModel();
                }


                if (viewPkViewModel != null) {
                    // read view.pkViewModel.pkMainLiveData
                    viewPkViewModelPkMainLiveData = viewPkViewModel.getPkMainLiveData();
                }
                // Registering before getValue means a later value change sets bit 0x2; passing
                // null drops the previously watched LiveData.
                updateLiveDataRegistration(1, viewPkViewModelPkMainLiveData);


                if (viewPkViewModelPkMainLiveData != null) {
                    // read view.pkViewModel.pkMainLiveData.value
                    viewPkViewModelPkMainLiveDataValue = viewPkViewModelPkMainLiveData.getValue();
                }


                // Example: a value with piPei true and piPeiIng false leads the block at mask 0xe
                // below to pass true for mboundView9 and false for mboundView10.
                if (viewPkViewModelPkMainLiveDataValue != null) {
                    // read view.pkViewModel.pkMainLiveData.value.piPeiIng
                    viewModelPkMainLiveDataPiPeiIng = viewPkViewModelPkMainLiveDataValue.getPiPeiIng();
                    // read view.pkViewModel.pkMainLiveData.value.isGoStep
                    viewModelPkMainLiveDataIsGoStep = viewPkViewModelPkMainLiveDataValue.getIsGoStep();
                    // read view.pkViewModel.pkMainLiveData.value.piPei
                    viewModelPkMainLiveDataPiPei = viewPkViewModelPkMainLiveDataValue.getPiPei();
                    // read view.pkViewModel.pkMainLiveData.value.userMessage
                    viewModelPkMainLiveDataUserMessage = viewPkViewModelPkMainLiveDataValue.getUserMessage();
                }
        }
        // Only a full refresh reaches this block. The listeners and the two fixed texts depend on
        // neither the view nor the LiveData, so they are set once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivQuestion.setOnClickListener(mCallback514);
            this.mboundView1.setOnClickListener(mCallback511);
            this.mboundView10.setOnClickListener(mCallback518);
            // The two bottom_ing includes share one layout and differ only in the string resource
            // set here: dengdaidengshoujieshou for mboundView101 and pipeiduishou for
            // mboundView91.
            this.mboundView101.setText(getRoot().getResources().getString(R.string.dengdaidengshoujieshou));
            this.mboundView11.setOnClickListener(mCallback519);
            this.mboundView3.setOnClickListener(mCallback512);
            this.mboundView8.setOnClickListener(mCallback516);
            this.mboundView9.setOnClickListener(mCallback517);
            this.mboundView91.setText(getRoot().getResources().getString(R.string.pipeiduishou));
            this.setting.setOnClickListener(mCallback513);
            // The source-id-5 callback reaches the refresh layout through this adapter, not
            // through setOnClickListener; the third argument is passed as null.
            com.live.common.ui.bindingadapter.PullToRefreshBindingAdapter.pullToRefresh(this.smartRefreshLayout, mCallback515, null);
        }
        // Each flag gathered above drives one view: piPeiIng → mboundView10, userMessage →
        // mboundView11, isGoStep → mboundView8, piPei → mboundView9.
        if ((dirtyFlags & 0xeL) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView10, viewModelPkMainLiveDataPiPeiIng);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView11, viewModelPkMainLiveDataUserMessage);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView8, viewModelPkMainLiveDataIsGoStep);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView9, viewModelPkMainLiveDataPiPei);
        }
        // Mask 0xc covers a new view or a full refresh; the view is handed to all four includes,
        // which rebind from it.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView101.setView(view0);
            this.mboundView111.setView(view0);
            this.mboundView2.setView(view0);
            this.mboundView91.setView(view0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read block, so the list, the item layout
            // item_pk_main_dialog_gongxian, the binder and the header binding are applied
            // together; when view0 is null they are all null.
            com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.recyclerview, "vertical", 0.0f, 0, null, null, R.layout.item_pk_main_dialog_gongxian, viewMainRankList, viewMainPkDialogViewBinder, null, null, viewMainBindingTop, null, null, null, null);
        }
        // The includes run in this same pass, after this binding has pushed the view and texts
        // into them.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView101);
        executeBindingsOn(mboundView111);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Every case reads mView at click time and does nothing if it is null. Id 2 comes from
            // mboundView3.
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.startRecord();
                }
                break;
            }
            // Id 4 comes from ivQuestion.
            case 4: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.ivQuestion();
                }
                break;
            }
            // Id 6 comes from mboundView8 and calls goStep(0); id 8, from mboundView10, calls
            // goStep(2).
            case 6: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goStep(0);
                }
                break;
            }
            case 8: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goStep(2);
                }
                break;
            }
            // Id 1 comes from mboundView1.
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.closeDialog();
                }
                break;
            }
            // Id 3 comes from setting.
            case 3: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.goSetting();
                }
                break;
            }
            // Id 9 comes from mboundView11.
            case 9: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.pkIng();
                }
                break;
            }
            // Id 5 is the callback handed to the refresh layout through pullToRefresh.
            case 5: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onLoadMorePkMainRank();
                }
                break;
            }
            // Id 7 comes from mboundView9.
            case 7: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.randomPk();
                }
                break;
            }
        }
    }
    // Listener Stubs
    private final android.view.View.OnClickListener mCallback512;
    private final android.view.View.OnClickListener mCallback514;
    private final android.view.View.OnClickListener mCallback516;
    private final android.view.View.OnClickListener mCallback518;
    private final android.view.View.OnClickListener mCallback511;
    private final android.view.View.OnClickListener mCallback513;
    private final android.view.View.OnClickListener mCallback519;
    private final android.view.View.OnClickListener mCallback515;
    private final android.view.View.OnClickListener mCallback517;
    // dirty flag: 0x1 view.mainBindingTop, 0x2 view.pkViewModel.pkMainLiveData, 0x4 view, 0x8 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
