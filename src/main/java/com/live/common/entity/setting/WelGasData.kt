/*
 * Pairs one integer value with one URL string, defaulting to zero and empty.
 */
package com.live.common.entity.setting

data class WelGasData(
    val welGas: Int = 0,
    val welGasUrl: String = "",
)
