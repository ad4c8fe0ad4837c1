package com.caldalio.entity.webview

/**
 * A web page asks for the user's open id at a third party (type); the answer goes to its
 * callBackName function.
 */
class WebViewBeanGetOpenId {
    var openIdData: OpenIdData = OpenIdData()

    class OpenIdData {
        var type: Int = 0
        var callBackName: String = ""
    }
}
