/*
 * Keeps a map of live players keyed by tag, and runs their volume, pause state and teardown for
 * one live-room presenter. A player is created on demand the first time its tag is bound or
 * played. Phone call changes mute every player while the phone rings or a call is active, and the
 * saved mute setting comes back when the phone is idle. Only the local player gets the main
 * listener, blur updates, bitrate tests and preloading. The anchorPause flag stops view syncing
 * until anchorResume or resetAll clears it.
 */
package com.live.fusi.helper.live.player

import android.content.Context
import android.telephony.TelephonyManager
import com.caldalio.lib.bytedance.beauty.IExtraPlayerController
import com.caldalio.lib.bytedance.beauty.IFireflyLivePlayer
import com.caldalio.lib.bytedance.beauty.PlayerListener
import com.caldalio.utils.PhoneCompatCallback
import com.caldalio.utils.PhoneManagerCompat
import com.live.common.base.BaseApplication
import com.live.common.util.LogUtils
import com.live.fusi.helper.live.MiniLivePlayerHelper
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.live.LiveView

class PlayerManager2(
    private val context: Context,
    private val baseLivePresent: BaseLiveContract.BaseLivePresent<*, *>
) : IPlayer2, IExtraPlayerController {

    companion object {
        const val TAG_REMOTE = "remote"
        const val TAG_LOCAL = "local"

        /**
         * 模糊
         */
        var blurVideo: Boolean = false
    }

    val phoneManagerCompat = PhoneManagerCompat(BaseApplication.appContext)
    private val playerMap: HashMap<String, IFireflyLivePlayer> by lazy {
        HashMap()
    }


    /**
     * Holds the user's choice so that the idle call state can restore 0 or 1 volume; muteAll and
     * cancelMuteAll leave it unchanged.
     */
    override var mute: Boolean? = false

    init {


        phoneManagerCompat.listenPhoneState(object : PhoneCompatCallback {
            override fun onCallStateChanged(state: Int, phoneNumber: String) {
                onCallStateListenChange(state)
            }
        })
    }

    private fun onCallStateListenChange(state: Int) {
        when (state) {
            TelephonyManager.CALL_STATE_IDLE -> {
                // 电话挂断
                LogUtils.i("CALL_STATE_IDLE挂断")
                // A null mute is treated as unmuted, so volume goes back to 1f.
                if (mute == true) {
                    setVolumes(0f)
                } else {
                    setVolumes(1f)
                }
            }

            TelephonyManager.CALL_STATE_RINGING -> {
                // 来电话
                LogUtils.i("CALL_STATE_RINGING响铃")
                setVolumes(0f)
            }

            TelephonyManager.CALL_STATE_OFFHOOK -> {
                // 接通电话
                LogUtils.i("CALL_STATE_OFFHOOK接通")
                setVolumes(0f)
            }
        }
    }

    /**
     * Passed only to the local player, and only when it is created; setting it later does not
     * reach an existing local player.
     */
    var mainPlayerListener: PlayerListener? = null
    fun setBlur(
        blur: Boolean
    ) {
        blurVideo = blur
        playerMap[TAG_LOCAL]?.updateBlur()
        LogUtils.i("PlayerManager2 setBlur===>")
    }

    val allPlayer: Collection<IFireflyLivePlayer>
        get() = playerMap.values

    override fun getPlayer(tag: String): IFireflyLivePlayer? {

        return playerMap[tag]
    }

    override fun bindPlayerView(
        tag: String,
        liveView: LiveView,
    ) {
        // createMedia does nothing if the tag exists, so playerMap[tag] is non-null afterwards.
        createMedia(tag)
        playerMap[tag]?.bindPlayerView(liveView)
        showLoading(playerMap[tag]?.isLoading == true, tag)
        log("bindPlayerView" + liveView.idTag)
    }

    private fun log(msg: String) {
        LogUtils.i("PlayerManager2->$msg")
    }

    override fun tryToPlayer(
        tag: String,
        url: String,
    ) {
        createMedia(tag)
        showLoading(playerMap[tag]?.isLoading == true, tag)
        playerMap[tag]?.prepareStart(url, false, true)
        log("tryToPlayer->$url")
    }

    private fun createMedia(tag: String) {
        if (!playerMap.containsKey(tag)) {
            // Each wrapper gets this manager as its controller and reads the presenter's roomScope
            // through a lambda; every playing callback syncs the live view.
            playerMap[tag] =
                ByteDancePlayerWrapper(context, this, "直播间$tag") { baseLivePresent.roomScope }.apply {
                    if (tag == TAG_LOCAL) {
                        listener = mainPlayerListener
                    }
                    onPlayingListener = { _, _, _, _ ->
                        baseLivePresent.syncLiveViewState()
                    }
                }
        }
    }


    val localPlayer: IFireflyLivePlayer?
        get() = playerMap[TAG_LOCAL]

    private var anchorPause: Boolean = false

    private fun showLoading(
        isLoading: Boolean,
        tag: String,
    ) {
        // isLoading and tag are not used; the only effect is the sync, which is skipped while the
        // anchor is paused.
        if (anchorPause) {
            return
        }
        baseLivePresent.syncLiveViewState()
    }

    override fun removePlayer(tag: String) {
        log("removePlayer->$tag")
        playerMap[tag]?.onPause()
    }

    override fun anchorPause(tag: String) {
        log("anchorPause->$tag")
        playerMap[tag]?.playerView?.showPause()

        // With Bytedance RTC, only the pause overlay is shown and the player keeps running.
        if (!baseLivePresent.useBytedanceRTC()) {
            playerMap[tag]?.onPause()
        }


        anchorPause = true
    }

    override fun anchorResume(tag: String) {
        log("anchorResume->$tag")
        // The flag is cleared before showLoading, otherwise the sync would be skipped.
        anchorPause = false
        val isLoading = playerMap[tag]?.isLoading == true
        showLoading(isLoading, tag)

        playerMap[tag]?.onResume()
    }


    override fun releaseAll() {
        log("release")
        // Each player is paused and then released, and the map is cleared so the next createMedia
        // builds fresh players.
        playerMap.values.forEach {
            it.onPause()
            it.release()
        }

        playerMap.clear()
    }

    override fun release(tag: String) {
        // Removes and releases without calling onPause first, unlike releaseAll.
        playerMap.remove(tag)?.release()
    }

    override fun setVolumes(volume: Float) {
        log("setVolumes-$volume")
        playerMap.values.forEach {
            it.setVolumes(volume, volume)
        }
    }

    override fun setMute(mute: Boolean) {
        this.mute = mute
        // For example, setMute(true) sets every player to 0f and stores true for the idle call
        // restore.
        setVolumes(if (mute) 0f else 1f)
    }

    override fun resetAll() {
        log("resetAllresetAllresetAll")
        anchorPause = false
        playerMap.values.forEach {
            it.reset()
        }
    }

    override fun reset(tag: String) {

        playerMap[tag]?.reset()
    }

    override fun testVideoBitrate(
        videoBitrate: (String, Double) -> Unit,
        time: Int,
    ) {
        playerMap[TAG_LOCAL]?.reportBitrate(videoBitrate, time)
    }

    /**
     * Does not touch the mute field, so the end of a call restores the stored setting.
     */
    override fun muteAll() {
        playerMap.values.forEach {
            it.setVolumes(0f,0f)
        }
    }

    override fun cancelMuteAll() {
        playerMap.values.forEach {
            it.setVolumes(1f,1f)
        }
    }

    /**
     * Reads the global helper, not this manager's mute field.
     */
    override fun needMute(): Boolean {
        return MiniLivePlayerHelper.isMute()
    }

    override fun cancelPreload() {
        playerMap[TAG_LOCAL]?.cancelPreload()
    }

    override fun preloadLive(url: String) {
        playerMap[TAG_LOCAL]?.preloadVideo(url)
    }

}
