package com.live.fusi.entity.net.room

/**
 * 用户拉取的播放链接地址
 */
data class UserData(
    var pullUrl:String = ""
)
