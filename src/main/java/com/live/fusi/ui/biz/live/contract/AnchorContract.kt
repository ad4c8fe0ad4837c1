/*
 * Declares the abstract model, view and presenter for the anchor's live page, each extending the
 * shared live base classes so that one presenter, typed by its model and view, can drive both. The
 * model adds room requests that return ObservableWrapper, covering the turntable game, the room
 * chat switch, PK types and live status. The view adds PK dialogs, mode switches and timer
 * updates. The presenter owns the streamer and the phone status helper, and keeps an
 * AnchorTempData for the page. The view's startPreDraw wraps a snapshot of the fragment's root
 * view in a PreDrawProxy, which runs a step only when a picture could be taken.
 */
package com.live.fusi.ui.biz.live.contract

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.core.view.drawToBitmap

import com.caldalio.base.BaseBean
import com.caldalio.entity.live.RespSwitchRoomType
import com.caldalio.entity.turnTableGame.JoinGamePriceListBean
import com.caldalio.entity.turnTableGame.SetGamePriceBean
import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseView
import com.live.fusi.entity.biz.ui.UiPkSomeoneRefuseBean
import com.live.fusi.entity.biz.ui.UiReceivedInvitationBean
import com.live.fusi.entity.net.pk.RespPkType
import com.live.fusi.entity.net.room.RespLiveStatus
import com.live.fusi.helper.live.PhoneStatusHelper
import com.live.fusi.helper.live.streamer.RtmpPusherHelper
import com.live.fusi.helper.live.streamer.StreamManager
import com.live.fusi.ui.biz.live.fragment.BaseLiveFragment
import com.live.fusi.ui.biz.live.model.BaseLiveModelImpl
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl
import com.live.fusi.ui.biz.live.view.AnchorViewImpl
import com.live.fusi.ui.biz.live.view.BaseLiveViewImpl
import com.live.fusi.ui.biz.live.widget.start.StartLiveBean

interface AnchorContract {

    /**
     * The constructor passes liveScope, roomId and loadingBitmap straight to BaseLiveModelImpl;
     * AnchorBaseFragment passes the anchor's own uid as roomId.
     */
    abstract class AnchorModel(liveScope: Int, roomId: Int, loadingBitmap: Bitmap?) : BaseLiveModelImpl(liveScope, roomId, loadingBitmap) {
        /**
         * Starts empty and is overwritten by AnchorBaseFragment.instanceModel with the fragment's
         * roomKey (or "" when that is null) before the model is handed back.
         */
        override var roomKey: String = ""

        /**
         * Abstract and nullable, so each implementation decides where the title is stored and
         * whether it is set yet.
         */
        abstract var liveTitle: String?

        //获取转盘游戏房间价格信息
        abstract fun getTurnTablePrice(roomID: Int, matchid: String?): ObservableWrapper<JoinGamePriceListBean>

        //设置转盘游戏房间价格
        abstract fun setTurnTablePrice(roomId: Int, matchId: String?, priceId: String?, selfJoin: Boolean): ObservableWrapper<SetGamePriceBean>

        //停止转盘游戏
        abstract fun endTurnTableGame(roomID: Int, matchid: String?, gameId: String?):ObservableWrapper<BaseBean>

        abstract fun getTotalLiveTime(): Long

        abstract fun startLive(liveTime: Long)

        abstract fun requestRoomChatSwitch(roomType: Int): ObservableWrapper<RespSwitchRoomType>

        abstract fun requestOneMore(pkid: String?, matchid: String?): ObservableWrapper<BaseBean>

        abstract fun leaveKeepChatRoom(): ObservableWrapper<BaseBean>

        abstract fun getPkTypes(): ObservableWrapper<RespPkType>

        abstract fun syncLiveStatus(): ObservableWrapper<RespLiveStatus>

    }

    /**
     * T is bound to AnchorPresent, so an anchor view can only be paired with an anchor presenter,
     * not a viewer one.
     */
    abstract class AnchorView<T : AnchorPresent<*, *>>(baseView: BaseView, baseLiveFragment: BaseLiveFragment) : BaseLiveViewImpl<T>(baseView, baseLiveFragment) {

        abstract fun showSomeonePkInvitationDialog(bean: UiReceivedInvitationBean)

        abstract fun showSomeoneRefuseYourInvitationDialog(uiPkSomeoneRefuseBean: UiPkSomeoneRefuseBean?)

        abstract fun clickStartLive(startLiveBean: StartLiveBean, view: ViewGroup, startView: View)

        abstract fun setLivePanelViewVisibility(visibility: Int)

        abstract fun updateLiveTime(time: String?)

        abstract fun setStreamingReconnecting(isConnecting: Boolean)

        /**
         * 切换为single模式
         */
        abstract fun setAnchorPreviewToLive()

        /**
         * 房主开启pk，需切换为pk模式
         */
        abstract fun setAnchorPreviewToPk()

        abstract fun viewCountdown()

        /**
         * Returns a Boolean as well as showing something, so callers can branch on the result.
         */
        abstract fun showCannotPkWhenHasMicUsers(): Boolean

        abstract fun initBeautyFilterView()

        abstract fun isPkMode(): Boolean

        abstract fun onHiddenChange(hidden: Boolean)

        /** The start view's first-draw step: hands on the picture the live page shows before going live. */
        val startPreDraw: PreDrawProxy?
            get() = PreDrawProxy { baseLiveFragment.view?.takeIf { it.width > 0 && it.height > 0 }?.drawToBitmap() }

    }
    /**
     * Unlike AnchorView, K is bound to the concrete AnchorViewImpl rather than to the abstract
     * AnchorView.
     */
    abstract class AnchorPresent<T : AnchorModel, K : AnchorViewImpl> : BaseLivePresentImpl<T, K>() {

        abstract fun startToLive(startLiveBean: StartLiveBean, view: ViewGroup, startView: View)

        abstract fun initStreamer()

        /**
         * An abstract val, so every presenter must expose a non-null StreamManager, whereas
         * getRtmpPusher may return null.
         */
        abstract val streamer: StreamManager

        abstract fun getRtmpPusher(): RtmpPusherHelper?

        abstract fun startStreaming()

        abstract fun chooseStreamingQuality(quality: Int)

        abstract val phoneStatusHelper: PhoneStatusHelper

        abstract fun setShareTypeAndTitleAndOther(shareType: Int, title: String?, obsLiveType: Int)

        /** Data kept for this anchor page; liveRecoverCache is the room of a live being recovered. */
        val anchorTempData = AnchorTempData()

        /** Keeps the given picture as the live's cover (the picture shown after the live ends). */
        abstract fun liveCover(cover: Bitmap)

        /** Asks which conditions still keep the anchor from going live, and shows the first unmet one. */
        abstract fun getLiveIssue()

    }

}

/** Runs a step with the picture it gets, if there is one. */
class PreDrawProxy(private val picture: () -> Bitmap?) {
    /**
     * Calls picture() anew on each proxy call and runs step only on a non-null result. With
     * startPreDraw, a root view that has zero width or height gives null, so drawToBitmap is never
     * reached and the step is skipped.
     */
    fun proxy(step: (Bitmap) -> Unit) {
        picture()?.let(step)
    }
}

/**
 * A plain mutable holder; AnchorPresent creates one per presenter in its field initializer, so its
 * values last exactly as long as that presenter.
 */
class AnchorTempData {
    var liveRecoverCache: com.live.fusi.entity.net.room.RespJoinRoom? = null
}
