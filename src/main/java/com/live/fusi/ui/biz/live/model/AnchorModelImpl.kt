/*
 * Supplies the anchor side of a live room. It tracks how long the current broadcast has run and
 * forwards anchor actions to HttpUtils. Each action comes back as an ObservableWrapper for the
 * caller to subscribe to. The constructor hands liveType, roomId and loadingBitmap to
 * AnchorContract.AnchorModel, and the room requests read roomId and roomKey. startLive must run
 * before getTotalLiveTime, because it records the instant that elapsed time is measured from.
 */
package com.live.fusi.ui.biz.live.model

import android.graphics.Bitmap

import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.live.RespSwitchRoomType
import com.caldalio.entity.turnTableGame.JoinGamePriceListBean
import com.caldalio.entity.turnTableGame.SetGamePriceBean
import com.caldalio.rx.ObservableWrapper
import com.live.fusi.entity.net.pk.RespPkType
import com.live.fusi.entity.net.room.RespLiveStatus
import com.live.fusi.net.HttpUtils
import com.live.fusi.ui.biz.live.contract.AnchorContract

class AnchorModelImpl(liveType: Int, roomId: Int, loadingBitmap: Bitmap?) :
    AnchorContract.AnchorModel(
        liveType,
        roomId,
        loadingBitmap
    ) {

    override var roomKey: String = ""

    override var liveTitle: String? = null

    /**
     * Live time already accumulated before this session, in the unit passed to startLive. It is
     * added to the time elapsed since startTime.
     */
    private var liveTime = 0L
    private var startTime = 0L

    override fun startLive(liveTime: Long) {
        this.liveTime = liveTime
        startTime = System.currentTimeMillis()
    }

    override fun getTotalLiveTime(): Long {
        // Returns elapsed wall-clock milliseconds plus the carried-over time. For example,
        // startLive(60000) followed by this call 30000 ms later returns 90000. Before startLive
        // runs, startTime is 0, so the result is the current epoch time.
        return System.currentTimeMillis() - startTime + liveTime
    }


    override fun leaveKeepChatRoom(): ObservableWrapper<BaseBean> {
        // Sends the room id as a string together with roomKey, which stays empty until a caller
        // assigns it.
        return HttpUtils.requestLeaveRoomKeepChatRoom("$roomId", roomKey)

    }

    override fun syncLiveStatus(): ObservableWrapper<RespLiveStatus> {
        return HttpUtils.syncLiveStatus("$roomId")
    }

    override fun requestOneMore(pkid: String?, matchid: String?): ObservableWrapper<BaseBean> {
        return HttpUtils.requestPkOneMore(pkid, matchid)
    }

    override fun getPkTypes(): ObservableWrapper<RespPkType> {
        return HttpUtils.requestPkType()
    }

    //获取礼物提供列表
    override fun getTurnTablePrice(
        roomId: Int,
        matchId: String?
    ): ObservableWrapper<JoinGamePriceListBean> {
        return HttpUtils.getGamePriceList(roomId, matchId)
    }

    //设置转盘的底价
    override fun setTurnTablePrice(
        roomId: Int,
        matchId: String?,
        priceId: String?,
        selfJoin: Boolean
    ): ObservableWrapper<SetGamePriceBean> {
        return HttpUtils.setGamePriceAndOpenGame(roomId, matchId, priceId, selfJoin)
    }

    //结束转盘
    override fun endTurnTableGame(
        roomID: Int, matchid: String?, gameId: String?
    ): ObservableWrapper<BaseBean> {
        return HttpUtils.endTurnTableGame(roomID, matchid, gameId)
    }

    override fun requestRoomChatSwitch(roomType: Int): ObservableWrapper<RespSwitchRoomType> {
        // Identifies the room by the current account's uid rather than by roomId.
        return HttpUtils.requestRoomChatSwitch(AccountInfoUtils.getCurrentUid(), roomType)
    }
}
