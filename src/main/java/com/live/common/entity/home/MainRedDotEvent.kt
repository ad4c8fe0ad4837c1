/*
 * Immutable event payload carrying a single integer type code.
 */
package com.live.common.entity.home

data class MainRedDotEvent(
    val type: Int
)
