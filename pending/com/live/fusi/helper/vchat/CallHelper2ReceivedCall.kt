package com.live.fusi.helper.vchat

import com.live.common.base.BaseApplication
import com.live.fusi.ui.biz.chat.fragment.CallFragment

suspend fun callHelper2ReceivedCall(callUser: CallUser, isVideoCall: Boolean) {
    CallHelper2.createBlurBitmap(callUser.avatar)
    // A failed order check or a missing token ends the call setup silently, before any UI or call
    // kit work starts.
    val orderResp = CallHelper2.checkCallValida(callUser.orderId) ?: return
    val rtcData = VChatTokenHelper.getToken(callUser.uid) ?: return
    val callKit = CallHelper2.callKit
    callKit?.preload(callUser.orderId)
    BaseApplication.bringToForegroundIfNot()
    CallHelper2.log("CallFragment.start")
    CallHelper2.log("CallFragment.start2")
    CallHelper2.initCallKit(rtcData.useAgoraRTC(), rtcData.rtcToken ?: "", callUser.orderId)
    // Server order values replace the defaults before receivedCall, so the call kit and
    // CallFragment get the real pricing and timing.
    callUser.callIncome = orderResp.callIncome
    callUser.isFollowed = orderResp.follow == 1
    callUser.freeTimeSecond = orderResp.callFreeTime
    callUser.paidConfirmSecond = orderResp.callOverTime
    callUser.price = orderResp.callPrice
    callUser.callDesc = orderResp.callDescribe
    CallHelper2.callKit?.receivedCall(callUser, isVideoCall)
    // Throws if there is no top activity.
    CallFragment.start(CallHelper2.topActivity()!!)
    CallHelper2.log("CallFragment.start3")
    // Without permission the peer is sent command 13 first, then the call is torn down locally.
    if (CallHelper2.requestPermission()) {
        CallHelper2.callKit?.startCapture()
    } else {
        //没有权限时通知对方并结束通话
        CallHelper2.sendHuanxinCmd(13, callUser.uid, callUser.orderId)
        CallHelper2.destroyWithMessage(message = "我沒有權限掛斷")
    }
    CallHelper2.log("CallFragment.start4")
}
