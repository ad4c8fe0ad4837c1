package com.live.common.ui.widget.indicator

import com.caldalio.entity.webview.BaseWebEntity

/**
 * Kotlin exposes these getters as the icon and iPopupStyle properties.
 */
interface IBannerData {
    fun getIcon() : String?
    fun getIPopupStyle() : BaseWebEntity?
}
