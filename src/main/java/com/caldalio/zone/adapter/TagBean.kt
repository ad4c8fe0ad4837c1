/*
 * Holds a tag's HTML text and a colour style code that ZoneFlowAdapter turns into colours.
 */
package com.caldalio.zone.adapter

data class TagBean(
    val span: String,
    val defaultColor: Int = DEFAULT_COLOR_DEFAULT
) {
    companion object {
        const val DEFAULT_COLOR_DEFAULT = 0
        const val DEFAULT_COLOR_PINK = 1
        const val DEFAULT_COLOR_BLUE = 2
    }
}
