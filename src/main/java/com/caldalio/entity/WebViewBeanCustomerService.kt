package com.caldalio.entity

/** A web page's call to open customer service with the given account and first message. */
class WebViewBeanCustomerService {
    var data: Data = Data()

    class Data {
        var uid: String? = null
        var nickname: String? = null
        var face: String? = null
        var msg: String? = null
    }
}
