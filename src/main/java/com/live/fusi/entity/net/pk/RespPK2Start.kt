/*
 * Start reply carrying the nullable streak count and the isOncemore flag.
 */
package com.live.fusi.entity.net.pk

data class RespPK2Start(
    /**
     * 该参数表示当前连胜次数
     */
    val winStreak: Int?,
    val isOncemore: Int,
) : BasePK2Request()
