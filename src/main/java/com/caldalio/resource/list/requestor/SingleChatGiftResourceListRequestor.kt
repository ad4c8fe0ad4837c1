package com.caldalio.resource.list.requestor

import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.resource.entity.RespGiftList
import com.caldalio.resource.entity.GiftBean
import com.caldalio.rx.ObservableWrapper

/**
 * The gifts that can be sent in a single chat. The md5 of the list held is sent along; the server answers "newest" when it is current.
 */
object SingleChatGiftResourceListRequestor : BaseListRequestor<GiftBean, RespGiftList>() {
    override fun requestHttp(md5: String?): ObservableWrapper<RespGiftList> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_REQUEST_SINGLE_CHAT_GIFT_LIST)
        params.add("md5", md5)
        return YzNetUtils.submitRequest(params, RespGiftList::class.java)
    }
}
