/*
 * Downloads a queue of resources one at a time on a background coroutine, resuming partial files
 * and keeping download states in step across lists registered elsewhere. submitDownloadList
 * cancels any earlier job and walks a copy of the list. It skips items already on disk, and for
 * each other item fetches an optional extra file and then the main file through the companion's
 * downloadFile. Along the way it retries and fires the success, fail and finish hooks that
 * subclasses override. downloadFile writes to a ".temp" sibling using an HTTP Range request, paces
 * itself against a bytes-per-second limit, and renames the file when done. primaryGiftToTop sets
 * shared companion state that the running loop reads to move chosen gifts forward, and lists
 * registered through submitSyncResourceList get states copied in on registration and on each
 * success.
 */
package com.caldalio.resource.download

import com.caldalio.constants.CommonConfig
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.resource.entity.GiftMP4Resource
import com.caldalio.resource.entity.IResource
import com.caldalio.resource.entity.TicketResource
import com.caldalio.utils.SystemTool
import com.live.common.base.BaseApplication
import com.live.common.util.LogUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import kotlin.coroutines.coroutineContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

/**
 * 资源下载管理器
 * 支持断点续传,下载完成后重命名为正常文件
 */
abstract class ResourceDownloadManager<T : IResource> {

    /**
     * Returning true only selects the companion's speed, which starts at Long.MAX_VALUE, so
     * nothing is throttled until speed is set.
     */
    protected open fun limitSpeed() = true
    /**
     * Checked only after both downloads report success; returning false sends the item down the
     * failure and retry path.
     */
    protected open fun verifyResourceMD5(resource: T) = true

    //提交一个下载列表
    private var downloadJob: Job? = null
    /**
     * In debug mode off Wi-Fi the list is ignored entirely: nothing is stored, cancelled or
     * launched.
     */
    fun submitDownloadList(list: List<T>) {
        log("提交一個下載列表：${list.size}"+" "+this.hashCode())
        if (CommonConfig.DEBUG_MODE && !SystemTool.isWiFi(BaseApplication.appContext)) {
        } else{
            // Kept so that lists registered later through submitSyncResourceList can copy the
            // states of these items.
            resourceList = Collections.synchronizedList(list)
            // A cancelled job stops at its next ensureActive or delay, so its onDownloadFinish is
            // not reached.
            downloadJob?.cancel()
            // A copy, so removing items and re-sorting never touches the caller's list or
            // resourceList.
            var mutableList: MutableList<T> = ArrayList(list)
            downloadJob = BaseApplication.applicationScope.launch(Dispatchers.IO) {
                while (mutableList.isNotEmpty()) {
                    ensureActive()
                    // The item is taken before any reordering, so it is still downloaded next; the
                    // reorder only affects the items after it.
                    val resource = mutableList.removeAt(0)
                    // Every remaining item whose gid is in primaryGiftSet gets weight
                    // Int.MAX_VALUE before the sort, and the set and flag are cleared under the
                    // same lock used by primaryGiftToTop. Example: remaining gid 5 (weight 10) and
                    // gid 7 (weight 3), then primaryGiftToTop(7): gid 7 becomes MAX_VALUE and the
                    // new order is 7, 5.
                    if (reOrder && resource is GiftMP4Resource) {
                        synchronized(primaryGiftSet) {
                            primaryGiftSet.forEach { gid ->
                                mutableList.firstOrNull {
                                    (it as GiftMP4Resource).gid == gid
                                }?.let { (it as GiftMP4Resource).weight = Int.MAX_VALUE }
                            }
                            primaryGiftSet.clear()
                            reOrder = false
                        }
                        mutableList = mutableList.sortedByDescending { (it as GiftMP4Resource).weight }.toMutableList()
                    }
                    // Items already present on disk are reported as successes without any network
                    // call.
                    resource.checkGiftIsDownloadSuccess()
                    if (resource.isHasSuccessDownloadResource()) {
                        this@ResourceDownloadManager.downloadSuccessSyncResourceStates(resource)
                        this@ResourceDownloadManager.onDownloadSuccess(resource)
                        continue
                    }
                    //三次重試機會
                    var retry = 0
                    while (resource.isAResource()) {
                        //網絡異常下載失敗
                        if (!SystemTool.isNetAvailable(BaseApplication.appContext)) {
                            log("网络连接异常下载失败，一秒后重试")
                            delay(1000)
                            continue
                        }

                        if (CommonConfig.DEBUG_MODE && resource is GiftMP4Resource) {
                            LogUtils.i("當前下載的禮物是:${resource.gid}")
                        }

                        if (CommonConfig.DEBUG_MODE && resource is TicketResource) {
                            LogUtils.i("當前贴纸url是:${resource.getFirstDownloadUrl()}")
                        }

                        val resourceDownloadUrl = resource.multiResourceDownloadUrl
                        var resourceDownloadSuccess = true
                        // The extra file is fetched first. If it fails, the main file is not
                        // attempted and the pass counts as a failure.
                        if (resourceDownloadUrl != null && resourceDownloadUrl.isNotEmpty()) {
                            val targetFileName = resource.multiResourceDownloadPath!!
                            val downloadTargetFile = File(targetFileName)
                            resourceDownloadSuccess = downloadFile(downloadTargetFile, ResourceUrlGetter.getResourceUrl(resource.multiResourceDownloadUrl), limitSpeed())
                        }

                        val success = if (resourceDownloadSuccess) downloadFile(File(resource.getFirstDownloadPath()), resource.getFirstDownloadUrl(), limitSpeed()) else false
                        // Success needs both downloads and the MD5 hook. Only then is the state
                        // set to OK, the archive unpacked and every registered list updated before
                        // the subclass hook runs.
                        if (success && verifyResourceMD5(resource)) {
                            resource.setDownloadState(IResource.DownloadState.OK)
                            resource.unZipPath()
                            this@ResourceDownloadManager.downloadSuccessSyncResourceStates(resource)
                            this@ResourceDownloadManager.onDownloadSuccess(resource)
                            break
                        } else {
                            // 這裏返回失敗 刪除文件
                            this@ResourceDownloadManager.deleteFile(resource)
                            //三次重試機會
                            if (++retry > 3) {
                                resource.setDownloadState(IResource.DownloadState.FAIL)
                                onDownloadFail(resource)
                                break
                            }
                        }
                    }
                }
                // Runs once the whole copy is drained, with the original list, whatever the
                // individual outcomes were.
                onDownloadFinish(list)
            }
        }

    }



    fun submitDownloadItem(resourceBean: T) {
        if (CommonConfig.DEBUG_MODE && !SystemTool.isWiFi(BaseApplication.appContext)) {
        } else{
            // Only one job is held per manager, so submitting a single item stops any list that is
            // still in progress.
            downloadJob?.cancel()
            downloadJob = BaseApplication.applicationScope.launch(Dispatchers.IO) {
                downloadSubmittedItem(resourceBean, this@ResourceDownloadManager)
            }
        }
    }

    protected open fun onDownloadSuccess(bean: T) {
        log("下载成功${bean.getFirstDownloadUrl()}")
    }

    protected open fun onDownloadFinish(resourceList: List<T>) {
        log("所有资源已经下载完成")
    }

    protected open fun onDownloadFail(iResource: IResource) {
        log("下载失败：${iResource.getFirstDownloadUrl()}")
    }

    protected fun log(msg: String) {
        LogUtils.i("ResourceDownloadManager：$msg")
    }

    /**
     * Deletes the main target only, not the extra file or the ".temp" file.
     */
    internal fun deleteFile(iResource: IResource) {
        log("删除文件：${iResource.getFirstDownloadPath()}")
        File(iResource.getFirstDownloadPath()).delete()
    }

    /**
     * Lists keyed by the caller. The map lock is held for the whole scan so that a concurrent
     * registration cannot change the values during iteration.
     */
    private val resourceListMap = Collections.synchronizedMap(HashMap<String, List<T>>())
    private var resourceList: List<T>? = null
    /**
     * Matches by resource key, so every copy of the same resource in every registered list takes
     * the new state, including duplicates.
     */
    fun downloadSuccessSyncResourceStates(iResource: IResource) {
        synchronized(resourceListMap) {
            resourceListMap.values.forEach {
                it.forEach { tt ->
                    if (iResource.getResourceKey() == tt.getResourceKey()) {
                        tt.setDownloadState(iResource.getDownloadState())
                    }
                }
            }
        }
    }

    /**
     * Copies states from the most recently submitted download list into a newly registered list;
     * before any list is submitted, nothing is copied.
     */
    private fun syncResourceList(list: List<T>) {
        resourceList?.forEach { tt ->
            list.forEach {
                if (it.getResourceKey() == tt.getResourceKey()) {
                    log("有列表显示列表同步下载状态：${tt.getDownloadState()}")
                    it.setDownloadState(tt.getDownloadState())
                }
            }
        }
    }

    /**
     * A second list under the same key replaces the first, so only the latest list per key
     * receives later state updates.
     */
    fun <B : T> submitSyncResourceList(list: List<B>, key: String) {
        resourceListMap[key] = list
        syncResourceList(list)
    }

    companion object {
        // 下载日志已关闭
        private fun logDownload(msg: String) {}

        /**
         * Written under the primaryGiftSet lock but read without it by the download loop, which
         * then takes the lock before using the set.
         */
        @Volatile
        internal var reOrder = false

        internal val primaryGiftSet = HashSet<Int>()
        /**
         * Takes effect only in a running list job, and only when the next item it picks up is a
         * GiftMP4Resource.
         */
        fun primaryGiftToTop(gid: Int) {
            synchronized(primaryGiftSet) {
                primaryGiftSet.add(gid)
                reOrder = true
            }
        }

        // 限速，单位字节/秒，limitSpeed 为 true 时生效
        var speed = Long.MAX_VALUE

        /**
         * @param limitSpeed 是否按 speed 限速
         * */

        suspend fun downloadFile(file: File, downloadUrl: String?, limitSpeed: Boolean): Boolean {
            // A null URL fails at once without touching any file; otherwise the throttle returns
            // speed or no limit, whatever the length reached.
            return if (downloadUrl == null) false else downloadFile(
                file,
                downloadUrl
            ) {
                LogUtils.i("")
                if (limitSpeed) speed else Long.MAX_VALUE
            }
        }

        /**
         * 断点续传下载，先写入 .temp 文件，完成后重命名为目标文件
         * @param file 下载后保存的文件
         * @param url 下载url
         * @param throttleCallback 根据已下载长度返回限速（字节/秒）
         */
        suspend fun downloadFile(file: File, url: String, throttleCallback: (Long) -> Long): Boolean {
            logDownload("开始下载-保存文件名：${file.name} 下载地址：${url}")
            val tempFile = File(file.absolutePath + ".temp")
            // The resume offset is the size of any ".temp" left by an earlier attempt and is sent
            // as the Range start.
            var downloadedLength = if (tempFile.exists()) tempFile.length() else 0L
            var response: Response? = null
            var outputStream: FileOutputStream? = null
            var byteStream: BufferedInputStream? = null
            try {
                val client = OkHttpClient()
                val request = Request.Builder()
                    .url(url)
                    .header("Range", "bytes=${downloadedLength}-")
                    .build()

                response = client.newCall(request).execute()

                // A non-successful response returns false and keeps the ".temp" file for the next
                // attempt.
                if (!response.isSuccessful) {
                    response.close()
                    return false
                }

                // Only a 206 answer continues the .temp file; any other success carries the whole body.
                if (response.code != 206) downloadedLength = 0L
                // It appends only when resuming a 206 answer; a fresh download or a full 200 body
                // truncates the ".temp" file.
                outputStream = FileOutputStream(tempFile, downloadedLength > 0L)

                byteStream = response.body?.byteStream()?.let { inputStream ->
                    if (inputStream is BufferedInputStream) inputStream else BufferedInputStream(
                        inputStream,
                        8192
                    )
                }
                val buffer = ByteArray(1024 * 100) // 100KB

                var len: Int
                var lastDownloadedLength = 0L
                var lastTimeMillis = System.currentTimeMillis()

                while (true) {
                    coroutineContext.ensureActive()
                    // 没有响应体时 len 为 -1，write 会抛异常并按失败处理
                    val readLength = byteStream?.read(buffer)
                    len = readLength ?: -1
                    if (readLength == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, len)
                    downloadedLength += len

                    // Pacing is checked only after more than one buffer (102400 bytes) has arrived
                    // since the last check.
                    val diff = (downloadedLength - lastDownloadedLength)
                    if (diff > buffer.size) {
                        val limitSpeedValue = throttleCallback.invoke(downloadedLength)
                        val nowTimeMillis = System.currentTimeMillis()
                        val consumeTimeMillis = (nowTimeMillis - lastTimeMillis)
                        val speed = len / 1024f / consumeTimeMillis.toFloat() / 1000f
                        // The expected time in milliseconds is bytes divided by bytes per
                        // millisecond. Example: a limit of 102400 B/s gives 102.4 B/ms, so 204800
                        // bytes should take 2000 ms. If only 500 ms passed, the sleep would be
                        // 1500 ms, capped to 1000. With Long.MAX_VALUE the expected time is about
                        // 0, so there is no sleep.
                        val consumeTimeMillisShould = diff / (limitSpeedValue / 1000f)
                        logDownload("当前下载速度${speed}KB/S 限速：${limitSpeedValue / 1024}KB/S")
                        logDownload("当前下载完${diff / 1024}KB 所消耗的时间：${consumeTimeMillis} 根据下载速度应该消耗的时间：${consumeTimeMillisShould}")
                        if (consumeTimeMillisShould > consumeTimeMillis) {
                            val sleepTime = (consumeTimeMillisShould - consumeTimeMillis).toLong().coerceAtMost(1000)
                            if (sleepTime > 0) {
                                logDownload("根据算法：休眠时间$sleepTime")
                                delay(sleepTime)
                            }
                        }
                        lastDownloadedLength = downloadedLength
                        lastTimeMillis = nowTimeMillis
                    }
                }
                // The stream is flushed and closed before the rename, so the target file holds
                // every written byte.
                outputStream.flush()
                outputStream.close()
                byteStream?.close()
                response.close()
                // The ".temp" file becomes the target only here; if the rename fails it returns
                // false and the ".temp" file stays.
                return if (tempFile.renameTo(file)) {
                    LogUtils.i("下载完成，文件已重命名")
                    true
                } else {
                    LogUtils.e("下载完成，但文件重命名失败")
                    false
                }
            } catch (e: Exception) {
                // Each close is wrapped on its own so that one failing close does not skip the
                // others.
                runCatching { outputStream?.close() }
                runCatching { byteStream?.close() }
                runCatching { response?.close() }
                // Cancellation is rethrown before the delete, so a cancelled download keeps its
                // ".temp" file and can resume later.
                if (e is CancellationException) throw e
                e.printStackTrace()
                // After an exception other than cancellation the partial file is discarded, so the
                // next attempt starts from byte 0. A non-successful response returns earlier and keeps the .temp file
                // for resuming.
                tempFile.delete()
            }
            return false
        }
    }
}
