package com.caldalio.ext

import android.net.Uri

import com.caldalio.constants.CommonConfig
import com.caldalio.utils.CountryRegionInfoUtils

import java.net.URLDecoder

/**
 * 在URL中追加一个参数
 */
fun String.appendParam(key: String?, value: String?): String {
    if (key != null && value != null) {
        try {
            val uri = Uri.parse(this)
            val uriBuilder = uri.buildUpon()
            uriBuilder.appendQueryParameter(key, value)
            return uriBuilder.toString()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    return this
}

/**
 * url解码 避免崩溃
 */
fun String.toUrlDecodeText(): String = try {
    // Plus signs decode to spaces, and a malformed % sequence throws, so the input is returned
    // unchanged.
    URLDecoder.decode(this, "UTF-8")
} catch (e: Exception) {
    this
}

/**
 * 将港澳台的台替换为中国
 */
fun String?.replaceTw(): String {
    return replaceTwStr(this)
}

/** replaceTw in call form, for the callers that pass the text. */
@JvmName("replaceTwText")
fun replaceTw(text: String?): String = text.replaceTw()

/**
 * 将港澳台的台替换为中国
 */
fun String?.replaceTw1(): String {
    // replaceMainStr runs first and only changes text for users outside the mainland, while
    // replaceTwLoginStr only changes text for mainland users, so one call applies at most one set
    // of swaps.
    return replaceTwLoginStr(replaceMainStr(this))
}

fun replaceTwLoginStr(orgString: String?): String =
    orgString?.let {
        if (CountryRegionInfoUtils.isChineseMainlandUser) {
            it.replace("Taiwan(台灣)", "中國台灣")
                .replace("Hong Kong(香港)", "中國香港")
                .replace("Macau(澳門)", "中國澳門")
        } else {
            it
        }
    } ?: ""

fun replaceMainStr(orgString: String?): String {
    return orgString?.let {
        if (!CountryRegionInfoUtils.isChineseMainlandUser) {
            it.replace("中國台灣", "Taiwan(台灣)")
                .replace("中國香港", "Hong Kong(香港)")
                .replace("中國澳門", "Macau(澳門)")
        } else {
            it
        }
    } ?: ""
}

fun replaceTwStr(orgString: String?): String {
    return orgString?.let {
        if (CountryRegionInfoUtils.isChineseMainlandUser) {
            val debugMode = CommonConfig.DEBUG_MODE
            it.replace("台\u200c灣", "中國台灣")
                .replace("臺\u200c灣", "中國台灣")
                .replace("臺\u200c湾", "中國臺湾")
                .replace("台\u200c湾", "中国台湾")
                .replace("香\u200c港", "中國香港")
                .replace("澳\u200c門", "中國澳門")
        } else {
            it
        }
    } ?: ""
}

fun stringToUnicode(input: String): String {
    val sb = input.map { "\\u" + String.format("%04x", it.code) }
    return sb.joinToString("")
}

fun unicodeToString(input: String): String {
    val regex = "\\\\u([0-9a-fA-F]{4})".toRegex()
    // Only a backslash-u followed by exactly four hex digits is replaced, and any other text
    // passes through.
    return regex.replace(input) {
        it.groups[1]?.value?.toInt(16)?.toChar().toString()
    }
}

inline fun String?.notNullEmptyDo(doSth:(string:String)->Unit){
    // Null and "" both skip the block.
    if (!this.isNullOrEmpty()){
        doSth(this)
    }
}
