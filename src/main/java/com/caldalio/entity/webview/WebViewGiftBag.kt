package com.caldalio.entity.webview

/**
 * A web page's report of rewards put in the bag, for the reward animation: one prop, or several
 * in protoInfo.propList.
 */
class WebViewGiftBag {
    var data: Data = Data()

    class Data {
        var animateName: Int = 0
        var protoInfo: ProtoInfo = ProtoInfo()
    }

    class ProtoInfo {
        var ifAutoUse: Int = 0
        var proptName: String = ""
        var propCount: String? = null
        var proptUrl: String = ""
        var goodsType: Int = 0
        var propList: List<GiftBagProp>? = null
    }
}
