/*
 * Pairs a menu title with its list of LiveBottomMenuIcon items.
 */
package com.live.common.ui.widget

import com.caldalio.base.LiveBottomMenuIcon

data class LiveBottomMenuList<T : LiveBottomMenuIcon>(
    val title: String,
    val list: List<T>,
)
