package com.caldalio.entity.webview

/** A web page's call to save a picture (data.imgUrl) to the device. */
class WebViewBeanDownloadPicture {
    var data: Data = Data()

    class Data {
        var imgUrl: String = ""
    }
}
