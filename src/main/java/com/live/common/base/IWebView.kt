/*
 * Declares a web view abstraction: loading by URL or by inline data with a base URL, stopping and
 * reloading, and running JavaScript with a result callback. It also shows a webp animation and
 * reads the scale, current URL, content height, room id and backing View.
 */
package com.live.common.base

import android.view.View
import android.webkit.ValueCallback
import com.caldalio.entity.webview.WebViewBeanShowZuojiaFlash

interface IWebView {
    fun loadDataWithBaseURL(
        baseUrl: String?,
        data: String?,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?
    )

    fun getScale(): Float

    fun loadUrl(url: String)

    fun stopLoading()

    fun reload()

    fun reloadWithJS()

    fun getCurrentUrl(): String

    fun getRoomId(): String

    fun showWebpAnimation(webViewBeanShowZuojiaFlash: WebViewBeanShowZuojiaFlash)

    fun evaluateJavascript(methodStr: String, valueCallback: ValueCallback<String>)

    fun getContentHeight(): Int

    fun getWebView(): View
}
