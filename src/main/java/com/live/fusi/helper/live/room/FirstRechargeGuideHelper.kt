package com.live.fusi.helper.live.room

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.caldalio.entity.webview.RespSyncUserRightInfo
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.live.common.base.BaseView
import com.live.fusi.helper.SyncInfoUtils

/**
 * The first-recharge offer in a room: whether the user may still take it (the entry in the room
 * shows then), and its guide page laid over the room until closed.
 */
class FirstRechargeGuideHelper(private var baseView: BaseView?) {
    private var roomId = ""
    private var container: ViewGroup? = null
    private var firstCharge: RespSyncUserRightInfo.FirstCharge? = null
    private var guideWebView: View? = null

    fun joinRoomSuccess(roomId: String, container: ViewGroup, baseView: BaseView) {
        this.roomId = roomId
        this.container = container
        this.baseView = baseView
    }

    /**
     * Asks the server for the user's rights; show gets the offer only when the user still
     * qualifies and is still in the same room.
     */
    fun checkNeedShowFirstRechargeEnter(roomId: String, show: (RespSyncUserRightInfo.FirstCharge) -> Unit) {
        SyncInfoUtils.syncLiveRightResult().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSyncUserRightInfo>() {
            override fun onSuccess(result: RespSyncUserRightInfo) {
                if (roomId != this@FirstRechargeGuideHelper.roomId || !result.httpRequestSuccess()) return
                if (result.firstCharge.isQualifications) {
                    firstCharge = result.firstCharge
                    show(result.firstCharge)
                }
            }
        })
    }

    /**
     * Lays the offer's page over the room; does nothing without an offer or when it already shows.
     */
    fun showRechargeGuideDialog() {
        val url = firstCharge?.url
        val parent = container
        if (url.isNullOrEmpty() || parent == null || guideWebView != null) return
        val webView = WebView(parent.context)
        webView.loadUrl(url)
        parent.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        guideWebView = webView
    }

    /** True when a guide page was showing and is now removed. */
    fun removeRechargeGuideWebView(): Boolean {
        val webView = guideWebView ?: return false
        (webView.parent as? ViewGroup)?.removeView(webView)
        guideWebView = null
        return true
    }

    /** Leaving the room forgets the offer and closes its page. */
    fun reset() {
        removeRechargeGuideWebView()
        firstCharge = null
        roomId = ""
        container = null
    }
}
