package com.live.fusi.ui.biz.live.widget.gift

import com.caldalio.resource.entity.GiftMP4Resource
import com.live.fusi.ui.biz.live.AlphaPlayerView

/**
 * Plays a downloaded MP4 effect (a gift's, or the password-room curtain) once on the alpha player
 * view; onEnd is called when the video ends or fails.
 */
class Mp4GiftPlayerAnimation2(
    private val playerView: AlphaPlayerView,
    private val resource: GiftMP4Resource,
    private val onEnd: (() -> Unit)?
) {

    fun show() {
        val file = effectFile(resource, "mp4")
        if (file == null) {
            onEnd?.invoke()
            return
        }
        playerView.onPlayEnd = {
            playerView.onPlayEnd = null
            onEnd?.invoke()
        }
        playerView.startVideoGift(file.path)
    }
}
