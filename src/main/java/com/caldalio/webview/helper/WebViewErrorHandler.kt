package com.caldalio.webview.helper

import android.webkit.WebViewClient

/**
 * Which load errors a web page may ignore: a link in a scheme the WebView can't open itself (the
 * app's own schemes, which the JS bridge handles) is no page error.
 */
class WebViewErrorHandler {
    fun handlerWhiteListError(url: String?, errorCode: Int): Boolean {
        if (errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
            return true
        }
        return url != null && !url.startsWith("http://") && !url.startsWith("https://")
    }
}
