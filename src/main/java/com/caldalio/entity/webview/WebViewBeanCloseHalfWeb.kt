package com.caldalio.entity.webview

/**
 * A web page's call about closing its half-screen window: closeType 0 lets a tap outside close it.
 */
class WebViewBeanCloseHalfWeb {
    var data: Data? = null

    class Data {
        var closeType: Int = 0
    }
}
