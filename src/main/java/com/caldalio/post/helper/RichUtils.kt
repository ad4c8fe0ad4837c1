package com.caldalio.post.helper

import java.util.regex.Pattern

/**
 * Reads the moment editor's HTML.
 */
object RichUtils {
    private val IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE)

    /** The src of every picture in the HTML, in document order; none for null. */
    @JvmStatic
    fun returnImageUrlsFromHtml(html: String?): List<String> {
        val urls = ArrayList<String>()
        if (html.isNullOrEmpty()) {
            return urls
        }
        val matcher = IMG_SRC.matcher(html)
        while (matcher.find()) {
            urls.add(matcher.group(1)!!)
        }
        return urls
    }
}
