package com.caldalio.resource.list.requestor

import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.resource.entity.RespMotoringList
import com.caldalio.resource.entity.MotoringMp4ResourceBean
import com.caldalio.rx.ObservableWrapper

/**
 * The cars and their entry effects. The md5 of the list held is sent along; the server answers "newest" when it is current.
 */
object MotoringResourceListRequestor : BaseListRequestor<MotoringMp4ResourceBean, RespMotoringList>() {
    override fun requestHttp(md5: String?): ObservableWrapper<RespMotoringList> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_REQUEST_MOTORING_RESOURCE)
        params.add("md5", md5)
        return YzNetUtils.submitRequest(params, RespMotoringList::class.java)
    }
}
