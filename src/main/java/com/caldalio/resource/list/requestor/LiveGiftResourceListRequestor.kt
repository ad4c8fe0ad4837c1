package com.caldalio.resource.list.requestor

import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.resource.download.GiftMp4ResourceDownloadManager
import com.caldalio.resource.entity.RespGiftList
import com.caldalio.resource.entity.GiftBean
import com.caldalio.rx.ObservableWrapper

/**
 * The base gift list of live rooms (the gift panel's gifts and tabs). The md5 of the list held is sent along; the server answers "newest" when it is current.
 * Like the exclusive list, its gifts are registered with the download manager, which marks them ready as their files arrive.
 */
object LiveGiftResourceListRequestor : BaseListRequestor<GiftBean, RespGiftList>() {
    override fun requestHttp(md5: String?): ObservableWrapper<RespGiftList> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_REQUEST_LIVE_GIFT_LIST)
        params.add("md5", md5)
        return YzNetUtils.submitRequest(params, RespGiftList::class.java)
    }

    override fun onDataBeanChange(bean: RespGiftList, fromNet: Boolean) {
        GiftMp4ResourceDownloadManager.submitSyncResourceList(bean.list, this::class.java.simpleName)
    }
}
