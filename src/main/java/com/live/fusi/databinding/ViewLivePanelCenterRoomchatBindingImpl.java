/*
 * Concrete binding for view_live_panel_center_roomchat that only locates views and never writes to
 * them. The constructor resolves 24 slots, hands them to the parent's fields and calls
 * invalidateAll. With no variables and no observed fields, executeBindings only clears the dirty
 * bit. hasPendingBindings is therefore true from construction until the first executeBindings, and
 * false afterwards unless invalidateAll runs again.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ViewLivePanelCenterRoomchatBindingImpl extends ViewLivePanelCenterRoomchatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 23 are found by id through this table; slot 0, the root, has no entry and is
        // found by its tag, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_countdown_view, 1);
        sViewsWithIds.put(R.id.live_chat_recyclerview, 2);
        sViewsWithIds.put(R.id.horizontalContainer, 3);
        sViewsWithIds.put(R.id.horizontalWebView, 4);
        sViewsWithIds.put(R.id.verticalContainer, 5);
        sViewsWithIds.put(R.id.verticalWebView, 6);
        sViewsWithIds.put(R.id.view_room_text_link, 7);
        sViewsWithIds.put(R.id.audio_connection_users_view, 8);
        sViewsWithIds.put(R.id.paidLiveStatusCardView, 9);
        sViewsWithIds.put(R.id.live_box_view, 10);
        sViewsWithIds.put(R.id.liveTheme, 11);
        sViewsWithIds.put(R.id.tv_room_new_message, 12);
        sViewsWithIds.put(R.id.cdGiftView2, 13);
        sViewsWithIds.put(R.id.iv_panelcenter_game2_enter, 14);
        sViewsWithIds.put(R.id.view_zuojia_enter, 15);
        sViewsWithIds.put(R.id.vp_activities, 16);
        sViewsWithIds.put(R.id.punishProgressContainer, 17);
        sViewsWithIds.put(R.id.tvPunishProgress, 18);
        sViewsWithIds.put(R.id.jiechuText, 19);
        sViewsWithIds.put(R.id.punishProgressTextContainer, 20);
        sViewsWithIds.put(R.id.punishProgressText, 21);
        sViewsWithIds.put(R.id.timeLimitedBanner, 22);
        sViewsWithIds.put(R.id.vp_indicator, 23);
    }
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x1, the only bit
     * this class uses.
     */
    private long mDirtyFlags = -1L;

    public ViewLivePanelCenterRoomchatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot, 23, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ViewLivePanelCenterRoomchatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.live.fusi.ui.biz.live.widget.live.AudioConnectionUsersView2) bindings[8]
            , (com.caldalio.gift.dialog.widget.CdGiftView2) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (com.caldalio.webview.fragment.YzWebView) bindings[4]
            , (com.caldalio.image.YzImageView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (com.caldalio.gembox.widget.LiveGemBoxView) bindings[10]
            , (com.live.fusi.ui.biz.live.widget.YzLiveChatRecyclerView) bindings[2]
            , (com.live.fusi.ui.biz.live.widget.LiveCountdownView) bindings[1]
            , (com.live.fusi.ui.biz.live.widget.live.LiveThemeDraggableView) bindings[11]
            , (com.live.fusi.v2.features.paylive.ui.PaidLiveStatusCardView) bindings[9]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[22]
            , (com.caldalio.lib.ui.widget.CircularProgressBar) bindings[18]
            , (com.live.common.ui.widget.YzTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (com.caldalio.webview.fragment.YzWebView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (com.live.fusi.ui.widget.ZuojiaEnterView) bindings[15]
            , (com.live.fusi.ui.biz.live.widget.LiveActivitiesBanner) bindings[16]
            , (com.live.fusi.ui.biz.live.widget.RoomActIndicator) bindings[23]
            );
        // Slot 0 was located by its tag; clearing it leaves the root's tag null.
        this.viewLivePanelConstraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit; requestRebind then schedules an executeBindings
                // that only resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because no variables exist; the method reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the bit under the same lock hasPendingBindings reads; no view is written
            // because this class binds no values.
            mDirtyFlags = 0;
        }
    }
}
