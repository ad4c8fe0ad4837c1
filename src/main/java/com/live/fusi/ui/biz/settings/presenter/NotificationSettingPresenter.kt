package com.live.fusi.ui.biz.settings.presenter

import com.caldalio.base.BaseBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.notification.app.AppNotificationHelper
import com.live.fusi.entity.net.RespPushConfig
import com.live.fusi.ui.biz.settings.contract.NotificationSettingContract

/**
 * The push switches: loads them into the view, and sends a flipped switch as 1 (on) or 0 (off).
 * A refused change reloads the switches, so the view shows what the server keeps.
 */
class NotificationSettingPresenter : NotificationSettingContract.Presenter() {

    override fun onStart() {
        super.onStart()
        getPushConfig()
    }

    override fun getPushConfig() {
        request {
            model.getPushConfig().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespPushConfig>() {
                override fun onSuccess(bean: RespPushConfig) {
                    if (bean.httpRequestSuccess()) {
                        view.updateConfig(bean)
                    } else {
                        bean.toastDetail(context)
                    }
                }
            })
        }
    }

    /** Whether the system lets the app post notifications at all. */
    fun isTurnOnNotification(): Boolean = AppNotificationHelper.areNotificationsEnabled()

    /** Opens the system's notification settings of the app, where they are turned back on. */
    fun openNotification() {
        context?.let { AppNotificationHelper.openNotificationSettings(it) }
    }

    override fun updateConfig(type: Int, value: Boolean) {
        request {
            model.changePush(type, if (value) 1 else 0).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (!bean.httpRequestSuccess()) {
                        bean.toastDetail(context)
                        getPushConfig()
                    }
                }
            })
        }
    }
}
