package com.live.common.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.live.common.base.BaseView

/**
 * Starts a one-to-one voice or video call.
 */
interface IProviderCall : IProvider {
    fun readyToCall(baseView: BaseView, nickname: String, avatar: String, toUid: String, isVideoCall: Boolean)
}
