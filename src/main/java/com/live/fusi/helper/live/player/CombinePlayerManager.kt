/*
 * Decides which video source feeds the viewer's live screen: a URL player under the tags "local"
 * and "remote" in playerManager2, the RTC playback of MicConnectionHelper, or the room-chat panel.
 * Join, pre-join, trial-join and play-URL callbacks all go through switchToLocalPlayerView, and
 * checkSwitchMicOrRoomChat moves playback to RTC or room chat. The shared flag
 * hasSwitchToRTCPlayer and the cached playerUrl record which source is active. Pause, resume, mute
 * and mini-window code read them to pick a target. PK and mini-window methods rebind the existing
 * players to other views with bindPlayerView, and only PK setup calls tryToPlayer.
 */
package com.live.fusi.helper.live.player

import android.content.Context
import android.view.TextureView
import android.view.View
import com.caldalio.entity.main.RoomEntity
import com.caldalio.lib.bytedance.beauty.IFireflyLivePlayer
import com.caldalio.lib.bytedance.beauty.PlayerListener
import com.caldalio.utils.LogUtils
import com.live.common.base.BaseApplication
import com.live.fusi.databinding.ViewMinilivePlayerBinding
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.entity.net.room.RespPreJoinRoom
import com.live.fusi.helper.live.MicConnectionHelper
import com.live.fusi.helper.live.MiniLivePlayerHelper
import com.live.fusi.ui.biz.live.contract.ViewerContract
import com.live.fusi.ui.biz.live.fragment.BaseLiveFragment
import com.live.fusi.ui.biz.live.widget.live.LiveView

/**
 * Only muteAll and cancelMuteAll are overridden, so every other IPlayer2 member is forwarded to
 * playerManager2.
 */
class CombinePlayerManager(
    private val viewerView: ViewerContract.ViewerView<*>,
    private val micConnectionHelper: MicConnectionHelper,
    val playerManager2: PlayerManager2 = PlayerManager2(
        viewerView.context!!,
        viewerView.realPresent
    )
) : IPlayer2 by playerManager2 {

    /**
     * Every TextureView created below comes from the application context, not from the viewer's
     * context.
     */
    private val context: Context
        get() = BaseApplication.appContext

    private val mainLiveView: LiveView
        get() = viewerView.liveView

    //视频流播放地址 或者連麦的地址
    private var playerUrl: String? = null

    //是否加载了连麦的播放器
    var hasSwitchToRTCPlayer = false


    //pk时的远端url
    private var pkRemoteUrl = ""

    /**
     * Kept from the first non-reconnect join; stopPkResumeLive does nothing while it is null and
     * reads pullFlowUrl from it.
     */
    private var joinRoom: RespJoinRoom? = null

    /**
     * Saved by switchToMicPlayerView so that both mini-window methods can restart RTC playback in
     * another view at the same size.
     */
    private var anchorVideoWidth = 0
    private var anchorVideoHeight = 0

    fun setOnMainPlayerListener(playerListener: PlayerListener) {
        playerManager2.mainPlayerListener = playerListener
    }

    fun setBlur(blur: Boolean) {
        playerManager2.setBlur(blur)
    }


    fun onJoinRoomSuccess(joinRoom: RespJoinRoom, isReconnect: Boolean) {
        // On a reconnect the running player and the saved joinRoom stay as they were.
        if (isReconnect) {
            return
        }
        this.joinRoom = joinRoom
        // roomType 2 是房间聊天
        if (joinRoom.room.roomType == 2) {
            viewerSwitchToRoomChat()
        } else {
            // Only micMode 0 starts the URL player here; other values start nothing in this
            // method.
            if (joinRoom.micMode == 0) {
                switchToLocalPlayerView(joinRoom.pullFlowUrl)
            }
        }

    }

    //本地预览 开启直播收到回调
    fun onLivePlayUrlReady(url: String) {
        log("onLivePlayUrlReady:$url")
        switchToLocalPlayerView(url)
    }


    fun checkSwitchMicOrRoomChat(width: Int, height: Int, roomChat: Boolean) {
        log("checkSwitchMicOrRoomChat")
        if (roomChat) {
            viewerSwitchToRoomChat()
        } else {
            switchToMicPlayerView(width, height)
        }
    }

    private fun switchToMicPlayerView(width: Int, height: Int) {
        anchorVideoWidth = width
        anchorVideoHeight = height
        // The view change and the RTC switch run on the UI thread. If baseActivity is null nothing
        // switches, but playerUrl is still cleared.
        viewerView.baseActivity?.runOnUiThread {
            (viewerView.baseLiveFragment as BaseLiveFragment).binding.roomChat.visibility =
                View.GONE
            switchToRTCPlayerIfNeed()
        }
        // With playerUrl null, a later switchToLocalPlayerView for the same URL plays again
        // instead of being skipped as a duplicate.
        playerUrl = null
    }

    private fun switchToRTCPlayerIfNeed() {
        // With ByteDance RTC and a viewer who is not on mic, the current player is left running;
        // otherwise the local player is reset and the main view goes to RTC.
        if (viewerView.realPresent.useBytedanceRTC() && !micConnectionHelper.isOnMic()) {
            return
        }
        reset("local")
        log("switchToMicPlayerView")
        micConnectionHelper.playAnchorRTCLive(
            mainLiveView,
            anchorVideoWidth, anchorVideoHeight
        )
        hasSwitchToRTCPlayer = true
    }

    private fun log(msg: String) {
        LogUtils.i("combinePlayerManager=>${msg}")
        // Every log call also prints the current stack trace.
        Thread.dumpStack()
    }

    fun switchToLocalPlayerView(playUrl: String?) {
        // The message shows the cached playerUrl, not the argument.
        log(
            "switchToLocalPlayerView playUrl:${playerUrl} =>${viewerView.baseLiveFragment.binding.liveView.visibility}"
        )
        if (playUrl == null) {
            return
        }
        // For example, onLivePlayUrlReady twice with the same URL starts playback only once.
        if (IFireflyLivePlayer.isSamePlayUrl(playUrl, this.playerUrl)) {
            return
        }
        this.playerUrl = playUrl
        // The player starts later on commonHandler, but playerUrl and hasSwitchToRTCPlayer change
        // at once, so pause and mute already route to the URL player.
        BaseApplication.commonHandler.post {
            viewerView.baseLiveFragment.binding.roomChat.visibility = View.GONE
            playLocal(playUrl)
        }

        hasSwitchToRTCPlayer = false
    }


    private fun playLocal(playerUrl: String) {
        // A fresh TextureView is attached and sized from the local player's current video, or 0x0
        // when there is none, before binding and playing.
        viewerView.attachToLocalLiveView(
            TextureView(context),
            getPlayer("local")?.videoWidth ?: 0,
            getPlayer("local")?.videoHeight ?: 0
        )
        bindPlayerView("local", mainLiveView)
        tryToPlayer("local", playerUrl)
    }


    // 连麦切到房间聊天
    fun viewerSwitchToRoomChat() {
        viewerView.baseLiveFragment.binding.roomChat.visibility = View.VISIBLE
        // The local reset is skipped when RTC or room chat was already active.
        if (!hasSwitchToRTCPlayer) {
            reset("local")
        }
        micConnectionHelper.viewerSwitchToRoomChat()
        hasSwitchToRTCPlayer = true
        playerUrl = null

    }


    fun stopPkResumeLive() {
        if (joinRoom == null) {
            return
        }
        viewerView.liveView.visibility = View.VISIBLE
        release("remote")
        // Local playback restarts from the join's pullFlowUrl only if startPkPlayer received a
        // remote URL.
        if (pkRemoteUrl.isNotEmpty()) {
            viewerView.attachToLocalLiveView(TextureView(context), 0, 0)
            bindPlayerView("local", mainLiveView)
            tryToPlayer("local", joinRoom!!.pullFlowUrl)
        }
        log("stopPkResumeLive")
    }

    private fun useByteDanceRTC(): Boolean {
        return viewerView.realPresent.useBytedanceRTC()
    }

    fun startPkPlayer(
        localUrl: String,
        remoteUrl: String?,
        isLocalPause: Boolean,
        isRemotePause: Boolean,
    ) {
        pkRemoteUrl = remoteUrl ?: ""
        // In the mini window the right side is remoteLiveView; otherwise the PK layout's view is
        // used, and the !! throws if pkView or its binding is missing.
        val rightVideoView = if (MiniLivePlayerHelper.isOnMiniLivePlayer()) {
            viewerView.remoteLiveView
        } else {
            viewerView.pkView?.binding?.liveViewRemote!!
        }
        // Without ByteDance RTC the remote stream is bound, started and paused if asked before the
        // local one; with RTC both URL views are hidden instead.
        if (!useByteDanceRTC()) {
            val leftVideoView =
                if (MiniLivePlayerHelper.isOnMiniLivePlayer()) mainLiveView else viewerView.pkView?.binding?.liveViewLocal!!
            log("startPkPlayer：${localUrl} rightUrl:${remoteUrl}")
            leftVideoView.attachTargetView(TextureView(context), 0, 0)
            rightVideoView.visibility = View.VISIBLE
            rightVideoView.attachTargetView(TextureView(context), 0, 0)
            bindPlayerView("remote", rightVideoView)
            tryToPlayer("remote", pkRemoteUrl)
            if (isRemotePause) {
                remoteAnchorPause()
            }
            bindPlayerView("local", leftVideoView)
            tryToPlayer("local", localUrl)
        } else {
            rightVideoView.visibility = View.GONE
            viewerView.pkView?.binding?.liveViewLocal?.visibility = View.GONE
        }
        // The local pause applies on both branches, and localAnchorPause chooses between the RTC
        // view and the local player.
        if (isLocalPause) {
            localAnchorPause()
        }

        if (MiniLivePlayerHelper.isOnMiniLivePlayer()) {
            MiniLivePlayerHelper.setToPkView(true)
        }
    }

    fun localAnchorPause() {
        log("anchorPause")
        // With RTC active only the view shows the pause state; otherwise the local player is
        // paused.
        if (hasSwitchToRTCPlayer) {
            mainLiveView.showPause()
        } else {
            anchorPause("local")
        }
    }

    fun remoteAnchorPause() {
        log("remoteAnchorPause")
        anchorPause("remote")
    }

    fun anchorResume() {
        log("anchorResume")
        if (hasSwitchToRTCPlayer) {
            mainLiveView.cancelWait()
        } else {
            anchorResume("local")
        }
    }

    fun remoteAnchorResume() {
        log("remoteAnchorResume")
        anchorResume("remote")
    }


    /**
     * Clears the cached URL and the RTC flag, releases every player and the mic helper, and
     * restores the main view with a loading state.
     */
    fun reset() {
        playerUrl = null
        hasSwitchToRTCPlayer = false
        mainLiveView.showLoading()
        resetAll()
        micConnectionHelper.release()
        viewerView.baseLiveFragment.binding.roomChat.visibility = View.GONE
        viewerView.baseLiveFragment.binding.liveView.visibility = View.VISIBLE
    }

    fun exitMiniLivePlayer() {
        MiniLivePlayerHelper.removeMiniPlayerWindow()
        cancelMuteAll()
        // During PK with RTC only the local player is rebound and remoteLiveView is hidden;
        // without RTC both players get fresh views. Outside PK, RTC replays at the saved anchor
        // size.
        if (viewerView.realPresent.pkHelper.isOnPk()) {
            if (viewerView.realPresent.useBytedanceRTC()) {
                mainLiveView.attachTargetView(
                    TextureView(context),
                    playerManager2.localPlayer?.videoWidth ?: 0,
                    playerManager2.localPlayer?.videoHeight ?: 0,
                    playerManager2.localPlayer?.multipleStreamVideo ?: false
                )
                viewerView.remoteLiveView.visibility = View.GONE
                mainLiveView.reset()
                bindPlayerView("local", mainLiveView)
            } else {
                mainLiveView.attachTargetView(TextureView(context), 0, 0)
                viewerView.remoteLiveView.attachTargetView(TextureView(context), 0, 0)

                bindPlayerView("local", mainLiveView)
                bindPlayerView("remote", viewerView.remoteLiveView)
            }

        } else {
            if (hasSwitchToRTCPlayer) {
                micConnectionHelper.playAnchorRTCLive(mainLiveView, anchorVideoWidth, anchorVideoHeight)
            } else {
                mainLiveView.attachTargetView(
                    TextureView(context),
                    playerManager2.localPlayer?.videoWidth ?: 0,
                    playerManager2.localPlayer?.videoHeight ?: 0
                )
                bindPlayerView("local", mainLiveView)
            }
        }
    }

    fun startToMiniLivePlayer(it: ViewMinilivePlayerBinding) {
        // Both float views are flagged fromFloatWindow before any player is bound to them.
        it.floatLocal.fromFloatWindow = true
        it.floatRemote.fromFloatWindow = true
        if (viewerView.realPresent.pkHelper.isOnPk()) {
            it.floatLocal.attachTargetView(
                TextureView(context),
                playerManager2.localPlayer?.videoWidth ?: 0,
                playerManager2.localPlayer?.videoHeight ?: 0
            )

            it.floatRemote.attachTargetView(TextureView(context), 0, 0)

            // The main remoteLiveView also gets a fresh TextureView while the remote player moves
            // to the float window.
            viewerView.remoteLiveView.attachTargetView(TextureView(context), 0, 0)

            bindPlayerView("local", it.floatLocal)
            bindPlayerView("remote", it.floatRemote)
        } else {
            if (hasSwitchToRTCPlayer) {
                micConnectionHelper.playAnchorRTCLive(it.floatLocal, anchorVideoWidth, anchorVideoHeight)
            } else {
                it.floatLocal.attachTargetView(TextureView(context), 0, 0)
                bindPlayerView("local", it.floatLocal)
            }
        }


    }

    override fun muteAll() {
        // Mute goes to the RTC helper when RTC is active and to the URL players otherwise.
        if (hasSwitchToRTCPlayer) {
            micConnectionHelper.viewerMuteAllAudio()
        } else {
            playerManager2.muteAll()
        }
    }

    override fun cancelMuteAll() {
        if (hasSwitchToRTCPlayer) {
            micConnectionHelper.viewerCancelMuteAllRemote()
        } else {
            playerManager2.cancelMuteAll()
        }
    }

    private fun testDumpStack() {
    }

    private fun playAnchorLive() {

    }

    fun onJoinRoom(leaveFragment: Boolean, mRoomEntity: RoomEntity?) {
        if (mRoomEntity != null) {
            switchToLocalPlayerView(mRoomEntity.publishUrl)
        }
    }

    fun mutePlayer(playerTag: String, mute: Boolean) {
        // Sets both channels to 0 or 1; nothing happens if the tag has no player.
        val volume = if (mute) 0F else 1F
        getPlayer(playerTag)?.setVolumes(volume, volume)
    }

    fun onTrialJoinRoom(publishUrl: String) {
        switchToLocalPlayerView(publishUrl)
    }

    fun onPreJoinRoom(mRoomEntity: RoomEntity?, preJoinRoom: RespPreJoinRoom) {
        // A non-empty pullUrl is preferred, and the room's publishUrl is only the fallback.
        if (preJoinRoom.pullUrl.isNotEmpty()) {
            switchToLocalPlayerView(preJoinRoom.pullUrl)
        } else if (mRoomEntity != null) {
            switchToLocalPlayerView(mRoomEntity.publishUrl)
        }
    }
}
