package com.live.fusi.entity.biz

import com.caldalio.base.BaseBean
import com.live.fusi.biz_rank_list.entity.HeatRank
import com.live.fusi.entity.net.pk.PKData
import com.live.fusi.entity.net.room.RespJoinRoom

/**
 * The answer once an anchor's stream is up: the live's channel, switches, scope and running time,
 * its heat, whether PK and the start guide show, and vsData when a PK was running.
 */
class RespStreamingStarted : BaseBean() {
    var channelId: String? = null
    var stateSwitch: RespJoinRoom.StateSwitch = RespJoinRoom.StateSwitch()
    var roundId: String? = null
    var liveScope: Int = 0
    var livetime: Long = 0
    var hotResult: HeatRank = HeatRank()
    var isShowPk: Int = 0
    var liveStartGuide: Int = 0
    var vsData: PKData? = null
}
