package com.live.fusi.entity.net.settings

import com.caldalio.base.BaseBean

/**
 * Feature: 直播小窗口开关设置接口
 */
data class RespSetMiniLive(
    val switchState: Int = 0
):BaseBean()
