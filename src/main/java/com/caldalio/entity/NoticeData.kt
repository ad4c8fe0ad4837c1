/*
 * Describes a notice whose fields are read-only except reminderTime, defaulting to 15.
 */
package com.caldalio.entity

data class NoticeData(
    val title: String = "",
    val content: String = "",
    val time: Long = 0L,
    val type: Int = 1,
    val durationTime: Int = 10,
    var reminderTime: Int = 15
)
