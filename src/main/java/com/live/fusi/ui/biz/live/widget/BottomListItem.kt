package com.live.fusi.ui.biz.live.widget

import android.graphics.drawable.Drawable

/**
 * One entry of a room's bottom menu: its icon and name, the key its menu tells a tap by, and
 * whether it carries an unread mark (or, in a choice menu, is the current choice).
 */
class BottomListItem(
    val resIcon: Drawable?,
    val name: String,
    @get:JvmName("anyKey") val any: Any,
    val unread: Boolean
) {
    fun getAny(): Any = any
}
