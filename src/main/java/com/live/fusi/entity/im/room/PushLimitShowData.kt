/*
 * Room packet with a partial timed ticket show update, merged into a RespTimeLimitedLiveInfo by
 * toRespTimeLimitedLiveInfo; dataType and roundId are not copied.
 */
package com.live.fusi.entity.im.room

import com.caldalio.entity.live.RoomPacket
import com.live.common.util.LogUtils
import com.live.fusi.entity.net.ticketshow.BuyUser
import com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo
import com.live.fusi.entity.net.ticketshow.TicketShowMvpInfo
import com.live.fusi.entity.net.ticketshow.TicketShowStageData

/**
 * 限时秀场 数据推送
 * 缺省 类型 的字段表示 和上次的一致
 */
class PushLimitShowData : RoomPacket() {
    var targetTicketNum: Int? = null
    var finalTicketNum: Int? = null

    /**
     * 购买数量 PUSH时候为本次购买数量
     */
    var buyNum = 0
    var stageData: TicketShowStageData? = null
    var buyUser: BuyUser? = null
    var showTheme: String? = null

    var dataType = 0
    var mvpInfo: TicketShowMvpInfo? = null

    /**
     * 每轮ID
     */
    var roundId: String? = null

    /**
     * Overwrites only the fields that are non-null here and returns the same info; e.g.
     * finalTicketNum 5 with a null targetTicketNum sets info.finalTicketNum to 5 and keeps the old
     * target.
     */
    fun toRespTimeLimitedLiveInfo(info: RespTimeLimitedLiveInfo): RespTimeLimitedLiveInfo {
        targetTicketNum?.apply {
            info.targetTicketNum = toInt()
        }
        finalTicketNum?.apply { info.finalTicketNum = toInt() }
        showTheme?.apply { info.showTheme = this }
        stageData?.apply { info.stageData = this }
        mvpInfo?.apply { info.mvpInfo = this }
        // buyNum is written only together with a non-null buyUser, as lastInfo.
        if (buyUser != null) {
            info.lastInfo = RespTimeLimitedLiveInfo.BuyInfo(buyNum, buyUser!!)
        } else {
            LogUtils.i("PushLimitShowData->$buyUser")
        }
        // Inside info.apply the names resolve to info, so the log shows the merged values.
        info.apply {
            LogUtils.debug(
                "PushLimitShowData#toRespTimeLimitedLiveInfo",
                "转换完成 | 当前=$finalTicketNum 目标=$targetTicketNum 状态=${stageData?.showStatus}"
            )
        }
        return info
    }
}
