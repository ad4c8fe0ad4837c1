package com.live.fusi.helper.vchat

/**
 * 调用call层，拿到call返回结果
 * 失败就结束通话
 */
suspend fun callHelper2CallSecond(callUser: CallUser, isVideo: Boolean) {
    // With no callKit the result is 0, so the call ends as a failure.
    val callResponse = CallHelper2.callKit?.startCallVChat(callUser, isVideo) ?: 0
    if (callResponse < 5) {
        CallHelper2.log("撥打失敗destroy callResponse：${callResponse}")
        CallHelper2.sendHuanxinCmd(5)
        // Failure codes other than 1, 2 and 4 end the call with empty text.
        val errorMsg = when (callResponse) {
            2 -> {
                CallHelper2.sendHuanxinCmd(14)
                "對方接聽超時"
            }

            4 -> {
                "我方連接失敗"
            }

            1 -> {
                "對方拒絕"
            }

            else -> {
                ""
            }
        }
        CallHelper2.destroyWithMessage(result = errorMsg)
    }
}
