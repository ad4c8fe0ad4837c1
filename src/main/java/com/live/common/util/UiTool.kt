package com.live.common.util

import android.content.Context
import android.view.View
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter

/**
 * Layout direction and the full addresses of the server's pictures and web pages.
 */
object UiTool {

    @JvmStatic
    fun isRTL(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** A picture path from the server as a full CDN address. */
    @JvmStatic
    fun getSrcPic(url: String?): String = ResourceUrlGetter.getSrcPic(url)

    /** A web page path from the server on the web host; a full address stays as it is. */
    @JvmStatic
    fun getWebSrc(url: String?): String {
        if (url.isNullOrEmpty() || url.startsWith("http://") || url.startsWith("https://")) return url ?: ""
        return HostManager.getInstance().get().web + url
    }
}
