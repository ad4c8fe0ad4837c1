package com.live.fusi.helper.vchat

import com.live.common.base.BaseView
import com.live.fusi.ui.biz.chat.fragment.CallFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 发起语音、视频通话
 */
suspend fun CoroutineScope.callHelper2Call(
    callUser: CallUser, isVideo: Boolean, chatFragment: BaseView
) {
    // Without permission, no order, token, command or screen is created.
    if (!CallHelper2.requestPermission()) {
        return
    }
    CallHelper2.createBlurBitmap(callUser.avatar)
    // 发起一次请求，预算，拿到callId
    val callOrderRespCreate = CallHelper2.checkYouCanCallThePhone(
        targetId = callUser.uid, isVideo = isVideo, chatFragment
    )
    val token = VChatTokenHelper.getToken(callUserId = callUser.uid)
    // Both order data and a token are required; otherwise the function returns without starting
    // anything.
    if (callOrderRespCreate?.httpRequestHasData() == true && token != null) {
        // The call kit must exist before the preload and second stage below use
        // CallHelper2.callKit.
        CallHelper2.initCallKit(
            useAgoraRtc = token.useAgoraRTC(),
            token = token.rtcToken ?: "",
            callOrderCreateId = callOrderRespCreate.callId,
        )
        launch { callHelper2CallLaunched() }

        // Fill callUser before the command and the second stage read its orderId and fields.
        callUser.orderId = callOrderRespCreate.callId
        callUser.freeTimeSecond = callOrderRespCreate.callFreeTime
        callUser.paidConfirmSecond = callOrderRespCreate.callOverTime
        callUser.isFollowed = callOrderRespCreate.follow == 1
        callUser.callIncome = callOrderRespCreate.callIncome
        callUser.callDesc = callOrderRespCreate.callDescribe
        callUser.callIncomeDesc = callOrderRespCreate.callIncomeTips
        callUser.price = callOrderRespCreate.callPrice
        if (isVideo) {
            // Command 12 announces a video call, 11 a voice call.
            CallHelper2.sendHuanxinCmd(12, callUser.uid, callUser.orderId)
        } else {
            CallHelper2.sendHuanxinCmd(11, callUser.uid, callUser.orderId)
        }
        CallHelper2.callKit?.preload(callOrderCreateId = callOrderRespCreate.callId)
        CallHelper2.onCallCreated()
        launch { callHelper2CallSecond(callUser, isVideo) }
        CallFragment.start(chatFragment)
    }
}
