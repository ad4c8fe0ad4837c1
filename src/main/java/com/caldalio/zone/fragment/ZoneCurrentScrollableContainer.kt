/*
 * Wraps another scrollable container, passing its scrollable view through unchanged while always
 * reporting a scroll height of zero.
 */
package com.caldalio.zone.fragment

import android.view.View

import com.live.common.ui.widget.scrollablelayout.ScrollableHelper

class ZoneCurrentScrollableContainer(private val currentContainer: ScrollableHelper.ScrollableContainer) :
    ScrollableHelper.ScrollableContainer {

    override fun getScrollableView(): View = currentContainer.scrollableView

    override fun getScrollHeight(): Int = 0
}
