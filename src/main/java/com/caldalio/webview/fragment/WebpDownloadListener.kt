/*
 * Plays a downloaded WebP animation once FileUtil reports that the download is complete. On
 * success it posts to the animation view, so the file URI is set, playback starts and the close
 * button is shown on that view's UI thread. On failure it shows a toast, and the remaining
 * callbacks do nothing.
 */
package com.caldalio.webview.fragment

import android.view.View
import com.caldalio.utils.FileUtil
import com.live.common.util.ToastUtils

import java.io.File

class WebpDownloadListener(private val webView: YzWebView, private val webpFile: File) : FileUtil.FileDownloadListener {
    override fun success() {
        // 在主线程执行
        webView.webAnView!!.post {
            webView.webAnView!!.setWebpResourceLocalPath("file://" + webpFile.absolutePath)
            webView.webAnView!!.startAnimation()
            webView.closeFlash!!.visibility = View.VISIBLE
        }
    }

    override fun onFail() {
        ToastUtils.show("座駕動畫下載失敗，請重新下載")
    }

    override fun onCancel() {}
    override fun onProgressUpdate(tatalSize: Long, downloadSize: Long) {}
    override fun stop(): Boolean {
        return false
    }
}
