package com.caldalio.entity

/** A web page's call to open another page (data.url) in a new web screen. */
class WebViewBeanGoWebView {
    var data: Data = Data()

    class Data {
        var url: String = ""
    }
}
