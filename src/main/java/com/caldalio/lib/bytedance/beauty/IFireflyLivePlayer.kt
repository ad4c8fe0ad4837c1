/*
 * Describes a live-stream player through its URL, bound view, lifecycle calls, volume, bitrate
 * reporting, talking-user callback and state listeners. preloadVideo, cancelPreload and updateBlur
 * default to no-ops, so implementers may skip them. log tags every message with logTag() and with
 * whether it runs on the main thread. The companion derives a stream key from a URL so pull URLs
 * can be compared without their query.
 */
package com.caldalio.lib.bytedance.beauty

import android.net.Uri
import android.os.Looper
import com.caldalio.lib.bytedance.beauty.view.IPlayerView
import com.live.common.util.LogUtils

/**
 * 播放流的封装
 */
interface IFireflyLivePlayer {
    var url: String?
    
    val videoWidth: Int
    val videoHeight: Int


    var playerView: IPlayerView?

    /**
     * 是否加载中
     */
    var isLoading: Boolean


    /**
     * 是否播放中
     */
    val isPlaying: Boolean


    var multipleStreamVideo: Boolean

    fun onResume()

    fun onPause()

    fun reset()

    fun setVolumes(left: Float, right: Float)

    fun prepareStart(url: String, forcePlay: Boolean, isPullUrl: Boolean)

    fun reportBitrate(videoBitrateCallback: (String, Double) -> Unit, times: Int)

    fun setMicUserTalkingCallback(iTalkingUserCallback: ITalkingUserCallback?)

    fun release()

    fun bindPlayerView(liveView: IPlayerView?)

    fun preloadVideo(url: String) {}
    fun cancelPreload() {}
    fun updateBlur() {}

    /**
     * 注册 播放器 播放状态
     */
    var onPlayingListener: ((playing: Boolean, state: Int, code: Int, mine: IFireflyLivePlayer) -> Unit)?

    /**
     * 注册数据回调 [PlayerListener]
     */
    var listener: PlayerListener?


    fun logTag(): String


    fun log(msg: String) {
        // Prints the current stack trace to standard error on every log call.
        Thread.dumpStack()
        LogUtils.logWithWriteToSdCard(
            "ByteDancePlayerWrapper->${logTag()} 主線程${Looper.getMainLooper() == Looper.myLooper()} === $msg",
            LogUtils.getTimeMark() + "pkMic"
        )
    }


    companion object {

        fun playerKey(url: String?): String? {
            if (url.isNullOrEmpty()) return null
            val uri = Uri.parse(url)
            return uri.host + uri.path
        }

        /**
         * For pull URLs, two addresses that differ only in query or scheme count as the same,
         * while other URLs must match exactly. If either is null the result is false, even when
         * both are null.
         */
        fun isSamePlayUrl(url: String?, url2: String?, isPullUrl: Boolean = true): Boolean {
            if (url == null || url2 == null) {
                return false
            }
            if (isPullUrl) {
                return playerKey(url) == playerKey(url2)
            } else {
                return url == url2
            }
        }
    }
}
