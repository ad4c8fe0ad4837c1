package com.caldalio.entity

/** A web page's question whether the app of data.packageName is installed. */
class WebViewBeanJudgeApp {
    var data: Data = Data()

    class Data {
        var packageName: String = ""
    }
}
