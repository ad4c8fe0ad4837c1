package com.caldalio.post.model

import com.caldalio.base.BaseBean
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.RespLocation
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseModel
import com.live.common.entity.setting.ReadingPriceBean

/** The posting screens' requests: the user's city, the reading prices, and the moment itself. */
class PostDynamicsModel : BaseModel {

    /** The city the server places the user in (addr). */
    fun requestPosition(): ObservableWrapper<RespLocation> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_POSITION), RespLocation::class.java)

    fun requestPriceList(): ObservableWrapper<ReadingPriceBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_PRICE_LIST), ReadingPriceBean::class.java)

    /**
     * type 1 text, 2 photos, 3 video; content is the encoded PostDynamicsBean; priceId the reading
     * price (empty: free); location the city (empty: none); atList the @-mentioned users;
     * syncAlbum 1 also adds the media to the zone's album.
     */
    fun requestPostDynamics(type: Int, content: String, priceId: String?, location: String?, atList: String?, syncAlbum: Int): ObservableWrapper<BaseBean> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_POST_DYNAMICS)
        params.add("type", type)
        params.add("content", content)
        params.add("priceId", priceId)
        params.add("city", location)
        params.add("atList", atList)
        params.add("syncAlbum", syncAlbum)
        return YzNetUtils.submitRequest(params, BaseBean::class.java)
    }
}
