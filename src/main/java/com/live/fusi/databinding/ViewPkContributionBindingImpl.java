/*
 * Fills the contribution dialog layout from a PkContributionDialog. Its isRed flag picks red or
 * blue backgrounds and labels, its list and view binder feed the RecyclerView, and its humanSize
 * live data supplies circleText. Setting the dialog sets bit 0x2, a humanSize change sets 0x1
 * through onFieldChange, and invalidateAll sets 0x4. executeBindings takes and clears those bits
 * and rewrites only the views they cover. Four click callbacks are wired on a full pass, and each
 * routes by source id back to one of the dialog's closeDialog, quest, refresh or loadMore.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ViewPkContributionBindingImpl extends ViewPkContributionBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression get slots 10 to 13 after the bound views, filling the
        // 14-slot array that mapBindings creates.
        sViewsWithIds.put(R.id.bg, 10);
        sViewsWithIds.put(R.id.iv_title, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.emptyView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.caldalio.image.YzImageView mboundView6;

    // local field id of the observed view.humanSize live data
    private static final int BINDING_0_INV_VIEWHUMANSIZE = 0;
    private static final int BINDING_COUNT = 1;

    /**
     * Starts with every bit set so that a pass is pending from the start. Bits used: 0x1 humanSize
     * value, 0x2 view, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewPkContributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewPkContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must match the superclass constructor's parameter order: slot 10 is bg, 4 is
        // circleText, 5 is circleTextDesc, and so on up to slot 12, tvTitle.
        super(bindingComponent, root, BINDING_COUNT
            , (android.widget.ImageView) bindings[10]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.live.common.ui.widget.YzTextView) bindings[7]
            , (com.live.common.ui.widget.CommonEmptyView) bindings[13]
            , (com.caldalio.image.YzImageView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (com.live.common.ui.widget.YZTitleBar) bindings[2]
            , (com.caldalio.image.YzImageView) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[12]
            );
        // Clearing the tags removes the layout tags that mapBindings used to find these views.
        this.circleText.setTag(null);
        this.circleTextDesc.setTag(null);
        this.conRankTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.caldalio.image.YzImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.reFreshLayout.setTag(null);
        this.recyclerview.setTag(null);
        this.slideBar.setTag(null);
        this.title.setTag(null);
        this.titleCircleContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback65 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        mCallback66 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside all three masks used in executeBindings (0x7, 0x6, 0x4), so
                // a full pass touches every bound view.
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
        // Only id 186 is accepted; any other id returns false.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.newPk.PkContributionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass recompute colours, labels and the list, and re-register the
     * humanSize observer on the new dialog.
     */
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkContributionDialog View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 is watched, so any other id returns false.
            case BINDING_0_INV_VIEWHUMANSIZE :
                return onChangeViewHumanSize((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHumanSize(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> ViewHumanSize, int fieldId) {
        // fieldId 0 means the humanSize value changed. Setting 0x1 updates only circleText on the
        // next pass.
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
        // The flags are copied and cleared under the lock, so changes made during the pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.fusi.ui.biz.live.widget.newPk.PkContributionDialog vmView = mView;
        android.graphics.drawable.Drawable titleCircleContainerBg = null;
        java.lang.String conRankTvText = null;
        android.graphics.drawable.Drawable mboundView6Bg = null;
        java.util.ArrayList<com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList> vmList = null;
        com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.ViewBinder vmViewBinder = null;
        java.lang.String vmHumanSizeGet = null;
        java.lang.String circleTextDescText = null;

        // Runs for any of 0x1, 0x2 or 0x4. Example: a humanSize-only change gives 0x1, so 0x1 &
        // 0x7 is 1 and the outer block runs, while 0x1 & 0x6 is 0 and the isRed work is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                        // Example: with isRed true the views get shape_red_corner, hongduirenqi,
                        // shape_con_pk and hong; with false they get shape_blue_corner,
                        // landuirenqigongxian, shape_con_pk_blue and lan.
                        boolean vmIsRed = false;
                        boolean vmIsRed1 = false;

                        // When the dialog is null, both isRed values stay false, so the blue
                        // variants are chosen and the list and binder stay null.
                        if (vmView != null) {
                            // read view.getList()
                            vmList = vmView.getList();
                            // read view.isRed()
                            vmIsRed = vmView.isRed();
                            // read view.getViewBinder()
                            vmViewBinder = vmView.getViewBinder();
                            // read view.isRed()
                            vmIsRed1 = vmView.isRed();
                        }
                        dirtyFlags |= vmIsRed ? 0x540L : 0x2a0L;
                        dirtyFlags |= vmIsRed1 ? 0x10L : 0x8L;

                        // read view.isRed() ? @drawable/shape_red_corner : @drawable/shape_blue_corner
                        titleCircleContainerBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleCircleContainer.getContext(),
                                vmIsRed ? R.drawable.shape_red_corner : R.drawable.shape_blue_corner);
                        // read view.isRed() ? @string/hongduirenqi : @string/landuirenqigongxian
                        conRankTvText = vmIsRed ? conRankTv.getResources().getString(R.string.hongduirenqi)
                                : conRankTv.getResources().getString(R.string.landuirenqigongxian);
                        // read view.isRed() ? @drawable/shape_con_pk : @drawable/shape_con_pk_blue
                        mboundView6Bg = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(),
                                vmIsRed ? R.drawable.shape_con_pk : R.drawable.shape_con_pk_blue);
                        // read view.isRed() ? @string/hong : @string/lan
                        circleTextDescText = circleTextDesc.getResources().getString(vmIsRed1 ? R.string.hong : R.string.lan);
                }

                // read view.humanSize
                com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> vmHumanSize = null;

                if (vmView != null) {
                    // read view.humanSize
                    vmHumanSize = vmView.getHumanSize();
                }
                // Moves the slot-0 observer to the current dialog's humanSize and drops any
                // earlier observer. With a null dialog, nothing stays observed.
                updateLiveDataRegistration(BINDING_0_INV_VIEWHUMANSIZE, vmHumanSize);

                if (vmHumanSize != null) {
                    // read view.humanSize.getValue()
                    vmHumanSizeGet = vmHumanSize.getValue();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // circleText receives null when the dialog or its humanSize value is null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleText, vmHumanSizeGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleTextDesc, circleTextDescText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conRankTv, conRankTvText);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Bg);
                // Sets up the RecyclerView as a vertical linear list with
                // item_pk_dialog_gongxian_recyclerview as the row layout, emptyView, and the
                // dialog's list and binder; the remaining arguments are passed as 0.0f, 0 or null.
                com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.recyclerview, "vertical", 0.0f, 0, null, emptyView, R.layout.item_pk_dialog_gongxian_recyclerview, vmList, vmViewBinder, null, null, null, null, null, null, null);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleCircleContainer, titleCircleContainerBg);
        }
        // Done only on a full pass: pullToRefresh gets the id-4 (loadMore) callback and then the
        // id-3 (refresh) callback, slideBar gets id 1, and the title bar gets id 2 through
        // leftRight.
        if ((dirtyFlags & 0x4L) != 0) {

            com.live.common.ui.bindingadapter.PullToRefreshBindingAdapter.pullToRefresh(this.reFreshLayout, mCallback68, mCallback67);
            this.slideBar.setOnClickListener(mCallback65);

            com.live.common.ui.bindingadapter.TitleBarBindingAdapter.leftRight(this.title, mCallback66);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback67;


    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView at click time and does nothing when it is null, so the handlers
        // always act on the dialog set most recently.
        switch(sourceId) {
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkContributionDialog view = mView;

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
                com.live.fusi.ui.biz.live.widget.newPk.PkContributionDialog view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.quest();
                }
                break;
            }
            case 3: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkContributionDialog view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.refresh();
                }
                break;
            }
            case 4: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkContributionDialog view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.loadMore();
                }
                break;
            }
        }
    }
}
