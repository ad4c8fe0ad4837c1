/*
 * Cleans HTML before parsing. It first drops every <fusi_del> block, including multi-line ones,
 * then unwraps a <font> holding just one <fusi_font>. Null input yields "".
 */
package com.caldalio.span.html

object Html2ReplaceHelper {

    fun replaceHtml(htmlStr :String?): String{

        return htmlStr?.removeDelDiv()?.removeNestedFontTags()?:""

    }

    fun String.removeNestedFontTags(): String {
        val regex = Regex("<font[^>]*>(<fusi_font[^>]*>.*?</fusi_font>)</font>")
        return replace(regex) { matchResult ->
            matchResult.groupValues[1] // 只保留内部的 fusi_font 标签
        }
    }

    fun String.removeDelDiv(): String {

        var regex = Regex("<fusi_del>(.*?)</fusi_del>", RegexOption.DOT_MATCHES_ALL)

        return replace(regex, "")

    }
}
