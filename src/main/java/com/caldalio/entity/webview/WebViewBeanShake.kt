package com.caldalio.entity.webview

/** A web page's call to vibrate the device for data.duration seconds. */
class WebViewBeanShake {
    var data: Data = Data()

    class Data {
        var duration: Int = 0
    }
}
