package com.live.fusi.helper.live

internal fun MicConnectionHelper.handleFirstRemoteVideoDecode(
    uid: String,
    w: Int,
    h: Int
) {
    MicConnectionHelper.log("onFirstRemoteVideoDecode")
    // Any remote first frame marks the mic connected; only uid equal to the room id reports the
    // anchor's frame size.
    micConnected = true
    if (uid == joinRoom?.room?.roomId?.toString()) {
        MicConnectionHelper.log("onFirstRemoteVideoDecode2")
        //主播画面首帧解码，回调画面尺寸
        anchorChannelChange?.invoke(
            true, w, h
        )
    }
}
