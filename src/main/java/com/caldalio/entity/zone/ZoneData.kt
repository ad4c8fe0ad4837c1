package com.caldalio.entity.zone

import com.live.common.entity.myinfo.VoiceChat

/**
 * The counts and relations of a zone as the viewer sees them: isfollow/isblack/isfriend are 1 when
 * the viewer follows, blocked or is a friend of the owner; myfollow and followme are the owner's
 * follow and fan counts; liveState 1 while the owner is live.
 */
data class ZoneData(
    var isfollow: Int = 0,
    var isblack: Int = 0,
    var isfriend: Int = 0,
    var myfollow: Int = 0,
    var followme: Int = 0,
    var charm: Long = 0,
    var rich: Long = 0,
    var groupId: Int? = null,
    var liveState: Int = 0,
    var videoState: Int = 0,
    var vehicleMall: Int = 0,
    var motoringTotal: Int = 0,
    var motoring: Motoring? = null,
    var charmUsers: List<CharmUser?> = emptyList(),
    var chatWith: ChatWith = ChatWith(),
    var videoSynopsis: VideoSynopsis? = null,
    var voiceChat: VoiceChat? = null
) {
    /** The owner's introduction video; url is empty when there is none. */
    data class VideoSynopsis(var url: String = "", var cover: String = "")
}
