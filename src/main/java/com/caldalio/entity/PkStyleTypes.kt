/*
 * Groups PkIconStyle entries under a type and sort number; val fixes only the list reference.
 */
package com.caldalio.entity

data class PkStyleTypes(
    val type: Int = 0, val sort: Int = 0, val iconList: MutableList<PkIconStyle> = mutableListOf()
)
