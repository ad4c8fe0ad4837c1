package com.live.fusi.helper.live.player

import com.caldalio.lib.bytedance.beauty.IFireflyLivePlayer
import com.live.fusi.ui.biz.live.widget.live.LiveView

/**
 * The room's players, one per tag (PlayerManager2.TAG_LOCAL, TAG_REMOTE): bound to a LiveView,
 * played from a url, paused, muted and released by tag or all together.
 */
interface IPlayer2 {
    var mute: Boolean?

    fun getPlayer(tag: String): IFireflyLivePlayer?

    fun bindPlayerView(tag: String, liveView: LiveView)

    fun tryToPlayer(tag: String, url: String)

    fun removePlayer(tag: String)

    fun anchorPause(tag: String)

    fun anchorResume(tag: String)

    fun releaseAll()

    fun release(tag: String)

    fun setVolumes(volume: Float)

    fun setMute(mute: Boolean)

    fun resetAll()

    fun reset(tag: String)

    fun testVideoBitrate(videoBitrate: (String, Double) -> Unit, time: Int)

    fun muteAll()

    fun cancelMuteAll()

    fun cancelPreload()

    fun preloadLive(url: String)
}
