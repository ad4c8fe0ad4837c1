package com.caldalio.analytics

import android.app.Application
import com.caldalio.base.BaseBean
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtilsKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Reports behaviour events (the codes of BehaviorLogConstants, e.g. "0_0" app opened) to the
 * backend's behaviour log, one request each, in the background; a failed report is dropped.
 */
object YzLogReporter {
    @JvmField
    var application: Application? = null

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun logNormal(stype: String, content: String? = null, code: String? = null) {
        report(HttpUrls.URL_BEHAVIOR_LOG, stype, content, code, null, null)
    }

    /** The same event with a duration in milliseconds and a JSON detail. */
    fun logNormalTime(stype: String, content: String?, code: String?, time: Long, json: String?) {
        report(HttpUrls.URL_BEHAVIOR_LOG, stype, content, code, time, json)
    }

    /** An event of a reviewed scene (a room), sent to the external-call log. */
    fun logShenHeNormal(stype: String, content: String?) {
        report(HttpUrls.URL_BEHAVIOR_LOG_NEW, stype, content, null, null, null)
    }

    private fun report(urlId: Int, stype: String, content: String?, code: String?, time: Long?, json: String?) {
        scope.launch {
            val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, urlId)
            params.add("stype", stype)
            content?.let { params.add("content", it) }
            code?.let { params.add("code", it) }
            time?.let { params.add("time", it) }
            json?.let { params.add("json", it) }
            YzNetUtilsKt.request<BaseBean>(params)
        }
    }
}
