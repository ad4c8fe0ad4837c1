/*
 * Gson adapter that reads any scalar JSON value as a String. Strings are URL-decoded as UTF-8 when
 * withUrlEncodeString is set, JSON null becomes an empty string, and booleans become "true" or
 * "false"; urlDecode returns its input unchanged when decoding throws.
 */
package com.caldalio.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class StringAdapter(
    private val withUrlEncodeString: Boolean
) : TypeAdapter<String>() {
    override fun write(out: JsonWriter, value: String?) {
        // empty
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): String {
        return when (jsonReader.peek()) {
            JsonToken.STRING -> {
                var nextString: String = jsonReader.nextString()
                if (withUrlEncodeString) {
                    // URLDecoder also turns "+" into a space, so "a+b%21" reads as "a b!"; a
                    // malformed escape such as a lone "%" throws inside urlDecode and leaves the
                    // raw text.
                    nextString = urlDecode(nextString)
                }
                return nextString
            }
            // The null token has to be consumed before returning "", or the reader would stay on
            // it.
            JsonToken.NULL -> {
                jsonReader.nextNull()
                ""
            }
            JsonToken.BOOLEAN -> jsonReader.nextBoolean().toString()
            else -> {
                // Number tokens come back as their text; other tokens, such as an object or
                // array start, make nextString throw.
                jsonReader.nextString()
            }
        }
    }
}

internal fun urlDecode(str: String): String {
    var value = str
    try {
        value = URLDecoder.decode(str, StandardCharsets.UTF_8.name())
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return value
}
