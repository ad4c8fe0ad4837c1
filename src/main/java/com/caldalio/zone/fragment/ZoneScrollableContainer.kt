/*
 * Wraps another scrollable container, exposing its scrollable view as is while always reporting a
 * scroll height of zero.
 */
package com.caldalio.zone.fragment

import android.view.View

import com.live.common.ui.widget.scrollablelayout.ScrollableHelper

class ZoneScrollableContainer(private val initialContainer: ScrollableHelper.ScrollableContainer) :
    ScrollableHelper.ScrollableContainer {

    override fun getScrollableView(): View = initialContainer.scrollableView

    override fun getScrollHeight(): Int = 0
}
