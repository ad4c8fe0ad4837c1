/*
 * Parses JSON into beans with Gson, using a String adapter that turns JSON null into an empty
 * string. The adapter also cleans every string value with StringReplaceHelper and optionally
 * URL-decodes it. getBean picks one of two prebuilt Gson instances, which differ only in that
 * decoding flag.
 */
package com.caldalio.http.connection.net

import com.caldalio.utils.LogUtils
import com.caldalio.utils.StringReplaceHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

object HttpGson {

    private val gsonWithUrlEncode: Gson =
        GsonBuilder()
            .registerTypeAdapter(
                String::class.java,
                StringAdapter(true)
            ).create()

    private val gson: Gson =
        GsonBuilder()
            .registerTypeAdapter(
                String::class.java,
                StringAdapter(
                    false
                )
            ).create()

    /**
     * withURLDecoder defaults to true, so callers get URL-decoded strings unless they pass false.
     */
    fun <T> getBean(clz: Class<T>?, jsonStr: String?, withURLDecoder: Boolean = true): T {
        return if (withURLDecoder) {
            gsonWithUrlEncode.fromJson(jsonStr, clz)
        } else {
            gson.fromJson(jsonStr, clz)
        }
    }

    private fun urlDecode(str: String): String {
        return try {
            // For example, "a%20b" and "a+b" both decode to "a b". A malformed escape such as
            // "100%" throws, and the input is returned unchanged.
            URLDecoder.decode(str, StandardCharsets.UTF_8.name())
        } catch (e: Exception) {
            e.printStackTrace()
            str
        }
    }

    open class StringAdapter(private val withUrlEncodeString: Boolean) : TypeAdapter<String>() {
        override fun write(out: JsonWriter, value: String?) {
        }

        override fun read(jsonReader: JsonReader): String {
            return when (jsonReader.peek()) {
                JsonToken.NULL -> {
                    jsonReader.nextNull()
                    ""
                }

                JsonToken.STRING -> {
                    // The replacement runs before decoding, so decoding sees the already replaced
                    // text.
                    val str = StringReplaceHelper.replaceString(jsonReader.nextString())

                    return if (withUrlEncodeString) {
                        val result = urlDecode(str)
                        LogUtils.i("获取到String字段：$str urlDecode->$result")

                        result
                    } else {
                        str
                    }
                }

                JsonToken.BOOLEAN -> jsonReader.nextBoolean().toString()

                else -> {
                    // Numbers come back as their text through nextString. An object or array token
                    // makes nextString throw, which fails the whole parse.
                    jsonReader.nextString()
                }
            }
        }

    }
}
