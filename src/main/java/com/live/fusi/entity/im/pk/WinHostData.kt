package com.live.fusi.entity.im.pk

/**
 * Here effect 1 is blue, the reverse of VSTeam's sideColor.
 */
data class WinHostData(
    val sid:Long = 0L,//房间id
    val uid: String = "",//上魅力榜的用户id
    val effect: Int = 0,//动效1：蓝色 2：粉色
    var item: PKReward? = null,//获取的皮肤
)
