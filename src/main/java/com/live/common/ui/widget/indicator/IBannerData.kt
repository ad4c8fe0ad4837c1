/*
 * Data for one banner page: an icon source and an optional popup opened on tap.
 */
package com.live.common.ui.widget.indicator

import com.caldalio.entity.webview.BaseWebEntity

interface IBannerData {
    val icon : String?
    val iPopupStyle : BaseWebEntity?
}
