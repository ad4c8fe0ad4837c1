/*
 * Collects the choices for starting a live broadcast: share type, chosen LiveType, title and an
 * optional title theme.
 */
package com.live.fusi.ui.biz.live.widget.start

import com.caldalio.entity.live.LiveTitleTheme

data class StartLiveBean(
        var shareType: Int,

        var liveType: LiveType,

        //直播名称
        var title: String,

        var theme: LiveTitleTheme? = null
)
