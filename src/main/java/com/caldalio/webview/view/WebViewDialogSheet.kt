package com.caldalio.webview.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebView
import com.caldalio.entity.webview.WebViewBeanBottomSheet
import com.caldalio.lib.ui.dialog.ViewDialog
import com.caldalio.utils.ScreenUtils
import com.caldalio.webview.helper.IWebViewEnvironment

/**
 * The bottom sheet a web page opens (cid 33): the page bean.data.url in a web view across the
 * bottom of the screen, bean.data.height of the screen high. [environment] is the page that
 * opened it.
 */
class WebViewDialogSheet(
    context: Context,
    private val bean: WebViewBeanBottomSheet,
    val environment: IWebViewEnvironment
) : ViewDialog(context, WebView(context), gravity = Gravity.BOTTOM) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val height = (ScreenUtils.getScreenHeight(context) * bean.data.height).toInt()
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (height > 0) height else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        (view as WebView).loadUrl(bean.data.url)
    }
}
