package com.caldalio.entity.webview

/**
 * A web page sends a text message to customer service.
 */
class WebViewBeanSendKfMessage {
    var messageData: MessageData = MessageData()

    class MessageData {
        var content: String = ""
    }
}
