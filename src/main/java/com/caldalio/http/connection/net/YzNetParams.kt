package com.caldalio.http.connection.net

/**
 * The form fields of one request to [url] (the HttpUrls id [urlId]). Every value is sent as its
 * text; a null value is left out.
 */
class YzNetParams(val urlId: Int, val url: String) {
    val paramsMap: MutableMap<String, String> = LinkedHashMap()

    /** The URL with its fields as a query, for logs. */
    val fullUrl: String
        get() = url + "?" + paramsMap.entries.joinToString("&") { "${it.key}=${it.value}" }

    fun add(key: String, value: Any?): YzNetParams {
        if (value != null) paramsMap[key] = value.toString()
        return this
    }

    fun put(key: String, value: Any?): YzNetParams = add(key, value)

    fun putAlls(map: Map<String, String?>) {
        map.forEach { (key, value) -> add(key, value) }
    }
}
