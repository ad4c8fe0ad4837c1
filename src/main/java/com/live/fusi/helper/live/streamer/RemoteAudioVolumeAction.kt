/*
 * Handles a remote audio volume report. For an anchor in mic mode, it stores each user's nonlinear
 * volume in rtcUsers and rebuilds live transcoding. For every role, it then forwards all reported
 * volumes to the talking helper.
 */
package com.live.fusi.helper.live.streamer

import com.caldalio.lib.bytedance.beauty.entity.AudioVolumeUser
import com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo

class RemoteAudioVolumeAction(
    val rtc: ByteDanceStreamerWithRTC,
    val infos: Array<RemoteAudioPropertiesInfo>
) {
    fun run() {
        // Only the anchor stores volumes and updates transcoding; users missing from rtcUsers are
        // skipped by the safe call.
        if (rtc.isAnchor()) {
            rtc.rtcConnectionCallbacks.values.forEach {
                if (rtc.streamData.onAudioMicModel) {
                    infos.forEach { item ->
                        rtc.streamData.rtcUsers[item.streamKey.userId]?.volume =
                            item.audioPropertiesInfo.nonlinearVolume
                    }
                    //更新转码下参数
                    rtc.log("onRemoteAudioPropertiesReport2")
                    rtc.updateLiveTranscoding()
                }
            }
        }
        // 上报各远端用户的音量
        rtc.presenter.audioVolumeHelper.usersTalking(infos.map {
            // Each report item becomes one AudioVolumeUser, whatever the role or mic mode.
            AudioVolumeUser(
                it.streamKey.userId, it.audioPropertiesInfo.nonlinearVolume
            )
        })
    }
}
