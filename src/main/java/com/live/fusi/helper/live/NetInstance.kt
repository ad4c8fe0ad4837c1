/*
 * Loads the live game list once per process and keeps it in memory, so later callers reuse the
 * stored result.
 */
package com.live.fusi.helper.live

import com.live.common.base.BaseView
import com.live.common.util.ex.toSuspend
import com.live.fusi.entity.net.room.RespLiveGameList
import com.live.fusi.helper.HttpUtils

object NetInstance {

    private var respGameList: RespLiveGameList? = null

    suspend fun getGameList(baseView: BaseView): RespLiveGameList? {
        // A null result is not stored, so the next call requests again.
        if (respGameList == null) {
            respGameList = HttpUtils.requestLiveGameList()
                .toSuspend<RespLiveGameList>(baseView)
        }
        return respGameList
    }

}
