/*
 * Pairs two integer values with two URL strings, defaulting to zero and empty.
 */
package com.live.common.entity.setting

data class Assistant(
    val access: Int = 0,
    val accessUrl: String = "",
    val config: Int = 0,
    val configUrl: String = "",
)
