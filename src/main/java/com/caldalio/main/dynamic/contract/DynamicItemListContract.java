package com.caldalio.main.dynamic.contract;

import com.caldalio.rx.ObservableWrapper;
import com.live.common.base.BaseModel;
import com.live.common.base.BaseView;
import com.live.common.entity.dynamic.RespDynamicList;

/**
 * The moment list's sides: the model pages through one user's moments (or everyone's) from a
 * source (1 square, 2 shares, 3 photos, 4 likes); the view shows the loading and scrolls the list.
 */
public interface DynamicItemListContract {

    interface Model extends BaseModel {
        ObservableWrapper<RespDynamicList> getDynamicList(String userId, int from, int page);
    }

    interface View extends BaseView {
        void showFireflyLoading();

        void hideFireflyLoading();

        /** The height in px of the list's content, to tell whether the rows fill the screen. */
        int getScrollContentHeight();

        void scrollToTop();
    }
}
