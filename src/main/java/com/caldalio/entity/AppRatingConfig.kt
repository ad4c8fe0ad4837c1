/*
 * Holds a mode number, defaulting to 1, and an editable integer trigger list.
 */
package com.caldalio.entity

data class AppRatingConfig(
    var model: Int = 1,
    var triggerList: MutableList<Int> = mutableListOf()
)
