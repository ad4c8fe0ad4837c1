/*
 * Holds a mode number, defaulting to 1, and a read-only url string.
 */
package com.caldalio.entity

data class KfConfig(
    var model: Int = 1,
    val url: String = ""
)
