package com.caldalio.entity

/** A web page's text to put into the room's input; closeType 0 closes the page first. */
class WebViewAutoText {
    var data: Data? = null

    class Data {
        var closeType: Int = 0
    }
}
