package com.live.fusi.ui.biz.live.widget.start

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.FrameLayout
import com.caldalio.entity.live.LiveGasStation
import com.live.common.base.BaseView

/**
 * The anchor's reward ("gas station") panel on the live panel: it shows the station's web page.
 * The page is loaded again only when its address changes.
 */
class StartLiveRewardFlip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var webView: WebView? = null
    private var loadedUrl: String? = null

    fun calWebView(liveGasStation: LiveGasStation, baseView: BaseView) {
        val url = liveGasStation.gasStationConfig?.webUrl
        if (url.isNullOrEmpty() || url == loadedUrl) {
            return
        }
        val web = webView ?: WebView(context).also {
            webView = it
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        loadedUrl = url
        web.loadUrl(url)
    }

    /** The station has new tips: its page is loaded again to show them. */
    fun newTips() {
        webView?.reload()
    }

    /** The station's reward data changed: its page is loaded again to show it. */
    fun rewardDataChange(json: String) {
        webView?.reload()
    }
}
