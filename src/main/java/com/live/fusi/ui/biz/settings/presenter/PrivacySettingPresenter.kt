/*
 * Drives the privacy settings screen by sending three requests through the contract model and
 * passing results back to the view. setLocationState and setUserHide keep their subscriptions in
 * manage. syncConfigStatus reports the saved hide setting through the same showHideSetState call
 * that setUserHide uses, so the view handles both alike. In both directions, hidden is sent as 2
 * and visible as 1.
 */
package com.live.fusi.ui.biz.settings.presenter

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.live.fusi.entity.net.SetUserHideBean
import com.live.fusi.entity.net.UserLocationBean
import com.live.fusi.entity.net.settings.RespMineConfig
import com.live.fusi.helper.LocationHelper
import com.live.fusi.ui.biz.settings.contract.PrivacySettingContract
import com.live.fusi.util.YzToastUtils

class PrivacySettingPresenter : PrivacySettingContract.Presenter() {

    override fun setLocationState(locationState: Int) {
        // On success, the server's locatstate decides the stored setting, not the requested value.
        // A locatstate of 0 is saved as true and also starts a location lookup, and a non-null
        // result overwrites the current user's addr. An unsuccessful response leaves the view
        // untouched, and a failed call only toasts the network error.
        manage.add((model as PrivacySettingContract.Model)
                .setLocationState(locationState)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<UserLocationBean>() {
                    override fun onSuccess(bean: UserLocationBean) {
                        if (bean.httpRequestSuccess()) {
                            SettingManager.getInstance().setLocationState(bean.locatstate == 0)
                            if (bean.locatstate == 0) {
                                LocationHelper.startLocation { location ->
                                    location?.let { AccountInfoUtils.getCurrentUser().addr = it.addr }
                                }
                            }
                            view.setLocationStateSuccess(bean)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        YzToastUtils.showNetWorkError(e)
                    }
                }))
    }

    override fun syncConfigStatus() {
        (model as PrivacySettingContract.Model).requestConfigStatus()
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespMineConfig>() {
                    override fun onSuccess(data: RespMineConfig) {
                        if (data.httpRequestHasData()) {
                            // hideStatus 2 means hidden, which matches what setUserHide sends. The
                            // last argument is 0 because this response carries no hide level.
                            view.showHideSetState(data.hideStatus == 2, data.msg, data.code, 0)
                        } else {
                            data.toastDetail(context)
                        }
                    }
                })
    }

    override fun setUserHide(hide: Boolean) {
        manage.add((model as PrivacySettingContract.Model)
                .setUserHide(if (hide) 2 else 1)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<SetUserHideBean>() {
                    override fun onSuccess(bean: SetUserHideBean) {
                        if (bean.httpRequestSuccess()) {
                            view.showHideSetState(hide, "", bean.code, bean.hideLevel)
                        } else if (bean.code == -40006 || bean.code == -40003) {
                            view.showHideSetState(hide, bean.msg, bean.code, bean.hideLevel)
                        } else {
                            bean.toastDetail(context)
                        }
                    }
                }))
    }
}
