package com.caldalio.entity.webview

/** A web page's call to resize its window once loaded: data.width and data.height. */
class WebViewBeanWindowChange {
    var data: Data = Data()

    class Data {
        var width: Float = 0f
        var height: Float = 0f
    }
}
