package com.caldalio.entity.webview

/** A web page's call to save a picture given as a base64 data URL (data.base64Url). */
class WebViewBeanBase64File {
    var data: Data = Data()

    class Data {
        var base64Url: String = ""
    }
}
