package com.caldalio

import android.view.ViewGroup
import com.caldalio.webview.fragment.HalfWebView
import com.live.common.base.BaseView

/** Opens a web page in a half-screen panel laid over [container]. */
object HalfWebDialogHelper {

    /**
     * The panel's height is the screen width times [ratio] (0.0 for the full height); [topgap]
     * -1.0 or 0.0 puts it at the bottom. [closeCallBack] is told when the page closes.
     */
    fun showHalfWebDialog(
        container: ViewGroup, baseView: BaseView, url: String?, ratio: Double, topgap: Double,
        roomId: String?, closeCallBack: HalfWebView.CloseWebViewCallBack?
    ): HalfWebView {
        val halfWebView = HalfWebView(container.context, baseView, url, ratio, topgap, roomId, closeCallBack)
        container.addView(halfWebView)
        return halfWebView
    }
}
