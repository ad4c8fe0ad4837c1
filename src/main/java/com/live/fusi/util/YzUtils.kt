package com.live.fusi.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.caldalio.Basic
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.rx.NetRxCallback

/**
 * Leaving the account or the app.
 */
object YzUtils {

    /**
     * Logs the current account out and starts the app anew, which then asks for a login.
     * tellServer: the user chose to leave, so the server ends the session too; a session the
     * server already ended (forced offline) is not reported back.
     */
    @JvmStatic
    fun exitLogin(tellServer: Boolean) {
        if (tellServer && AccountInfoUtils.isHasLoginAccount()) {
            YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_EXIT), BaseBean::class.java)
                .subscribeHttpRequest(NetRxCallback<BaseBean>())
        }
        AccountInfoUtils.setCurrentAccount(null)
        Basic.context?.let { rebootApp(it) }
    }

    /** Closes every screen of the app and opens its launcher screen in a fresh task. */
    @JvmStatic
    fun rebootApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    /** Closes every screen of the app's task. */
    @JvmStatic
    fun exitApp(context: Context) {
        (context as? Activity)?.finishAffinity()
    }
}
