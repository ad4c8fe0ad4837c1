/*
 * Satisfies the IBannerData contract with fixed values: an empty icon string and no popup style.
 */
package com.live.fusi.ui.biz.live.widget.newPk.entity

import com.caldalio.entity.webview.BaseWebEntity
import com.live.common.ui.widget.indicator.IBannerData

class PkBannerBean: IBannerData {
    override val icon: String
        get() = ""
    override val iPopupStyle: BaseWebEntity?
        get() = null
}
