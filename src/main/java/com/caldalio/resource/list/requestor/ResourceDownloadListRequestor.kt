package com.caldalio.resource.list.requestor

import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.resource.entity.RespGiftResourceList
import com.caldalio.resource.entity.GiftMP4Resource
import com.caldalio.rx.ObservableWrapper

/**
 * The gifts' animation files. The md5 of the list held is sent along; the server answers "newest" when it is current.
 */
object ResourceDownloadListRequestor : BaseListRequestor<GiftMP4Resource, RespGiftResourceList>() {
    override fun requestHttp(md5: String?): ObservableWrapper<RespGiftResourceList> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_UPDATE_GIFT_RESOURCE)
        params.add("md5", md5)
        return YzNetUtils.submitRequest(params, RespGiftResourceList::class.java)
    }
}
