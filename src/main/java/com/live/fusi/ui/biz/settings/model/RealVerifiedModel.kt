/*
 * Sends a real-person verification request with the avatar image's path, width and height plus the
 * verification image's path, all passed unchanged to com.live.fusi.net HttpUtils.
 */
package com.live.fusi.ui.biz.settings.model

import com.caldalio.base.BaseBean
import com.caldalio.rx.ObservableWrapper
import com.live.fusi.net.HttpUtils
import com.live.fusi.ui.biz.settings.contract.RealVerifiedContract

class RealVerifiedModel :RealVerifiedContract.Model{
    override fun requestVerified(
        avatarPath: String,
        avatarWidth: Int,
        avatarHeight: Int,
        verifiedPath: String
    ): ObservableWrapper<BaseBean> {
        return HttpUtils.requestVerified(avatarPath, avatarWidth, avatarHeight, verifiedPath)
    }

}
