/*
 * Declares the view, presenter and model roles of the privacy settings screen. The presenter takes
 * the user's choices, calls the model's requests and reports the results back through the view's
 * callbacks.
 */
package com.live.fusi.ui.biz.settings.contract

import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseView
import com.live.fusi.entity.net.SetUserHideBean
import com.live.fusi.entity.net.UserLocationBean
import com.live.fusi.entity.net.settings.RespMineConfig
import com.caldalio.rx.ObservableWrapper

/** The privacy settings: whether my location shows, and whether I am hidden online. */
interface PrivacySettingContract {
    interface View : BaseView {
        fun setLocationStateSuccess(bean: UserLocationBean)

        fun showHideSetState(hideState: Boolean, msg: String?, errorCode: Int, hideLevel: Int)
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun setLocationState(locationState: Int)

        abstract fun syncConfigStatus()

        abstract fun setUserHide(hide: Boolean)
    }

    interface Model : BaseModel {
        fun setLocationState(locationState: Int): ObservableWrapper<UserLocationBean>

        fun requestConfigStatus(): ObservableWrapper<RespMineConfig>

        /**
         * Takes the hide state as an Int, while the presenter's setUserHide takes a Boolean.
         */
        fun setUserHide(hideState: Int): ObservableWrapper<SetUserHideBean>
    }
}
