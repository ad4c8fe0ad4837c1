/*
 * Groups the view, presenter and model for push-notification settings. Unlike the other contracts
 * it is declared as a class, though it holds only nested types.
 */
package com.live.fusi.ui.biz.settings.contract

import com.caldalio.base.BaseBean
import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseView
import com.live.fusi.entity.net.RespPushConfig

class NotificationSettingContract {
    interface View : BaseView {
        fun updateConfig(respPushConfig: RespPushConfig)
    }

    abstract class Presenter : BasePresenter<Model, View>() {

        abstract fun getPushConfig()

        /**
         * The presenter takes a Boolean value while the model's changePush takes an Int, so an
         * implementation has to convert between them.
         */
        abstract fun updateConfig(type: Int, value: Boolean)
    }

    interface Model : BaseModel {
        fun getPushConfig(): ObservableWrapper<RespPushConfig>

        fun changePush(type: Int, value: Int): ObservableWrapper<BaseBean>
    }

}
