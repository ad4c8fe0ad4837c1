/*
 * Implements the common call-provider interface by handing every call request unchanged to
 * CallerManager, and its init leaves the context unused.
 */
package com.live.fusi.helper.vchat

import android.content.Context

import com.live.common.base.BaseView
import com.live.common.provider.IProviderCall

class CallProvider: IProviderCall {

    override fun init(context: Context) {

    }

    override fun readyToCall(
        baseView: BaseView,
        nickname: String,
        avatar: String,
        toUid: String,
        isVideoCall: Boolean
    ) {
        CallerManager.readyToCall(baseView, nickname, avatar, toUid, isVideoCall)
    }
}
