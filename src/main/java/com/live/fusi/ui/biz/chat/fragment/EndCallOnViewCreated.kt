package com.live.fusi.ui.biz.chat.fragment

import com.caldalio.http.connection.net.YzNetUtilsKt
import com.live.fusi.helper.vchat.CallInfo
import com.live.fusi.net.VChatHttpUtils
import kotlinx.coroutines.CoroutineScope

/**
 * The end-of-call screen's start: fetches the ended call's summary (by its order id) and hands it
 * to the screen's callDesc.
 */
class EndCallOnViewCreated : suspend (CoroutineScope) -> Unit {

    private var callInfo: CallInfo? = null
    private var fragment: EndCallFragment? = null

    fun setCallInfo(callInfo: CallInfo?, fragment: EndCallFragment) {
        this.callInfo = callInfo
        this.fragment = fragment
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val callId = callInfo?.callUser?.orderId
        if (callId.isNullOrEmpty()) return
        val result = VChatHttpUtils.syncVChatData(callId)
        if (result is YzNetUtilsKt.HttpResult.Success && result.data.httpRequestSuccess()) {
            fragment?.callDesc?.postValue(result.data)
        }
    }
}
