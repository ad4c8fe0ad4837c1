package com.live.fusi.helper

import com.caldalio.base.BaseBean
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtilsKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Reports failures of the app's connections (type 1: starting a live, 8: the IM socket) to the
 * backend's log, in the background; a report that fails is dropped.
 */
enum class StatisticsHelper {
    Instance;

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun sendFailure(type: Int, code: Int, msg: String?) {
        scope.launch {
            val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_NORMAL_LOG)
            params.add("type", type)
            params.add("code", code)
            msg?.let { params.add("content", it) }
            YzNetUtilsKt.request<BaseBean>(params)
        }
    }
}
