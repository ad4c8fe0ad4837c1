package com.caldalio.lib.bytedance.beauty

import com.caldalio.utils.download.DownloadCenter
import java.io.File

/**
 * First step of a resource update: the licence bag has arrived. It is unpacked into the resource
 * folder, and the resource bundle (url, md5) is fetched next; DefaultDownloadCallback finishes.
 */
internal class DownloadResourceCallback(
    private val sdkResourceCallback: ByteDanceSdkHelper.SdkResourceCallback?,
    private val url: String,
    private val md5: String
) : DownloadCenter.DownloadCallback {

    override fun onSuccess(url: String, file: File) {
        try {
            DefaultDownloadCallback.unzip(file, File(ByteDanceSdkHelper.dir))
        } catch (e: Exception) {
            onFail(url, e)
            return
        }
        ByteDanceSdkHelper.downloadBundle(this.url, md5)
    }

    override fun onFail(url: String, e: Exception) {
        sdkResourceCallback?.onFail()
    }
}
