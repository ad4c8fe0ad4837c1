package com.live.fusi.entity.im.room

import com.caldalio.entity.live.PunishProgress
import com.caldalio.entity.live.RoomPacket

//惩罚状态同步
open class PushPunishSync(
    val roomId: Int = 0,//房间ID
    val channelId: String = "",//频道ID
    val punishId: Int = 0,//惩罚id
    val sticker: String? = "",//惩罚素材
    val progress: PunishProgress,
    val type: Int = 0,//更新类型
    val resourceId: String = "",//触发惩罚的资源ID
) : RoomPacket()
