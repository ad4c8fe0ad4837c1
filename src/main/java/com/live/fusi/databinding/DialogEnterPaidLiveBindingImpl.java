/*
 * Binds a RespFrostedGlassData model to the paid-live entry dialog, filling the avatar, nickname,
 * duration, trial, price hints and enter-button text from its room, user and pay-config parts.
 * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, and each then requests
 * a rebind. executeBindings later takes and clears those bits under the object lock and pushes the
 * computed values into the views. Either bit (mask 0x3) refreshes every model-dependent view,
 * while 0x2 alone also applies the constant overlap spacing of the avatar row.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.FrescoImageView;
import com.caldalio.span.widget.Html2TextView;
import com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter;
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter;
import com.live.fusi.R;
import com.live.fusi.entity.net.room.RespFrostedGlassData;

public class DialogEnterPaidLiveBindingImpl extends DialogEnterPaidLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the views that have ids but no bound expression at slots 9 to 13 of the
        // bindings array, so mapBindings can still capture them; slots 0 to 8 hold the root and
        // the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.cl_center_card, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_count, 12);
        sViewsWithIds.put(R.id.ll_bottom_hint, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogEnterPaidLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 through 13, the highest slot used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogEnterPaidLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, each index picking the
        // view stored at that slot; for example, R.id.back was put at 9, so bindings[9] is the
        // YzImageView passed first. The 0 is the count of observed local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (YzImageView) bindings[9]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[10]
            , (FrescoImageView) bindings[2]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (Html2TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            );
        // Tags on the bound views are cleared once each view has been captured into its field.
        this.btnEnter.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAvatars.setTag(null);
        this.tvDuration.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPriceHintPost.setTag(null);
        this.tvPriceHintPre.setTag(null);
        this.tvTrial.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Called last, after every field is assigned, so the first pass binds all views, with
        // empty text and zero-based numbers while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with only the full-refresh
                // bit; 0x2 satisfies both the 0x3 model mask and the 0x2 spacing check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed and cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 188 is accepted; any other id returns false so the caller knows this
        // layout lacks it, and a value of the wrong type fails at the cast.
        if (188 == variableId) {
            setViewModel((RespFrostedGlassData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RespFrostedGlassData ViewModel) {
        // The field is written before the flag; executeBindings reads mViewModel after clearing
        // the flags, so a model set mid-pass is either seen now or triggers one more pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full-refresh bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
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
            // Snapshot and clear in one locked step, so bits set by setters while views are being
            // updated survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0, so a null model or sub-object yields null texts and
        // numbers formatted as "0".
        java.lang.String viewModelNickNameGetOrDefault = null;
        java.lang.String viewModelFaceGetOrDefault = null;
        long viewModelLiveTime = 0;
        int viewModelUserDataCanCompanionTime = 0;
        RespFrostedGlassData.RoomData viewModelRoomData = null;
        RespFrostedGlassData viewModel = mViewModel;
        RespFrostedGlassData.UserData viewModelUserData = null;
        int viewModelPayRoomConfigDataPayUnitPriceGetOrDefault = 0;
        int viewModelPayRoomConfigDataPreviewTime = 0;
        java.lang.String btnEnterAndroidStringMashangchuzhijinrupeibanBtnEnterAndroidStringJinrupeiban = null;
        boolean ViewModelUserDataIsDiamondEnoughGetOrDefaultEq0 = false;
        int viewModelUserDataIsDiamondEnoughGetOrDefault = 0;
        java.lang.String tvPriceHintPreResourcesGetStringTvPriceHintPreResourcesGetStringNinkepeibanAndroidxDatabindingViewDataBindingSafeUnboxIntViewModelPayRoomConfigDataCanCompanionTimeGetOrDefault = null;
        long viewModelLiveTimeOperatorDivide = 0;
        java.lang.String tvTrialResourcesGetStringTvTrialResourcesGetStringShikanAndroidxDatabindingViewDataBindingSafeUnboxIntViewModelPayRoomConfigDataPreviewTimeGetOrDefault = null;
        java.lang.String tvDurationResourcesGetStringTvDurationResourcesGetStringZhibozongshichangAndroidxDatabindingViewDataBindingSafeUnboxLongViewModelLiveTimeOperatorDivideSafeUnboxLong3600 = null;
        RespFrostedGlassData.PayRoomConfigData viewModelPayRoomConfigData = null;
        java.lang.String tvPriceHintPostResourcesGetStringTvPriceHintPostResourcesGetStringJiageMeifenzhongHtmlAndroidxDatabindingViewDataBindingSafeUnboxIntViewModelPayRoomConfigDataPayUnitPriceGetOrDefault = null;

        // Runs when the model changed (0x1) or a full refresh was requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.roomData
                    viewModelRoomData = viewModel.getRoomData();
                    // read viewModel.userData
                    viewModelUserData = viewModel.getUserData();
                    // read viewModel.payRoomConfigData
                    viewModelPayRoomConfigData = viewModel.getPayRoomConfigData();
                }


                // Each sub-object is checked on its own: a missing roomData leaves nickname and
                // face null and liveTime 0 while user and pay data still bind.
                if (viewModelRoomData != null) {
                    // read viewModel.roomData.nickName
                    viewModelNickNameGetOrDefault = viewModelRoomData.getNickName();
                    // read viewModel.roomData.liveTime
                    viewModelLiveTime = viewModelRoomData.getLiveTime();
                    // read viewModel.roomData.face
                    viewModelFaceGetOrDefault = viewModelRoomData.getFace();
                }

                if (viewModelUserData != null) {
                    // read viewModel.userData.isDiamondEnough
                    viewModelUserDataIsDiamondEnoughGetOrDefault = viewModelUserData.isDiamondEnough();
                    // read viewModel.userData.canCompanionTime
                    viewModelUserDataCanCompanionTime = viewModelUserData.getCanCompanionTime();
                }

                if (viewModelPayRoomConfigData != null) {
                    // read viewModel.payRoomConfigData.previewTime
                    viewModelPayRoomConfigDataPreviewTime = viewModelPayRoomConfigData.getPreviewTime();
                    // read viewModel.payRoomConfigData.payUnitPrice
                    viewModelPayRoomConfigDataPayUnitPriceGetOrDefault = viewModelPayRoomConfigData.getPayUnitPrice();
                }


                // read viewModel.roomData.liveTime / 3600L
                viewModelLiveTimeOperatorDivide = viewModelLiveTime / (3600L);
                // read viewModel.userData.isDiamondEnough == 0
                ViewModelUserDataIsDiamondEnoughGetOrDefaultEq0 = viewModelUserDataIsDiamondEnoughGetOrDefault == 0;
                // The chosen branch is recorded only in the local copy of the flags; mDirtyFlags
                // itself is not changed here.
                if((dirtyFlags & 0x3L)!= 0) {
                    // isDiamondEnough is an int and only 0 selects
                    // R.string.mashangchuzhijinrupeiban; note a null userData leaves it at 0, so
                    // it also selects that string rather than R.string.jinrupeiban.
                    if(ViewModelUserDataIsDiamondEnoughGetOrDefaultEq0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read viewModel.userData.isDiamondEnough == 0 ? @string/mashangchuzhijinrupeiban : @string/jinrupeiban
                    btnEnterAndroidStringMashangchuzhijinrupeibanBtnEnterAndroidStringJinrupeiban = ViewModelUserDataIsDiamondEnoughGetOrDefaultEq0 ? btnEnter.getResources().getString(R.string.mashangchuzhijinrupeiban) : btnEnter.getResources().getString(R.string.jinrupeiban);

                // read tvPriceHintPre.getResources().getString(R.string.ninkepeiban, viewModel.userData.canCompanionTime)
                tvPriceHintPreResourcesGetStringTvPriceHintPreResourcesGetStringNinkepeibanAndroidxDatabindingViewDataBindingSafeUnboxIntViewModelPayRoomConfigDataCanCompanionTimeGetOrDefault = tvPriceHintPre.getResources().getString(R.string.ninkepeiban, java.lang.String.valueOf(viewModelUserDataCanCompanionTime));
                // read tvTrial.getResources().getString(R.string.shikan, viewModel.payRoomConfigData.previewTime)
                tvTrialResourcesGetStringTvTrialResourcesGetStringShikanAndroidxDatabindingViewDataBindingSafeUnboxIntViewModelPayRoomConfigDataPreviewTimeGetOrDefault = tvTrial.getResources().getString(R.string.shikan, java.lang.String.valueOf(viewModelPayRoomConfigDataPreviewTime));
                // read tvPriceHintPost.getResources().getString(R.string.jiage_meifenzhong_html, viewModel.payRoomConfigData.payUnitPrice)
                tvPriceHintPostResourcesGetStringTvPriceHintPostResourcesGetStringJiageMeifenzhongHtmlAndroidxDatabindingViewDataBindingSafeUnboxIntViewModelPayRoomConfigDataPayUnitPriceGetOrDefault = tvPriceHintPost.getResources().getString(R.string.jiage_meifenzhong_html, java.lang.String.valueOf(viewModelPayRoomConfigDataPayUnitPriceGetOrDefault));
                // read tvDuration.getResources().getString(R.string.zhibozongshichang, viewModel.roomData.liveTime / 3600L)
                tvDurationResourcesGetStringTvDurationResourcesGetStringZhibozongshichangAndroidxDatabindingViewDataBindingSafeUnboxLongViewModelLiveTimeOperatorDivideSafeUnboxLong3600 = tvDuration.getResources().getString(R.string.zhibozongshichang, java.lang.String.valueOf(viewModelLiveTimeOperatorDivide));
        }
        // Values are computed above and applied here under the same mask, so every model-dependent
        // view updates together in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnEnter, btnEnterAndroidStringMashangchuzhijinrupeibanBtnEnterAndroidStringJinrupeiban);
            // face is passed as read, so it is null when roomData is missing.
            FrescoImageViewBindingAdapter.loadImage(this.ivAvatar, viewModelFaceGetOrDefault, false, null);
            // The hours figure comes from integer division by 3600, which truncates: liveTime 7199
            // gives 1 and 3599 gives 0.
            TextViewBindingAdapter.setText(this.tvDuration, tvDurationResourcesGetStringTvDurationResourcesGetStringZhibozongshichangAndroidxDatabindingViewDataBindingSafeUnboxLongViewModelLiveTimeOperatorDivideSafeUnboxLong3600);
            TextViewBindingAdapter.setText(this.tvNickname, viewModelNickNameGetOrDefault);
            // The price hint goes through the project's setTextHTML2 adapter instead of plain
            // setText; the price is formatted with String.valueOf, so payUnitPrice 5 becomes "5".
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.tvPriceHintPost, tvPriceHintPostResourcesGetStringTvPriceHintPostResourcesGetStringJiageMeifenzhongHtmlAndroidxDatabindingViewDataBindingSafeUnboxIntViewModelPayRoomConfigDataPayUnitPriceGetOrDefault, null, null, 0, true, null);
            TextViewBindingAdapter.setText(this.tvPriceHintPre, tvPriceHintPreResourcesGetStringTvPriceHintPreResourcesGetStringNinkepeibanAndroidxDatabindingViewDataBindingSafeUnboxIntViewModelPayRoomConfigDataCanCompanionTimeGetOrDefault);
            TextViewBindingAdapter.setText(this.tvTrial, tvTrialResourcesGetStringTvTrialResourcesGetStringShikanAndroidxDatabindingViewDataBindingSafeUnboxIntViewModelPayRoomConfigDataPreviewTimeGetOrDefault);
        }
        // Only a full refresh reaches this, not setViewModel, because the 17.0F overlap never
        // depends on the model.
        if ((dirtyFlags & 0x2L) != 0) {

            RecyclerViewBindingAdapter.setOverlapSpace(this.rvAvatars, 17.0F);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.userData.isDiamondEnough == 0 ? @string/mashangchuzhijinrupeiban : @string/jinrupeiban
        flag 3 (0x8L): viewModel.userData.isDiamondEnough == 0 ? @string/mashangchuzhijinrupeiban : @string/jinrupeiban
       flag mapping end*/
}
