/*
 * Builds the bag's API requests. Each function starts from the basic API parameters for its URL
 * id, adds any extra fields and submits them, returning an ObservableWrapper of the parsed answer
 * type.
 */
package com.taltarex.bag

import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.resource.entity.BagTypeList
import com.caldalio.resource.entity.PushBagVerifyCar
import com.caldalio.rx.ObservableWrapper

/**
 * 背包相关的网络请求。
 */
object HttpUtils {

    /**
     * 背包类型列表；dataMd5 是本地已有列表的摘要，服务端据此判断列表是否变化
     */
    fun requestBagType(dataMd5: String?): ObservableWrapper<BagTypeList> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_BAG_SETTING_TYPE)
        // A null digest is sent as an empty string, so the dataMd5 field is present in every
        // request.
        params.put("dataMd5", dataMd5 ?: "")
        return YzNetUtils.submitRequest(params, BagTypeList::class.java)
    }

    /**
     * 背包中是否有可装配的坐驾
     */
    fun requestVerifyCar(): ObservableWrapper<PushBagVerifyCar> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_BAG_VERIFY_CAR)
        return YzNetUtils.submitRequest(params, PushBagVerifyCar::class.java)
    }
}
