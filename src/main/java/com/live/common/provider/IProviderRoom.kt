package com.live.common.provider

import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.template.IProvider
import com.caldalio.entity.hotdata.entity.RespAllData
import com.caldalio.entity.main.RoomEntity
import com.caldalio.rx.RxManage
import com.live.common.base.BaseView

/**
 * The live room: entering a room, starting and ending one's own live, and the room's state that
 * other screens read.
 */
interface IProviderRoom : IProvider {
    /** Told when the common data (RespAllData) has been synced, or that it could not be. */
    interface SyncCommonListener {
        fun onSyncSuccess(respAllData: RespAllData?)

        fun onSyncFail() {}
    }

    val isOnLive: Boolean

    fun hasStartLive(): Boolean

    fun goNormalRoom(
        baseView: BaseView?,
        roomEntity: RoomEntity?,
        introduce: String?,
        loadingBitmap: Bitmap?,
        roomList: List<RoomEntity>?,
        position: Int,
        finishHost: Boolean
    )

    fun startNormalStreaming(baseView: BaseView?)

    fun startLive(baseView: BaseView?, bean: RespAllData)

    fun exitRoom(baseView: BaseView?, manage: RxManage?, bean: RespAllData)

    /** The url with the current room's parameters added, or null when no room is open. */
    fun appendWebUrlLiveBasicParam(baseView: BaseView?, url: String?): String?
}
