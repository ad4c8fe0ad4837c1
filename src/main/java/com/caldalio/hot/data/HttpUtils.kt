package com.caldalio.hot.data

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.resource.entity.RespExclusiveGiftList
import com.caldalio.rx.ObservableWrapper

/**
 * Requests of the hot data (lists the app keeps and refreshes by version).
 */
object HttpUtils {
    /** The exclusive gifts of a room, by the room's giftKey; md5 is the version held. */
    @JvmStatic
    fun requestExclusiveGiftList(md5: String?, roomId: String?, giftKey: String?): ObservableWrapper<RespExclusiveGiftList> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_REQUEST_EXCLUSIVE_GIFT)
        params.add("uid", AccountInfoUtils.getCurrentUid())
        params.add("md5", md5)
        params.add("roomId", roomId)
        params.add("giftKey", giftKey)
        return YzNetUtils.submitRequest(params, RespExclusiveGiftList::class.java)
    }
}
