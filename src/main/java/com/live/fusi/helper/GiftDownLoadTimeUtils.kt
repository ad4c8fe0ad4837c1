package com.live.fusi.helper

import com.caldalio.resource.download.GiftMp4ResourceDownloadManager
import com.caldalio.resource.list.requestor.ResourceDownloadListRequestor

/**
 * Keeps the gifts' animation files current: fetches the resource list and hands it to the
 * download queue after the socket login, and again when the main screen resumes once
 * [INTERVAL_MILLIS] has passed since the last fetch.
 */
class GiftDownLoadTimeUtils private constructor() {
    private var lastDownloadTime = 0L

    fun checkNeedToDownLoadGift() {
        if (System.currentTimeMillis() - lastDownloadTime >= INTERVAL_MILLIS) {
            downLoadGift()
        }
    }

    fun downLoadGift() {
        lastDownloadTime = System.currentTimeMillis()
        ResourceDownloadListRequestor.startSyncFromNet({ _, _ ->
            // An unchanged ("newest") or failed answer leaves the list held before; its missing files are fetched.
            ResourceDownloadListRequestor.getLocalGiftList()?.let {
                GiftMp4ResourceDownloadManager.submitDownloadList(it.list)
            }
        })
    }

    companion object {
        const val INTERVAL_MILLIS = 30 * 60 * 1000L
        private val INSTANCE = GiftDownLoadTimeUtils()

        @JvmStatic
        fun instance() = INSTANCE
    }
}
