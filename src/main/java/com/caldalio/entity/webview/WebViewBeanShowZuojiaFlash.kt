package com.caldalio.entity.webview

/**
 * A web page asks to play the animation of car mid, loaded from url when it is not stored.
 */
class WebViewBeanShowZuojiaFlash {
    var data: Data = Data()

    class Data {
        var mid: Int = 0
        var url: String = ""
    }
}
