package com.caldalio.notification.app

import android.view.Gravity
import com.caldalio.lib.ui.dialog.toDialog
import com.live.common.base.BaseView

/** Shows an [AppNotificationBottomBanner] at the bottom of baseView's screen. */
class AppNotificationBottomBannerDialog(private val baseView: BaseView, val banner: AppNotificationBottomBanner) {
    fun show() {
        banner.onTurnOn = { baseView.cancelDialog(AppNotificationHelper.DIALOG_BANNER) }
        baseView.showDialog(banner.toDialog(Gravity.BOTTOM, true, true), AppNotificationHelper.DIALOG_BANNER)
    }
}
