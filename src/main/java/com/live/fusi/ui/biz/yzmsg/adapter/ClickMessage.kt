package com.live.fusi.ui.biz.yzmsg.adapter

/**
 * What a service message opens when clicked: clicktype picks the target, clickdata names it (an
 * address, a uid, a room id, a moment id or JSON); face and nickName are the sender's, for a chat.
 */
open class ClickMessage {
    var clicktype: Int = 0
    var clickdata: String = ""
    var face: String? = null
    var nickName: String? = null
}
