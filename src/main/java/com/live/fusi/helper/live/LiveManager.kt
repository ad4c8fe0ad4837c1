package com.live.fusi.helper.live

import com.caldalio.constants.HttpUrls
import com.caldalio.entity.eventbus.LiveMiniEvent
import com.caldalio.entity.hotdata.entity.BitrateOptions
import com.caldalio.entity.hotdata.entity.RespAllData
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.utils.SharedPrefUtils
import com.live.common.base.BaseView
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.SyncCommonInfoHelper
import com.live.common.provider.IProviderRoom
import com.live.common.util.ex.launch
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl
import com.live.fusi.lib_event_bus.EventBus
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The app's one view of its live state: going live, the room shown in the mini player, the live
 * stream config with the bitrate option the anchor picked, and the passwords of private rooms
 * already entered.
 */
object LiveManager {
    private const val KEY_BITRATE_ID = "live_bitrate_option_id"
    private const val KEY_ROOM_PASSWORD = "live_room_password_"

    /** The room view the app shows, if any; cleared when the room is left. */
    var liveView: BaseView? = null

    /** The live config last synced from the server, else the common data the main screen synced. */
    var liveConfig: RespAllData? = null
        get() = field ?: SyncCommonInfoHelper.respAllData
        private set

    /**
     * Opens the anchor's room: the room screens hand it in when the room provider starts, so
     * this object needs none of them.
     */
    var liveStarter: ((view: BaseView, liveData: RespAllData?, roomChat: Boolean) -> Unit)? = null

    /** Whether the mini player shows, and how to take its window away: handed in with liveStarter. */
    var miniLiveShown: () -> Boolean = { false }
    var miniLiveRemover: () -> Unit = {}

    private fun roomProvider(): IProviderRoom? = SingletonServiceHelper.getInstance().getSingleton(IProviderRoom::class.java)

    /**
     * Opens the anchor's room to go live; a room in the mini player is closed first. Without a live
     * config yet (a start-live link on a cold start, before the main screen's sync answered), the
     * common data is synced first.
     */
    @JvmStatic
    @JvmOverloads
    fun startLive(view: BaseView, liveData: RespAllData? = liveConfig, roomChat: Boolean = false) {
        if (liveData == null) {
            view.launch { SyncCommonInfoHelper.getAllData()?.let { startLive(view, it, roomChat) } }
            return
        }
        if (isOnMiniLive()) {
            exitMiniLive()
        }
        roomProvider()
        liveStarter?.invoke(view, liveData, roomChat)
    }

    /** True while the user hosts a live. */
    fun isLiving(): Boolean = roomProvider()?.hasStartLive() == true

    /** True while a room is open, watched or hosted. */
    fun isOnLive(): Boolean = BaseLivePresentImpl.liveState != BaseLivePresentImpl.STATE_NOTHING

    fun isOnMiniLive(): Boolean = miniLiveShown()

    /** Takes the mini window away; the room behind it stays joined. */
    fun hideMiniLive() {
        miniLiveRemover()
    }

    /** Closes the mini player and leaves the room it shows. */
    fun exitMiniLive() {
        hideMiniLive()
        EventBus.get().post(LiveMiniEvent(4))
    }

    fun releaseLiveView() {
        liveView = null
    }

    /**
     * The stream options the anchor picked (selectBitrateOption) when the config still offers
     * them, else the config's first; null without options.
     */
    fun getStreamConfig(config: RespAllData?): BitrateOptions? {
        val options = config?.bitrateOptionsList ?: return null
        val bid = SharedPrefUtils.readString(KEY_BITRATE_ID, "")
        return options.firstOrNull { it.bid.toString() == bid } ?: options.firstOrNull()
    }

    fun selectBitrateOption(option: BitrateOptions) {
        SharedPrefUtils.write(KEY_BITRATE_ID, option.bid.toString())
    }

    /** Keeps the given config, or fetches it from the server when none is given or force is set. */
    fun syncLiveConfig(config: RespAllData?, force: Boolean) {
        if (config != null && !force) {
            liveConfig = config
            return
        }
        GlobalScope.launch {
            val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SYNC_COMMON_INFO)
            val result = YzNetUtilsKt.request<RespAllData>(params)
            if (result is YzNetUtilsKt.HttpResult.Success) {
                liveConfig = result.data
            }
        }
    }

    fun savePasswordLocal(roomId: String, password: String) {
        SharedPrefUtils.write(KEY_ROOM_PASSWORD + roomId, password)
    }

    fun getLivePasswordLocal(roomId: String): String = SharedPrefUtils.readString(KEY_ROOM_PASSWORD + roomId, "")
}
