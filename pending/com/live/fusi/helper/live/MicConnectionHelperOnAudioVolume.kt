package com.live.fusi.helper.live

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.lib.bytedance.beauty.entity.AudioVolumeUser
import com.live.fusi.ui.biz.live.contract.BaseLiveContract

internal fun MicConnectionHelper.onAudioVolumeSpeakers(speakers: List<AudioVolumeUser>) {
    speakers.map {
        // An empty userId stands for the local user and is replaced by the current uid.
        if (it.userId == "") AccountInfoUtils.getCurrentUid() else it.userId
    }.let { it ->
        onSpeakerTalking(it)
        // A speaker whose id equals the room id starts the anchor's talking animation.
        val mine = it.find { speedId -> speedId == present.roomId().toString() }
        if (mine != null) {
            (present.view as BaseLiveContract.BaseLiveView).run {
                liveContentTopView.binding.anchorView.startTalkingAnimation()
            }
        }
    }
}
