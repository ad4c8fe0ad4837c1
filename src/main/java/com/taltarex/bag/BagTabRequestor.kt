/*
 * Loads one bag tab from the API. Each singleton fixes the URL id and the entity class that the
 * answer is parsed into. startSyncFromNet builds the basic API parameters for that id and submits
 * them. On success the callback gets the entity and a null message; on failure it gets null and
 * the throwable's message, which may itself be null.
 */
package com.taltarex.bag

import com.caldalio.base.BaseBean
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils

/**
 * Loads one tab of the bag. The callback gets the answer, or null and the error's message when
 * the request fails.
 */
abstract class BagTabRequestor<T : BaseBean>(private val urlId: Int, private val type: Class<T>) {
    fun startSyncFromNet(callback: (T?, String?) -> Unit) {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, urlId)
        YzNetUtils.submitRequest(params, type).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<T>() {
            override fun onSuccess(bean: T) {
                callback(bean, null)
            }

            override fun onFailed(e: Throwable) {
                // The base failure handling runs before the callback is told about the failure.
                super.onFailed(e)
                callback(null, e.message)
            }
        })
    }
}

/**
 * This tab and the next both parse into PropsEntity and differ only in their URL id.
 */
object BagPropsRequestor : BagTabRequestor<PropsEntity>(HttpUrls.URL_BAG_SETTING_PROPS, PropsEntity::class.java)
object BagZhouBianRequestor : BagTabRequestor<PropsEntity>(HttpUrls.URL_BAG_SETTING_ZHOUBIAN, PropsEntity::class.java)
object GiftPropsRequestor : BagTabRequestor<GiftEntity>(HttpUrls.URL_BAG_SETTING_GIFT, GiftEntity::class.java)
object ZuojiaPropsRequestor : BagTabRequestor<ZuojiaEntity>(HttpUrls.URL_BAG_SETTING_ZUOJIA, ZuojiaEntity::class.java)
