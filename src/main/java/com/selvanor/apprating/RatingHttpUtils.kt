package com.selvanor.apprating

import com.caldalio.base.BaseBean
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.rx.ObservableWrapper

/**
 * The app rating requests: the stars and text the user gave, and the prompt's statistics.
 */
object RatingHttpUtils {
    /** type: "0_1" the prompt opened, "0_3" it was closed without rating. */
    fun statAppRating(type: String, showType: Int, showTimes: Int): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(
            NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_RATING_STAT)
                .add("type", type).add("showType", showType).add("showTimes", showTimes), BaseBean::class.java
        )

    fun submitAppRating(mark: Int, content: String, showType: Int, showTimes: Int): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(
            NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_RATING_APP)
                .add("mark", mark).add("content", content).add("showType", showType).add("showTimes", showTimes), BaseBean::class.java
        )
}
