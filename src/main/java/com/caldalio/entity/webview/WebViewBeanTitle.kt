package com.caldalio.entity.webview

/**
 * The title of a web page: sent by the page, or the document title.
 */
class WebViewBeanTitle {
    var title: String? = null

    companion object {
        @JvmStatic
        fun createTitle(title: String?): WebViewBeanTitle = WebViewBeanTitle().also { it.title = title }
    }
}
