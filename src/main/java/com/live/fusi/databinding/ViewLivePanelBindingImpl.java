/*
 * Concrete binding for view_live_panel that only locates views: it binds no variables and observes
 * no fields. The constructor walks the layout once into a 27-slot array and passes the 26 views
 * listed in sViewsWithIds to the parent, in the parent's parameter order. It keeps the root
 * separately and schedules one rebind. A single dirty bit, 0x1, marks that pass as pending until
 * executeBindings clears it.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ViewLivePanelBindingImpl extends ViewLivePanelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run 1 to 26 and slot 0 is the root, which has no entry. This table decides where each
     * view lands in the bindings array; for example, R.id.chuanglian goes to slot 23.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.desc_container, 1);
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.live_mute, 3);
        sViewsWithIds.put(R.id.live_time_container, 4);
        sViewsWithIds.put(R.id.live_time_scope, 5);
        sViewsWithIds.put(R.id.yztv_live_time, 6);
        sViewsWithIds.put(R.id.liveWidgetContainer, 7);
        sViewsWithIds.put(R.id.motoring_view, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.cl_countdown_container, 10);
        sViewsWithIds.put(R.id.countDownBg, 11);
        sViewsWithIds.put(R.id.text, 12);
        sViewsWithIds.put(R.id.lottie_view, 13);
        sViewsWithIds.put(R.id.fresco_view, 14);
        sViewsWithIds.put(R.id.giftPlayerView, 15);
        sViewsWithIds.put(R.id.lottie_view_dew_effect, 16);
        sViewsWithIds.put(R.id.motoring_user_bar, 17);
        sViewsWithIds.put(R.id.view_zuojia_enter_new, 18);
        sViewsWithIds.put(R.id.pb_volume_change, 19);
        sViewsWithIds.put(R.id.user_bar, 20);
        sViewsWithIds.put(R.id.renqi, 21);
        sViewsWithIds.put(R.id.startRewardFlip, 22);
        sViewsWithIds.put(R.id.chuanglian, 23);
        sViewsWithIds.put(R.id.firstKillContainer, 24);
        sViewsWithIds.put(R.id.firstKillAvatar, 25);
        sViewsWithIds.put(R.id.firstKillWebp, 26);
    }

    /**
     * All bits stay set until invalidateAll in the constructor replaces the mask with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewLivePanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is root slot 0 plus the 26 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewLivePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameters, which run alphabetically by field, so the slot
        // numbers jump around: chuanglian comes first and takes slot 23, then clCountdownContainer
        // takes slot 10. A local field count of 0 is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.caldalio.image.YzImageView) bindings[11]
            , (com.live.common.ui.widget.YzTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.caldalio.image.widget.CircularFrescoImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (com.caldalio.image.widget.WebpAnimationView2) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (com.live.fusi.ui.biz.live.widget.GiftPlayerView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.caldalio.image.YzImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (com.live.fusi.ui.biz.live.widget.gift.GiftLottieAnimationView) bindings[13]
            , (com.live.fusi.ui.biz.live.widget.gift.GiftLottieAnimationView) bindings[16]
            , (com.live.fusi.ui.biz.live.widget.MotoringUserBar) bindings[17]
            , (com.live.fusi.ui.biz.live.widget.MotoringFrescoAnimationView) bindings[8]
            , (android.widget.ProgressBar) bindings[19]
            , (com.live.common.ui.widget.water.RenQiView) bindings[21]
            , (com.live.fusi.ui.biz.live.widget.start.StartLiveRewardFlip) bindings[22]
            , (com.live.common.ui.widget.YzTextView) bindings[12]
            , (com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftUserBarView) bindings[20]
            , (com.live.fusi.ui.widget.zuojia.ZuoJiaEnterRoomView) bindings[18]
            , (com.live.common.ui.widget.YzTextView) bindings[6]
            );
        // The root is cast to RelativeLayout, so the layout's root element must be of that type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view after its tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is recognised and the argument is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the pending bit; hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
