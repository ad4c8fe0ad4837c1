package com.caldalio.entity.eventbus

/**
 * An action on the mini live window, told apart by its code (3: show it for miniEntity).
 */
data class LiveMiniEvent(val event: Int, val miniEntity: MiniEntity? = null)
