package com.caldalio.entity.webview

/**
 * A web page in the live room asks for a new size: width and height in dp, or in vw with unit 1;
 * width -1 is the screen width.
 */
class WebViewBeanLiveWebWindowChange {
    var data: Data = Data()

    class Data {
        var width: Float = 0f
        var height: Float = 0f
        var unit: Int = 0
        /** Where the window sits: 1 the end side, anything else the start side. */
        var position: Int = 0
    }
}
