package com.live.fusi.helper.live.streamer

private suspend fun ByteDanceStreamerWithRTC.joinRoomAfterPermission(
    withAudioCapture: Boolean,
    resultCallback: ((Boolean) -> Unit)?
) {

    // joinChanel stores createRoom's result, so only a successful create blocks later calls.
    if (joinChanel) {
        log("setRTCMicModel：主播已在房间内，无需重复创建")
        return
    }

    joinChanel = createRoom(presenter.roomId.toString());

    // 根据参数决定是否启动音频采集
    if (withAudioCapture) {
        startAudioCapture()
    }

    // 如果提供了回调，通知成功
    resultCallback?.invoke(true)
}
