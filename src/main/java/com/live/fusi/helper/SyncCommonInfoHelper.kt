package com.live.fusi.helper

import com.caldalio.entity.hotdata.entity.RespAllData
import com.live.common.provider.IProviderRoom
import io.reactivex.disposables.Disposable
import com.live.common.helper.SyncCommonInfoHelper as CommonSyncHelper

/**
 * The app's common data (live state and the like) as the app module reads it: the same cache and
 * sync as com.live.common.helper.SyncCommonInfoHelper.
 */
object SyncCommonInfoHelper {

    fun getRespAllData(): RespAllData? = CommonSyncHelper.respAllData

    /** Syncs the common data from the server, the listener (if any) told of the result. */
    fun syncLiveStatus(listener: IProviderRoom.SyncCommonListener?) {
        CommonSyncHelper.syncAllData(listener, false)
    }

    fun syncAllData(listener: IProviderRoom.SyncCommonListener?, forceSyncNet: Boolean = false): Disposable? =
        CommonSyncHelper.syncAllData(listener, forceSyncNet)
}
