package com.caldalio.webview.helper

import com.live.common.util.UiTool

/**
 * Web page addresses: a page path of WebUrl or the server on the current web host.
 */
class WebUrlHelper private constructor() {

    /** The path on the web host; a full address stays as it is. */
    fun getUrl(path: String?): String = UiTool.getWebSrc(path)

    companion object {
        @JvmField
        val instance = WebUrlHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
