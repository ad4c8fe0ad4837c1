/*
 * Keeps one in-memory copy of the common data and fetches it over the network only when no copy
 * exists or a refresh is forced. syncAllData holds the core logic, syncLiveStatus ties the request
 * to an RxManage, and getAllData wraps the same flow as a suspend call.
 */
package com.live.common.helper

import com.caldalio.entity.hotdata.entity.RespAllData
import com.caldalio.rx.NetRxCallback
import com.caldalio.rx.ObservableWrapper
import com.caldalio.rx.RxManage
import com.live.common.provider.IProviderRoom
import io.reactivex.disposables.Disposable
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.JvmStatic

object SyncCommonInfoHelper {
    /**
     * Replaced by each successful response, even a null one.
     */
    var respAllData: RespAllData? = null

    @JvmStatic
    fun syncLiveStatus(manage: RxManage?, listener: IProviderRoom.SyncCommonListener?) {
        // With no listener, no request is made at all.
        if (listener == null) return
        val disposable = syncAllData(listener)
        // The disposable is null when the cached data was delivered, so there is nothing to add.
        if (manage != null && disposable != null) {
            manage.add(disposable)
        }
    }

    /**
     * A failure resumes with null instead of throwing. The Disposable is dropped, so this request
     * cannot be cancelled through an RxManage.
     */
    suspend fun getAllData(forceSyncNet: Boolean = false): RespAllData? = suspendCoroutine { continuation ->
        syncAllData(object : IProviderRoom.SyncCommonListener {
            override fun onSyncSuccess(respAllData: RespAllData?) {
                continuation.resume(respAllData)
            }

            override fun onSyncFail() {
                continuation.resume(null)
            }
        }, forceSyncNet)
    }

    fun syncCommonInfo(): ObservableWrapper<RespAllData> {
        return HttpUtils.requestSyncCommonInfo()
    }

    fun syncAllData(listener: IProviderRoom.SyncCommonListener?, forceSyncNet: Boolean = false): Disposable? {
        // On a cache hit the listener is called synchronously on the caller's thread.
        respAllData?.let {
            if (!forceSyncNet) {
                listener?.onSyncSuccess(it)
                return null
            }
        }
        return syncCommonInfo().subscribeUiHttpRequest(object : NetRxCallback<RespAllData>() {
            override fun onSuccess(data: RespAllData?) {
                respAllData = data
                listener?.onSyncSuccess(data)
            }

            override fun onFailure(code: Int, msg: String?) {
                // The previous cached value is kept on failure.
                listener?.onSyncFail()
            }
        })
    }
}
