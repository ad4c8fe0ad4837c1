/*
 * Reads the push-notification configuration and changes a single push option, both through
 * com.live.fusi.net HttpUtils; Settings2Model exposes the same two calls through the same helper.
 */
package com.live.fusi.ui.biz.settings.model

import com.caldalio.base.BaseBean
import com.caldalio.rx.ObservableWrapper
import com.live.fusi.entity.net.RespPushConfig
import com.live.fusi.net.HttpUtils
import com.live.fusi.ui.biz.settings.contract.NotificationSettingContract

class NotificationSettingModel : NotificationSettingContract.Model {
    override fun getPushConfig(): ObservableWrapper<RespPushConfig> {
        return HttpUtils.getNotificationConfig()
    }

    override fun changePush(type: Int, value: Int): ObservableWrapper<BaseBean> {
        // type and value are forwarded unchecked.
        return HttpUtils.changePush(type, value)
    }
}
