package com.live.fusi.helper.live

import android.content.Context
import android.text.TextUtils
import com.caldalio.entity.live.LiveTitleTheme
import com.caldalio.http.connection.hostmanager.toResourceUrl
import java.io.File

/**
 * Makes the page of a room's title theme: the theme's content written over its picture, kept as
 * a file in the cache so the room's theme view loads it like any page.
 */
object LiveThemeCenter {

    /**
     * The file url of the theme's page, or null for the "no theme" entry or when it can't be
     * written. Runs off the main thread (it writes a file).
     */
    @JvmStatic
    fun getLiveThemeUrl(context: Context, titleTheme: LiveTitleTheme): String? {
        if (titleTheme.isNone()) return null
        val icon = if (titleTheme.icon.isNullOrEmpty()) "" else titleTheme.icon.toResourceUrl()
        val html = "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head>" +
            "<body style=\"margin:0;background:transparent\">" +
            "<div style=\"display:inline-block;position:relative\">" +
            (if (icon.isEmpty()) "" else "<img src=\"${TextUtils.htmlEncode(icon)}\" style=\"display:block;max-width:100%\">") +
            "<div style=\"position:absolute;left:0;right:0;top:50%;transform:translateY(-50%);" +
            "text-align:center;color:#FFFFFF;font-size:14px\">${TextUtils.htmlEncode(titleTheme.content)}</div>" +
            "</div></body></html>"
        return runCatching {
            val dir = File(context.cacheDir, "live_theme").apply { mkdirs() }
            val file = File(dir, "theme_${titleTheme.id}.html")
            file.writeText(html)
            "file://" + file.absolutePath
        }.getOrNull()
    }
}
