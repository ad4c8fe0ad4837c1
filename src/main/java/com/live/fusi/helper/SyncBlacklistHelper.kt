package com.live.fusi.helper

import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.live.fusi.db.manager.BlacklistManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Fetches the account's blacklist from the server and stores it locally (BlacklistManager). A sync
 * that is still running is not started twice; a failed one leaves the local list as it was.
 */
object SyncBlacklistHelper {
    /** The server's answer: the blacklisted users. */
    class RespBlackList : BaseBean() {
        var list: List<BlackUser>? = null
    }

    class BlackUser {
        var uid: String? = null
    }

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var job: Job? = null

    fun startSync() {
        if (job?.isActive == true) return
        job = scope.launch {
            val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_BLACK_LIST)
            params.add("uid", AccountInfoUtils.getCurrentUid())
            val result = YzNetUtilsKt.request<RespBlackList>(params)
            if (result is YzNetUtilsKt.HttpResult.Success && result.data.httpRequestSuccess()) {
                BlacklistManager.replaceAll(result.data.list.orEmpty().mapNotNull { it.uid })
            }
        }
    }
}
