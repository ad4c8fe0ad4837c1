package com.caldalio.entity

/** A web page's call to open data.url in the device's browser. */
class WebViewBeanIntentToBrowser {
    var data: Data = Data()

    class Data {
        var url: String = ""
    }
}
