/*
 * An open, do-nothing implementation of WebViewListener, so a caller can subclass it and override
 * only the web view callbacks it needs. Each override here has an empty body, so any event a
 * subclass leaves alone is silently dropped. Nothing is stored between calls, and no call order is
 * required.
 */
package com.live.common.callback

import android.webkit.WebView
import com.caldalio.entity.WebViewBeanTitleMenu
import com.caldalio.entity.webview.WebViewBeanBottomSheet
import com.caldalio.entity.webview.WebViewBeanCid
import com.caldalio.entity.webview.WebViewBeanCloseHalfWeb
import com.caldalio.entity.webview.WebViewBeanLiveWebWindowChange
import com.caldalio.entity.webview.WebViewBeanTitle

open class SimpleWebViewListener : com.live.common.callback.WebViewListener {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {}
    override fun onFinishEnable(type: Int) {}
    override fun bottomSheetDialog(webViewBeanBottomSheet: WebViewBeanBottomSheet?) {}
    override fun webViewTitleMenu(webViewBeanWebViewTitleMenu: WebViewBeanTitleMenu?) {}
    override fun onPageError(error: Int) {}
    override fun onPageFinish() {}
    override fun webViewHideTitle() {}
    override fun webViewShowTitle() {}
    /**
     * title is non-null here, while bottomSheetDialog and isCloseWebPage take nullable beans, so
     * overrides need no null check on it.
     */
    override fun onTitleReceived(
        title: WebViewBeanTitle,
        fromJs: Boolean
    ) {
    }

    override fun onCloseWebPage() {}
    override fun onInitCid(webViewBeanCid: WebViewBeanCid) {}
    override fun isCloseWebPage(webViewBeanCloseHalfWeb: WebViewBeanCloseHalfWeb?) {}
    override fun onLiveWebViewWindowSizeChange(webWindowChange: WebViewBeanLiveWebWindowChange) {}
    override fun onCloseVoice(type: Int) {}
    override fun onLoadingFinishWindowSizeChange(width: Float, height: Float) {}
}
