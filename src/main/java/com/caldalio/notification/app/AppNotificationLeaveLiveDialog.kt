package com.caldalio.notification.app

import com.live.common.base.BaseView

/**
 * Offered when the user leaves a live room: turn notifications on to hear when the anchor goes live
 * again. The plain banner shows no picture, so the anchor's face is not shown.
 */
class AppNotificationLeaveLiveDialog(private val baseView: BaseView, face: String?) {
    fun show() {
        val banner = AppNotificationBottomBanner(baseView.context).apply { showLeaveLiveStyle() }
        AppNotificationBottomBannerDialog(baseView, banner).show()
    }
}
