/*
 * Turns the app's HTML into a Spanned for TextViews. Every public overload ends in parse. parse
 * runs Html2ReplaceHelper.replaceHtml, renames fusi_font tags to font, and records each img tag's
 * width and height under its src. It then calls Html.fromHtml with a getter that passes those
 * sizes either to the caller's ImageGetter or to resourceDrawable. If a ClickUrlListener is given,
 * each URLSpan is swapped for a ClickableSpan that reports the link, and the TextView gets
 * LinkMovementMethod.
 */
package com.caldalio.span.html

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * The app's HTML text: android.text.Html with the app's own tags. fusi_font is a font tag,
 * fusi_del blocks are dropped, an img tag's width and height reach the ImageGetter, and links go
 * to a ClickUrlListener when one is given.
 */
object Html2 {

    fun interface ClickUrlListener {
        fun urlClick(url: String)
    }

    interface ImageGetter {
        /** width and height from the img tag, 0 when it has none. */
        fun getDrawable(source: String, width: Int, height: Int): Drawable?
    }

    /**
     * Matches from "<img" plus whitespace up to the first '>'.
     */
    private val IMG_TAG = Regex("<img\\s[^>]*>", RegexOption.IGNORE_CASE)

    private fun attribute(tag: String, name: String): String? =
        Regex("\\b$name\\s*=\\s*[\"']?([^\"'\\s>]+)", RegexOption.IGNORE_CASE).find(tag)?.groupValues?.get(1)

    /**
     * With no TextView, context or getter, resource pictures find no context and give no drawable.
     */
    @JvmStatic
    fun fromHtml(source: String?): Spanned = fromHtml(null, source, null, null)

    /** The plain form of [fromHtml] for a text with no pictures or links. */
    @JvmStatic
    fun fromHtml1(source: String?): Spanned = fromHtml(source)

    /**
     * With a context but no TextView, resource pictures load at their own intrinsic height,
     * because there is no line height to use.
     */
    @JvmStatic
    fun fromHtml(source: String?, context: Context): Spanned = fromHtml(null, context, source, null)

    @JvmStatic
    @JvmOverloads
    fun fromHtml(textView: TextView?, source: String?, clickUrlListener: ClickUrlListener? = null): Spanned =
        fromHtml(textView, source, null, clickUrlListener)

    @JvmStatic
    fun fromHtml(textView: TextView?, context: Context, source: String?, clickUrlListener: ClickUrlListener?): Spanned =
        parse(textView, context, source, null, clickUrlListener)

    /**
     * The context comes only from textView, so a null TextView leaves it null.
     */
    @JvmStatic
    fun fromHtml(textView: TextView?, source: String?, imageGetter: ImageGetter?, clickUrlListener: ClickUrlListener?): Spanned =
        parse(textView, textView?.context, source, imageGetter, clickUrlListener)

    /**
     * The resource's drawable scaled to the given height, keeping its aspect ratio; a negative height
     * keeps its own height.
     */
    @JvmStatic
    fun getDrawableWithResourceId(resId: Int, height: Int, textView: TextView?, context: Context): Drawable? {
        // Example: a 48x24 drawable with height 0 on a 36 px line gives h 36 and w 36*48/24 = 72.
        // Integer division rounds down.
        val drawable = ContextCompat.getDrawable(context, resId) ?: return null
        val h = when {
            height > 0 -> height
            height < 0 -> drawable.intrinsicHeight
            else -> textView?.lineHeight ?: drawable.intrinsicHeight
        }
        // Without a positive intrinsic height, the ratio is unknown, so the width equals the
        // height.
        val w = if (drawable.intrinsicHeight > 0) h * drawable.intrinsicWidth / drawable.intrinsicHeight else h
        drawable.setBounds(0, 0, w, h)
        return drawable
    }

    private fun parse(
        textView: TextView?,
        context: Context?,
        source: String?,
        imageGetter: ImageGetter?,
        clickUrlListener: ClickUrlListener?
    ): Spanned {
        // replaceHtml runs first, so the renaming applies to its output.
        val html = Html2ReplaceHelper.replaceHtml(source)
            .replace("<fusi_font", "<font", ignoreCase = true)
            .replace("</fusi_font>", "</font>", ignoreCase = true)
        // The map is keyed by src. When two img tags share a src, the later tag's size wins for
        // both.
        val sizes = HashMap<String, Pair<Int, Int>>()
        IMG_TAG.findAll(html).forEach { match ->
            val src = attribute(match.value, "src") ?: return@forEach
            sizes[src] = Pair(
                attribute(match.value, "width")?.toIntOrNull() ?: 0,
                attribute(match.value, "height")?.toIntOrNull() ?: 0
            )
        }
        // Html.ImageGetter receives only the src, which is why the sizes go through this map.
        val getter = Html.ImageGetter { src ->
            val (width, height) = sizes[src] ?: Pair(0, 0)
            if (imageGetter != null) {
                imageGetter.getDrawable(src, width, height)
            } else {
                resourceDrawable(src, width, height, textView, context ?: textView?.context)
            }
        }
        // Copied into a SpannableStringBuilder so that spans can be removed and added.
        val spanned = SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, getter, null))
        if (clickUrlListener != null) {
            // getSpans returns an array, so removing spans inside the loop does not change what is
            // iterated.
            for (span in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
                val start = spanned.getSpanStart(span)
                val end = spanned.getSpanEnd(span)
                spanned.removeSpan(span)
                spanned.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        clickUrlListener.urlClick(span.url)
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Without LinkMovementMethod, the TextView does not pass taps to ClickableSpans.
            textView?.movementMethod = LinkMovementMethod.getInstance()
        }
        return spanned
    }

    /**
     * "resource://id" and "res://id" images; width and height 0 take the text's line height.
     */
    private fun resourceDrawable(src: String, width: Int, height: Int, textView: TextView?, context: Context?): Drawable? {
        val id = src.substringAfter("://", "").toIntOrNull() ?: return null
        if (context == null || !(src.startsWith("resource://") || src.startsWith("res://"))) return null
        val drawable = getDrawableWithResourceId(id, height, textView, context) ?: return null
        // Only the width changes, and the height from getDrawableWithResourceId stays. For
        // example, width 40 and height 0 on a 36 px line gives bounds of 40x36, which may not keep
        // the aspect ratio.
        if (width > 0) drawable.setBounds(0, 0, width, drawable.bounds.height())
        return drawable
    }
}
