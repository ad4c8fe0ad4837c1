package com.caldalio.hot.data

import com.caldalio.base.BaseBean
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.AfterLogin
import com.caldalio.entity.hotdata.entity.RespMomentSwitch
import com.caldalio.http.connection.HotDataGetterCallback
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.live.common.entity.pk.PunishList
import com.caldalio.rx.NetRxCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The settings the server hands out after login (init data) and the moment switches, fetched
 * once and kept for the whole process. A failed or empty answer is not kept, so the next call
 * asks again.
 */
object SingletonDataHelper {
    private val cache = HashMap<Int, BaseBean>()

    fun getInitData(callback: HotDataGetterCallback<in AfterLogin>) =
        get(HttpUrls.URL_INIT_DATA_AFTER_LOGIN, AfterLogin::class.java, true, callback)

    fun getSwitchStint(callback: HotDataGetterCallback<in RespMomentSwitch>) =
        get(HttpUrls.URL_ALL_SWITCH, RespMomentSwitch::class.java, true, callback)

    /** The moments switches, for a caller that only wants them once they have come. */
    fun getSwitchStint(onSwitch: (RespMomentSwitch) -> Unit) =
        getSwitchStint(object : HotDataGetterCallback<RespMomentSwitch> {
            override fun success(data: RespMomentSwitch) = onSwitch(data)

            override fun fail(msg: String?) = Unit
        })

    /** The init data, null when it can't be had; useCache false asks the server again. */
    suspend fun getInitDataKt(useCache: Boolean): AfterLogin? =
        suspendCancellableCoroutine { con ->
            get(HttpUrls.URL_INIT_DATA_AFTER_LOGIN, AfterLogin::class.java, useCache, object : HotDataGetterCallback<AfterLogin> {
                override fun success(data: AfterLogin) {
                    if (con.isActive) con.resume(data)
                }

                override fun fail(msg: String?) {
                    if (con.isActive) con.resume(null)
                }
            })
        }

    private var pkPunish: PunishList? = null

    /**
     * The PK punishments (URL_PK_VS_PUNISH), kept once loaded; useCache false asks the server again. Null
     * when none could be had.
     */
    suspend fun getPkPunish(useCache: Boolean): PunishList? {
        pkPunish?.let { if (useCache) return it }
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_PK_VS_PUNISH).add("md5", "")
        val result = YzNetUtilsKt.request<PunishList>(params)
        if (result is YzNetUtilsKt.HttpResult.Success && result.data.httpRequestSuccess()) {
            pkPunish = result.data
        }
        return pkPunish
    }

    private fun <T : BaseBean> get(urlId: Int, clazz: Class<T>, useCache: Boolean, callback: HotDataGetterCallback<in T>) {
        @Suppress("UNCHECKED_CAST")
        val cached = cache[urlId] as T?
        if (useCache && cached != null) {
            callback.success(cached)
            return
        }
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, urlId), clazz)
            .subscribeUiHttpRequest(object : NetRxCallback<T>() {
                override fun accept(t: T) {
                    if (t.httpRequestSuccess()) {
                        cache[urlId] = t
                        callback.success(t)
                    } else {
                        callback.fail(t.msg)
                    }
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    callback.fail(e.message)
                }
            })
    }
}
