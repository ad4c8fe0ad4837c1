/*
 * Moves one shared MomentMediaPlayer between a list item's inline TextureView and a full-screen
 * overlay, and pauses or resumes it around page lifecycle, hidden changes and call events.
 * bindMomentMediaPlayer must run first: it stores the player and registers for events, and
 * onDestroy unregisters. Three flags decide whether playback may resume: a call pause, a pause
 * made by the page, and the hidden state. Each resume path checks the flags it does not itself
 * clear, together with the player's isMediaPlaying. Closing full screen, either with the close
 * button or through onKeyDown, rebinds the inline texture and restores the item view.
 */
package com.caldalio.post.helper

import android.view.TextureView
import android.view.View
import android.widget.FrameLayout

import com.caldalio.entity.eventbus.AnswerCallSuccessEvent
import com.caldalio.entity.moments.RespMomentDetail
import com.caldalio.post.R
import com.caldalio.post.widget.FullScreenPlayView
import com.caldalio.post.widget.MomentVideoItemPlayView
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.common.base.BaseApplication
import com.live.common.util.LogUtils
import com.live.fusi.lib_event_bus.EventBus

class MomentMediaPlayHelper {
    fun log(msg: String) {
        LogUtils.i("MomentMediaPlayer-PlayStateHelper-->$msg")
    }

    /**
     * This is null until bindMomentMediaPlayer runs, so every call made before then does nothing
     * because of the safe calls.
     */
    private var mediaPlayer: MomentMediaPlayer? = null
    /**
     * Holds the item view that was hidden while full screen is showing, so onKeyDown can restore
     * it.
     */
    var tempView: MomentVideoItemPlayView? = null
    /**
     * Set when a call starts and cleared when it ends. While set, neither onResume nor unhiding
     * restarts the video.
     */
    private var answerCallTempPauseCurrentVideo = false
    var onHidden: Boolean = false
    /**
     * Set when this helper pauses a playing video for the page or for hiding. onResume and
     * unhiding clear it, and it blocks the resume at call end.
     */
    private var onVideoPause: Boolean = false

    fun bindMomentMediaPlayer(mediaPlayer: MomentMediaPlayer) {
        this.mediaPlayer = mediaPlayer
        EventBus.get().register(this)
    }

    fun fullScreenPlay(itemPlayView: View, momentDetail: RespMomentDetail, fl_full_play_root: FrameLayout) {
        fl_full_play_root.visibility = View.VISIBLE
        val playView = fl_full_play_root.findViewById<FullScreenPlayView>(R.id.view_play)
        playView.setMediaPlayer(mediaPlayer)
        // The cover comes from the first video in the parsed topic content.
        playView.setCover(MomentHelper.parserContent(momentDetail.topic.content)?.videos!![0].cover)
        playView.setPlayStateListener()

        val itemView = itemPlayView as MomentVideoItemPlayView
        tempView = itemView;
        itemView.visibility = View.INVISIBLE
        // The inline surface is released right away, and the full-screen surface is bound 100 ms
        // later on the common handler. The flag passed is true here and false when binding back
        // inline.
        mediaPlayer?.releaseSurface()
        BaseApplication.getCommonHandler().postDelayed({
            mediaPlayer?.let { t ->
                t.bindPlayView(playView.findViewById(R.id.surface_view), true)
            }

        }, 100)
        // Undoes the switch: hides the overlay, shows the item again, rebinds the player to the
        // item's textureView_moment and re-attaches the item's player and state listener.
        playView.findViewById<View>(R.id.iv_close).setOnClickListener {
            fl_full_play_root.visibility = View.GONE
            (itemPlayView as MomentVideoItemPlayView).apply {
                visibility = View.VISIBLE
                this@MomentMediaPlayHelper.mediaPlayer?.releaseSurface()
                this@MomentMediaPlayHelper.mediaPlayer?.bindPlayView(itemPlayView.findViewById(R.id.textureView_moment), false)
                setMediaPlayer(this@MomentMediaPlayHelper.mediaPlayer)
                setPlayStateListener()
            }
        }
    }

    /**
     * Returns true only when it closed an open full-screen view, so the caller can treat the back
     * key as handled. Otherwise it returns false and changes nothing.
     */
    fun onKeyDown(fl_full_play_root: FrameLayout?):Boolean {
        if (fl_full_play_root != null && fl_full_play_root.visibility == View.VISIBLE && tempView != null) {
            fl_full_play_root?.visibility = View.GONE
            tempView?.visibility = View.VISIBLE
            mediaPlayer?.releaseSurface()
            mediaPlayer?.bindPlayView(tempView?.findViewById<TextureView>(R.id.textureView_moment)!!, false)
            tempView?.setMediaPlayer(mediaPlayer)
            tempView?.setPlayStateListener()
            return true
        } else {
            return false
        }
    }

    /**
     * type 通话的信令 0：通话开始 1：通话结束
     */
    @Subscribe
    fun onEvent(answerCallSuccessEvent: AnswerCallSuccessEvent?) {
        // Acts only while media is playing. Type 0 pauses and marks the call pause; any other type
        // clears the mark and resumes unless the page had paused the video or is hidden.
        answerCallSuccessEvent?.apply {
            mediaPlayer?.apply {
                if (isMediaPlaying) {
                    if (answerCallSuccessEvent.type == 0) {
                        answerCallTempPauseCurrentVideo = true
                        onPause()
                        LogUtils.i("test_video_play->onEvent:onPause")
                    } else {
                        answerCallTempPauseCurrentVideo = false
                        LogUtils.i("test_video_play->onEvent:onResume")
                        if(!this@MomentMediaPlayHelper.onVideoPause && !this@MomentMediaPlayHelper.onHidden){
                            onResume()
                        }
                    }
                }
            }
        }
    }

    fun onResume() {
        LogUtils.i("test_video_play->fun:onResume")
        // The page-pause flag is cleared even when the resume below is blocked by a call or by the
        // hidden state.
        onVideoPause = false
        if (!answerCallTempPauseCurrentVideo) {
            mediaPlayer?.apply {
                if (isMediaPlaying && !this@MomentMediaPlayHelper.onHidden) {
                    onResume()
                }
            }
        }
    }

    fun onPause() {
        LogUtils.i("test_video_play->fun:onPause")
        mediaPlayer?.apply {
            if (isMediaPlaying) {
                onPause()
                // The flag is set only if the player was playing, so a pause while idle leaves no
                // mark behind.
                this@MomentMediaPlayHelper.onVideoPause = true
            }
        }
    }

    fun onDestroy() {
        mediaPlayer?.apply {
            onDestroy()
        }
        LogUtils.i("test_video_play->--onDestroy")
        // The player reference stays set after destroy. Only the event subscription is removed.
        EventBus.get().unregister(this)
    }
    fun onHiddenChanged(hidden: Boolean) {
        // The hidden state is recorded even when nothing is playing, so later resume paths still
        // respect it. For example, hiding while playing pauses and sets onVideoPause. Showing
        // again clears it and resumes, unless a call pause is active.
        onHidden = hidden
        LogUtils.i("test_video_play->--onHiddenChanged--hidden=$hidden")
        mediaPlayer?.apply {
            if (isMediaPlaying) {
                if (hidden) {

                    onPause()
                    this@MomentMediaPlayHelper.onVideoPause = true
                } else {
                    this@MomentMediaPlayHelper.onVideoPause = false
                    if (!answerCallTempPauseCurrentVideo) {
                        onResume()
                    }
                }
            }
        }
    }
}
