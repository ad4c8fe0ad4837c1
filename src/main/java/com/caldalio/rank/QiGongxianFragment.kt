/*
 * Pairs the shared refresh_common_list layout with a RankQiGongxianProxy built from the room
 * dialog callback and the room and channel ids. It takes no round id, and it stores the proxy it
 * creates in a public field.
 */
package com.caldalio.rank

import com.caldalio.model.RankModel
import com.caldalio.presenter.RankPresenter
import com.caldalio.proxy.IRoomRankDialog
import com.caldalio.proxy.RankQiGongxianProxy
import com.caldalio.viewmodel.RankViewModel
import com.live.common.base.BaseFragmentViewProxy
import com.live.common.base.BaseViewProxy
import com.live.common.databinding.RefreshCommonListBinding

class QiGongxianFragment(val iRoomRankDialog: IRoomRankDialog, val roomId: String, val channelId: String) :
    BaseFragmentViewProxy<RefreshCommonListBinding, RankModel, RankPresenter, RankViewModel>() {
    /**
     * Null until createViewProxy runs; each later call replaces it with a new proxy.
     */
    var proxy: RankQiGongxianProxy? = null

    override fun createViewProxy(): BaseViewProxy<RefreshCommonListBinding, RankPresenter, RankModel, RankViewModel> {
        proxy = RankQiGongxianProxy(iRoomRankDialog, roomId, channelId)
        // The cast is needed because a mutable property cannot be smart-cast, even though it was
        // just assigned.
        return proxy as RankQiGongxianProxy
    }

    override val layoutId: Int
        get() = R.layout.refresh_common_list
}
