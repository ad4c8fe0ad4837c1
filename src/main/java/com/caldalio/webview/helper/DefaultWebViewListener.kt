/*
 * Gives every WebViewListener callback it overrides an empty body, so a listener can be built from
 * it by overriding only the events it cares about. Because it is open and not abstract, it can
 * also be used as is to ignore all of these events.
 */
package com.caldalio.webview.helper

import android.webkit.WebView

import com.caldalio.entity.WebViewBeanTitleMenu
import com.caldalio.entity.webview.WebViewBeanBottomSheet
import com.caldalio.entity.webview.WebViewBeanCid
import com.caldalio.entity.webview.WebViewBeanCloseHalfWeb
import com.caldalio.entity.webview.WebViewBeanLiveWebWindowChange
import com.caldalio.entity.webview.WebViewBeanTitle
import com.live.common.callback.WebViewListener

/**
 * Subclasses should override only the needed methods; none of these bodies has to be called
 * through super.
 */
open class DefaultWebViewListener:WebViewListener {
    override fun onTitleReceived(title: WebViewBeanTitle?, fromJs: Boolean) {

    }

    override fun onInitCid(webViewBeanCid: WebViewBeanCid?) {
    }

    override fun onCloseWebPage() {
    }

    override fun onCloseVoice(type: Int) {
    }

    override fun onFinishEnable(type: Int) {
    }

    override fun onPageError(error: Int) {
    }

    override fun onPageFinish() {
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
    }

    override fun bottomSheetDialog(webViewBeanBottomSheet: WebViewBeanBottomSheet?) {
    }

    /**
     * Does nothing here; HalfWebView's own listener uses this event to toggle backdrop-tap
     * closing.
     */
    override fun isCloseWebPage(bean: WebViewBeanCloseHalfWeb?) {
    }

    override fun webViewTitleMenu(webViewBeanWebViewTitleMenu: WebViewBeanTitleMenu?) {
    }

    override fun onLiveWebViewWindowSizeChange(webWindowChange: WebViewBeanLiveWebWindowChange?) {
    }

    override fun webViewHideTitle() {
     }

    override fun onLoadingFinishWindowSizeChange(width: Float, height: Float) {
    }
}
