package com.live.fusi.helper.live

import com.live.common.util.ToastUtils
import com.live.common.util.ex.whenAllDone
import com.live.fusi.R
import com.live.fusi.helper.HttpUtils

/**
 * Sends the opposite of hasApplyGetMic and flips it only on a non-null result; button status 2
 * means applied, 1 means not.
 */
internal suspend fun MicConnectionHelper.sendApplyOrCancelApply(showToast: Boolean) {
    HttpUtils.viewerGetMic(
        roomId, channelId, !hasApplyGetMic
    ).whenAllDone(present.context)?.let {
        MicConnectionHelper.log("连麦申请成功")
        hasApplyGetMic = !hasApplyGetMic
        if (hasApplyGetMic) {
            setMicButtonStatus(2)
            if (showToast) {
                ToastUtils.show(R.string.applie_get_mic)
            }
        } else {
            setMicButtonStatus(1)
        }
    }
}
