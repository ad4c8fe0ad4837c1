package com.live.fusi.helper.vchat

import com.live.fusi.R

suspend fun CallHelper2.hangUpClick() {
    // Read the ids before destroying, so command 16 still carries them; missing ones become empty.
    val callUserId = callKitInfo?.value?.callUser?.uid ?: ""
    val callOrderId = callKitInfo?.value?.callUser?.orderId ?: ""
    destroyWithMessage(
        lastMessageResId = R.string.yiguaduan, result = "按掛斷鍵結束通話", toEndCallFragment = true
    )
    CallHelper2.sendHuanxinCmd(16, callUserId, callOrderId)
}
