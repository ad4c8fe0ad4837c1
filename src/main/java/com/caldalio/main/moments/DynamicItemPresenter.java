package com.caldalio.main.moments;

import android.os.Bundle;

import com.caldalio.entity.main.RespDynamicBean;
import com.caldalio.main.dynamic.adaper.DynamicItemAdapter;
import com.caldalio.main.dynamic.contract.DynamicItemListContract;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.common.base.BasePresenter;
import com.live.common.helper.YzSharedPreferenceHelper;
import com.live.common.ui.widget.CommonEmptyView;

/**
 * The moment list of the square (fromSource 1, everyone's newest) or of one user's zone tab
 * (fromSource 2 shares, 3 photos, 4 likes): pages through the model into the adapter with pull to
 * refresh (DynamicListController), keeps the colour cycle of the multi-picture
 * moments across pages, and puts the stored new-message count above the square.
 */
public class DynamicItemPresenter extends BasePresenter<DynamicItemListContract.Model, DynamicItemListContract.View> {
    public static final String KEY_UID = "uid";
    public static final String KEY_ENTER_TYPE = "enterType";

    private String userId;
    private int fromSource = 1;
    private int showPage = 1;
    private int nextColorPoi = 0;
    private boolean firstEnter = true;
    private DynamicListController refreshController;

    @Override
    public void onCreate(Bundle args, Bundle savedInstance) {
        super.onCreate(args, savedInstance);
        if (args != null) {
            userId = args.getString(KEY_UID);
            fromSource = args.getInt(KEY_ENTER_TYPE, 1);
        }
    }

    /** Starts paging into adapter, the first page at once. */
    public void initRefreshController(DynamicItemAdapter adapter, TwinklingRefreshLayout refreshLayout, CommonEmptyView emptyView) {
        refreshController = new DynamicListController(adapter, getView(), refreshLayout, emptyView, this);
        refreshController.initData(true, 0);
    }

    public String getUserId() {
        return userId;
    }

    public int getFromSource() {
        return fromSource;
    }

    /** Every source but the square is a tab of a user's zone. */
    public boolean isFromZone() {
        return fromSource != 1;
    }

    public int getShowPage() {
        return showPage;
    }

    public void setShowPage(int showPage) {
        this.showPage = showPage;
    }

    public int getNextColorPoi() {
        return nextColorPoi;
    }

    public void setNextColorPoi(int nextColorPoi) {
        this.nextColorPoi = nextColorPoi;
    }

    public boolean isFirstEnter() {
        return firstEnter;
    }

    public void setFirstEnter(boolean firstEnter) {
        this.firstEnter = firstEnter;
    }

    /**
     * Puts the stored new-message count ("dynamic_message_NUM") at the top of the square as its
     * message row, once; zone tabs and a count of 0 show none.
     */
    public void addCacheNewMessage(DynamicItemAdapter adapter) {
        if (adapter == null || getContext() == null || isFromZone() || adapter.isContainsMessageHint()) {
            return;
        }
        int num = YzSharedPreferenceHelper.buildUserDefault(getContext()).getInt("dynamic_message_NUM", 0);
        if (num <= 0) {
            return;
        }
        RespDynamicBean bean = new RespDynamicBean();
        bean.setMessageNum(num);
        adapter.getmData().add(0, bean);
    }

    /** Shows or hides the empty view for what the list holds now. */
    public void checkDynamicItemShowEmptyView() {
        if (refreshController != null) {
            refreshController.onEmptyViewVisibilityChange(refreshController.getEmptyView());
        }
    }

    @Override
    public void onDestroy() {
        if (refreshController != null) {
            refreshController.onDestroy();
        }
        super.onDestroy();
    }
}
