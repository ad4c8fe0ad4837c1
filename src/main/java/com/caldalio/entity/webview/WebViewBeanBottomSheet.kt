package com.caldalio.entity.webview

/**
 * A web page's call to open a bottom sheet: the page data.url shown at the bottom, data.height of
 * the screen's height (0 to 1; 0 lets the page take the height it needs).
 */
class WebViewBeanBottomSheet {
    var data: Data = Data()

    class Data {
        var url: String = ""
        var height: Float = 0f
    }
}
