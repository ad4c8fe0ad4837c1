package com.caldalio.model

import com.caldalio.entity.RankHttpUtils
import com.caldalio.proxy.BaseRankProxy
import com.caldalio.proxy.RankItemProxy
import com.caldalio.rank.R
import com.live.common.base.BaseModel
import com.live.common.util.ResourceUtils
import com.live.common.util.ex.whenAllDone

/**
 * Model of the rank pages; their requests go through RankHttpUtils from the proxies.
 */
class RankModel : BaseModel {

    /**
     * Once the watch page has its room, the first page of the room's VIP rank gives the VIP tab
     * of the dialog its count, as the other tabs show theirs.
     */
    suspend fun loadVipRankList(watch: RankItemProxy) {
        val vip = RankHttpUtils.getRankVip(1, watch.roomId, BaseRankProxy.VIP_RANK_TYPE, true).whenAllDone() ?: return
        val titles = watch.proxy.titleIndicator.value?.toMutableList() ?: return
        if (titles.size > 1) {
            titles[1] = ResourceUtils.getString(R.string.vip) + " " + vip.total
            watch.proxy.titleIndicator.setValueAndPost(titles)
        }
    }
}
