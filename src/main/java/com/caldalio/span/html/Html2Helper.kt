package com.caldalio.span.html

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.live.common.util.BitmapUtils

/**
 * Builds the img tags Html2 reads, and keeps the picture host and the named image styles that
 * img sources may refer to.
 */
object Html2Helper {
    var application: Application? = null

    private var urlPre: String = ""

    /** The host that relative img sources are loaded from. */
    val imgUrlPre: String get() = urlPre

    /** Image style name -> image source, from the server's style data. */
    val styleData: MutableMap<String, String> = HashMap()

    fun setImgUrlPre(pre: String?) {
        urlPre = pre ?: ""
    }

    /** The source a style name stands for; any other source as it is. */
    fun getStyleStr(source: String?): String? = source?.let { styleData[it] ?: it }

    /**
     * An img tag for src; width and height 0 leave the size to the image getter. selfHeight with no
     * height writes height -1, which keeps the image's own height instead of the text's.
     */
    @JvmStatic
    fun getImageHtml(context: Context?, src: String, width: Int, height: Int, selfHeight: Boolean): String =
        "<img src=\"$src\" width=\"$width\" height=\"${if (height > 0) height else if (selfHeight) -1 else 0}\" />"

    @JvmStatic
    fun getLocalImageHtml(context: Context?, resId: Int, width: Int, height: Int, selfHeight: Boolean): String =
        getImageHtml(context, "resource://$resId", width, height, selfHeight)

    /**
     * Draws the view at the given height (measured with heightMode) and its own width.
     */
    @JvmStatic
    fun transViewToBitmap(view: View, height: Int, heightMode: Int): Bitmap? =
        BitmapUtils.transViewToBitmap(view, height, heightMode)
}
