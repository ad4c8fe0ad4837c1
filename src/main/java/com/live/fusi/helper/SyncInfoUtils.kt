/*
 * Builds each request from the basic API parameters plus the current uid, and returns the wrapped
 * network call for the caller to subscribe to. Only the "me" sync changes local state.
 */
package com.live.fusi.helper

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.http.DataCenterHttpUtils
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.RespSyncMe
import com.caldalio.entity.webview.RespSyncUserRightInfo
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.rx.ObservableWrapper
import com.live.fusi.entity.net.RespSyncOthers

/**
 * Brings the account's own data, another user's data and the live rights up to date from the
 * server. A successful "me" answer becomes the saved account's state.
 */
object SyncInfoUtils {

    @JvmStatic
    fun syncMyInfo(): ObservableWrapper<RespSyncMe> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SYNC_MY_INFO)
        params.add("uid", AccountInfoUtils.getCurrentUid())
        params.add("token", AccountInfoUtils.getCurrentToken())
        // The mapping runs on the answer before the caller gets it. A failed answer, or one
        // arriving after the account is gone, is passed on unchanged and not saved.
        return YzNetUtils.submitRequest(params, RespSyncMe::class.java).map { resp ->
            val account = AccountInfoUtils.getCurrentAccount()
            if (resp.httpRequestSuccess() && account != null) {
                account.syncMeResp = resp
                AccountInfoUtils.saveChange()
            }
            resp
        }
    }

    @JvmStatic
    fun syncOtherUserInfo(uid: String?): ObservableWrapper<RespSyncOthers> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SYNC_USER_INFO)
        params.add("uid", AccountInfoUtils.getCurrentUid())
        // uid names the requester, and touid names the user whose data is asked for.
        params.add("touid", uid)
        return YzNetUtils.submitRequest(params, RespSyncOthers::class.java)
    }

    /**
     * Delegates to the data center's request and changes no saved account data here.
     */
    @JvmStatic
    fun syncLiveRightResult(): ObservableWrapper<RespSyncUserRightInfo> = DataCenterHttpUtils.syncUserRightInfo()
}
