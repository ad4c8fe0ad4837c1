/*
 * Passes each privacy request straight to HttpUtils and returns its observable for the presenter
 * to subscribe to.
 */
package com.live.fusi.ui.biz.settings.model

import com.caldalio.rx.ObservableWrapper
import com.live.fusi.entity.net.SetUserHideBean
import com.live.fusi.entity.net.UserLocationBean
import com.live.fusi.entity.net.settings.RespMineConfig
import com.live.fusi.net.HttpUtils
import com.live.fusi.ui.biz.settings.contract.PrivacySettingContract

/** The privacy settings' requests. */
class PrivacySettingModel : PrivacySettingContract.Model {
    /**
     * The location state is widened to Long for the HTTP call.
     */
    override fun setLocationState(locationState: Int): ObservableWrapper<UserLocationBean> =
        HttpUtils.requestUserLocationState(locationState.toLong())

    override fun requestConfigStatus(): ObservableWrapper<RespMineConfig> = HttpUtils.requestConfigStatus()

    override fun setUserHide(hideState: Int): ObservableWrapper<SetUserHideBean> = HttpUtils.setUserHide(hideState)
}
