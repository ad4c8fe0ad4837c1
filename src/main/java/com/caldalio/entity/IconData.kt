/*
 * Wraps an editable list of PkStyleTypes entries, empty by default.
 */
package com.caldalio.entity

data class IconData(
    val iconData: MutableList<PkStyleTypes> = mutableListOf()
)
