package com.live.fusi.helper.live

import android.content.Context
import android.graphics.Bitmap
import com.caldalio.entity.hotdata.entity.RespAllData
import com.caldalio.entity.main.RoomEntity
import com.caldalio.rx.RxManage
import com.live.common.base.BaseView
import com.live.common.provider.IProviderRoom
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.fragment.AnchorFragment
import com.live.fusi.ui.biz.live.fragment.BaseLiveFragment
import com.live.fusi.util.BusinessHelper

/**
 * The app's IProviderRoom: how the other screens (home lists, banners, the mini player, web
 * pages, out links) open a room, go live, leave and add the room's parameters to a web page.
 */
class RoomProvider : IProviderRoom {
    override fun init(context: Context?) {
        LiveManager.liveStarter = { view, liveData, roomChat -> BaseLiveFragment.startLive(view, liveData, roomChat) }
        LiveManager.miniLiveShown = MiniLivePlayerHelper::isOnMiniLivePlayer
        LiveManager.miniLiveRemover = MiniLivePlayerHelper::removeMiniPlayerWindow
    }

    override val isOnLive: Boolean
        get() = LiveManager.isOnLive()

    override fun hasStartLive(): Boolean = AnchorFragment.isStartingLive

    override fun goNormalRoom(
        baseView: BaseView?,
        roomEntity: RoomEntity?,
        introduce: String?,
        loadingBitmap: Bitmap?,
        roomList: List<RoomEntity>?,
        position: Int,
        finishHost: Boolean
    ) {
        baseView ?: return
        BusinessHelper.goNormalRoom(baseView, roomEntity, introduce, loadingBitmap, roomList, position, finishHost)
    }

    override fun startNormalStreaming(baseView: BaseView?) {
        baseView?.let { LiveManager.startLive(it) }
    }

    override fun startLive(baseView: BaseView?, bean: RespAllData) {
        baseView?.let { LiveManager.startLive(it, bean) }
    }

    /** Leaves the room kept in the mini player, if any. */
    override fun exitRoom(baseView: BaseView?, manage: RxManage?, bean: RespAllData) {
        if (LiveManager.isOnMiniLive()) {
            LiveManager.exitMiniLive()
        }
    }

    override fun appendWebUrlLiveBasicParam(baseView: BaseView?, url: String?): String? =
        url?.let { (baseView as? BaseLiveContract.BaseLiveView)?.appendWebUrlLiveBasicParam(it) }
}
