package com.caldalio.entity

/** A half-screen page's call to turn the room's sound off or on (data.jumptype). */
class WebViewBeanHSCloseVoice {
    var data: Data = Data()

    class Data {
        var jumptype: Int = 0
    }
}
