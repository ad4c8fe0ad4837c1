package com.live.fusi.helper.vchat

import com.live.fusi.R

suspend fun callHelper2ClickAnswer() {

    // A null callKit counts as a failed answer and ends the call.
    if (CallHelper2.callKit?.answer() == true) {
        // 接听成功
        CallHelper2.sendHuanxinCmd(24)
    } else {
        CallHelper2.sendHuanxinCmd(15)
        CallHelper2.log("clickAnswer失敗 destroy")
        CallHelper2.destroyWithMessage(lastMessageResId = R.string.join_channel_fail, result = "我接聽加入頻道失敗")
    }
}
