/*
 * Passes speaker volume lists to the static viewer presenter's audio volume helper. Nothing
 * happens when either is null.
 */
package com.live.fusi.ui.biz.live.presenter

import com.caldalio.lib.bytedance.beauty.ITalkingUserCallback
import com.caldalio.lib.bytedance.beauty.entity.AudioVolumeUser

class ViewerJoinRoomTalkingCallback :ITalkingUserCallback {
    override fun onAudioVolumeIndication(speakers: List<AudioVolumeUser>, totalVolume: Int) {
        ViewerPresentImpl.viewerPresentImpl?.audioVolumeHelper?.usersTalking(speakers)
    }
}
