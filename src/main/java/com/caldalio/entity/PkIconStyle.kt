/*
 * Pairs an integer icon type with its url, defaulting to 0 and empty.
 */
package com.caldalio.entity

data class PkIconStyle(
    val iconType: Int = 0,
    val iconUrl: String = ""
)
