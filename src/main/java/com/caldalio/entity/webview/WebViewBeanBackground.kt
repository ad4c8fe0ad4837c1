package com.caldalio.entity.webview

/** A web page's call to set the page background: data.aHEX, a colour as #AARRGGBB or #RRGGBB. */
class WebViewBeanBackground {
    var data: Data = Data()

    class Data {
        var aHEX: String = "#00000000"
    }
}
