/*
 * Holds the state shared by anchor and viewer live rooms and turns room requests into HttpUtils
 * calls. That state is the scope, the room id, the room entity, the join result and a blurred
 * loading image. Most requests return an ObservableWrapper, while joinRoom, preJoinRoom and
 * syncPunishStatus are suspend functions returning HttpResult. Subclasses change roomId,
 * joinRoomResult and roomEntity through their protected setters, and joinRoomSuccess stores the
 * join response. Requests that take no room id argument use the stored roomId, so it must be set
 * before they run.
 */
package com.live.fusi.ui.biz.live.model

import android.graphics.Bitmap

import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.live.RespPunishList
import com.caldalio.entity.live.RespPunishStatus
import com.caldalio.entity.main.RoomEntity
import com.caldalio.gift.dialog.entity.RespTicketsBean
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.image.ImageUtil
import com.caldalio.rx.ObservableWrapper
import com.live.fusi.entity.net.RespRoomActivities
import com.live.fusi.entity.net.room.RespGameEntrance
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.entity.net.room.RespLiveNewsGift
import com.live.fusi.entity.net.room.RespLiveTrigger
import com.live.fusi.entity.net.room.RespPreJoinRoom
import com.live.fusi.entity.net.room.RespQuickMessageList
import com.live.fusi.entity.net.room.RespRoomAllViewer
import com.live.fusi.net.HttpUtils
import com.live.fusi.net.HttpUtilsKt
import com.live.fusi.ui.biz.live.contract.BaseLiveContract

abstract class BaseLiveModelImpl : BaseLiveContract.BaseLiveModel {

    /**
     * liveScope holds one of these values and is sent along with reJoinRoom.
     */
    companion object {
        //开放的直播
        const val LIVE_TYPE_OPEN = 0

        //粉丝直播
        const val LIVE_TYPE_FOLLOW = 1

        //亲密直播
        const val LIVE_TYPE_INTIMACY = 2

        //私聊
        const val LIVE_TYPE_PAID = 3

        //密码直播间
        const val LIVE_TYPE_PASSWORD = 4

        //限时直播
        const val LIVE_TYPE_TIME_LIMITED_LIVE = 5
    }

    override var liveScope = LIVE_TYPE_OPEN
    override var roomId: Int = 0
        protected set
    override var loadingBitmap: Bitmap? = null
    override var joinRoomResult: RespJoinRoom? = null
        protected set
    override var roomEntity: RoomEntity? = null
        protected set

    /**
     * Held only on this model; nothing here reads or sends it.
     */
    var isMute: Boolean = false
    override var firstCharge: Boolean = false

    override var password = ""
        set(value) {
            field = value
        }

    /**
     * Builds the model from a bare room id. The bitmap is assigned first and then replaced by its
     * blurred copy.
     */
    constructor(liveScope: Int, roomId: Int, loadingBitmap: Bitmap?) {
        this.liveScope = liveScope
        this.roomId = roomId
        this.loadingBitmap = loadingBitmap
        handlerLoadingBitmap(this.loadingBitmap)
    }


    constructor(liveScope: Int, roomEntity: RoomEntity?, loadingBitmap: Bitmap?) {
        this.liveScope = liveScope
        this.roomEntity = roomEntity
        this.loadingBitmap = loadingBitmap
        // roomEntity must not be null here. If it is, the !! throws NullPointerException after the
        // scope, entity and bitmap have already been assigned.
        this.roomId = roomEntity?.roomId!!
        handlerLoadingBitmap(this.loadingBitmap)
    }


    /**
     * 上报告码率
     */
    override fun reportBitrate(
        bitrate: Double,
        isPushBitrate: Boolean,
        log: String
    ): ObservableWrapper<BaseBean> {
        // Sends the bitrate as text with a unit suffix, so 1500.0 becomes "1500.0k/bps".
        return HttpUtils.requestReportLiveBitrate(
            roomId,
            "$bitrate" + "k/bps",
            isPushBitrate,
            log
        )
    }

    override fun getTrigger(roomId: String): ObservableWrapper<RespLiveTrigger> {
        return HttpUtils.requestTragger(roomId)
    }

    override fun getNewsGift(roomId: String): ObservableWrapper<RespLiveNewsGift> {
        return HttpUtils.requestLiveNewGift(roomId)
    }

    override fun showTickets(roomId: String?, ticketId: Int): ObservableWrapper<BaseBean> {
        return HttpUtils.requestWearTicket(roomId, ticketId)
    }

    override fun requestLiveActivities(): ObservableWrapper<RespRoomActivities> {
        return HttpUtils.requestRoomActivities(roomId)
    }

    /**
     * Swaps the stored bitmap for a blurred copy made by ImageUtil. A null bitmap stays null.
     */
    private fun handlerLoadingBitmap(loadingBitmap: Bitmap?) {
        loadingBitmap?.let {
            this.loadingBitmap = ImageUtil.getBlurBitmap(it)
        }
    }


    override fun requestLiveQuickMessageList(roomId: String): ObservableWrapper<RespQuickMessageList> {
        return HttpUtils.requestQuickLiveMessage(roomId)
    }

    override fun isAnchor(): Boolean {
        // A user counts as the anchor only when their integer uid equals roomId, so this check
        // relies on the room id matching the anchor's uid.
        return AccountInfoUtils.getIntUid() == roomId
    }

    override fun getTicketsDialog(roomId: String): ObservableWrapper<RespTicketsBean> {
        return HttpUtils.requestTicketList(roomId)
    }

    override fun punishFinish(
        roomId: Int,
        channelId: String?,
        punishId: String
    ): ObservableWrapper<BaseBean> {
        return HttpUtils.requestPunishFinish(roomId.toString(), channelId, punishId)
    }

    override fun punishReset(
        roomId: Int,
        channelId: String?,
        punishId: String
    ): ObservableWrapper<BaseBean> {
        return HttpUtils.requestPunishReset(roomId.toString(), channelId, punishId)
    }

    override fun joinRoomSuccess(joinRoom: RespJoinRoom, isRefreshEnterRoom: Boolean) {
        // Only the response is kept; isRefreshEnterRoom is not used here. ViewerModelImpl.reset
        // clears this result again.
        this.joinRoomResult = joinRoom
    }

    override fun getAllOnlineViewer(count: Int): ObservableWrapper<RespRoomAllViewer> {
        return HttpUtils.requestRoomOnlineMember(roomId, count)
    }

    override fun reJoinRoom(roomKey: String): ObservableWrapper<RespJoinRoom> {
        // Rejoins using the stored roomId and liveScope together with the given roomKey.
        return HttpUtils.requestReconnectRoom(this.roomId, this.liveScope, roomKey)
    }

    override fun getGameEntrance(roomid: Int): ObservableWrapper<RespGameEntrance> {
        return HttpUtils.getGameEntrance(roomid)
    }

    override fun requestPunishList(
        roomId: String,
        channelId: String?
    ): ObservableWrapper<RespPunishList> {
        return HttpUtils.requestPunishList(roomId, channelId)
    }

    override suspend fun joinRoom(roomKey: String?): HttpResult<RespJoinRoom> {
        // Sends password, which is whatever was last assigned and empty by default, on every join
        // attempt.
        return HttpUtilsKt.requestJoinRoom(roomId, roomKey, password)
    }

    override suspend fun preJoinRoom(): HttpResult<RespPreJoinRoom> {
        // Uses the stored roomId, which is 0 until a constructor or subclass sets it.
        return HttpUtilsKt.requestPreJoinRoom(roomId)
    }

    override suspend fun syncPunishStatus(
        roomId: Int,
        channelId: String?
    ): HttpResult<RespPunishStatus> {
        // Unlike the other calls, this goes through the HttpUtils in the helper package. It is
        // written with its full name so it does not clash with the imported HttpUtils.
        return com.live.fusi.helper.HttpUtils.requestSyncPunishStatus(roomId.toString(), channelId)
    }
}
