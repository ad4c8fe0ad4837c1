package com.caldalio.entity.webview

/** A web page's call to open the share panel with its content and the share targets to offer. */
class WebViewBeanShareTo2 {
    var shareData: ShareData = ShareData()

    class ShareData {
        var shareContent: ShareContent = ShareContent()
        var shareType: ShareType = ShareType()
    }

    /** The pictures and pages in the user's language and in English; whichShare 1 shares the QR code. */
    class ShareContent {
        var pic: String? = null
        var picEN: String? = null
        var webpage: String? = null
        var webpageEN: String? = null
        var title: String? = null
        var text: String? = null
        var whichShare: Int = 0
        var shareCode: String? = null
    }

    /** 1 offers the target. */
    class ShareType {
        var facebook: Int = 0
        var line: Int = 0
        var link: Int = 0
        var twitter: Int = 0
        var wechat: Int = 0
        var wechatMoment: Int = 0
        var whatsApp: Int = 0
    }
}
